/*
 * Fills three holder fields from the row view when built: the icon from iv_rewards_select_giftcard
 * and the two text views from tv_dollors and tv_coins. Each lookup fails if its view is missing or
 * has the wrong type, and unbind nulls all three.
 */
package earn.money.watch.earn.cric.tap.AdapterClass

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import earn.money.watch.earn.cric.tap.R

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
class `Rewards_Select_GiftCard_Adapter_Cric$viewHolder_ViewBinding`(target: Rewards_Select_GiftCard_Adapter_Cric.viewHolder, view: View) :
        Unbinder {
    private var target: Rewards_Select_GiftCard_Adapter_Cric.viewHolder? = target

    /**
     * Lookups run in field order, so the first missing view stops the rest.
     */
    init {
        target.iv_select_giftcard_icon = Utils.findRequiredViewAsType(view, R.id.iv_rewards_select_giftcard,
                "field 'iv_select_giftcard_icon'", ImageView::class.java)
        target.tv_select_giftcard_dollor = Utils.findRequiredViewAsType(view, R.id.tv_dollors,
                "field 'tv_select_giftcard_dollor'", TextView::class.java)
        target.tv_select_giftcard_coins = Utils.findRequiredViewAsType(view, R.id.tv_coins,
                "field 'tv_select_giftcard_coins'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        // Clearing target first makes a repeat unbind throw at the null check above.
        this.target = null
        target.iv_select_giftcard_icon = null
        target.tv_select_giftcard_dollor = null
        target.tv_select_giftcard_coins = null
    }
}
