package com.bridetor.popuprate;

/**
 * Told how the rate popup ended: true when the user went to rate the app.
 */
public interface RatePopupListener {
    void onRateResult(boolean result);
}
