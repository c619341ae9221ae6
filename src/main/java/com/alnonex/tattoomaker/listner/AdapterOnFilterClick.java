package com.alnonex.tattoomaker.listner;

/**
 * Tap on a filter, adjust or brush item: its position and, for filters, the asset path.
 */
public interface AdapterOnFilterClick {
    void onClick(int position, String path);
}
