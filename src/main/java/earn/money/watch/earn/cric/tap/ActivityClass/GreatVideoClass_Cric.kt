/*
 * Shows a screen where a tap loads a rewarded video ad and, once the video completes, a dialog
 * credits coins to a balance kept in preferences. A tap first checks the network, then shows a
 * progress spinner and loads a new StartAppAd in rewarded-video mode, with a RewardAdListener that
 * shows the ad and hides the spinner. The video listener opens the reward dialog. Its done button
 * adds the points, refreshes the coin label and shows an interstitial. An interstitial also
 * appears on create, and onResume rereads the balance.
 */
package earn.money.watch.earn.cric.tap.ActivityClass

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.startapp.android.publish.adsCommon.StartAppAd

import earn.money.watch.earn.cric.tap.R

import unnamed.InterstitialAdHelper
import unnamed.NetworkUtils
import unnamed.PrefsHelper
import unnamed.ProgressHelper
import unnamed.RewardKeys

class GreatVideoClass_Cric : AppCompatActivity() {
    lateinit var activityContext: Context
    lateinit var rewardDialog: Dialog
    lateinit var doneButton: TextView

    @BindView(R.id.tv_activity_title)
    lateinit var tv_activity_title: TextView
    @BindView(R.id.tv_app_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.iv_back)
    lateinit var iv_back: ImageView
    @BindView(R.id.tv_watch_great_video)
    lateinit var tv_watch_great_video: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.great_video_cric)

        // Fills the @BindView fields, so it must follow setContentView; touching those lateinit
        // views earlier throws.
        ButterKnife.bind(this)
        // Assigned before showInterstitialAd and every click handler read it; reading a lateinit
        // earlier throws.
        activityContext = this
        tv_activity_title.setText("Great Video")

        showInterstitialAd()
    }

    private fun showInterstitialAd() {
        InterstitialAdHelper.showInterstitialAd(activityContext)
    }


    /**
     * ButterKnife routes taps on both ids to this one method, which branches on the view id.
     */
    @OnClick(R.id.tv_watch_great_video, R.id.iv_back)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()

            R.id.tv_watch_great_video -> {
                // load ad

                if (NetworkUtils.isNetworkAvailable(activityContext)) {
                    loadRewardedVideo()
                } else {
                    NetworkUtils.showNoInternetMessage(activityContext)
                }
            }
        }
    }

    private fun loadRewardedVideo() {
        // The spinner stays up until RewardAdListener hides it, when the ad is either received or
        // fails.
        ProgressHelper.showProgress(activityContext, "Please wait video is loading.....")

        // Each tap builds a fresh ad object, so repeated taps start separate loads.
        val ad = StartAppAd(activityContext)
        // The lambda is the video-completed callback, so the reward dialog opens only after
        // playback finishes, not when loading ends.
        ad.setVideoListener { showWinDialog() }
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, RewardAdListener(ad))
    }

    private fun showWinDialog() {
        // reward dialog; its done button credits the coins

        rewardDialog = Dialog(activityContext)
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        rewardDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        rewardDialog.setContentView(R.layout.watch_great_videos_win_coins)
        // Because the dialog is not cancelable, back or an outside touch cannot dismiss it; only
        // the done button closes it and credits the coins.
        rewardDialog.setCancelable(false)

        // Both this field and rewardDialog are replaced each time a video completes.
        doneButton = rewardDialog.findViewById<View>(R.id.tv_great_video_done) as TextView
        doneButton.setOnClickListener {
            rewardDialog.dismiss()
            addRewardCoins()
            InterstitialAdHelper.showInterstitialAd(activityContext)
        }

        rewardDialog.show()
    }


    private fun addRewardCoins() {
        // The balance is stored as a string; a non-numeric value makes toInt throw. Example:
        // stored "120" with greatVideoPoints 10 saves "130". Int addition wraps past Int.MAX_VALUE.
        var coin = PrefsHelper.getString(activityContext, RewardKeys.appPointKey, "0")!!.toInt()

        coin = coin + RewardKeys.greatVideoPoints

        PrefsHelper.saveString(activityContext, RewardKeys.appPointKey, "" + coin)

        // Shows the value read back from preferences rather than the local sum, so the label
        // matches what was stored.
        tv_coin.setText(PrefsHelper.getString(activityContext, RewardKeys.appPointKey, "0") + " Coins")
    }

    override fun onResume() {
        super.onResume()
        // onCreate never fills the coin label, so this is its first fill and also refreshes it
        // when the user returns.
        tv_coin.setText(PrefsHelper.getString(activityContext, RewardKeys.appPointKey, "0") + " Coins")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
