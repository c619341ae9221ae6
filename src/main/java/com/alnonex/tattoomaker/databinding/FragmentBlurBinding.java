/*
 * Gives callers typed ways to get the fragment_blur binding: inflate builds a new view tree from
 * R.layout.fragment_blur, and bind wraps a view already inflated from that layout. Overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so all of them end in
 * DataBindingUtil.inflate or the base class bind with the same layout id. The behaviour lives in
 * the concrete subclass, and this type exposes no view fields.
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
 * Binding for fragment_blur; the layout is its root alone, so the binding holds no views.
 */
public abstract class FragmentBlurBinding extends ViewDataBinding {
  /**
   * localFieldCount is the number of observable fields the subclass tracks; the blur
   * implementation passes 0.
   */
  protected FragmentBlurBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static FragmentBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a parent and attachToRoot false, the root takes layout params from that parent but is
    // not added; with true it is added as well.
    return DataBindingUtil.<FragmentBlurBinding>inflate(inflater, R.layout.fragment_blur, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return DataBindingUtil.<FragmentBlurBinding>inflate(inflater, R.layout.fragment_blur, null, false, bindingComponent);
  }

  public static FragmentBlurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBlurBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only matches a view inflated from fragment_blur, whose layout id selects the
    // binding class to build.
    return (FragmentBlurBinding)bind(bindingComponent, view, R.layout.fragment_blur);
  }
}
