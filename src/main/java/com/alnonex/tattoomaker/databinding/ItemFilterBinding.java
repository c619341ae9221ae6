/*
 * Gives callers typed ways to get the item_filter binding and its one ImageView: inflate builds a
 * new tree from R.layout.item_filter, and bind wraps a view already inflated from it. Overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so all of them end in
 * DataBindingUtil.inflate or the base class bind with the same layout id. The concrete subclass
 * finds ivGpuImage and passes it to the constructor here.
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
import android.widget.ImageView;

import com.alnonex.tattoomaker.R;

/**
 * Binding for one item_filter row: the preview of a filter.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the implementation passes the view mapped to
   * R.id.ivGpuImage.
   */
  @NonNull
  public final ImageView ivGpuImage;

  /**
   * ivGpuImage arrives already located and cast by the subclass, which passes 0 for
   * localFieldCount.
   */
  protected ItemFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView ivGpuImage) {
    super(bindingComponent, root, localFieldCount);
    this.ivGpuImage = ivGpuImage;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A parent with attachToRoot false only supplies layout params; true also adds the new root to
    // it.
    return DataBindingUtil.<ItemFilterBinding>inflate(inflater, R.layout.item_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates unattached, so the caller must add the returned root to a container.
    return DataBindingUtil.<ItemFilterBinding>inflate(inflater, R.layout.item_filter, null, false, bindingComponent);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only matches a view inflated from item_filter, since the layout id chooses the
    // binding class.
    return (ItemFilterBinding)bind(bindingComponent, view, R.layout.item_filter);
  }
}
