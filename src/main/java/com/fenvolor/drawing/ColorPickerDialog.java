/*
 * Builds a title-less dialog with one horizontal row of square swatches on a light grey strip, one
 * swatch per entry in a fixed colour list. Each swatch is a filled shape with a dark grey border,
 * and the swatch that matches the initial colour gets a thicker border. A tap passes that swatch's
 * colour to the listener and then dismisses the dialog.
 */
package com.fenvolor.drawing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * A row of colours to tap. The initial colour is framed as the chosen one; a tap hands its colour
 * to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    /**
     * The row shows the swatches in this array's order; an initial colour that is not in it leaves
     * every border thin.
     */
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.GRAY};

    public ColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener) {
        super(context);
        // This must come before setContentView, because a Dialog rejects window features requested
        // after its content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // This is 24 dp in pixels, for example 48 px at density 2, and it is used as both the
        // width and the height of each swatch.
        int size = (int) (24 * density);
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(Color.LTGRAY);
        for (final int color : COLORS) {
            View swatch = new View(context);
            GradientDrawable background = new GradientDrawable();
            background.setColor(color);
            // The border is 4 dp for the initial colour and 1 dp for every other swatch, so at
            // density 2 that is 8 px against 2 px.
            background.setStroke((int) ((color == initialColor ? 4 : 1) * density), Color.DKGRAY);
            swatch.setBackground(background);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss, so it is called while the dialog is still
                    // showing.
                    listener.onColorSelected(color);
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Each side gets a margin of one eighth of the swatch size, which is 6 px when the
            // size is 48 px.
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            row.addView(swatch, params);
        }
        setContentView(row);
    }
}
