/*
 * Wires views found under a root View into an AppoftheDayClass_Cric instance. The constructor
 * looks up the coin label, the back arrow and the title by id, stores them in the target's fields,
 * and routes back-arrow clicks to target.onClick. unbind reverses this exactly once: it nulls the
 * fields and detaches the listener, so the view tree no longer holds a reference to the target.
 */
package earn.money.watch.earn.cric.tap.ActivityClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earn.money.watch.earn.cric.tap.R;

public final class AppoftheDayClass_Cric_ViewBinding implements Unbinder {
    private AppoftheDayClass_Cric target;

    /**
     * Kept separately from target.iv_back because unbind nulls the target's fields before it still
     * needs this view to remove its listener.
     */
    private View viewBack;

    public AppoftheDayClass_Cric_ViewBinding(final AppoftheDayClass_Cric target, View source) {
        this.target = target;

        View view;
        // The lookup is required, so if the id is missing from source or the view has another
        // type, the call throws and the quoted field name appears in the message.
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
        AppoftheDayClass_Cric target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_coin = null;
        target.iv_back = null;
        target.tv_activity_title = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
