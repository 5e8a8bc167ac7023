/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: only what the app calls.
 * No ad is fetched or drawn: a load answers on the main thread, with an ad while the device has a
 * network and a failure without one; showing an ad writes it to the log and tells the listeners,
 * a loaded rewarded video as watched to its end.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    static final String TAG = "StartAppAd";

    public enum AdMode { REWARDED_VIDEO }

    private final Context context;
    private VideoListener videoListener;
    private AdMode loaded;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        Log.i(TAG, "splash " + config + " on " + activity.getClass().getSimpleName());
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void loadAd(final AdMode mode, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isOnline()) {
                    loaded = mode;
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public boolean showAd() {
        return showAd(null);
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!isOnline()) {
            if (listener != null) listener.adNotDisplayed(this);
            return false;
        }
        AdMode mode = loaded;
        loaded = null;
        Log.i(TAG, (mode == AdMode.REWARDED_VIDEO ? "rewarded video" : "interstitial") + " shown");
        if (listener != null) {
            listener.adDisplayed(this);
            listener.adHidden(this);
        }
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) videoListener.onVideoCompleted();
        return true;
    }

    private boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
