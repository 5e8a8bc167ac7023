/*
 * Binds a Rewards_Select_GiftCard_Cric instance to its GridView, coin label, back arrow and title
 * under a root View. Grid taps are sent by position to target.onItemClick$app_release, and
 * debounced back-arrow taps go to target.onClick. unbind must be called at most once; it nulls the
 * four target fields and then removes both listeners through the views held here.
 */
package earn.money.watch.earn.cric.tap.ActivityClass;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earn.money.watch.earn.cric.tap.R;

public final class Rewards_Select_GiftCard_Cric_ViewBinding implements Unbinder {
    private Rewards_Select_GiftCard_Cric target;

    private View viewGrid;

    private View viewBack;

    /**
     * All four ids must be present in source. A missing id, or a view of the wrong type, throws
     * with the quoted field name, after any fields bound before it have already been set.
     */
    public Rewards_Select_GiftCard_Cric_ViewBinding(final Rewards_Select_GiftCard_Cric target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.grid_rewards_select_giftcard_cric, "field 'grid_select_giftcard' and method 'onItemClick$app_release'");
        target.grid_select_giftcard = Utils.castView(view, R.id.grid_rewards_select_giftcard_cric, "field 'grid_select_giftcard'", GridView.class);
        viewGrid = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Grid item clicks are not debounced, so repeated taps on a cell each reach the
                // target; a tap on the first cell passes position 0.
                target.onItemClick$app_release(position);
            }
        });
        target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_app_coin, "field 'tv_coin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tv_activity_title'", TextView.class);
    }

    @Override
    public void unbind() {
        Rewards_Select_GiftCard_Cric target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.grid_select_giftcard = null;
        target.tv_coin = null;
        target.iv_back = null;
        target.tv_activity_title = null;

        ((AdapterView<?>) viewGrid).setOnItemClickListener(null);
        viewGrid = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
