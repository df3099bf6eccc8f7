// Stand-in for the ad SDK's interstitial settings; the ad service itself is not rebuilt here.
package com.startapp.android.publish.adsCommon;

public class AutoInterstitialPreferences {

    int secondsBetweenAds;

    public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
        secondsBetweenAds = seconds;
        return this;
    }
}
