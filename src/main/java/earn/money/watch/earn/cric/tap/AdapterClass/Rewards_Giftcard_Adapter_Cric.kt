/*
 * Supplies a list view one gift card image row per drawable id in the array. New rows are inflated
 * from rewards_giftcard_listitem and given a holder whose ButterKnife binding fills the icon. The
 * holder is stored in the row's tag, so recycled rows reuse it and only get their image reset.
 */
package earn.money.watch.earn.cric.tap.AdapterClass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import earn.money.watch.earn.cric.tap.R

class Rewards_Giftcard_Adapter_Cric(private val mContext: Context, private val rewards_giftcard_icon: IntArray) : BaseAdapter() {

    override fun getCount(): Int {
        return rewards_giftcard_icon.size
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
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.rewards_giftcard_listitem, null)
            holder = viewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // Reuses the holder stored in the tag when this row was first inflated.
            holder = convertView.tag as viewHolder
        }
        // getCount returns the array size, so position is always a valid index here.
        holder.getRewardsIcon().setImageResource(rewards_giftcard_icon[position])
        return view
    }

    inner class viewHolder(view: View) {
        // Nullable so the binding can clear it on unbind
        @BindView(R.id.iv_rewards_giftcard)
        @JvmField
        var iv_rewards_icon: ImageView? = null

        fun getRewardsIcon(): ImageView {
            // The !! throws if unbind has nulled the field.
            return iv_rewards_icon!!
        }

        init {
            ButterKnife.bind(this, view)
        }
    }
}
