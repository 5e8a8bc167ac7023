/*
 * Load callback for the rewarded video: on success it shows the ad, then hides the spinner; on
 * failure it only hides the spinner.
 */
package earn.money.watch.earn.cric.tap.ActivityClass

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

import unnamed.ProgressHelper

class RewardAdListener(private val startAppAd: StartAppAd) : AdEventListener {

    override fun onReceiveAd(ad: Ad) {
        startAppAd.showAd()
        ProgressHelper.hideProgress()

    }

    override fun onFailedToReceiveAd(ad: Ad) {
        ProgressHelper.hideProgress()
    }
}
