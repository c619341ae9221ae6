/*
 * Gives typed access to the views of the activity_editor layout, along with the static entry
 * points that produce that access. Callers get an instance in one of two ways: by inflating the
 * layout through an inflate overload, or by wrapping a view that is already inflated with bind.
 * Both paths go through DataBindingUtil, which picks the concrete subclass for the layout id, and
 * that subclass fills every field once in the constructor. The fields are final, so a binding
 * stays tied to one view tree for its whole life. No binding variables are declared here, so the
 * class only exposes views and holds no data of its own.
 */
package com.alnonex.tattoomaker.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.alnonex.tattoomaker.R;
import com.alnonex.tattoomaker.customview.BrushDrawingView;
import com.alnonex.tattoomaker.customview.CustomTextView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Abstract so that each layout variant can supply its own view lookup. Code using the binding
 * should depend only on this type.
 */
public abstract class ActivityEditorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout adjustClose;

  @NonNull
  public final ImageView adjustEffectClose;

  @NonNull
  public final ImageView adjustEffectDone;

  @NonNull
  public final BrushDrawingView brushView;

  @NonNull
  public final ImageView clipartColor;

  @NonNull
  public final LinearLayout clipartLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivApply;

  /**
   * Typed as plain View, unlike the other close and done icons, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivCloseBrush;

  @NonNull
  public final ImageView ivCloseBrushColor;

  @NonNull
  public final ImageView ivDoneBrush;

  @NonNull
  public final ImageView ivDoneBrushColor;

  @NonNull
  public final GPUImageView ivGpuImage;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutAdjust;

  @NonNull
  public final RelativeLayout layoutAdjustSeek;

  @NonNull
  public final RelativeLayout layoutBrushColor;

  @NonNull
  public final RelativeLayout layoutBrushSeek;

  @NonNull
  public final RelativeLayout layoutClipArt;

  @NonNull
  public final LinearLayout layoutClipArts;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutResize;

  @NonNull
  public final RelativeLayout layoutSaveView;

  @NonNull
  public final LinearLayout layoutTextClose;

  @NonNull
  public final LinearLayout layoutTextOptions;

  @NonNull
  public final RecyclerView recyclerClipArt;

  @NonNull
  public final RecyclerView recyclerViewAdjust;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewClipArts;

  @NonNull
  public final RecyclerView recyclerViewText;

  @NonNull
  public final RecyclerView rvBrushColor;

  @NonNull
  public final RecyclerView rvBrushOption;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBrush;

  @NonNull
  public final CustomTextView tvProgress;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Receives each view already resolved by the subclass. The argument order must match this field
   * list exactly. Many parameters share a type (ImageView, LinearLayout, RecyclerView), so a
   * swapped pair would still compile and would silently wire the wrong view to a field.
   * localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityEditorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout adLayout, LinearLayout adjustClose, ImageView adjustEffectClose,
      ImageView adjustEffectDone, BrushDrawingView brushView, ImageView clipartColor,
      LinearLayout clipartLayout, FrameLayout frameLayout, ImageView ivApply, View ivClose,
      ImageView ivCloseBrush, ImageView ivCloseBrushColor, ImageView ivDoneBrush,
      ImageView ivDoneBrushColor, GPUImageView ivGpuImage, ImageView ivSave, LinearLayout layout,
      LinearLayout layoutAdjust, RelativeLayout layoutAdjustSeek, RelativeLayout layoutBrushColor,
      RelativeLayout layoutBrushSeek, RelativeLayout layoutClipArt, LinearLayout layoutClipArts,
      LinearLayout layoutClose, RelativeLayout layoutHeader, RelativeLayout layoutMain,
      RelativeLayout layoutResize, RelativeLayout layoutSaveView, LinearLayout layoutTextClose,
      LinearLayout layoutTextOptions, RecyclerView recyclerClipArt, RecyclerView recyclerViewAdjust,
      RecyclerView recyclerViewCategory, RecyclerView recyclerViewClipArts,
      RecyclerView recyclerViewText, RecyclerView rvBrushColor, RecyclerView rvBrushOption,
      SeekBar seekBar, SeekBar seekBrush, CustomTextView tvProgress, CustomTextView tvTitle) {
    // Must come first, since Java requires the super call before any field assignment.
    // ViewDataBinding keeps root here, and getRoot later returns it.
    super(bindingComponent, root, localFieldCount);
    this.adLayout = adLayout;
    this.adjustClose = adjustClose;
    this.adjustEffectClose = adjustEffectClose;
    this.adjustEffectDone = adjustEffectDone;
    this.brushView = brushView;
    this.clipartColor = clipartColor;
    this.clipartLayout = clipartLayout;
    this.frameLayout = frameLayout;
    this.ivApply = ivApply;
    this.ivClose = ivClose;
    this.ivCloseBrush = ivCloseBrush;
    this.ivCloseBrushColor = ivCloseBrushColor;
    this.ivDoneBrush = ivDoneBrush;
    this.ivDoneBrushColor = ivDoneBrushColor;
    this.ivGpuImage = ivGpuImage;
    this.ivSave = ivSave;
    this.layout = layout;
    this.layoutAdjust = layoutAdjust;
    this.layoutAdjustSeek = layoutAdjustSeek;
    this.layoutBrushColor = layoutBrushColor;
    this.layoutBrushSeek = layoutBrushSeek;
    this.layoutClipArt = layoutClipArt;
    this.layoutClipArts = layoutClipArts;
    this.layoutClose = layoutClose;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.layoutResize = layoutResize;
    this.layoutSaveView = layoutSaveView;
    this.layoutTextClose = layoutTextClose;
    this.layoutTextOptions = layoutTextOptions;
    this.recyclerClipArt = recyclerClipArt;
    this.recyclerViewAdjust = recyclerViewAdjust;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewClipArts = recyclerViewClipArts;
    this.recyclerViewText = recyclerViewText;
    this.rvBrushColor = rvBrushColor;
    this.rvBrushOption = rvBrushOption;
    this.seekBar = seekBar;
    this.seekBrush = seekBrush;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. root only supplies layout parameters unless attachToRoot is true;
   * with false, the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id alone decides what is inflated and which concrete binding is built. The type
    // argument only sets the static return type.
    return DataBindingUtil.<ActivityEditorBinding>inflate(inflater, R.layout.activity_editor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: delegates with the default component, which may be null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false. The root's layout attributes therefore
    // have no parent to be resolved against, and the caller must give it layout params when adding
    // it to a parent.
    return DataBindingUtil.<ActivityEditorBinding>inflate(inflater, R.layout.activity_editor, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_editor, for example one set as the content view,
   * without inflating it again.
   */
  public static ActivityEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on view being the root of an activity_editor layout.
    return (ActivityEditorBinding)bind(bindingComponent, view, R.layout.activity_editor);
  }
}
