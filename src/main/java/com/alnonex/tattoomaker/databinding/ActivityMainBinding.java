/*
 * Exposes the activity_main layout's views and one bindable variable, a click handler of type
 * OnClickListner. Instances come from the inflate overloads or from bind on an existing view. In
 * both cases DataBindingUtil picks the concrete subclass, which fills the final view fields and
 * implements setHandler. getHandler just returns the stored field, so it reflects the last value
 * passed to setHandler, or null before any call.
 */
package com.alnonex.tattoomaker.databinding;

import android.databinding.Bindable;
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
import com.alnonex.tattoomaker.controller.OnClickListner;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @Bindable
  protected OnClickListner mHandler;

  /**
   * The argument order must match the field order. The four ImageView parameters could be swapped
   * without a compile error.
   */
  protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout adLayout, ImageView ivCamera, ImageView ivGallery, ImageView ivRate,
      ImageView ivShare) {
    super(bindingComponent, root, localFieldCount);
    this.adLayout = adLayout;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
  }

  /**
   * Left to the concrete subclass, which stores the value in mHandler. null is allowed by the
   * annotation.
   */
  public abstract void setHandler(@Nullable OnClickListner handler);

  @Nullable
  public OnClickListner getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class is built. With attachToRoot false, the caller
    // still has to add getRoot to a parent.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's layout attributes are not resolved, so layout params must be
    // supplied when the view is added.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on view being the root of an activity_main layout.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
