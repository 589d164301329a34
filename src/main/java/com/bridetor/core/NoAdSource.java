package com.bridetor.core;

import android.app.Activity;

/**
 * A source that never has an ad, so a flow moves straight on.
 */
public class NoAdSource extends AdSource {
    @Override
    protected void load(Activity activity, LoadCallback callback) {
        callback.onLoaded(false);
    }

    @Override
    protected void show(Activity activity, ShowCallback callback) {
        callback.onClosed();
    }
}
