package com.fenvolor.drawing;

import android.view.View;

/**
 * Told of a tap on a grid tile, with the tile's adapter position.
 */
public interface ClickListener {
    void itemClicked(View view, int position);
}
