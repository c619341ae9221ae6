/*
 * Gives callers typed ways to get the item_clipart binding and its one ImageView: inflate builds a
 * new tree from R.layout.item_clipart, and bind wraps a view already inflated from it. Overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so all of them end in
 * DataBindingUtil.inflate or the base class bind with the same layout id. The concrete subclass
 * finds ivImage and hands it to the constructor here.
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
 * Binding for one item_clipart row: the picture of a sticker, frame or colour.
 */
public abstract class ItemClipartBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the implementation passes the view mapped to
   * R.id.ivImage.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * The subclass has already located and cast ivImage; localFieldCount is 0 there.
   */
  protected ItemClipartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView ivImage) {
    super(bindingComponent, root, localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemClipartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClipartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a parent and attachToRoot false, the root gets that parent's layout params without
    // being added; with true it is added too.
    return DataBindingUtil.<ItemClipartBinding>inflate(inflater, R.layout.item_clipart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemClipartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClipartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the caller adds the returned root to its container, for example a list item
    // holder.
    return DataBindingUtil.<ItemClipartBinding>inflate(inflater, R.layout.item_clipart, null, false, bindingComponent);
  }

  public static ItemClipartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClipartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class; the cast only holds for a view inflated from
    // item_clipart.
    return (ItemClipartBinding)bind(bindingComponent, view, R.layout.item_clipart);
  }
}
