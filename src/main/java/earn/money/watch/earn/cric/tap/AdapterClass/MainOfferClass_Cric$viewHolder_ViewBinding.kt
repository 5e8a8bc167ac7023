/*
 * Fills the holder's icon field from the row view when built, failing if that id is missing or is
 * not an ImageView, and nulls the field again on unbind.
 */
package earn.money.watch.earn.cric.tap.AdapterClass

import android.view.View
import android.widget.ImageView

import butterknife.Unbinder
import butterknife.internal.Utils

import earn.money.watch.earn.cric.tap.R

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
class `MainOfferClass_Cric$viewHolder_ViewBinding`(target: MainOfferClass_Cric.viewHolder, view: View) : Unbinder {
    private var target: MainOfferClass_Cric.viewHolder? = target

    init {
        target.iv_main_offer_icon = Utils.findRequiredViewAsType(view, R.id.iv_main_offer_icon, "field 'iv_main_offer_icon'", ImageView::class.java)
    }

    override fun unbind() {
        // A null target marks a finished unbind, so a second call throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.iv_main_offer_icon = null
    }
}
