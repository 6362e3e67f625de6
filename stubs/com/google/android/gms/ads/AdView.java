/*
 * Stand-in for the ads SDK, which no registry here serves (see README). It serves no ad: nothing
 * ever loads, isLoaded() stays false and show() does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view where a banner would be. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
