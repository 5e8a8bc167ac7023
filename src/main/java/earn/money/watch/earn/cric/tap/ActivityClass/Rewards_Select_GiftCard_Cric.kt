/*
 * Shows a grid of reward amounts for the gift card type chosen earlier and lets the user spend
 * stored points on one. onCreate binds the views, sets the title from the selected index, fills
 * the grid and shows an interstitial ad. A grid tap compares the stored balance with the tapped
 * cost. It then either deducts the cost and shows the request dialog, or shows the failure dialog.
 * Both dialogs offer a way back to the main screen or to the app's store page.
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

import earn.money.watch.earn.cric.tap.AdapterClass.Rewards_Select_GiftCard_Adapter_Cric
import earn.money.watch.earn.cric.tap.R

import unnamed.InterstitialAdHelper
import unnamed.NetworkUtils
import unnamed.PrefsHelper
import unnamed.RewardCatalog
import unnamed.RewardKeys

/**
 * ButterKnife injects the annotated views in onCreate, so none of these lateinit views may be read
 * before bind has run.
 */
class Rewards_Select_GiftCard_Cric : AppCompatActivity() {

    @BindView(R.id.tv_app_coin)
    lateinit var tv_coin: TextView

    @BindView(R.id.grid_rewards_select_giftcard_cric)
    lateinit var grid_select_giftcard: GridView

    @BindView(R.id.iv_back)
    lateinit var iv_back: ImageView

    @BindView(R.id.tv_activity_title)
    lateinit var tv_activity_title: TextView

    /**
     * The adapter is built in setupGrid from the same catalog arrays that onItemClick reads, so a
     * grid position indexes those arrays consistently.
     */
    lateinit var giftCardAdapter: Rewards_Select_GiftCard_Adapter_Cric
    lateinit var selectGiftCardContext: Context
    /**
     * requestDialog and failedDialog are replaced by a new Dialog on each tap. descView,
     * moreCoinsView and rateUsView are shared and point at whichever dialog was built last.
     */
    lateinit var requestDialog: Dialog
    lateinit var moreCoinsView: TextView
    lateinit var rateUsView: TextView
    lateinit var descView: TextView
    lateinit var failedDialog: Dialog

    protected override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This must be called before setContentView, which is why it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.rewards_select_giftcard_cric)
        // Binding must follow setContentView so the annotated ids can be found in the inflated
        // layout.
        ButterKnife.bind(this)
        selectGiftCardContext = this

        // RewardKeys.selectedGiftCardIndex must already hold a valid index into
        // paymentMethodNames, or this lookup fails.
        tv_activity_title.text = RewardCatalog.paymentMethodNames[RewardKeys.selectedGiftCardIndex]

        setupGrid()
        showInterstitialAd()
    }

    private fun setupGrid() {
        val cardImages = RewardCatalog.blankCardIcons
        val cardAmounts = RewardCatalog.rewardAmountLabels
        val cardCoinCosts = RewardCatalog.rewardPointCosts

        giftCardAdapter = Rewards_Select_GiftCard_Adapter_Cric(selectGiftCardContext, cardImages, cardAmounts, cardCoinCosts)
        grid_select_giftcard.adapter = giftCardAdapter
    }

    private fun showInterstitialAd() {
        InterstitialAdHelper.showInterstitialAd(selectGiftCardContext)
    }

    @OnClick(R.id.iv_back)
    fun onClick(view: View) {
        if (view.id == R.id.iv_back) {
            finish()
        }
    }

    @OnItemClick(R.id.grid_rewards_select_giftcard_cric)
    internal fun onItemClick(position: Int) {
        // The balance is kept as a string, and a stored value that is not an integer makes toInt
        // throw. Example: with "500" stored and a cost of "300", the first branch is taken.
        val userCoins = PrefsHelper.getString(selectGiftCardContext, RewardKeys.appPointKey, "0")!!.toInt()
        val requiredCoins = RewardCatalog.rewardPointCosts[position].toInt()

        // An equal balance is enough, so spending down to exactly zero is allowed.
        if (userCoins >= requiredCoins) {
            showRequestDialog()
            // Continuing the example, 500 minus 300 leaves 200, which is saved back as the string
            // "200" and shown at once.
            val remainingCoins = userCoins - requiredCoins
            PrefsHelper.saveString(selectGiftCardContext, RewardKeys.appPointKey, "" + remainingCoins)
            tv_coin.text = PrefsHelper.getString(selectGiftCardContext, RewardKeys.appPointKey, "0") + " Points"
        } else {
            // No points are deducted on this path.
            showFailedDialog()
        }
    }

    private fun showRequestDialog() {
        requestDialog = Dialog(selectGiftCardContext)
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        requestDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requestDialog.setContentView(R.layout.request_giftcard_cric)

        descView = requestDialog.findViewById<View>(R.id.tv_giftcard_desc) as TextView
        descView.text = "Thank You, Your Requested Gift Card was successfully generated. your gift card will send your registered email address after 6 -7 working days."

        moreCoinsView = requestDialog.findViewById<View>(R.id.tv_more_coins) as TextView
        moreCoinsView.setOnClickListener {
            requestDialog.dismiss()
            // The gift card request key is set to "1" before leaving, whichever dialog the button
            // sits in.
            PrefsHelper.saveString(selectGiftCardContext, RewardKeys.giftCardRequestKey, "1")
            val intent = Intent(selectGiftCardContext, MainActivity_Cric::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // This assignment replaces the flags added on the line above. The intent therefore
            // opens the main screen with new-task plus clear-task, which empties the existing back
            // stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        rateUsView = requestDialog.findViewById<View>(R.id.tv_rateus) as TextView
        rateUsView.setOnClickListener {
            requestDialog.dismiss()
            // Without a connection, the store page is not opened and only the no-internet message
            // is shown.
            if (NetworkUtils.isNetworkAvailable(selectGiftCardContext)) {
                try {
                    // The web store address is tried first. If no app can handle it, the market
                    // scheme for the same package is used instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                }
            } else {
                NetworkUtils.showNoInternetMessage(selectGiftCardContext)
            }
        }

        requestDialog.show()
    }

    /**
     * This mirrors showRequestDialog with a different layout and message, and its two buttons
     * behave the same way.
     */
    private fun showFailedDialog() {
        failedDialog = Dialog(selectGiftCardContext)
        failedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        failedDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        failedDialog.setContentView(R.layout.request_giftcard_failed)

        descView = failedDialog.findViewById<View>(R.id.tv_giftcard_desc) as TextView
        descView.text = "You don't have enough coins to get this card at the moment. Required a little bit more efforts and you will get it."

        moreCoinsView = failedDialog.findViewById<View>(R.id.tv_more_coins) as TextView
        moreCoinsView.setOnClickListener {
            failedDialog.dismiss()
            PrefsHelper.saveString(selectGiftCardContext, RewardKeys.giftCardRequestKey, "1")
            val intent = Intent(selectGiftCardContext, MainActivity_Cric::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        rateUsView = failedDialog.findViewById<View>(R.id.tv_rateus) as TextView
        rateUsView.setOnClickListener {
            failedDialog.dismiss()
            if (NetworkUtils.isNetworkAvailable(selectGiftCardContext)) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                }
            } else {
                NetworkUtils.showNoInternetMessage(selectGiftCardContext)
            }
        }

        failedDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The balance is refreshed each time the screen returns to the foreground, so changes
        // saved by other screens appear here.
        tv_coin.text = PrefsHelper.getString(selectGiftCardContext, RewardKeys.appPointKey, "0") + " Coins"
    }

    override fun onPause() {
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }
}
