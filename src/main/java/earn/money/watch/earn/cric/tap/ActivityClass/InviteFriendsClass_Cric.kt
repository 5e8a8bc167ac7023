/*
 * Shows a screen that shares a referral invitation through the system share chooser. onCreate
 * binds the views, sets the title and shows an interstitial. onResume shows the coin balance from
 * the same preference key that the video screen credits. Tapping invite builds a plain-text
 * message from the app name and referral-code string resources, plus a store link built from this
 * package name.
 */
package earn.money.watch.earn.cric.tap.ActivityClass

import android.content.Context
import android.content.Intent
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

class InviteFriendsClass_Cric : AppCompatActivity() {

    lateinit var activityContext: Context

    @BindView(R.id.tv_activity_title)
    lateinit var tv_activity_title: TextView
    @BindView(R.id.tv_app_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.iv_back) lateinit var iv_back: ImageView
    @BindView(R.id.tv_invite_friends) lateinit var tv_invite_friends: TextView



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.invite_friends_cric)

        ButterKnife.bind(this)
        activityContext = this
        tv_activity_title.setText("Invite Friends")

        showInterstitialAd()
    }

    private fun showInterstitialAd() {
        InterstitialAdHelper.showInterstitialAd(activityContext)
    }


    @OnClick(R.id.iv_back, R.id.tv_invite_friends)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()

            R.id.tv_invite_friends -> {
                // Concatenates the app name, the referral code resource and fixed promotional
                // text, which ends in "Get it here:-" so the link appended below follows it.
                val textToSend = resources.getString(R.string.app_name) + "\nEnter this Invitation Code " + resources.getString(R.string.cric_referral_code) + " Our Best  Earn Money : Watch & Earn Online Application for Android. Install application within using this code get 400 Bonus Coins.\nGet it here:-"
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                // The link uses packageName, so it always points to this installed app's own store
                // page, placed after a blank line.
                shareIntent.putExtra(Intent.EXTRA_TEXT, textToSend + "\n\n" + "https://play.google.com/store/apps/details?id=" + packageName)
                // createChooser makes the picker appear on every tap, even if the user has a
                // default share app.
                startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.app_name)))
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reads the same key that the video screen writes, so coins earned there show here once
        // this screen resumes.
        tv_coin.setText(PrefsHelper.getString(activityContext, RewardKeys.appPointKey, "0") + " Coins")
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
