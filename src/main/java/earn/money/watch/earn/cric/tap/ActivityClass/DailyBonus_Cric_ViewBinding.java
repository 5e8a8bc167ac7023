/*
 * Binds a DailyBonus_Cric instance to views under a root View. Three labels and two clickable
 * views are looked up by id and assigned to the target's fields, and both clickable views forward
 * to the same target.onClick. unbind may run only once; it nulls all five fields and removes both
 * listeners through the views this object keeps.
 */
package earn.money.watch.earn.cric.tap.ActivityClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earn.money.watch.earn.cric.tap.R;

public final class DailyBonus_Cric_ViewBinding implements Unbinder {
    private DailyBonus_Cric target;

    private View viewOpenNow;

    private View viewBack;

    /**
     * Every lookup is required: if an id is absent from source or the view has another type, the
     * call throws at once and names the field in the message. The layout passed in must therefore
     * already contain all five ids.
     */
    public DailyBonus_Cric_ViewBinding(final DailyBonus_Cric target, View source) {
        this.target = target;

        View view;
        target.tv_bonus_coins = Utils.findRequiredViewAsType(source, R.id.tv_bonus_coins, "field 'tv_bonus_coins'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open_now, "field 'tv_open_now' and method 'onClick'");
        target.tv_open_now = Utils.castView(view, R.id.tv_open_now, "field 'tv_open_now'", TextView.class);
        viewOpenNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so that the one shared handler can tell
                // tv_open_now from iv_back by its id.
                target.onClick(clicked);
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
        DailyBonus_Cric target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_bonus_coins = null;
        target.tv_open_now = null;
        target.tv_coin = null;
        target.iv_back = null;
        target.tv_activity_title = null;

        viewOpenNow.setOnClickListener(null);
        viewOpenNow = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
