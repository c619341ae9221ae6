/*
 * Offers inflate and bind entry points for activity_cropper. The shorter overloads fill in the
 * default component and forward to the ones that take a component. Those hand the layout id to
 * DataBindingUtil, which builds the concrete binding class for that layout.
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

import com.alnonex.tattoomaker.R;

/**
 * Binding for activity_cropper; the layout is its root alone, so the binding holds no views.
 */
public abstract class ActivityCropperBinding extends ViewDataBinding {
  /**
   * localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected ActivityCropperBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCropperBinding>inflate(inflater, R.layout.activity_cropper, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent here, so the root's own layout params are not resolved against one.
    return DataBindingUtil.<ActivityCropperBinding>inflate(inflater, R.layout.activity_cropper, null, false, bindingComponent);
  }

  public static ActivityCropperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCropperBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_cropper.
    return (ActivityCropperBinding)bind(bindingComponent, view, R.layout.activity_cropper);
  }
}
