/*
 * Binds a Rewards_GiftCard_Cric instance to a GridView, a coin label, a back arrow and a title
 * found under a root View. Grid taps are passed by position to target.onItemClick$app_release, and
 * back-arrow taps go through a debounced listener to target.onClick. The grid and the back arrow
 * are also kept in this object, so unbind, which may run once, can detach their listeners after
 * nulling the target's four fields.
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

public final class Rewards_GiftCard_Cric_ViewBinding implements Unbinder {
    private Rewards_GiftCard_Cric target;

    private View viewGrid;

    private View viewBack;

    public Rewards_GiftCard_Cric_ViewBinding(final Rewards_GiftCard_Cric target, View source) {
        this.target = target;

        View view;
        // The grid is looked up as a plain View and then cast to GridView for the field. The
        // listener is set through AdapterView, the type that declares setOnItemClickListener.
        view = Utils.findRequiredView(source, R.id.grid_rewards_giftcard_cric, "field 'grid_rewards_giftcard' and method 'onItemClick$app_release'");
        target.grid_rewards_giftcard = Utils.castView(view, R.id.grid_rewards_giftcard_cric, "field 'grid_rewards_giftcard'", GridView.class);
        viewGrid = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position reaches the target, so the target must map it back to its own
                // data; the row id is ignored.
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
        Rewards_GiftCard_Cric target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.grid_rewards_giftcard = null;
        target.tv_coin = null;
        target.iv_back = null;
        target.tv_activity_title = null;

        ((AdapterView<?>) viewGrid).setOnItemClickListener(null);
        viewGrid = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
