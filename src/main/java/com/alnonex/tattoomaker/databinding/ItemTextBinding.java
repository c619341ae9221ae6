/*
 * Gives callers typed ways to get the item_text binding and its one TextView: inflate builds a new
 * tree from R.layout.item_text, and bind wraps a view already inflated from it. Overloads without
 * a DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so all of them end in
 * DataBindingUtil.inflate or the base class bind with the same layout id. The concrete subclass
 * finds tvText and passes it to the constructor here.
 */
package com.alnonex.tattoomaker.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnonex.tattoomaker.R;

/**
 * Binding for one item_text row: a font's name shown in that font.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
  /**
   * Final and set once; the implementation passes the view mapped to R.id.tvText.
   */
  @NonNull
  public final TextView tvText;

  /**
   * tvText comes already located and cast by the subclass, which passes 0 for localFieldCount.
   */
  protected ItemTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView tvText) {
    super(bindingComponent, root, localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A parent with attachToRoot false only supplies layout params; true also adds the new root to
    // that parent.
    return DataBindingUtil.<ItemTextBinding>inflate(inflater, R.layout.item_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates unattached, so the caller must add the returned root to a container.
    return DataBindingUtil.<ItemTextBinding>inflate(inflater, R.layout.item_text, null, false, bindingComponent);
  }

  public static ItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only matches a view inflated from item_text, since the layout id picks the binding
    // class.
    return (ItemTextBinding)bind(bindingComponent, view, R.layout.item_text);
  }
}
