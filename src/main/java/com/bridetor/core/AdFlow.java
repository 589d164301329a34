package com.bridetor.core;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * An ad flow built by AdFlowBuilder. It tries its sources in order and shows the first that loads.
 */
public class AdFlow {
    public static final int EVENT_LOADED = 1;
    public static final int EVENT_CLICKED = 2;

    private final Activity activity;
    private final List<AdSource> sources;
    private final Listener listener;
    private final ClickCallback clickCallback;
    private final Class<? extends Activity> nextActivity;

    AdFlow(Activity activity, List<AdSource> sources, Listener listener, ClickCallback clickCallback, Class<? extends Activity> nextActivity) {
        this.activity = activity;
        this.sources = sources;
        this.listener = listener;
        this.clickCallback = clickCallback;
        this.nextActivity = nextActivity;
    }

    /**
     * Shows an ad, then leaves: when the ad is closed, or when no source loads, the next screen
     * starts and the current one finishes.
     */
    public void showAndLeave() {
        run(0, true);
    }

    /**
     * Shows an ad without leaving the screen.
     */
    public void show() {
        run(0, false);
    }

    private void run(final int index, final boolean leave) {
        if (index >= sources.size()) {
            if (leave) leave();
            return;
        }
        final AdSource source = sources.get(index);
        source.load(activity, loaded -> {
            if (listener != null) listener.onEvent(EVENT_LOADED, source.getClass(), loaded, index > 0);
            if (!loaded) {
                run(index + 1, leave);
                return;
            }
            source.show(activity, new AdSource.ShowCallback() {
                @Override
                public void onClicked() {
                    if (clickCallback != null) clickCallback.onClicked(EVENT_CLICKED, source.getClass(), source.tag);
                }

                @Override
                public void onClosed() {
                    if (leave) leave();
                }
            });
        });
    }

    private void leave() {
        if (ActivityUtils.isInvalid(activity)) return;
        if (nextActivity != null) activity.startActivity(new Intent(activity, nextActivity));
        activity.finish();
    }

    /**
     * Told of each source tried; every source after the first is a back-fill.
     */
    public interface Listener {
        void onEvent(int eventType, Class<? extends AdSource> adSourceType, boolean isLoaded, boolean isBackFill);
    }

    /**
     * Told when the user taps a shown ad.
     */
    public interface ClickCallback {
        void onClicked(int eventType, Class<? extends AdSource> adSourceType, String adTag);
    }
}
