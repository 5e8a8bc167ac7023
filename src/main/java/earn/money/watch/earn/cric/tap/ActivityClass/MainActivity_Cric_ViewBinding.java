/*
 * Binds a MainActivity_Cric instance to a GridView, a rewards label and a coin label under a root
 * View. Taps on grid cells go to target.onItemClick$app_release with the cell position. Taps on
 * tv_rewards go through a debounced listener to target.onClick. unbind, allowed once, nulls the
 * three fields and removes both listeners.
 */
package earn.money.watch.earn.cric.tap.ActivityClass;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earn.money.watch.earn.cric.tap.R;

public final class MainActivity_Cric_ViewBinding implements Unbinder {
    private MainActivity_Cric target;

    private View viewGrid;

    private View viewRewards;

    public MainActivity_Cric_ViewBinding(final MainActivity_Cric target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.grid_main_cric, "field 'gridview' and method 'onItemClick$app_release'");
        target.gridview = Utils.castView(view, R.id.grid_main_cric, "field 'gridview'", GridView.class);
        viewGrid = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick$app_release(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rewards, "field 'tv_rewards' and method 'onClick'");
        target.tv_rewards = Utils.castView(view, R.id.tv_rewards, "field 'tv_rewards'", TextView.class);
        viewRewards = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_app_coin, "field 'tv_coin'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity_Cric target = this.target;
        // A second unbind throws here because the first one set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridview = null;
        target.tv_rewards = null;
        target.tv_coin = null;

        ((AdapterView<?>) viewGrid).setOnItemClickListener(null);
        viewGrid = null;
        viewRewards.setOnClickListener(null);
        viewRewards = null;
    }
}
