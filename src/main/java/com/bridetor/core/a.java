package com.bridetor.core;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * An ad flow built by core.b. It tries its sources in order and shows the first that loads.
 */
public class a {
    public static final int EVENT_LOADED = 1;
    public static final int EVENT_CLICKED = 2;

    private final Activity activity;
    private final List<c_2> sources;
    private final b listener;
    private final a_2 clickCallback;
    private final Class<? extends Activity> nextActivity;

    a(Activity activity, List<c_2> sources, b listener, a_2 clickCallback, Class<? extends Activity> nextActivity) {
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
    public void c() {
        run(0, true);
    }

    /**
     * Shows an ad without leaving the screen.
     */
    public void d() {
        run(0, false);
    }

    private void run(final int index, final boolean leave) {
        if (index >= sources.size()) {
            if (leave) leave();
            return;
        }
        final c_2 source = sources.get(index);
        source.load(activity, loaded -> {
            if (listener != null) listener.a(EVENT_LOADED, source.getClass(), loaded, index > 0);
            if (!loaded) {
                run(index + 1, leave);
                return;
            }
            source.show(activity, new c_2.ShowCallback() {
                @Override
                public void onClicked() {
                    if (clickCallback != null) clickCallback.a(EVENT_CLICKED, source.getClass(), source.tag);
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
    public interface b {
        void a(int eventType, Class<? extends c_2> adSourceType, boolean isLoaded, boolean isBackFill);
    }

    /**
     * Told when the user taps a shown ad.
     */
    public interface a_2 {
        void a(int eventType, Class<? extends c_2> adSourceType, String adTag);
    }
}
