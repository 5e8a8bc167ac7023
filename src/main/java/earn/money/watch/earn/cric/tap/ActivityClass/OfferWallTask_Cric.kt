/*
 * Shows the offerwall screen. On create it sets the title to "Offerwall" and requests an
 * interstitial through InterstitialAdHelper. Each resume refreshes the coin label from the
 * appPointKey preference shared with the other screens, and the back icon finishes the activity.
 */
package earn.money.watch.earn.cric.tap.ActivityClass

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import earn.money.watch.earn.cric.tap.R

import unnamed.InterstitialAdHelper
import unnamed.PrefsHelper
import unnamed.RewardKeys

class OfferWallTask_Cric :AppCompatActivity() {
    lateinit var context: Context

    @BindView(R.id.iv_back)
    lateinit var iv_back: ImageView

    @BindView(R.id.tv_activity_title)
    lateinit var tv_activity_title: TextView

    @BindView(R.id.tv_app_coin)
    lateinit var tv_coin: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView; Android throws if a window feature is requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.offetwall_task_cric)
        ButterKnife.bind(this)
        // Set before showInterstitialAd, which passes this context to the helper.
        context = this@OfferWallTask_Cric
        tv_activity_title.text = "Offerwall"

        showInterstitialAd()
    }

    @OnClick(R.id.iv_back)
    fun onClick(aView: View){
        when(aView.id){
            R.id.iv_back->{
                finish()
            }
        }
    }

    private fun showInterstitialAd() {
        InterstitialAdHelper.showInterstitialAd(context)
    }


    override fun onResume() {
        super.onResume()
        // Reloaded on each resume, so a balance changed elsewhere appears on return; an unset
        // value shows "0 Coins".
        tv_coin.text = PrefsHelper.getString(context, RewardKeys.appPointKey, "0") + " Coins"
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
