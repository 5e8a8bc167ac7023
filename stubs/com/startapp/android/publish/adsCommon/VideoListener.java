/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: only what the app calls.
 */
package com.startapp.android.publish.adsCommon;

/** Told when a rewarded video has played to its end. */
public interface VideoListener {
    void onVideoCompleted();
}
