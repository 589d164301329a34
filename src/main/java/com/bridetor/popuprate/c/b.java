package com.bridetor.popuprate.c;

/**
 * Told how the rate popup ended: true when the user went to rate the app.
 */
public interface b {
    void a(boolean result);
}
