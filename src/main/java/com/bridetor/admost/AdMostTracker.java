package com.bridetor.admost;

import android.app.Activity;
import android.util.Log;

/**
 * Notes in the log which zone a screen prepares an interstitial for.
 */
public class AdMostTracker {
    public static void prepare(Activity activity, String zoneId) {
        Log.d("AdMostTracker", activity.getClass().getSimpleName() + " prepares zone " + zoneId);
    }
}
