/*
 * Binds a second variant of the activity_editor layout, one whose view tree has the same 41 ids in
 * the same slots as the default variant. The constructor resolves every view in a single
 * mapBindings pass and hands the resulting array, cast slot by slot, to ActivityEditorBinding. The
 * layout carries no variables or observable fields, so a rebind never touches a view. The long
 * flag merely tracks whether one is pending: invalidateAll sets it, executeBindings clears it, and
 * both work under the instance lock.
 */
package com.alnonex.tattoomaker.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonex.tattoomaker.R;

public class ActivityEditorBindingSw600dpImpl extends ActivityEditorBinding  {

    /**
     * The layout includes no other binding layouts, so the table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table consumed by mapBindings. Slot 0 is left for the root view, which therefore
     * has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids and slots must stay identical in number and order to what the constructor casts.
        // A view whose id is missing from this table leaves its slot null, and the matching field
        // would then be null despite its annotation.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.layoutHeader, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
        sViewsWithIds.put(R.id.layoutMain, 6);
        sViewsWithIds.put(R.id.layoutResize, 7);
        sViewsWithIds.put(R.id.ivGpuImage, 8);
        sViewsWithIds.put(R.id.layoutSaveView, 9);
        sViewsWithIds.put(R.id.brushView, 10);
        sViewsWithIds.put(R.id.layoutClipArt, 11);
        sViewsWithIds.put(R.id.clipartLayout, 12);
        sViewsWithIds.put(R.id.clipartColor, 13);
        sViewsWithIds.put(R.id.recyclerClipArt, 14);
        sViewsWithIds.put(R.id.ivApply, 15);
        sViewsWithIds.put(R.id.layoutBrushSeek, 16);
        sViewsWithIds.put(R.id.ivCloseBrush, 17);
        sViewsWithIds.put(R.id.seekBrush, 18);
        sViewsWithIds.put(R.id.ivDoneBrush, 19);
        sViewsWithIds.put(R.id.layoutBrushColor, 20);
        sViewsWithIds.put(R.id.rvBrushColor, 21);
        sViewsWithIds.put(R.id.ivCloseBrushColor, 22);
        sViewsWithIds.put(R.id.ivDoneBrushColor, 23);
        sViewsWithIds.put(R.id.recyclerViewCategory, 24);
        sViewsWithIds.put(R.id.rvBrushOption, 25);
        sViewsWithIds.put(R.id.layoutTextOptions, 26);
        sViewsWithIds.put(R.id.layoutTextClose, 27);
        sViewsWithIds.put(R.id.recyclerViewText, 28);
        sViewsWithIds.put(R.id.layoutAdjust, 29);
        sViewsWithIds.put(R.id.adjustClose, 30);
        sViewsWithIds.put(R.id.recyclerViewAdjust, 31);
        sViewsWithIds.put(R.id.layoutClipArts, 32);
        sViewsWithIds.put(R.id.layoutClose, 33);
        sViewsWithIds.put(R.id.recyclerViewClipArts, 34);
        sViewsWithIds.put(R.id.layoutAdjustSeek, 35);
        sViewsWithIds.put(R.id.adjustEffectClose, 36);
        sViewsWithIds.put(R.id.tvProgress, 37);
        sViewsWithIds.put(R.id.seekBar, 38);
        sViewsWithIds.put(R.id.adjustEffectDone, 39);
        sViewsWithIds.put(R.id.frameLayout, 40);
        sViewsWithIds.put(R.id.adLayout, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditorBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the root at 0 plus ids mapped to 1 through 41, so the length is the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityEditorBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order. For instance, tvTitle,
        // the last argument, comes from slot 4, while adLayout, the first, comes from slot 41. The
        // 0 passed as localFieldCount registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (com.alnonex.tattoomaker.customview.BrushDrawingView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (jp.co.cyberagent.android.gpuimage.GPUImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[34]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.SeekBar) bindings[38]
            , (android.widget.SeekBar) bindings[18]
            , (com.alnonex.tattoomaker.customview.CustomTextView) bindings[37]
            , (com.alnonex.tattoomaker.customview.CustomTextView) bindings[4]
            );
        // Slot 0 is the root, cast to RelativeLayout. Any other root type in this layout variant
        // would throw here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the inflation tag on the root so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending bit set (0x1), overriding the all-ones field initializer, and
        // asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the monitor with hasPendingBindings and executeBindings, so the three see one
        // consistent flag value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request happens outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind has been requested but executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to store, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no observed field can trigger a rebind, matching the 0 fields
        // registered in the constructor.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock so a concurrent invalidateAll is either seen
        // here or left pending for the next pass. There is nothing to update afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
