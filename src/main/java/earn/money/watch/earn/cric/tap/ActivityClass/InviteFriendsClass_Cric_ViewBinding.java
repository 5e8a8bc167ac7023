/*
 * Binds an InviteFriendsClass_Cric instance to its invite label, coin label, back arrow and title
 * under a root View. Clicks on tv_invite_friends and iv_back both go through debounced listeners
 * to target.onClick, which receives the clicked view so it can tell them apart. Both clickable
 * views are kept here as well, so unbind, which works only once, can detach their listeners after
 * nulling the target's four fields.
 */
package earn.money.watch.earn.cric.tap.ActivityClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earn.money.watch.earn.cric.tap.R;

public final class InviteFriendsClass_Cric_ViewBinding implements Unbinder {
    private InviteFriendsClass_Cric target;

    private View viewInviteFriends;

    private View viewBack;

    /**
     * Lookups run in the order written. A missing id stops the constructor with an exception, and
     * any target fields assigned before that point stay assigned.
     */
    public InviteFriendsClass_Cric_ViewBinding(final InviteFriendsClass_Cric target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_invite_friends, "field 'tv_invite_friends' and method 'onClick'");
        target.tv_invite_friends = Utils.castView(view, R.id.tv_invite_friends, "field 'tv_invite_friends'", TextView.class);
        viewInviteFriends = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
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
        InviteFriendsClass_Cric target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_invite_friends = null;
        target.tv_coin = null;
        target.iv_back = null;
        target.tv_activity_title = null;

        // Listeners are removed through this object's own fields because the target's copies were
        // nulled just above.
        viewInviteFriends.setOnClickListener(null);
        viewInviteFriends = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
