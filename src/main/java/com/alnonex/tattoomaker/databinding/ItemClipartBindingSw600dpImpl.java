package com.alnonex.tattoomaker.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding used for the sw600dp variant of item_clipart; that variant has the same views and ids,
 * so it binds exactly as the default one.
 */
public class ItemClipartBindingSw600dpImpl extends ItemClipartBindingImpl  {

    public ItemClipartBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
