/*
 * Binds an OfferWallTask_Cric instance to its coin label, back arrow and title under a root View,
 * and forwards back-arrow clicks to target.onClick through a debounced listener. unbind clears
 * those three fields and the listener, and throws if it is run a second time.
 */
package earn.money.watch.earn.cric.tap.ActivityClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earn.money.watch.earn.cric.tap.R;

public final class OfferWallTask_Cric_ViewBinding implements Unbinder {
    private OfferWallTask_Cric target;

    private View viewBack;

    public OfferWallTask_Cric_ViewBinding(final OfferWallTask_Cric target, View source) {
        this.target = target;

        View view;
        target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_app_coin, "field 'tv_coin'", TextView.class);
        // findRequiredView is used here instead of findRequiredViewAsType because the untyped view
        // is needed twice: once cast into the target field and once kept in viewBack for unbind.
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
        OfferWallTask_Cric target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_coin = null;
        target.iv_back = null;
        target.tv_activity_title = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
