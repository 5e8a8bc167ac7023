/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: only what the app calls.
 */
package com.startapp.android.publish.adsCommon;

/** An ad, as the listeners receive it. */
public class Ad {
}
