/*
 * Shows a preview of the current image under each colour lookup table in the "filter" asset
 * folder. setBitmap scales the image to 100 pixels wide and renders every preview ahead of time.
 * Each render loads a table through Picasso, applies it with GPUImage and stores the result in a
 * cache keyed by position. onBindViewHolder reads that cache first and renders on demand only if
 * an entry is missing. Position 0 uses a pass-through shader pair in place of its table, so it
 * shows the image unchanged. A tap passes the position and the table's asset URI to the listener
 * set by onStickerClick.
 */
package com.alnonex.tattoomaker.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.tattoomaker.R;
import com.alnonex.tattoomaker.databinding.ItemFilterBinding;
import com.alnonex.tattoomaker.listner.AdapterOnFilterClick;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

public class AdapterFilter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Pass-through shaders used for the first (unfiltered) entry
    private static final String DEFAULT_VERTEX_SHADER = "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}";
    private static final String DEFAULT_FRAGMENT_SHADER = "varying highp vec2 textureCoordinate;\n \nuniform sampler2D inputImageTexture;\n \nvoid main()\n{\n     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}";

    /**
     * Read from the "filter" asset folder in the constructor; index 0 is the entry rendered
     * without a lookup.
     */
    private String[] stringList;
    private Context context;
    /**
     * A 100-pixel-wide scaled copy, null until the first setBitmap; every preview is rendered from
     * it.
     */
    private Bitmap bitmapImage;
    private AdapterOnFilterClick adapterOnFilterClick;
    /**
     * Rendered previews keyed by position as a string, for example "3". setBitmap clears them, so
     * a new image gets new previews.
     */
    private HashMap<String, Bitmap> bitmaps = new HashMap<>();
    /** Picasso holds a Target only weakly; this keeps the latest one for each position alive. */
    private HashMap<String, Target> targets = new HashMap<>();

    public AdapterFilter(Context context) {
        this.context = context;
        // Listing the assets here gives getItemCount a length before the first layout.
        changeSticker();
    }

    public void onStickerClick(AdapterOnFilterClick adapterOnFilterClick) {
        this.adapterOnFilterClick = adapterOnFilterClick;
    }

    public void changeSticker() {
        try {
            stringList = context.getAssets().list("filter");
            notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter, viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Rows bound before setBitmap get no preview; they get one only when they are bound again
        // after it.
        if (bitmapImage != null) {

            // The cache key is the position turned into a string, so position 3 is stored under
            // "3".
            if (bitmaps.containsKey("" + position)) {
                itemViewHolder.binding.ivGpuImage.setImageBitmap(bitmaps.get("" + position));
            } else {
                loadPreview(position, itemViewHolder);
            }

        }

    }

    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Multiplying before dividing keeps the aspect ratio: a 400 by 600 image gives (600 * 100)
        // / 400 = 150, so the copy is 100 by 150, whereas 600 / 400 * 100 would give 100.
        int height = (bitmap.getHeight() * 100) / bitmap.getWidth();
        // The false flag asks for unfiltered scaling, which is cheaper and is enough at thumbnail
        // size.
        bitmapImage = Bitmap.createScaledBitmap(bitmap, 100, height, false);
        bitmaps.clear();

        // Pre-renders every preview so scrolling finds them ready. These results only
        // fill the cache, so a row already bound shows its preview only at its next bind.
        for (int j = 0; j < stringList.length; j++)
            loadPreview(j, null);
        // Rebinds all rows so each one picks up a cached preview, or starts its own render if the
        // cache has none.
        notifyDataSetChanged();

    }

    /**
     * Loads the lookup table of one position and renders its preview into the cache. A holder
     * given from a bind also shows the preview, if it still stands at that position.
     */
    private void loadPreview(final int position, final ItemViewHolder itemViewHolder) {
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                GPUImage gpuImage = new GPUImage(context);
                // A lookup filter is built for every position, but it is applied only from
                // position 1 on.
                GPUImageLookupFilter lookupFilter = new GPUImageLookupFilter();
                lookupFilter.setBitmap(bitmap);
                if (position == 0) {
                    gpuImage.setFilter(new GPUImageFilter(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER));
                } else {
                    gpuImage.setFilter(lookupFilter);
                }

                // bitmapImage is read when the table arrives, not when the load starts, so a
                // render uses whatever image the last setBitmap stored.
                gpuImage.setImage(bitmapImage);
                Bitmap bits = gpuImage.getBitmapWithFilterApplied();
                bitmaps.put("" + position, bits);
                // The holder captured at bind time may since show another position.
                if (itemViewHolder != null && itemViewHolder.getAdapterPosition() == position)
                    itemViewHolder.binding.ivGpuImage.setImageBitmap(bits);
            }

            // Nothing is cached on failure, so the row tries again the next time it is bound.
            @Override
            public void onBitmapFailed(Exception e, Drawable d) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        targets.put("" + position, target);
        // Picasso calls the target on the main thread, where binds also run, so the cache is read
        // and written from one thread.
        Picasso.get().load("file:///android_asset/filter/" + stringList[position]).into(target);
    }

    @Override
    public int getItemCount() {
        return stringList.length;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemFilterBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The NO_POSITION check keeps a tap during removal or rebinding from indexing with -1.
            if (adapterOnFilterClick != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                String filePath = "file:///android_asset/filter/" + AdapterFilter.this.stringList[getAdapterPosition()];
                adapterOnFilterClick.onClick(getAdapterPosition(), filePath);
            }
        }
    }
}
