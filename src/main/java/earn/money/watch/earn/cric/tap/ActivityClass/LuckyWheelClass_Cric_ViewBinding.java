/*
 * Connects a LuckyWheelClass_Cric instance to six views under a root View. These are the tv_coin,
 * tv_activity_title and tv_spin_left labels, the iv_back and tv_lucky_spin_now clickables, and the
 * iv_luck_spin image. Only iv_back and tv_lucky_spin_now get click listeners, and both forward to
 * target.onClick; the other views are only stored for the target to use. unbind, allowed once,
 * clears all six fields and both listeners.
 */
package earn.money.watch.earn.cric.tap.ActivityClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earn.money.watch.earn.cric.tap.R;

public final class LuckyWheelClass_Cric_ViewBinding implements Unbinder {
    private LuckyWheelClass_Cric target;

    private View viewBack;

    private View viewLuckySpinNow;

    public LuckyWheelClass_Cric_ViewBinding(final LuckyWheelClass_Cric target, View source) {
        this.target = target;

        View view;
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
        // This is bound after the title. If tv_lucky_spin_now is absent, the earlier fields are
        // already set but tv_spin_left and iv_luck_spin stay unset when the exception propagates.
        view = Utils.findRequiredView(source, R.id.tv_lucky_spin_now, "field 'tv_lucky_spin_now' and method 'onClick'");
        target.tv_lucky_spin_now = Utils.castView(view, R.id.tv_lucky_spin_now, "field 'tv_lucky_spin_now'", TextView.class);
        viewLuckySpinNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_spin_left = Utils.findRequiredViewAsType(source, R.id.tv_spin_left, "field 'tv_spin_left'", TextView.class);
        target.iv_luck_spin = Utils.findRequiredViewAsType(source, R.id.iv_luck_spin, "field 'iv_luck_spin'", ImageView.class);
    }

    @Override
    public void unbind() {
        LuckyWheelClass_Cric target = this.target;
        // this.target acts as the bound flag: it is non-null between construction and the first
        // unbind, and null after that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_coin = null;
        target.iv_back = null;
        target.tv_activity_title = null;
        target.tv_lucky_spin_now = null;
        target.tv_spin_left = null;
        target.iv_luck_spin = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLuckySpinNow.setOnClickListener(null);
        viewLuckySpinNow = null;
    }
}
