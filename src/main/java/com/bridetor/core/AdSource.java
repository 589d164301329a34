package com.bridetor.core;

import android.app.Activity;

/**
 * An ad source of a flow (AdFlow): it loads one ad, then shows it.
 */
public abstract class AdSource {
    protected String tag;

    /**
     * Loads an ad and reports through the callback whether one is ready to show.
     */
    protected abstract void load(Activity activity, LoadCallback callback);

    /**
     * Shows the ad that load reported ready.
     */
    protected abstract void show(Activity activity, ShowCallback callback);

    public interface LoadCallback {
        void onLoaded(boolean loaded);
    }

    public interface ShowCallback {
        void onClicked();

        void onClosed();
    }
}
