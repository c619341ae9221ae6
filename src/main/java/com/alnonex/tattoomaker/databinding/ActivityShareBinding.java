/*
 * Base type for activity_share bindings; it exposes adLayout, ivImage and ivShare as final fields
 * set once by the subclass constructor. The static inflate overloads fill in the default component
 * and pass the layout id to DataBindingUtil, which builds the concrete subclass. bind uses the
 * same layout id through the base class.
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

import com.alnonex.tattoomaker.R;

/**
 * Binding for activity_share; each public field is a view from that layout, fixed at construction.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivShare;

  /**
   * The Impl fills these from mapped slots 3, 1 and 2, in that order.
   */
  protected ActivityShareBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout adLayout, ImageView ivImage, ImageView ivShare) {
    super(bindingComponent, root, localFieldCount);
    this.adLayout = adLayout;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityShareBinding>inflate(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent here, so the root's own layout params are not resolved against one.
    return DataBindingUtil.<ActivityShareBinding>inflate(inflater, R.layout.activity_share, null, false, bindingComponent);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShareBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_share.
    return (ActivityShareBinding)bind(bindingComponent, view, R.layout.activity_share);
  }
}
