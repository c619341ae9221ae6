/*
 * Lists clip-art thumbnails for one category and turns a tap into the asset URI of the full-size
 * image, which goes to the listener set by onStickerClick. changeSticker sets both the category
 * name and the file list, and both binding and clicks read them. Thumbnails are decoded with
 * Picasso at a fixed 150 by 150 pixels. The full image path is the thumbnail's file name with
 * "thumb" removed.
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
 * Thumbnail list for one clip-art category under the "original/<category>" asset folder. It is
 * empty until changeSticker is called.
 */
public class AdapterClipArt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starting empty keeps getItemCount at zero, so no bind runs while categoryName is still null.
     */
    private String[] stringList = new String[0];
    private Context context;
    private String categoryName;
    private int selectPosition = -1;
    private AdapterStickerOnClick adapterStickerOnClick;


    public AdapterClipArt(Context context) {
        this.context = context;
    }

    public void onStickerClick(AdapterStickerOnClick adapterStickerOnClick) {
        this.adapterStickerOnClick = adapterStickerOnClick;
    }

    public void changeSticker(String category) {
        try {
            categoryName = category;
            // Each call replaces the whole list and clears the selection before the refresh, so
            // positions from the old category are not carried over.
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
        // resize fixes the decoded size at 150 by 150 pixels whatever the source size, which keeps
        // memory per row small in long lists.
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
            // The NO_POSITION check stops a tap on a row that is being removed or rebound from
            // indexing the list with -1.
            if (adapterStickerOnClick != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                String filePath = "file:///android_asset/original/"+categoryName+"/" + AdapterClipArt.this.stringList[getAdapterPosition()].replace("thumb","");
                adapterStickerOnClick.onClick(filePath);
            }
        }
    }
}
