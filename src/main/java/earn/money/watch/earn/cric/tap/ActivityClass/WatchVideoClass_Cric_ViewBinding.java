/*
 * Connects the video screen's views to fields on target and sends clicks on two of them to
 * target.onClick. The constructor looks up each required view in source, stores it on target, and
 * keeps the two clickable views in its own fields. unbind later uses those fields to remove the
 * listeners. unbind clears the four target fields the constructor set and may run only once per
 * binding.
 */
package earn.money.watch.earn.cric.tap.ActivityClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earn.money.watch.earn.cric.tap.R;

/**
 * Binds WatchVideoClass_Cric's views. tv_watch_great_video and iv_back both call target.onClick,
 * which has to branch on the clicked view's id.
 */
public final class WatchVideoClass_Cric_ViewBinding implements Unbinder {
    private WatchVideoClass_Cric target;

    /**
     * Held only so unbind can detach this view's listener; the matching field on target is cleared
     * separately.
     */
    private View viewWatchGreatVideo;

    private View viewBack;

    public WatchVideoClass_Cric_ViewBinding(final WatchVideoClass_Cric target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when source has no view with this id, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_watch_great_video, "field 'tv_watch_great_video' and method 'onClick'");
        target.tv_watch_great_video = Utils.castView(view, R.id.tv_watch_great_video, "field 'tv_watch_great_video'", TextView.class);
        viewWatchGreatVideo = view;
        // Extending DebouncingOnClickListener means a second tap is dropped until the listener
        // re-enables itself, so quick double taps reach onClick once.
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
        WatchVideoClass_Cric target = this.target;
        // A second call fails here, before it can reach the already nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_watch_great_video = null;
        target.tv_coin = null;
        target.iv_back = null;
        target.tv_activity_title = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the activity reachable.
        viewWatchGreatVideo.setOnClickListener(null);
        viewWatchGreatVideo = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
