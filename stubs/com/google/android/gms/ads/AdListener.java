/*
 * Stand-in for the ads SDK, which no registry here serves (see README). It serves no ad: nothing
 * ever loads, isLoaded() stays false and show() does nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
