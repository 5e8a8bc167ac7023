/*
 * Attaches a GreatVideoClass_Cric instance to its views. The constructor resolves
 * tv_watch_great_video, the coin label, the back arrow and the title from a root View into the
 * target's fields. Clicks on tv_watch_great_video and on the back arrow go to target.onClick. Both
 * clickable views are also kept here, so unbind can detach their listeners after it has cleared
 * the target's fields.
 */
package earn.money.watch.earn.cric.tap.ActivityClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earn.money.watch.earn.cric.tap.R;

public final class GreatVideoClass_Cric_ViewBinding implements Unbinder {
    private GreatVideoClass_Cric target;

    private View viewWatchGreatVideo;

    private View viewBack;

    public GreatVideoClass_Cric_ViewBinding(final GreatVideoClass_Cric target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_watch_great_video, "field 'tv_watch_great_video' and method 'onClick'");
        target.tv_watch_great_video = Utils.castView(view, R.id.tv_watch_great_video, "field 'tv_watch_great_video'", TextView.class);
        viewWatchGreatVideo = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // dispatched, so a quick double tap reaches onClick once rather than twice.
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
        GreatVideoClass_Cric target = this.target;
        // this.target is cleared before anything else, so a second unbind call fails on this check
        // instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_watch_great_video = null;
        target.tv_coin = null;
        target.iv_back = null;
        target.tv_activity_title = null;

        viewWatchGreatVideo.setOnClickListener(null);
        viewWatchGreatVideo = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
