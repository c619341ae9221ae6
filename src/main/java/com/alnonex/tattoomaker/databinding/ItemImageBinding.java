/*
 * Gives callers typed ways to get the item_image binding with its three views: inflate builds a
 * new tree from R.layout.item_image, and bind wraps a view already inflated from it. Overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so all of them end in
 * DataBindingUtil.inflate or the base class bind with the same layout id. The concrete subclass
 * finds the views and hands them to the constructor in a fixed order: ivImage, layoutImage,
 * tvName.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnonex.tattoomaker.R;

/**
 * Binding for one item_image row: an icon over its caption.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
  /**
   * Final; the implementation passes the view mapped to R.id.ivImage.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Final; the implementation passes the view mapped to R.id.layoutImage.
   */
  @NonNull
  public final LinearLayout layoutImage;

  /**
   * Final; the implementation passes the view mapped to R.id.tvName.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Parameter order is ivImage, layoutImage, tvName, which differs from the slot order in the
   * implementation's id table.
   */
  protected ItemImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView ivImage, LinearLayout layoutImage, TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.ivImage = ivImage;
    this.layoutImage = layoutImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a parent and attachToRoot false, the root takes that parent's layout params without
    // being added; with true it is added too.
    return DataBindingUtil.<ItemImageBinding>inflate(inflater, R.layout.item_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the caller adds the returned root to its container itself.
    return DataBindingUtil.<ItemImageBinding>inflate(inflater, R.layout.item_image, null, false, bindingComponent);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class; the cast only holds for a view from item_image.
    return (ItemImageBinding)bind(bindingComponent, view, R.layout.item_image);
  }
}
