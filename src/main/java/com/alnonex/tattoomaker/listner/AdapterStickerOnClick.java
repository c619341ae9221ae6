package com.alnonex.tattoomaker.listner;

/**
 * Tap on a sticker or frame: the asset path of the full-size picture.
 */
public interface AdapterStickerOnClick {
    void onClick(String path);
}
