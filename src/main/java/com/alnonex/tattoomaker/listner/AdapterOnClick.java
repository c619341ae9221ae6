package com.alnonex.tattoomaker.listner;

/**
 * Tap on a list item: its position, the value it stands for (a name, a colour code or an asset
 * path) and whether that value is an image colour.
 */
public interface AdapterOnClick {
    void onClick(int position, String value, boolean isImageColor);
}
