// Stand-in for the ad SDK, an ad service that is not rebuilt here: it shows no ads and only logs
// what the app gives it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId + " returnAds=" + returnAds);
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        Log.i("StartAppSDK", "setUserConsent " + consentType + "=" + enabled);
    }
}
