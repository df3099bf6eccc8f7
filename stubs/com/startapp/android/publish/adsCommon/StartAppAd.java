// Stand-in for the ad SDK, an ad service that is not rebuilt here: it shows no ads and only logs
// what the app gives it.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {

    public static void disableSplash() {
        Log.i("StartAppAd", "disableSplash");
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig splashConfig) {
        Log.i("StartAppAd", "showSplash theme=" + splashConfig.theme);
    }

    public static void disableAutoInterstitial() {
        Log.i("StartAppAd", "disableAutoInterstitial");
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        Log.i("StartAppAd", "setAutoInterstitialPreferences secondsBetweenAds=" + preferences.secondsBetweenAds);
    }

    public static void onBackPressed(Activity activity) {
        Log.i("StartAppAd", "onBackPressed");
    }
}
