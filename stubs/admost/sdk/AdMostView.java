// Stand-in written for this project (see README): not the real library.
package admost.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import admost.sdk.listener.AdMostViewListener;

/**
 * Stand-in for the AdMost SDK's banner and native ad view: every load is filled with a plain
 * solid view with the word "Ad" that reports a click when tapped.
 */
public class AdMostView {
    private final Activity activity;
    private final AdMostViewListener listener;

    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView adView = placeholder(activity, Color.rgb(60, 120, 60));
            adView.setOnClickListener(v -> listener.onClick(AdMostInterstitial.NETWORK));
            listener.onReady(AdMostInterstitial.NETWORK, 0, adView);
        });
    }

    static TextView placeholder(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(150);
        view.setBackgroundColor(color);
        return view;
    }
}
