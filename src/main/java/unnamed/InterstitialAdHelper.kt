/*
 * Shows a StartApp interstitial ad from a Context and creates a new ad object on every call.
 */
package unnamed

import android.content.Context
import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener

object InterstitialAdHelper {
    fun showInterstitialAd(context: Context) {
        val ad = StartAppAd(context)
        // All four display callbacks are empty, so the caller never learns the outcome.
        ad.showAd(object : AdDisplayListener {
            override fun adHidden(ad: Ad) {}
            override fun adDisplayed(ad: Ad) {}
            override fun adClicked(ad: Ad) {}
            override fun adNotDisplayed(ad: Ad) {}
        })
    }
}
