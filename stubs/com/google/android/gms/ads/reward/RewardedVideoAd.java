/*
 * Stand-in for the ads SDK, which no registry here serves (see README). It serves no ad: each
 * loadAd answers the registered listener with a failed load, error code 3 (no fill), as an ad
 * server with nothing to serve does; isLoaded() stays false, show() does nothing and no reward is
 * ever granted.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** Keeps the listener that the app registers; only a test's own call on it fires a reward. */
public final class RewardedVideoAd {

    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        if (listener != null) {
            listener.onRewardedVideoAdFailedToLoad(3);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}
