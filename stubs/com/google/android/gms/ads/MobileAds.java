/*
 * Stand-in for the ads SDK, which no registry here serves (see README). It serves no ad: nothing
 * ever loads, isLoaded() stays false and show() does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {

    private static final RewardedVideoAd REWARDED_VIDEO_AD = new RewardedVideoAd();

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }

    /** The one rewarded video instance of the process, as the SDK gives it. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return REWARDED_VIDEO_AD;
    }
}
