/*
 * Shows the App Task screen. On creation it binds its views with ButterKnife, sets the title and
 * shows an interstitial ad. It shows the stored coin balance each time the screen resumes, and the
 * back arrow closes it.
 */
package earn.money.watch.earn.cric.tap.ActivityClass

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.content.Context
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

class AppoftheDayClass_Cric : AppCompatActivity() {

    @BindView(R.id.iv_back)
    lateinit var iv_back: ImageView
    @BindView(R.id.tv_app_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.tv_activity_title)
    lateinit var tv_activity_title: TextView

    /**
     * Holds this activity itself once onCreate runs, and is passed to the ad and preference
     * helpers.
     */
    lateinit var activity_context: Context


    @OnClick(
        R.id.iv_back
    )
    fun onClick(aView: View) {
        when (aView.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.app_of_the_day_cric)
        // Binding must follow setContentView, because the bound views live in that layout and the
        // title is set just below.
        ButterKnife.bind(this)
        activity_context = this
        tv_activity_title.text = "App Task"
        showInterstitialAd()
    }

    private fun showInterstitialAd() {
        InterstitialAdHelper.showInterstitialAd(activity_context);
    }

    /**
     * The balance is read on every resume rather than once in onCreate, so a balance changed on
     * another screen shows when the user comes back; a missing value shows as 0 Coins.
     */
    override fun onResume() {
        super.onResume()
        tv_coin.setText(
            PrefsHelper.getString(
                activity_context,
                RewardKeys.appPointKey, "0"
            ) + " Coins"
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
