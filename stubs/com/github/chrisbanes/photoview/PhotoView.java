/*
 * Stand-in for the zoomable image view, which no registry here serves (see README): a plain
 * ImageView that a layout can inflate; it shows the image without pinch zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
