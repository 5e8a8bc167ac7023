/*
 * Shows the gift card list. It fills a grid with RewardCatalog.giftCardIcons, requests an
 * interstitial on create and shows the coin balance on each resume. Tapping a card, when the
 * network is available, stores the tapped position in the shared RewardKeys.selectedGiftCardIndex
 * and then opens Rewards_Select_GiftCard_Cric. The index travels through that shared field rather
 * than through the Intent, so it is written before the screen starts. When offline, the index
 * keeps its previous value and a no-internet message is shown.
 */
package earn.money.watch.earn.cric.tap.ActivityClass

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick

import earn.money.watch.earn.cric.tap.AdapterClass.Rewards_Giftcard_Adapter_Cric
import earn.money.watch.earn.cric.tap.R

import unnamed.InterstitialAdHelper
import unnamed.NetworkUtils
import unnamed.PrefsHelper
import unnamed.RewardCatalog
import unnamed.RewardKeys

class Rewards_GiftCard_Cric : AppCompatActivity() {
    lateinit var context: Context

    @BindView(R.id.grid_rewards_giftcard_cric)
    lateinit var grid_rewards_giftcard: GridView

    @BindView(R.id.iv_back)
    lateinit var iv_back: ImageView

    @BindView(R.id.tv_activity_title)
    lateinit var tv_activity_title: TextView

    @BindView(R.id.tv_app_coin)
    lateinit var tv_coin: TextView

    lateinit var rewardsAdapter: Rewards_Giftcard_Adapter_Cric

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rewards_giftcard_cric)
        ButterKnife.bind(this)
        // Assigned before setupGridAdapter and showInterstitialAd, which both use it.
        context = this@Rewards_GiftCard_Cric

        setupGridAdapter()
        showInterstitialAd()

        tv_activity_title.text = "Gift Card"
    }

    @OnClick(R.id.iv_back)
    fun onClick(aView: View){
        when(aView.id){
            R.id.iv_back->{
                finish()
            }
        }
    }

    private fun setupGridAdapter() {

        // Tile positions follow this list's order, and that position is what onItemClick stores as
        // the selected index.
        val giftCardIconList = RewardCatalog.giftCardIcons
        rewardsAdapter = Rewards_Giftcard_Adapter_Cric(context, giftCardIconList)

        grid_rewards_giftcard.adapter = rewardsAdapter
    }

    private fun showInterstitialAd() {
        InterstitialAdHelper.showInterstitialAd(context)
    }

    @OnItemClick(R.id.grid_rewards_giftcard_cric)
    internal fun onItemClick(position: Int) {
        if(NetworkUtils.isNetworkAvailable(context)){
            val giftCardSelect = Intent(context, Rewards_Select_GiftCard_Cric::class.java)
            // Written before startActivity so the opened screen sees this tap; for example,
            // tapping the third tile stores 2.
            RewardKeys.selectedGiftCardIndex = position
            startActivity(giftCardSelect)
        }else{
            NetworkUtils.showNoInternetMessage(context)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume from appPointKey, defaulting to "0", so a balance changed on the
        // selection screen is shown on return.
        tv_coin.text = PrefsHelper.getString(context, RewardKeys.appPointKey, "0") + " Coins"
    }
}
