/*
 * Looks up five views through sViewsWithIds and hands four image views and the ad layout to the
 * parent constructor. Two dirty bits are tracked: setHandler marks bit 0 and invalidateAll marks
 * bit 1. Either one makes executeBindings rebuild the click listener and assign it to ivCamera,
 * ivGallery, ivRate and ivShare. The wrapper object is created once and reused; only its target
 * changes. A null handler clears the listeners on all four buttons, and adLayout gets no binding
 * work.
 */
package com.alnonex.tattoomaker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonex.tattoomaker.BR;
import com.alnonex.tattoomaker.R;

/**
 * Default-configuration binding for activity_main; its one variable, handler, becomes the click
 * listener of the four buttons.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the mapped array. The root takes slot 0, so ids start at 1, and the
        // total of 6 below covers the root plus these five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCamera, 1);
        sViewsWithIds.put(R.id.ivGallery, 2);
        sViewsWithIds.put(R.id.ivRate, 3);
        sViewsWithIds.put(R.id.ivShare, 4);
        sViewsWithIds.put(R.id.adLayout, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so adLayout from slot 5
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the full-rebind bit, so the first executeBindings assigns listeners even if no
        // handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means "everything"; bit 0 is the handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is known; any other id changes nothing and returns false.
        if (BR.handler == variableId) {
            setHandler((com.alnonex.tattoomaker.controller.OnClickListner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.alnonex.tattoomaker.controller.OnClickListner Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR-ing keeps bit 1 if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls are batched into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnonex.tattoomaker.controller.OnClickListner handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler bit and the full-rebind bit, so either one reassigns the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // When handler is null the listener stays null, and all four views below lose
                // their click listener.
                if (handler != null) {
                    // handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivCamera.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivGallery.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivRate.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations:
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnonex.tattoomaker.controller.OnClickListner value;
        /**
         * Returning null for a null value makes the caller install no listener at all, rather than
         * one that wraps null.
         */
        public OnClickListenerImpl setValue(com.alnonex.tattoomaker.controller.OnClickListner value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue returns this only for a non-null value, and
            // only that return value is installed.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
