/*
 * Fills the holder's iv_rewards_icon field from the row's iv_rewards_giftcard view when built,
 * failing if that view is absent or is not an ImageView, and nulls the field on unbind.
 */
package earn.money.watch.earn.cric.tap.AdapterClass

import android.view.View
import android.widget.ImageView

import butterknife.Unbinder
import butterknife.internal.Utils

import earn.money.watch.earn.cric.tap.R

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
class `Rewards_Giftcard_Adapter_Cric$viewHolder_ViewBinding`(target: Rewards_Giftcard_Adapter_Cric.viewHolder, view: View) :
        Unbinder {
    private var target: Rewards_Giftcard_Adapter_Cric.viewHolder? = target

    init {
        target.iv_rewards_icon = Utils.findRequiredViewAsType(view, R.id.iv_rewards_giftcard, "field 'iv_rewards_icon'",
                ImageView::class.java)
    }

    override fun unbind() {
        // A null target means unbind already ran, so a repeat call throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.iv_rewards_icon = null
    }
}
