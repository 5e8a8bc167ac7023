/*
 * Supplies a list view rows that each show a gift card icon, a dollar text and a coin count. The
 * row count comes from the dollar array, and both text arrays are read at the row position, while
 * the icon comes from one shared index. Rows are inflated once, bound through ButterKnife, and
 * keep their holder in the view tag for reuse.
 */
package earn.money.watch.earn.cric.tap.AdapterClass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import earn.money.watch.earn.cric.tap.R

import unnamed.RewardKeys

class Rewards_Select_GiftCard_Adapter_Cric(private val mContext: Context, private val rewards_select_giftcard_icon: IntArray, private val rewards_select_gift_card_dollor: Array<String>, private val rewards_select_gift_card_coins: Array<String>) : BaseAdapter() {

    /**
     * The coins array must be at least as long as the dollar array, since getView reads both at
     * every position below this count.
     */
    override fun getCount(): Int {
        return rewards_select_gift_card_dollor.size
    }

    override fun getItem(position: Int): Any? {
        return null;
    }

    override fun getItemId(position: Int): Long {
        return 0;
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: viewHolder

        if (convertView == null) {
            // Only a row with no recycled view gets inflated and bound.
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.rewards_select_giftcard_listitem, null)
            holder = viewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // Takes the holder stored when this row was first inflated.
            holder = convertView.tag as viewHolder
        }
        // Every row gets the same icon, indexed by RewardKeys.selectedGiftCardIndex rather than
        // position. That value must lie within the icon array.
        holder.getSelectGiftcardIcon().setImageResource(rewards_select_giftcard_icon[RewardKeys.selectedGiftCardIndex])
        holder.getSelectGiftcardDollor().setText(rewards_select_gift_card_dollor[position])
        // A coin string of 250 shows as 250 Coins.
        holder.getSelectGiftcardCoins().setText(rewards_select_gift_card_coins[position] + " Coins")
        return view
    }

    inner class viewHolder(view: View) {
        // Nullable so the binding can clear them on unbind
        @BindView(R.id.iv_rewards_select_giftcard)
        @JvmField
        var iv_select_giftcard_icon: ImageView? = null

        @BindView(R.id.tv_dollors)
        @JvmField
        var tv_select_giftcard_dollor: TextView? = null

        @BindView(R.id.tv_coins)
        @JvmField
        var tv_select_giftcard_coins: TextView? = null

        fun getSelectGiftcardIcon(): ImageView {
            // Each getter throws through !! if unbind has nulled its field.
            return iv_select_giftcard_icon!!
        }

        fun getSelectGiftcardDollor(): TextView {
            return tv_select_giftcard_dollor!!
        }

        fun getSelectGiftcardCoins(): TextView {
            return tv_select_giftcard_coins!!
        }

        init {
            ButterKnife.bind(this, view)
        }
    }
}
