/*
 * Runs the home screen. On create it shows a splash ad only when the gift-card-request preference
 * is empty, and otherwise clears that preference. It then sets the layout, binds views, fills the
 * offer grid and, on first run, credits a welcome bonus and shows its dialog. Grid taps open
 * feature screens after a connectivity check, and the rewards label opens the gift card screen.
 * The coin balance is a decimal string in PrefsHelper under appPointKey: addBonusCoins writes it,
 * and onResume reads it back into the label. mainContext must be set before setupGridAdapter and
 * showWelcomeDialog run, because both use it.
 */
package earn.money.watch.earn.cric.tap.ActivityClass

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick

import com.startapp.android.publish.ads.splash.SplashConfig
import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.VideoListener
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

import earn.money.watch.earn.cric.tap.AdapterClass.MainOfferClass_Cric
import earn.money.watch.earn.cric.tap.R

import unnamed.NetworkUtils
import unnamed.PrefsHelper
import unnamed.ProgressHelper
import unnamed.RewardCatalog
import unnamed.RewardKeys

class MainActivity_Cric : AppCompatActivity() {
     /**
      * Assigned in onCreate before the grid or dialog are built; reading it before then throws
      * UninitializedPropertyAccessException.
      */
     lateinit var mainContext: Context
     lateinit var mainOfferAdapter: MainOfferClass_Cric
     /**
      * This field and the two below are set only inside showWelcomeDialog, so only that dialog's
      * listeners use them.
      */
     lateinit var welcomeBonusDialog: Dialog
     lateinit var welcomeWatchVideoText: TextView
     lateinit var  closeIcon: ImageView

    /**
     * Filled by ButterKnife.bind in onCreate; the bound fields can be used only after that call.
     */
    @BindView(R.id.tv_app_coin)
    lateinit var tv_coin: TextView

    @BindView(R.id.grid_main_cric)
    lateinit var gridview: GridView

    @BindView(R.id.tv_rewards)
    lateinit var tv_rewards: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty value shows the splash. Any other value is reset to "", so for example a stored
        // "x" skips the splash once and the next launch shows it again.
        val giftCardRequested = PrefsHelper.getString(this@MainActivity_Cric, RewardKeys.giftCardRequestKey, "")
        if(giftCardRequested!!.equals("", ignoreCase = true)) {
            StartAppAd.showSplash(
                this@MainActivity_Cric, savedInstanceState,
                SplashConfig()
                    .setTheme(SplashConfig.Theme.OCEAN)
                    .setAppName(getResources().getString(R.string.app_name))
                    .setLogo(R.drawable.ic_launcher)
                    .setOrientation(SplashConfig.Orientation.PORTRAIT)
            )
        }
        else{
            PrefsHelper.saveString(this@MainActivity_Cric, RewardKeys.giftCardRequestKey, "")
        }


        setContentView(R.layout.activity_main_cric)

        // Must follow setContentView, because ButterKnife looks up the bound ids in the inflated
        // layout.
        ButterKnife.bind(this)

        // Set before setupGridAdapter, which hands this context to the adapter.
        mainContext = this@MainActivity_Cric

        setupGridAdapter()


        // An empty welcome-point flag means the bonus has not been shown yet. Showing it stores
        // "1", so the dialog and its bonus come once.
        val welcomePointStatus = PrefsHelper.getString(mainContext, RewardKeys.welcomePointKey, "")
        if(welcomePointStatus!!.equals("",ignoreCase = true)){
            showWelcomeDialog()
        }


    }

    /**
     * Only tv_rewards is bound to this handler, so the when has a single branch.
     */
    @OnClick(R.id.tv_rewards)
    fun onClick(aView: View){
        when(aView.id){
            R.id.tv_rewards->{
                startActivity(Intent(mainContext, Rewards_GiftCard_Cric::class.java))
            }
        }
    }

    private fun setupGridAdapter() {

        // onItemClick maps grid positions to screens in the order of this list, so reordering it
        // changes what each tile opens.
        val offerIconList = RewardCatalog.offerIcons
        mainOfferAdapter = MainOfferClass_Cric(mainContext, offerIconList)

        gridview.adapter = mainOfferAdapter

    }

    private fun showWelcomeDialog() {
        // The bonus is credited and the flag set to "1" before the dialog is built, so both take
        // effect however the dialog is later closed.
        addBonusCoins()
        PrefsHelper.saveString(mainContext, RewardKeys.welcomePointKey, "1")
        welcomeBonusDialog = Dialog(mainContext)
        welcomeBonusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        welcomeBonusDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        welcomeBonusDialog.setContentView(R.layout.welcome_bonus)
        // Back presses and outside touches don't close the dialog; only the close icon and the
        // watch-video text dismiss it.
        welcomeBonusDialog.setCancelable(false)

        // findViewById returns null when welcome_bonus has no iv_close, and the cast then throws.
        closeIcon = welcomeBonusDialog.findViewById<View>(R.id.iv_close) as ImageView
        closeIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                welcomeBonusDialog.dismiss()
                PrefsHelper.saveString(mainContext, RewardKeys.welcomePointKey, "1")
            }
        })

        welcomeWatchVideoText = welcomeBonusDialog.findViewById<View>(R.id.tv_welcome_watch_video) as TextView
        welcomeWatchVideoText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                welcomeBonusDialog.dismiss()
                PrefsHelper.saveString(mainContext, RewardKeys.welcomePointKey, "1")
                // The progress indicator stays up until one of the two ad callbacks below hides
                // it.
                ProgressHelper.showProgress(mainContext, "Please wait video is loading.....")
                var startAppAd = StartAppAd(mainContext)
                startAppAd.setVideoListener(object : VideoListener {
                    override fun onVideoCompleted() {

                    }
                })
                // showAd is called only from onReceiveAd, because the rewarded video can't be
                // shown until loading finishes; on failure, only the progress indicator is
                // removed.
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO,
                    object : AdEventListener {
                        override fun onReceiveAd(ad: Ad) {
                            startAppAd.showAd()
                            ProgressHelper.hideProgress()
                        }

                        override fun onFailedToReceiveAd(ad: Ad) {
                            ProgressHelper.hideProgress()
                        }
                    })
            }
        })

        welcomeBonusDialog.show()
    }

    /**
     * The balance is stored as a decimal string. parseInt throws NumberFormatException if the
     * stored text is not an integer. For example, if welcomeBonusPoints were 10, a stored "50"
     * would become "60".
     */
    private fun addBonusCoins() {

        val coins = Integer.parseInt(PrefsHelper.getString(mainContext, RewardKeys.appPointKey, "0"))
        val addCoins = coins + RewardKeys.welcomeBonusPoints
        PrefsHelper.saveString(mainContext, RewardKeys.appPointKey, "" + addCoins)

    }

    /**
     * Positions follow the order of RewardCatalog.offerIcons. Each tile checks connectivity
     * first and otherwise shows the no-internet message. Positions above 8 do nothing.
     */
    @OnItemClick(R.id.grid_main_cric)
    internal fun onItemClick(position: Int) {
        if(position == 0){
            if(NetworkUtils.isNetworkAvailable(mainContext)){
                startActivity(Intent(mainContext, DailyBonus_Cric::class.java))
            }else{
                NetworkUtils.showNoInternetMessage(mainContext)
            }
        }else if(position == 1){
            if(NetworkUtils.isNetworkAvailable(mainContext)){
                startActivity(Intent(mainContext, OfferWallTask_Cric::class.java))
            }else{
                NetworkUtils.showNoInternetMessage(mainContext)
            }
        }else if(position == 2){
            if(NetworkUtils.isNetworkAvailable(mainContext)){
                startActivity(Intent(mainContext, AppoftheDayClass_Cric::class.java))
            }else{
                NetworkUtils.showNoInternetMessage(mainContext)
            }
        }
        else if(position == 3){
            if(NetworkUtils.isNetworkAvailable(mainContext)){
                startActivity(Intent(mainContext, LuckyWheelClass_Cric::class.java))
            }else{
                NetworkUtils.showNoInternetMessage(mainContext)
            }
        }
        else if(position == 4){
            // Opens this app's own store page by package name. If no activity handles the web
            // address, ActivityNotFoundException leads to the market-scheme address.
            if(NetworkUtils.isNetworkAvailable(mainContext)){
                try
                {
                    val uri = "https://play.google.com/store/apps/details?id=$packageName"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
                catch (exception: ActivityNotFoundException)
                {
                    val uri = "market://details?id=$packageName"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
            }else{
                NetworkUtils.showNoInternetMessage(mainContext)
            }
        }
        else if(position == 5){
            if(NetworkUtils.isNetworkAvailable(mainContext)){
                startActivity(Intent(mainContext, WatchVideoClass_Cric::class.java))
            }else{
                NetworkUtils.showNoInternetMessage(mainContext)
            }
        }
        else if(position == 6){
            // Position 6 opens the same OfferWallTask_Cric screen as position 1.
            if(NetworkUtils.isNetworkAvailable(mainContext)){
                startActivity(Intent(mainContext, OfferWallTask_Cric::class.java))
            }else{
                NetworkUtils.showNoInternetMessage(mainContext)
            }
        }
        else if(position == 7){
            if(NetworkUtils.isNetworkAvailable(mainContext)){
                startActivity(Intent(mainContext, GreatVideoClass_Cric::class.java))
            }else{
                NetworkUtils.showNoInternetMessage(mainContext)
            }
        }
        else if(position == 8){
            if(NetworkUtils.isNetworkAvailable(mainContext)){
                startActivity(Intent(mainContext, InviteFriendsClass_Cric::class.java))
            }else{
                NetworkUtils.showNoInternetMessage(mainContext)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so coins added in onCreate or in other screens show here; a
        // missing value displays as "0 Coins".
        tv_coin.text = PrefsHelper.getString(mainContext, RewardKeys.appPointKey, "0") + " Coins"
    }
}
