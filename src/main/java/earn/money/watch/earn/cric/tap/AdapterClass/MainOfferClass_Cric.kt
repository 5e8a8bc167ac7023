/*
 * Feeds a list view one image row per drawable id in the given array. Each new row is inflated
 * once and gets a holder, whose ButterKnife binding fills the icon field. The holder is kept in
 * the row's tag, so a recycled row skips inflation and lookup and only has its image swapped.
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

class MainOfferClass_Cric(private val mContext: Context, private val main_offer_image_icon: IntArray) : BaseAdapter() {

    override fun getCount(): Int {
        return main_offer_image_icon.size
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
            view = inflater.inflate(R.layout.activity_main_listitem, null)
            holder = viewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // Reuses the holder stored in the tag when this row was first inflated.
            holder = convertView.tag as viewHolder
        }
        // Position indexes the array directly, and the count equals its size, so the index stays
        // in range.
        holder.getMainOfferIcon().setImageResource(main_offer_image_icon[position])
        return view
    }

    inner class viewHolder(view: View) {
        // Nullable so the binding can clear it on unbind
        @BindView(R.id.iv_main_offer_icon)
        @JvmField
        var iv_main_offer_icon: ImageView? = null

        fun getMainOfferIcon(): ImageView {
            // The !! throws if unbind has already nulled the field.
            return iv_main_offer_icon!!
        }

        init {
            ButterKnife.bind(this, view)
        }
    }
}
