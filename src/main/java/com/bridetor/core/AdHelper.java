package com.bridetor.core;

import android.app.Activity;
import android.view.View;

/**
 * Fills a module screen's two ad slots.
 */
public interface AdHelper {
    void loadTop(Activity activity, View view);

    void loadBottom(Activity activity, View view);
}
