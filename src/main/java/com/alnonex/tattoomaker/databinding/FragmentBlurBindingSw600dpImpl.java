package com.alnonex.tattoomaker.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding used for the sw600dp variant of fragment_blur; that variant has the same views and ids,
 * so it binds exactly as the default one.
 */
public class FragmentBlurBindingSw600dpImpl extends FragmentBlurBindingImpl  {

    public FragmentBlurBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
