/*
 * Offers a button that loads and plays a StartApp rewarded video and credits the stored coin
 * balance once the video has been watched to the end. A tap checks the network, shows a progress
 * indicator and starts the load. WatchVideoAdListener then shows the ad and hides the progress.
 * The video listener set here opens a non-cancelable dialog whose button adds the reward and shows
 * an interstitial ad.
 */
package earn.money.watch.earn.cric.tap.ActivityClass

import android.app.Dialog
import android.content.Context
import android.graphics.Color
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
import com.startapp.android.publish.adsCommon.VideoListener

import earn.money.watch.earn.cric.tap.R

import unnamed.InterstitialAdHelper
import unnamed.NetworkUtils
import unnamed.PrefsHelper
import unnamed.ProgressHelper
import unnamed.RewardKeys

class WatchVideoClass_Cric : AppCompatActivity() {

    @BindView(R.id.tv_app_coin)
    lateinit var tv_coin: TextView

    @BindView(R.id.tv_watch_great_video)
    lateinit var tv_watch_great_video: TextView

    @BindView(R.id.iv_back)
    lateinit var iv_back: ImageView

    @BindView(R.id.tv_activity_title)
    lateinit var tv_activity_title: TextView

    lateinit var context: Context
    lateinit var videoDialog: Dialog
    lateinit var videoDoneView: TextView

    protected override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.great_video_cric)
        ButterKnife.bind(this)
        context = this
        tv_activity_title.text = "Watch Video"

        showInterstitialAd()
    }

    private fun showInterstitialAd() {
        InterstitialAdHelper.showInterstitialAd(context)
    }

    @OnClick(R.id.tv_watch_great_video, R.id.iv_back)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_watch_great_video -> {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    loadVideoAd()
                } else {
                    NetworkUtils.showNoInternetMessage(context)
                }
            }
        }
    }

    private fun loadVideoAd() {
        ProgressHelper.showProgress(context, "Please wait video is loading.....")

        // A new ad object is made on each tap, and the listener receives this same instance so it
        // can show it once it has loaded.
        val startAppAd = StartAppAd(context)
        startAppAd.setVideoListener(object : VideoListener {
            // showRewardDialog is reached only from this completion callback; no other path in
            // this class credits coins.
            override fun onVideoCompleted() {
                showRewardDialog()
            }
        })

        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, WatchVideoAdListener(startAppAd))
    }

    private fun showRewardDialog() {
        videoDialog = Dialog(context)
        videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        videoDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        videoDialog.setContentView(R.layout.watch_great_videos_win_coins)
        // The dialog cannot be cancelled, so the reward is credited only through the done button.
        videoDialog.setCancelable(false)

        videoDoneView = videoDialog.findViewById<View>(R.id.tv_great_video_done) as TextView
        videoDoneView.setOnClickListener {
            videoDialog.dismiss()
            // The credit is applied after the dismiss and before the interstitial is shown.
            updateCoinCount()
            InterstitialAdHelper.showInterstitialAd(context)
        }

        videoDialog.show()
    }

    private fun updateCoinCount() {
        // Example: with "120" stored and watchVideoPoints of 10, the new total is 130, saved as
        // "130". A non-integer stored string makes toInt throw.
        val currentCoins = PrefsHelper.getString(context, RewardKeys.appPointKey, "0")!!.toInt()
        val updatedCoins = currentCoins + RewardKeys.watchVideoPoints
        PrefsHelper.saveString(context, RewardKeys.appPointKey, "" + updatedCoins)
        tv_coin.text = PrefsHelper.getString(context, RewardKeys.appPointKey, "0") + " Coins"
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored balance on every return to the foreground so the label matches the
        // saved value.
        tv_coin.text = PrefsHelper.getString(context, RewardKeys.appPointKey, "0") + " Coins"
    }

    override fun onPause() {
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }
}
