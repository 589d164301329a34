// Stand-in written for this project (see README): not the real library.
package admost.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import admost.sdk.listener.AdMostAdListener;

/**
 * Stand-in for the AdMost SDK's interstitial: every load is filled with a placeholder, a plain
 * full-screen dialog with the word "Ad" and a close button.
 */
public class AdMostInterstitial {
    static final String NETWORK = "placeholder";
    private final Activity activity;
    private AdMostAdListener listener;
    private boolean loaded;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setListener(AdMostAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores force and the zone id and always reports ready with a zero eCPM and network
     * "placeholder", never calling onFail, unlike the real SDK, which requests an ad from its
     * networks and can fail.
     */
    public void refreshAd(boolean force) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onReady(NETWORK, 0);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows whenever called, even before a load, and clears loaded so another refreshAd is needed.
     */
    public void show() {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView body = AdMostView.placeholder(activity, Color.rgb(40, 70, 140));
        body.setOnClickListener(v -> listener.onClicked(NETWORK));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.rgb(40, 70, 140));
        layout.addView(close);
        layout.addView(body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> listener.onDismiss(NETWORK));
        loaded = false;
        dialog.show();
        listener.onShown(NETWORK);
    }

    public void show(String placement) {
        show();
    }
}
