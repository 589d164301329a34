package com.bridetor.popuprate.b;

import android.app.Activity;
import android.app.AlertDialog;

import com.bridetor.config.AdConfig;
import com.bridetor.core.ActivityUtils;
import com.bridetor.popuprate.R;

/**
 * Popup asking the user to rate the app on the store. Shown only while "rate_enable" is on.
 */
public class b {
    private final Activity activity;
    private final com.bridetor.popuprate.c.b listener;

    public b(Activity activity, com.bridetor.popuprate.c.b listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void b() {
        AdConfig.init(activity);
        if (!AdConfig.getInstance().isEnabled("rate_enable")) {
            listener.a(false);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_popup_title)
                .setMessage(R.string.rate_popup_text)
                .setPositiveButton(R.string.rate_popup_rate, (dialog, which) -> {
                    ActivityUtils.openStorePage(activity);
                    listener.a(true);
                })
                .setNegativeButton(R.string.rate_popup_no_thanks, (dialog, which) -> listener.a(false))
                .show();
    }
}
