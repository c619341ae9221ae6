/*
 * Hosts the photo editor: a scaled copy of the shared temporary bitmap is shown in a GPU image
 * view, with layers of stickers, frames, text and brush strokes drawn over it. Bottom-bar adapters
 * drive one shared `selectedView` and a set of sliding panels; each tap shows or hides panels with
 * `slideUp` and `slideDown`, then acts on the selected overlay or on the brush view. Every slider
 * change writes one adjustment field, and `FilterGroup` rebuilds the whole filter chain from all
 * the fields at once. Saving merges the GPU capture with the overlay layer, stores the result in
 * the app object and loads an interstitial; its close callback then opens `ShareActivity`.
 */
package com.alnonex.tattoomaker.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.alnonex.tattoomaker.R;
import com.alnonex.tattoomaker.adapters.AdapterAdjust;
import com.alnonex.tattoomaker.adapters.AdapterBrush;
import com.alnonex.tattoomaker.adapters.AdapterClipArt;
import com.alnonex.tattoomaker.adapters.AdapterColor;
import com.alnonex.tattoomaker.adapters.AdapterFilter;
import com.alnonex.tattoomaker.adapters.AdapterFrames;
import com.alnonex.tattoomaker.adapters.AdapterMain;
import com.alnonex.tattoomaker.adapters.AdapterText;
import com.alnonex.tattoomaker.databinding.ActivityEditorBinding;
import com.alnonex.tattoomaker.listner.AdapterOnClick;
import com.alnonex.tattoomaker.listner.AdapterOnFilterClick;
import com.alnonex.tattoomaker.listner.AdapterStickerOnClick;
import com.alnonex.tattoomaker.listner.onFullAdClick;
import com.alnonex.tattoomaker.sticker.ClipArtView;
import com.alnonex.tattoomaker.sticker.TextArtView;
import com.alnonex.tattoomaker.utils.Constants;
import com.alnonex.tattoomaker.utils.GPUImageFilterTools;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import dmax.dialog.SpotsDialog;

import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

public class EditorActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, onFullAdClick{
    /**
     * Scratch reference reused by `FilterGroup` for each filter it builds; after a rebuild it
     * holds the final `GPUImageFilterGroup`.
     */
    private GPUImageFilter mFilter;
    /**
     * Scaled copy of the input bitmap made once by `setimageview`; it feeds the GPU view and, one
     * second later, the filter thumbnail adapter.
     */
    private Bitmap originalbitmap;
    private ActivityEditorBinding binding;
    /**
     * Rebuilt for each filter in `FilterGroup` and used once, to apply that filter's stored
     * percentage.
     */
    private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
    DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
        }
    };
    /**
     * When true, `FilterGroup` puts `lookupFilter` at the head of the chain. A loaded filter preset
     * sets it; the pass-through choice or closing the filters panel clears it.
     */
    private boolean applyFilter = false;
    /**
     * Lookup filter whose table bitmap is swapped each time a filter preset finishes loading
     * through Picasso.
     */
    private GPUImageLookupFilter lookupFilter = new GPUImageLookupFilter();
    private GPUImageToneCurveFilter toneFilter = new GPUImageToneCurveFilter();
    /**
     * Adjustment values that are mixed in on every rebuild, not only the one being edited.
     * Exposure, contrast and highlights are mapped values, not raw slider positions;
     * `onProgressChanged` writes them.
     */
    private int brightValue = 50;
    private int exposureValue = 50;
    private int contrastValue = 50;
    private int satuValue = 50;
    private int shadowValue = 100;
    private int sharpValue = 50;
    private int lomoValue = 75;
    /**
     * Offset that `GroupFilterChange` subtracts when turning stored exposure, contrast and
     * highlight values back into a slider position.
     */
    private int minvalue = 20;
    /**
     * Raw slider position for the shadow adjustment. It is stored apart from `shadowValue`, which
     * is that position mapped into 50..100, so reopening the control can restore the exact
     * position.
     */
    private int shadowProgess = 100;

    /**
     * Values the adjust close button restores for the single adjustment that is selected, and
     * `ResetAdjust` for all of them.
     */
    private int defaultbrightValue = 50;
    private int defaultexposureValue = 50;
    private int defaultcontrastValue = 50;
    private int defaultsatuValue = 50;
    private int defaultshadowValue = 100;
    private int defaultshadowProgess = 100;
    private int defaultsharpValue = 50;
    private int defaultlomoValue = 75;
    /**
     * Overlay that colour, font and text-colour taps act on. It may be a `ClipArtView`, a
     * `TextArtView` or a container layout; a container means nothing is selected, so the
     * instanceof checks fail and a toast is shown.
     */
    private View selectedView;
    /**
     * Starts as the loading spinner. After the first layout, `setimageview` swaps it for the
     * saving spinner, which `onGrant` shows and `onAdClose` dismisses.
     */
    private AlertDialog dialog;
    /**
     * Tracks whether the clip-art list currently shows the colour palette instead of stickers;
     * `clipartColor` toggles it and `changeAdapter` clears it.
     */
    private boolean isColorShown;
    private AdapterMain adapterMain, adapterStickers;
    private AdapterClipArt adapterClipArt;
    private AdapterColor adapterColor;
    private AdapterText adapterText;
    private AdapterColor adapterTextColor;
    private AdapterBrush adapterBrushOption;
    private AdapterMain adapterTextOption;
    private AdapterAdjust adapterAdjust;
    private AdapterFrames adapterFrames;
    private AdapterColor adapterBrushColor;
    private AdapterFilter adapterFilter;
    /**
     * Remembered brush slider values; each brush option restores its own value into the shared
     * `seekBrush` when it is picked.
     */
    private int brushSize = 25;
    private int brushOpacity = 255;
    private int brushErase = 50;
    /**
     * Next view id for a new overlay. `disableall` tells overlays apart by id, so each one must
     * get a fresh value.
     */
    private int counter;

    /**
     * Fitted size of the image area, computed in `setimageview`.
     */
    int width, height;
    /**
     * Makes `setimageview` run its sizing only once, even if called again.
     */
    private boolean resizeOnce = false;
    /** The pending lookup load of a filter tap; Picasso itself holds it only weakly. */
    private Target filterTarget;
    /**
     * On load, wraps the bitmap in a drawable and tints its opaque pixels white with SRC_ATOP;
     * failure and placeholder callbacks do nothing.
     */
    private Target loadSticker = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            Drawable myDrawable = new BitmapDrawable(getResources(), bitmap);

            myDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    private Target target = new Target() {
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    /**
     * Deselects every overlay in `layoutClipArt` whose id differs from `view`. Passing a container
     * rather than an overlay deselects them all, which the save and background taps rely on before
     * capturing or clearing the selection.
     */
    public void disableall(View view) {
        for (int i = binding.layoutClipArt.getChildCount() - 1; i >= 0; i--) {
            if (binding.layoutClipArt.getChildAt(i) instanceof ClipArtView) {
                if (binding.layoutClipArt.getChildAt(i).getId() != view.getId()) {
                    ((ClipArtView) binding.layoutClipArt.getChildAt(i)).disableAll();
                }

            } else if (binding.layoutClipArt.getChildAt(i) instanceof TextArtView) {
                if (binding.layoutClipArt.getChildAt(i).getId() != view.getId()) {
                    ((TextArtView) binding.layoutClipArt.getChildAt(i)).disableAll();
                    // A text overlay left empty is dropped from the layer once another view takes
                    // focus, so no invisible text boxes stay behind.
                    if (((TextArtView) binding.layoutClipArt.getChildAt(i)).getText().isEmpty())
                        binding.layoutClipArt.removeView(binding.layoutClipArt.getChildAt(i));
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `activity` and `app` come from `BaseActivity`; the binding must exist before any method
        // here touches `binding`.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_editor);
        dialog = new SpotsDialog.Builder().setContext(activity).setMessage("Loading").setCancelable(false).build();
        // The spinner stays up until `setimageview` dismisses it 250 ms after sizing the image
        // area.
        if (dialog != null && !dialog.isShowing())
            dialog.show();
        // The 500 ms delay gives the layout time to be measured, because `setimageview` reads
        // `layoutMain`'s width and height. `initViews` also runs only after this delay, so every
        // adapter field stays null until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setimageview(app.getTempBitmap());
                initViews();
            }
        }, 500);

    }

    /**
     * Builds every adapter, wires the taps that move between panels and sets the starting
     * adjustment chain. The bottom-bar positions matter throughout: 0 stickers, 1 text, 2 brush, 3
     * frames, 4 filters.
     */
    void initViews() {
        binding.layoutSaveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty area points `selectedView` at the container, which deselects
                // every overlay and makes later colour or font taps show the "select" toast.
                selectedView = binding.layoutClipArt;
                disableall(selectedView);
            }
        });
        // Registers this activity so that `onAdClose` runs when the interstitial started after a
        // save is dismissed.
        app.setAdCloseCallback(this);
        adapterMain = new AdapterMain(activity, "catthumb", R.array.mainthumb, 0);
        adapterColor = new AdapterColor(activity);
        adapterColor.onItemClickListner(new AdapterOnClick() {
            @Override
            public void onClick(int position, String colorCode, boolean isImageColor) {
                // Palette colours apply only to a selected clip-art; with nothing selected the tap
                // is ignored without a message.
                if (selectedView instanceof ClipArtView) {
                    ((ClipArtView) selectedView).setColor(Color.parseColor(colorCode));
                }
            }
        });
        adapterText = new AdapterText(activity);
        adapterText.onItemClickListner(new AdapterOnClick() {
            @Override
            public void onClick(int position, String font, boolean isImageColor) {
                if (selectedView instanceof TextArtView) {
                    TextArtView arttext = (TextArtView) selectedView;
                    // The font string is an asset path handed to `createFromAsset`; that call
                    // throws rather than returning null when the asset is missing.
                    Typeface typeface = Typeface.createFromAsset(getAssets(), font);
                    if (typeface != null)
                        arttext.setFont(typeface);
                } else
                    Toast.makeText(activity, R.string.select_text_message, Toast.LENGTH_SHORT).show();
            }
        });
        adapterAdjust = new AdapterAdjust(activity);
        adapterAdjust.onAdjustClick(new AdapterOnFilterClick() {
            @Override
            public void onClick(int position, String adjustString) {
                // The adjust slider panel opens only if hidden, so that a second tap does not
                // replay the slide-in; the save button is hidden while a value is being edited.
                if (binding.layoutAdjustSeek.getVisibility() == View.GONE)
                    slideUp(binding.layoutAdjustSeek);
                binding.ivSave.setVisibility(View.GONE);
                // Moves the shared slider to the stored value of the picked adjustment before the
                // adapter marks it selected.
                GroupFilterChange(position);
                adapterAdjust.selectPosition(position);
            }
        });
        adapterStickers = new AdapterMain(activity, "stickercat", R.array.stickerCat, R.array.stickerCatDisplay);
        adapterStickers.onItemClickListner(new AdapterOnClick() {
            @Override
            public void onClick(int position, String name, boolean isImageColor) {
                binding.clipartColor.setVisibility(View.GONE);
                isColorShown = false;
                adapterStickers.selectPosition(position);
                // Reloads the sticker grid from the tapped category folder and swaps the grid's
                // adapter back from colour, text or filter lists when needed.
                adapterClipArt.changeSticker(adapterStickers.getSelectedFolderCategory());
                if (!(binding.recyclerClipArt.getAdapter() instanceof AdapterClipArt)) {
                    binding.recyclerClipArt.setAdapter(adapterClipArt);
                }
                binding.tvTitle.setText(adapterStickers.getSelectedCategory());
            }
        });
        binding.recyclerViewClipArts.setAdapter(adapterStickers);
        adapterBrushColor = new AdapterColor(activity);
        adapterBrushColor.onItemClickListner(new AdapterOnClick() {
            @Override
            public void onClick(int position, String colorCode, boolean isImageColor) {
                adapterBrushColor.selectPosition(position);
                // Picking a brush colour also turns drawing mode back on, which cancels a
                // previously chosen eraser.
                binding.brushView.setBrushColor(Color.parseColor(colorCode));
                binding.brushView.setBrushDrawingMode(true);
            }
        });
        adapterTextColor = new AdapterColor(activity);
        adapterTextColor.onItemClickListner(new AdapterOnClick() {
            @Override
            public void onClick(int position, String colorCode, boolean isImageColor) {
                if (selectedView instanceof TextArtView) {
                    // Which property the colour goes to depends on the text option last chosen: 2
                    // fill, 3 stroke, 4 shadow. Any other selection changes nothing but still
                    // redraws the layer.
                    switch (adapterTextOption.getSelectPosition()) {
                        case 2:
                            ((TextArtView) selectedView).setTextColor(Color.parseColor(colorCode));
                            break;
                        case 3:
                            ((TextArtView) selectedView).setStorkeColor(Color.parseColor(colorCode));
                            break;
                        case 4:
                            ((TextArtView) selectedView).setShadowColor(Color.parseColor(colorCode));
                            break;
                    }
                    // Redraws the overlay container so that the changed text paint shows at once.
                    binding.layoutClipArt.invalidate();
                } else {
                    Toast.makeText(activity, R.string.select_text_message, Toast.LENGTH_SHORT).show();
                }

            }
        });
        adapterBrushOption = new AdapterBrush(activity);
        adapterBrushOption.onBrushClick(new AdapterOnFilterClick() {
            @Override
            public void onClick(int position, String adjustString) {
                // Every option turns drawing mode on first; option 0 turns it off again and closes
                // all brush panels, returning to the main bar with no item highlighted.
                binding.brushView.setBrushDrawingMode(true);
                switch (position) {
                    case 0:
                        binding.brushView.setBrushDrawingMode(false);
                        adapterMain.selectPosition(-1);
                        adapterTextOption.selectPosition(-1);
                        adapterBrushOption.selectPosition(-1);
                        if (binding.recyclerViewCategory.getVisibility() == View.GONE)
                            slideUp(binding.recyclerViewCategory);
                        if (binding.rvBrushOption.getVisibility() == View.VISIBLE)
                            slideDown(binding.rvBrushOption, false);
                        if (binding.layoutBrushSeek.getVisibility() == View.VISIBLE)
                            slideDown(binding.layoutBrushSeek, false);
                        if (binding.layoutBrushColor.getVisibility() == View.VISIBLE)
                            slideDown(binding.layoutBrushColor, false);
                        break;
                    case 1://Color
                        adapterBrushOption.selectPosition(position);
                        if (binding.layoutBrushColor.getVisibility() == View.GONE)
                            slideUp(binding.layoutBrushColor);
                        if (binding.layoutBrushSeek.getVisibility() == View.VISIBLE)
                            slideDown(binding.layoutBrushSeek, false);
                        break;
                    case 2://size
                        // `seekBrush` is shared by size, opacity and eraser, so its maximum is
                        // reset before restoring the remembered value: size and eraser run 0..100,
                        // opacity 0..255.
                        binding.seekBrush.setMax(100);
                        adapterBrushOption.selectPosition(position);
                        binding.seekBrush.setProgress(brushSize);
                        if (binding.layoutBrushColor.getVisibility() == View.VISIBLE)
                            slideDown(binding.layoutBrushColor, false);
                        if (binding.layoutBrushSeek.getVisibility() == View.GONE)
                            slideUp(binding.layoutBrushSeek);
                        break;
                    case 3://opacity
                        binding.seekBrush.setMax(255);
                        adapterBrushOption.selectPosition(position);
                        binding.seekBrush.setProgress(brushOpacity);
                        if (binding.layoutBrushColor.getVisibility() == View.VISIBLE)
                            slideDown(binding.layoutBrushColor, false);
                        if (binding.layoutBrushSeek.getVisibility() == View.GONE) {
                            slideUp(binding.layoutBrushSeek);
                        }
                        break;
                    case 4://eraser
                        binding.seekBrush.setMax(100);
                        adapterBrushOption.selectPosition(position);
                        // Switches the brush view to erasing; the slider below then sets the
                        // eraser size, not the brush size.
                        binding.brushView.brushEraser();
                        binding.seekBrush.setProgress(brushErase);
                        if (binding.layoutBrushColor.getVisibility() == View.VISIBLE)
                            slideDown(binding.layoutBrushColor, false);
                        if (binding.layoutBrushSeek.getVisibility() == View.GONE) {
                            slideUp(binding.layoutBrushSeek);
                        }
                        break;
                    case 5:
                        // Undo and redo act on the brush view only and leave the selection and
                        // panels unchanged.
                        binding.brushView.undo();
                        break;
                    case 6:
                        binding.brushView.redo();
                        break;
                }
            }
        });
        binding.rvBrushOption.setAdapter(adapterBrushOption);
        binding.rvBrushColor.setAdapter(adapterBrushColor);
        // The adjust slider reports to this activity's `onProgressChanged`; the brush slider has
        // its own listener below.
        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.seekBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The value is routed by the brush option that is highlighted; when colour, undo
                // or redo is selected, moving the slider is ignored.
                switch (adapterBrushOption.getSelectPosition()) {
                    case 2:
                        brushSize = progress;
                        binding.brushView.setBrushSize(brushSize);
                        break;
                    case 3:
                        brushOpacity = progress;
                        binding.brushView.setOpacity(brushOpacity);
                        break;
                    case 4:
                        brushErase = progress;
                        binding.brushView.setBrushEraserSize(brushErase);
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        adapterMain.onItemClickListner(new AdapterOnClick() {
            @Override
            public void onClick(int position, String status, boolean isImageColor) {
                // Every main-bar tap hides the apply tick; only frames (3) and filters (4) show it
                // again, since both are confirmed or cancelled through the header.
                adapterMain.selectPosition(position);
                binding.ivApply.setVisibility(View.GONE);
                switch (position) {
                    case 0:
                        binding.clipartColor.setImageResource(R.drawable.color);
                        binding.clipartColor.setVisibility(View.VISIBLE);
                        String selectedCategory = adapterMain.getSelectedCategory();
                        binding.tvTitle.setText(selectedCategory);
                        // Opens on the first sticker category. The second
                        // `selectPosition(position)` call reuses position 0, so stickers always
                        // start there.
                        adapterStickers.selectPosition(0);
                        adapterClipArt.changeSticker(adapterStickers.getSelectedFolderCategory());
                        if (!(binding.recyclerClipArt.getAdapter() instanceof AdapterClipArt)) {
                            binding.recyclerClipArt.setAdapter(adapterClipArt);
                        }
                        adapterStickers.selectPosition(position);
                        // The main bar slides away while the category strip and the sticker grid
                        // slide in.
                        slideDown(binding.recyclerViewCategory, false);
                        slideUp(binding.layoutClipArts);
                        slideUp(binding.clipartLayout);
                        break;
                    case 1:
                        binding.clipartColor.setVisibility(View.GONE);
                        if (!(binding.recyclerClipArt.getAdapter() instanceof AdapterText)) {
                            binding.recyclerClipArt.setAdapter(adapterText);
                        }
                        // Clears any text option so that colour taps do nothing until fill, stroke
                        // or shadow is chosen.
                        adapterTextOption.selectPosition(-1);
                        binding.recyclerViewText.smoothScrollToPosition(0);
                        slideUp(binding.layoutTextOptions);
                        slideDown(binding.recyclerViewCategory, false);
                        if (binding.clipartLayout.getVisibility() == View.VISIBLE)
                            slideDown(binding.clipartLayout, false);
                        break;
                    case 2:
                        // Entering brush mode opens the option bar with colour preselected (1) and
                        // shows the palette right away.
                        binding.brushView.setBrushDrawingMode(true);
                        if (binding.rvBrushOption.getVisibility() == View.GONE)
                            slideUp(binding.rvBrushOption);
                        adapterBrushOption.selectPosition(1);
                        if (binding.layoutBrushColor.getVisibility() == View.GONE)
                            slideUp(binding.layoutBrushColor);
                        if (binding.recyclerViewCategory.getVisibility() == View.VISIBLE)
                            slideDown(binding.recyclerViewCategory, false);
                        if (binding.clipartLayout.getVisibility() == View.VISIBLE)
                            slideDown(binding.clipartLayout, false);
                        break;
                    case 3:
                        // For frames and filters, the `clipartColor` button shows a close icon and
                        // acts as cancel; see its handler below.
                        binding.clipartColor.setImageResource(R.drawable.clip_close);
                        binding.clipartColor.setVisibility(View.VISIBLE);
                        binding.ivApply.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText(adapterMain.getSelectedCategory());
                        // Frames replace the grid's adapter even when it is already set, unlike
                        // the other cases, which swap only on a type change.
                        binding.recyclerClipArt.setAdapter(adapterFrames);
                        binding.recyclerClipArt.smoothScrollToPosition(0);
                        if (binding.clipartLayout.getVisibility() == View.GONE)
                            slideUp(binding.clipartLayout);
                        break;
                    case 4:
                        binding.clipartColor.setImageResource(R.drawable.clip_close);
                        binding.clipartColor.setVisibility(View.VISIBLE);
                        binding.ivApply.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText(adapterMain.getSelectedCategory());
                        binding.recyclerClipArt.smoothScrollToPosition(0);
                        if (!(binding.recyclerClipArt.getAdapter() instanceof AdapterFilter)) {
                            binding.recyclerClipArt.setAdapter(adapterFilter);
                        }
                        if (binding.clipartLayout.getVisibility() == View.GONE)
                            slideUp(binding.clipartLayout);
                        break;
                }
            }
        });
        binding.recyclerViewAdjust.setAdapter(adapterAdjust);
        binding.recyclerViewCategory.setAdapter(adapterMain);
        adapterTextOption = new AdapterMain(activity, "text", R.array.textOption, 0);
        adapterTextOption.onItemClickListner(new AdapterOnClick() {
            @Override
            public void onClick(int position, String status, boolean isImageColor) {
                // Position 0 is an action (add text), not a mode, so it is not highlighted and the
                // colour routing above keeps its previous target.
                if (position != 0)
                    adapterTextOption.selectPosition(position);
                switch (position) {
                    case 0:
                        addText();
                        break;
                    case 1:
                        if (!(binding.recyclerClipArt.getAdapter() instanceof AdapterText))
                            binding.recyclerClipArt.setAdapter(adapterText);
                        if (binding.clipartLayout.getVisibility() == View.GONE)
                            slideUp(binding.clipartLayout);
                        break;
                    case 2:
                    case 3:
                    case 4:
                        // Fill, stroke and shadow share one palette; the highlighted position
                        // decides where a picked colour goes.
                        binding.recyclerClipArt.setAdapter(adapterTextColor);
                        if (binding.clipartLayout.getVisibility() == View.GONE)
                            slideUp(binding.clipartLayout);
                        break;
                }
            }
        });
        binding.recyclerViewText.setAdapter(adapterTextOption);
        adapterFrames = new AdapterFrames(activity);
        adapterFrames.changeSticker("sticker");
        adapterFrames.onStickerClick(new AdapterStickerOnClick() {
            @Override
            public void onClick(String path) {
                // A frame is added like a sticker: all other overlays are deselected, and the new
                // view gets a unique id and becomes the selection.
                disableall(binding.layoutClipArt);
                ClipArtView clipArtView = new ClipArtView(activity, binding.layoutClipArt);
                clipArtView.onClipArtListner(new ClipArtView.ClipartListner() {
                    @Override
                    public void onDelete() {
                        // After deletion the selection falls back to the save container, and an
                        // open colour palette is swapped back to stickers since no clip-art is
                        // left to colour.
                        selectedView = binding.layoutSaveView;
                        if (binding.recyclerClipArt.getAdapter() instanceof AdapterColor)
                            changeAdapter();
                    }
                });
                clipArtView.setImage(path);
                clipArtView.setId(counter++);
                // Colour tinting is allowed only when the main bar is on stickers (0) or has
                // nothing selected (-1); when frames are chosen through position 3 it stays off.
                if (adapterMain.getSelectPosition() < 1)
                    clipArtView.setApplyColor(true);
                selectedView = clipArtView;
                // Tapping an overlay later reselects it and deselects the others through its id.
                clipArtView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedView = v;
                        disableall(v);
                    }
                });
                binding.layoutClipArt.addView(clipArtView);
            }
        });
        adapterClipArt = new AdapterClipArt(activity);
        adapterClipArt.onStickerClick(new AdapterStickerOnClick() {
            @Override
            public void onClick(String path) {
                // Same flow as for frames, minus the colour flag.
                disableall(binding.layoutClipArt);
                ClipArtView clipArtView = new ClipArtView(activity, binding.layoutClipArt);
                clipArtView.onClipArtListner(new ClipArtView.ClipartListner() {
                    @Override
                    public void onDelete() {
                        selectedView = binding.layoutSaveView;
                        if (binding.recyclerClipArt.getAdapter() instanceof AdapterColor)
                            changeAdapter();
                    }
                });
                clipArtView.setImage(path);
                clipArtView.setId(counter++);
                selectedView = clipArtView;
                clipArtView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedView = v;
                        disableall(v);
                    }
                });
                binding.layoutClipArt.addView(clipArtView);
            }
        });
        adapterFilter = new AdapterFilter(activity);
        adapterFilter.onStickerClick(new AdapterOnFilterClick() {
            @Override
            public void onClick(int position, String path) {
                // Position 0 restores a pass-through shader pair that copies each texture
                // coordinate and samples the image unchanged. This replaces the whole adjustment
                // chain and clears `applyFilter`, so the next rebuild leaves the lookup out.
                if (position == 0) {
                    binding.ivGpuImage.setFilter(new GPUImageFilter("attribute vec4 position;\n" +
                            "attribute vec4 inputTextureCoordinate;\n" +
                            " \n" +
                            "varying vec2 textureCoordinate;\n" +
                            " \n" +
                            "void main()\n" +
                            "{\n" +
                            "    gl_Position = position;\n" +
                            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                            "}",
                            "varying highp vec2 textureCoordinate;\n" +
                                    " \n" +
                                    "uniform sampler2D inputImageTexture;\n" +
                                    " \n" +
                                    "void main()\n" +
                                    "{\n" +
                                    "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                                    "}"));
                    binding.ivGpuImage.requestRender();
                    applyFilter = false;
                } else Picasso.get().load(path).into(filterTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        lookupFilter.setBitmap(bitmap);
                        applyFilter = true;
                        FilterGroup();
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            }
        });
        binding.ivSave.setOnClickListener(this);
        binding.layoutClose.setOnClickListener(this);
        binding.layoutTextClose.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.adjustClose.setOnClickListener(this);
        binding.ivApply.setOnClickListener(this);
        binding.adjustEffectClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling restores only the adjustment being edited; the others keep their
                // values. Shadow resets both its mapped value and its raw slider position.
                switch (adapterAdjust.getSelectPosition()) {
                    case 0:
                        exposureValue = defaultexposureValue;
                        break;
                    case 1:
                        contrastValue = defaultcontrastValue;
                        break;
                    case 2:
                        sharpValue = defaultsharpValue;
                        break;
                    case 3:
                        satuValue = defaultsatuValue;
                        break;
                    case 4:
                        brightValue = defaultbrightValue;
                        break;
                    case 5:
                        shadowValue = defaultshadowValue;
                        shadowProgess = defaultshadowProgess;
                        break;
                    case 6:
                        lomoValue = defaultlomoValue;
                        break;
                }
                // Resets the slider and title to the exposure control, then rebuilds the chain
                // with the restored value.
                GroupFilterChange(0);
                FilterGroup();
                adapterAdjust.selectPosition(-1);
                binding.ivSave.setVisibility(View.VISIBLE);
                slideDown(binding.layoutAdjustSeek, false);
            }
        });
        // Done keeps the edited values, since the filter was already rebuilt live while dragging;
        // it only closes the panel.
        binding.adjustEffectDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterAdjust.selectPosition(-1);
                binding.ivSave.setVisibility(View.VISIBLE);
                slideDown(binding.layoutAdjustSeek, false);
            }
        });
        binding.clipartColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This one button changes role with the main-bar section: for stickers (0) it
                // toggles between the colour palette and the sticker grid, and for text, brush and
                // frames it cancels.
                switch (adapterMain.getSelectPosition()) {
                    case 0:
                        if (selectedView instanceof ClipArtView) {
                            // Colour tinting needs a clip-art to be selected, so a selected text
                            // or an empty selection shows a toast instead.
                            if (!isColorShown) {
                                binding.clipartColor.setImageResource(R.drawable.clip_close);
                                binding.recyclerClipArt.setAdapter(adapterColor);
                                isColorShown = true;
                            } else changeAdapter();
                        } else {
                            Toast.makeText(activity, R.string.clipart_color_validate, Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1:
                    case 2:
                    case 3:
                        onCancelCall();
                        break;
                    case 4:
                        // Cancelling filters drops the preset and every adjustment by installing
                        // the pass-through shader, then closes the panel.
                        binding.ivGpuImage.setFilter(new GPUImageFilter("attribute vec4 position;\n" +
                                "attribute vec4 inputTextureCoordinate;\n" +
                                " \n" +
                                "varying vec2 textureCoordinate;\n" +
                                " \n" +
                                "void main()\n" +
                                "{\n" +
                                "    gl_Position = position;\n" +
                                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                                "}",
                                "varying highp vec2 textureCoordinate;\n" +
                                        " \n" +
                                        "uniform sampler2D inputImageTexture;\n" +
                                        " \n" +
                                        "void main()\n" +
                                        "{\n" +
                                        "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                                        "}"));
                        binding.ivGpuImage.requestRender();
                        applyFilter = false;
                        onCancelCall();
                        break;
                }
            }
        });
            // Posted to the view queue so the header and the main bar animate only after the GPU
            // view has been laid out.
            binding.ivGpuImage.post(new Runnable() {
                @Override
                public void run() {
                    slideDown(binding.layoutHeader, true);
                    slideUp(binding.recyclerViewCategory);
                }
            });
        // Sets default adjustment values and renders the first chain; this must come after
        // `adapterAdjust` exists, which it does by this point.
        ResetAdjust();
    }

    /**
     * Returns the grid from the colour or filter list to the sticker grid for the current category
     * and restores the palette icon. The sticker reload runs even when no swap is needed.
     */
    void changeAdapter() {
        isColorShown = false;
        binding.clipartColor.setImageResource(R.drawable.color);
        adapterClipArt.changeSticker(adapterStickers.getSelectedFolderCategory());
        if (binding.recyclerClipArt.getAdapter() instanceof AdapterColor || binding.recyclerClipArt.getAdapter() instanceof AdapterFilter)
            binding.recyclerClipArt.setAdapter(adapterClipArt);
    }

    void addText() {
        // New text overlays are white, get a fresh id for `disableall` and become the selection,
        // so that font and colour taps act on them at once.
        TextArtView arttext = new TextArtView(activity, binding.layoutClipArt);
        arttext.setId(counter++);
        arttext.setTextColor(Color.WHITE);
        arttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedView = view;
                disableall(view);
            }
        });
        selectedView = arttext;
        binding.layoutClipArt.addView(arttext);
    }

    /**
     * Puts the adjust slider and all values back to their start state and re-renders. The slider
     * is set programmatically, so `onProgressChanged` ignores the change because `fromUser` is
     * false.
     */
    private void ResetAdjust() {
        binding.seekBar.setProgress(50);
        binding.tvProgress.setText(50 + "%");
        brightValue = defaultbrightValue;
        exposureValue = defaultexposureValue;
        contrastValue = defaultcontrastValue;
        satuValue = defaultsatuValue;
        shadowValue = defaultshadowValue;
        shadowProgess = defaultshadowProgess;
        sharpValue = defaultsharpValue;
        lomoValue = defaultlomoValue;
        adapterAdjust.selectPosition(0);
        FilterGroup();
    }

    /**
     * Builds a fresh chain on each call instead of editing filters in place. The order is fixed:
     * optional lookup, exposure, contrast, sharpen, saturation, brightness, levels, vignette, each
     * set from its stored percentage. Changing one slider therefore also reapplies all the others.
     */
    private void FilterGroup() {

        List<GPUImageFilter> filters = new LinkedList<>();
        if (applyFilter)
            filters.add(lookupFilter);

        mFilter = new GPUImageExposureFilter(1.5f);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
        mFilterAdjuster.adjust(exposureValue);
        filters.add(mFilter);

        mFilter = new GPUImageContrastFilter(2.0f);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
        mFilterAdjuster.adjust(contrastValue);
        filters.add(mFilter);

        GPUImageSharpenFilter gpuImageSharpenFilter = new GPUImageSharpenFilter();
        // Sharpness is set before the adjuster runs, so the stored percentage is applied on top of
        // this base value.
        gpuImageSharpenFilter.setSharpness(2.0f);
        mFilter = gpuImageSharpenFilter;
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
        mFilterAdjuster.adjust(sharpValue);
        filters.add(mFilter);

        mFilter = new GPUImageSaturationFilter(1.5f);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
        mFilterAdjuster.adjust(satuValue);
        filters.add(mFilter);

        mFilter = new GPUImageBrightnessFilter(1.5f);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
        mFilterAdjuster.adjust(brightValue);
        filters.add(mFilter);

        mFilter = new GPUImageLevelsFilter();
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
        mFilterAdjuster.adjust(shadowValue);
        filters.add(mFilter);

        // Vignette centred at the image middle with a black colour; the adjuster then applies
        // `lomoValue`.
        PointF centerPoint = new PointF();
        centerPoint.x = 0.5f;
        centerPoint.y = 0.5f;
        mFilter = new GPUImageVignetteFilter(centerPoint, new float[]{
                0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
        mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
        mFilterAdjuster.adjust(lomoValue);
        filters.add(mFilter);

        // The group replaces whatever filter the view held, including the pass-through one, and
        // the render request makes the change visible.
        mFilter = new GPUImageFilterGroup(filters);
        binding.ivGpuImage.setFilter(mFilter);
        binding.ivGpuImage.requestRender();

    }

    /**
     * Fits the bitmap inside `layoutMain` while keeping its aspect ratio. For example, a 1080x1920
     * area and a 2000x1000 bitmap give 0.5625 > 2.0 as false, so width = 1080 and height = 1000 *
     * 1080 / 2000 = 540; the scaled copy is 1088x548 because of the +8 padding. A null bitmap
     * leaves the spinner up and nothing sized.
     */
    public void setimageview(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                // Only the first call sizes and loads the image; the flag is set before the work,
                // so a failure below is not retried either.
                if (resizeOnce)
                    return;
                resizeOnce = true;
                int areaWidth = binding.layoutMain.getWidth();
                int areaHeight = binding.layoutMain.getHeight();
                // Compares aspect ratios as floats: a wider area than the image means height is
                // the limit, otherwise width is.
                if (1.0f * areaWidth / areaHeight > 1.0f * bitmap.getWidth() / bitmap.getHeight()) {
                    height = areaHeight;
                    width = (bitmap.getWidth() * height) / bitmap.getHeight();
                } else {
                    width = areaWidth;
                    height = (bitmap.getHeight() * width) / bitmap.getWidth();
                }

                // Stops only when both sides came out zero or below; one non-positive side alone
                // carries on to `createScaledBitmap`, whose exception the catch below swallows.
                if (width <= 0 && height <= 0) {
                    return;
                }
                Log.v("Width n Height", width + ":" + height);
                originalbitmap = Bitmap.createScaledBitmap(bitmap, width + 8, height + 8, false);
                if (originalbitmap != null) {
                    binding.ivGpuImage.setImage(originalbitmap);
                    // The filter thumbnails get the bitmap one second later. The check covers the
                    // adapter being null at the time the runnable runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adapterFilter != null) {
                                adapterFilter.setBitmap(originalbitmap);
                            }
                        }
                    }, 1000);
                }
                // The resize frame gets the fitted size and is centred, so overlays drawn in it
                // line up with the image shown.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                binding.layoutResize.setLayoutParams(params);
                binding.layoutResize.invalidate();
                binding.layoutResize.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ends the loading stage: the spinner is closed and replaced by the saving
                        // spinner, which `onAskPermissionGallery` later shows.
                        if (dialog.isShowing())
                            dialog.dismiss();
                        dialog = new SpotsDialog.Builder()
                                .setContext(activity)
                                .setMessage(R.string.saving_photo)
                                .setCancelable(false)
                                .build();
                    }
                }, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onAdClose() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        startActivity(new Intent(activity, ShareActivity.class));
    }

    /*Sets the title and seek bar progress for the selected adjustment*/
    private void GroupFilterChange(int position) {
        // Converts the stored value back to a slider position. Contrast and highlights invert
        // `range(p, 20, 80)`: a value of 50 gives (30 * 10) / 6 = 50. Exposure inverts
        // `range(p, 35, 80)`, so 50 shows as 33; vignette inverts `range(p, 75, 45)`, so 75 shows
        // as 0.
        int progress = 0;
        switch (position) {
            case 0:
                binding.tvTitle.setText(R.string.exposure);
                progress = ((exposureValue - 35) * 100) / 45;
                break;

            case 1:
                binding.tvTitle.setText(R.string.contrast);
                progress = ((contrastValue - minvalue) * 10) / 6;
                break;
            case 2:
                binding.tvTitle.setText(R.string.sharpness);
                progress = sharpValue;
                break;

            case 3:
                binding.tvTitle.setText(R.string.saturation);
                progress = satuValue;
                break;

            case 4:
                binding.tvTitle.setText(R.string.highlights);
                progress = ((brightValue - minvalue) * 10) / 6;
                break;

            case 5:
                binding.tvTitle.setText(R.string.shadow);
                progress = shadowProgess;
                break;

            case 6:
                binding.tvTitle.setText(R.string.vignette);

                progress = ((75 - lomoValue) * 10) / 3;
                break;
        }
        // The slider is set programmatically, so `onProgressChanged` sees `fromUser` false and
        // leaves the stored values alone.
        binding.seekBar.setProgress(progress);
        // Vignette always shows 0% here; the others show the position.
        if (position == 6)
            binding.tvProgress.setText("0%");
        else
            binding.tvProgress.setText(progress + "%");

    }

    /**
     * Closes the open panel and returns the header to its default title and save icon. The checks
     * run in priority order: the sticker panels first, then any open clip-art list, then every
     * other panel when the main bar is hidden.
     */
    public void onCancelCall() {
        adapterMain.selectPosition(-1);
        adapterTextOption.selectPosition(-1);
        binding.tvTitle.setText(R.string.edit_photo);
        binding.ivSave.setImageResource(R.drawable.ic_download);
        binding.ivSave.setVisibility(View.VISIBLE);
        binding.ivClose.setVisibility(View.VISIBLE);
        // The sticker category strip being visible means stickers are open; both sticker panels
        // close and the main bar comes back.
        if (binding.layoutClipArts.getVisibility() == View.VISIBLE) {
            slideDown(binding.clipartLayout, false);
            slideDown(binding.layoutClipArts, false);
            if (binding.recyclerViewCategory.getVisibility() == View.GONE)
                slideUp(binding.recyclerViewCategory);
        } else if (binding.clipartLayout.getVisibility() == View.VISIBLE) {
            adapterMain.selectPosition(-1);
            slideDown(binding.clipartLayout, false);
        } else if (binding.recyclerViewCategory.getVisibility() == View.GONE) {
            // Before the main bar reappears, the grid goes back to the sticker adapter so the next
            // panel does not start on a colour or filter list.
            binding.recyclerClipArt.setAdapter(adapterClipArt);
            slideUp(binding.recyclerViewCategory);
            if (binding.layoutAdjustSeek.getVisibility() == View.VISIBLE)
                slideDown(binding.layoutAdjustSeek, false);
            if (binding.layoutAdjust.getVisibility() == View.VISIBLE)
                slideDown(binding.layoutAdjust, false);
            if (binding.layoutTextOptions.getVisibility() == View.VISIBLE)
                slideDown(binding.layoutTextOptions, false);
            if (binding.clipartLayout.getVisibility() == View.VISIBLE)
                slideDown(binding.clipartLayout, false);
            binding.ivSave.setImageResource(R.drawable.ic_download);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user count; this keeps the programmatic `setProgress` calls in
        // `GroupFilterChange` and `ResetAdjust` from rewriting values.
        if (fromUser) {
            switch (adapterAdjust.getSelectPosition()) {
                /*Exposure Seekbar change view Layout*/
                case 0:
                    // Each adjustment maps the 0..100 slider into its own band with `range`; for
                    // example, exposure at 30 gives 35 + 45 * 0.30 = 48.5, stored as 48 once the
                    // int cast cuts off the fraction.
                    exposureValue = (int) range(progress, 35.0f, 80.0f);
                    break;

                /*Contrast Seekbar change view Layout*/
                case 1:
                    contrastValue = (int) range(progress, 20.0f, 80.0f);
                    break;

                /*SharpValue Seekbar change view Layout*/
                case 2:
                    // Sharpness and saturation store the raw position and rely on the adjuster's
                    // own scaling.
                    sharpValue = progress;
                    break;

                /*Saturation Seekbar change view Layout*/
                case 3:
                    satuValue = progress;
                    break;

                /*Brightness Seekbar change view Layout*/
                case 4:
                    brightValue = (int) range(progress, 20.0f, 80.0f);
                    break;

                /*Shadow Seekbar change view Layout*/
                case 5:
                    shadowProgess = progress;
                    // Shadow keeps the raw position for the slider and maps it into 50..100 for
                    // levels: 100 stays 100 and 0 becomes 50.
                    shadowValue = (int) range(progress, 50.0f, 100.0f);
                    break;

                /*LomoValue Seekbar change view Layout*/
                case 6:
                    // Vignette runs backwards: slider 0 gives 75 and slider 100 gives 45.
                    lomoValue = (int) range(progress, 75.0f, 45.0f);
                    break;
            }
            // The chain is rebuilt on every drag step, so the preview follows the slider live.
            binding.tvProgress.setText(progress + "%");
            FilterGroup();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onBackPressed() {

        // An open fragment is popped first and the main bar highlight is cleared; only with an
        // empty back stack does back ask before leaving the editor without saving.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            adapterMain.selectPosition(-1);
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.alert)
                    .setMessage(R.string.discard_message)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    })
                    .show();
        }
    }

    /**
     * Linear interpolation from a 0..100 percentage: 0 returns `start` and 100 returns `end`.
     * `end` may be smaller than `start`, which gives a falling map, as vignette uses.
     */
    protected float range(int percentage, float start, float end) {
        return ((end - start) * percentage) / 100.0f + start;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                // Deselects every overlay first so that selection frames or handles are not
                // captured with the image.
                disableall(binding.layoutSaveView);
                onAskPermissionGallery();
                break;
            case R.id.adjustClose:
            // These header buttons all behave as cancel for the current panel.
            case R.id.layoutClose:
            case R.id.layoutTextClose:
            case R.id.ivApply:
                onCancelCall();
                break;
            case R.id.ivClose:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Saving needs write access to storage. The wrapper shows a rationale and can send the user to
     * settings; on denial nothing happens.
     */
    private void onAskPermissionGallery() {
        new PermissionWrapper.Builder(activity).addPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .addPermissionRationale(activity.getString(R.string.storage_rational_message))
                .addPermissionsGoSettings(true)
                .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        try {
                            // Pointing the selection at the container makes any colour tap after
                            // saving show the "select" toast.
                            selectedView = binding.layoutClipArt;
                            if (dialog != null && !dialog.isShowing())
                                dialog.show();
                            // Merges the GPU render with a bitmap of the overlay container and
                            // stores the result for the next screen. `capture()` is the call that
                            // can throw `InterruptedException`.
                            app.setTempBitmap(overlay(binding.ivGpuImage.capture(),
                                    Constants.createBitmapFromView(binding.layoutSaveView)));
                            // The interstitial is loaded 300 ms later; its close callback,
                            // `onAdClose`, moves on to sharing. If the ad never closes, the saving
                            // spinner stays up.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    app.loadInterstitial();
                                }
                            }, 300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDenied(String permission) {
                    }
                }).build().request();
    }

    /**
     * Draws `bmp2` over `bmp1` at the origin in a new bitmap with `bmp1`'s size and config, so any
     * part of `bmp2` beyond those bounds is cut off; neither input is changed.
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, 0, null);
        return bmOverlay;
    }

    @Override
    protected void onResume() {
        super.onResume();
        adViewToLayout(binding.adLayout);
    }

    /**
     * Shows the view and slides it up from one view height below into place over 500 ms. Clearing
     * the animation at the end leaves the view in its laid-out position.
     */
    public void slideUp(final View view) {

        view.setVisibility(View.VISIBLE);
        // The start offset uses the current height; a view never laid out has height 0 and just
        // appears with no movement.
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setAnimation(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animate);
    }

    /**
     * With `isStart` true, the view becomes visible and slides down from one height above into
     * place, as the header does on entry. With false, it slides down out of sight and is set to
     * GONE once the animation ends.
     */
    public void slideDown(final View view, final boolean isStart) {
        int a, b;
        if (isStart) {
            view.setVisibility(View.VISIBLE);
            a = -1;
            b = 0;
        } else {
            a = 0;
            b = 1;
        }
        TranslateAnimation animate = new TranslateAnimation(0, 0, a * view.getHeight(), b * view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the hide direction changes visibility at the end; a view slid in stays
                // visible.
                if (!isStart) {
                    view.setVisibility(View.GONE);
                    view.setAnimation(null);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animate);
    }

    /**
     * Adds the fragment over `frameLayout` and records it on the back stack, so that
     * `onBackPressed` pops it before showing the discard prompt. The container is made visible 100
     * ms after the commit.
     */
    protected void setFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frameLayout, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.frameLayout.setVisibility(View.VISIBLE);
            }
        }, 100);
    }
}
