/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: only what the app calls.
 * init only records the app id in the log; there is no ad server to register with.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAds) {
        Log.i(StartAppAd.TAG, "init " + appId + " for " + context.getPackageName());
    }
}
