package com.bridetor.popuprate;

import android.app.Activity;
import android.app.AlertDialog;

import com.bridetor.config.AdConfig;
import com.bridetor.core.ActivityUtils;

/**
 * Popup asking the user to rate the app on the store. Shown only while "rate_enable" is on.
 */
public class RatePopup {
    private final Activity activity;
    private final RatePopupListener listener;

    public RatePopup(Activity activity, RatePopupListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        AdConfig.init(activity);
        if (!AdConfig.getInstance().isEnabled("rate_enable")) {
            listener.onRateResult(false);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_popup_title)
                .setMessage(R.string.rate_popup_text)
                .setPositiveButton(R.string.rate_popup_rate, (dialog, which) -> {
                    ActivityUtils.openStorePage(activity);
                    listener.onRateResult(true);
                })
                .setNegativeButton(R.string.rate_popup_no_thanks, (dialog, which) -> listener.onRateResult(false))
                .show();
    }
}
