/*
 * Lists frame thumbnails for one category and turns a tap into the asset URI of the full-size
 * frame, which goes to the listener set by onStickerClick. changeSticker sets the category name
 * and the file list, and both binding and clicks read these. Thumbnails are decoded with Picasso
 * at a fixed 150 by 150 pixels. The full-size path is the thumbnail name with "thumb" removed.
 */
package com.alnonex.tattoomaker.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonex.tattoomaker.R;
import com.alnonex.tattoomaker.databinding.ItemClipartBinding;
import com.alnonex.tattoomaker.listner.AdapterStickerOnClick;
import com.squareup.picasso.Picasso;

/**
 * Thumbnail list for one frame category under "original/<category>". It is empty
 * until changeSticker is called.
 */
public class AdapterFrames extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starting empty keeps getItemCount at zero, so no bind runs while categoryName is still null.
     */
    private String[] stringList = new String[0];
    private Context context;
    private int selectPosition = -1;
    private AdapterStickerOnClick adapterStickerOnClick;
    private String categoryName;


    public AdapterFrames(Context context) {
        this.context = context;
    }

    public void onStickerClick(AdapterStickerOnClick adapterStickerOnClick) {
        this.adapterStickerOnClick = adapterStickerOnClick;
    }

    public void changeSticker(String category) {
        try {
            categoryName = category;
            // Each call replaces the whole list and resets the selection before the refresh, so
            // positions from the previous category do not carry over.
            stringList = context.getAssets().list("original/"+category);
            selectPosition = -1;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_clipart, viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // The fixed 150 by 150 decode keeps each row's bitmap small, whatever the size of the
        // source image.
        Picasso.get()
                .load("file:///android_asset/original/"+categoryName+"/" + stringList[position])
                .resize(150, 150)
                .into(itemViewHolder.binding.ivImage);
    }


    /**
     * Rebinds every row after storing the index.
     */
    public void selectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return stringList.length;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemClipartBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap on a row that is being removed or rebound has no adapter position, and the
            // check keeps -1 from indexing the list.
            if (adapterStickerOnClick != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                String filePath = "file:///android_asset/original/"+categoryName+"/" + AdapterFrames.this.stringList[getAdapterPosition()].replace("thumb","");
                adapterStickerOnClick.onClick(filePath);
            }
        }
    }
}
