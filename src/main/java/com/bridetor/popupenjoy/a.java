package com.bridetor.popupenjoy;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.config.AdConfig;
import com.bumptech.glide.Glide;

/**
 * Popup asking whether the user enjoys the app, with a native ad. Its texts and image come from
 * the config, or from the module's own resources while the configured values are empty. Shown only
 * while "enjoy_enable" is on.
 */
public class a {
    private final Activity activity;
    private final b adsHelper;
    private final d_2 callback;

    a(Activity activity, b adsHelper, d_2 callback) {
        this.activity = activity;
        this.adsHelper = adsHelper;
        this.callback = callback;
    }

    public void a() {
        AdConfig.init(activity);
        AdConfig config = AdConfig.getInstance();
        if (!config.isEnabled("enjoy_enable")) {
            callback.a(false);
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_enjoy);
        ((TextView) dialog.findViewById(R.id.enjoy_title)).setText(configured(config, "enjoy_title", R.string.enjoy_popup_title));
        Button yes = dialog.findViewById(R.id.enjoy_yes);
        yes.setText(configured(config, "enjoy_yes", R.string.enjoy_popup_yes));
        Button no = dialog.findViewById(R.id.enjoy_no);
        no.setText(configured(config, "enjoy_no", R.string.enjoy_popup_no));
        String imageUrl = config.getString("enjoy_image_url");
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(activity).load(imageUrl).into((ImageView) dialog.findViewById(R.id.enjoy_image));
        }
        adsHelper.a(activity, dialog.findViewById(R.id.enjoy_native));

        yes.setOnClickListener(v -> {
            dialog.dismiss();
            callback.a(true);
        });
        no.setOnClickListener(v -> {
            dialog.dismiss();
            adsHelper.a(activity).a().d();
            callback.a(false);
        });
        dialog.show();
    }

    private String configured(AdConfig config, String key, int fallbackRes) {
        String value = config.getString(key);
        return TextUtils.isEmpty(value) ? activity.getString(fallbackRes) : value;
    }

    /**
     * The popup's ads: an interstitial flow and a native ad slot.
     */
    public interface b {
        com.bridetor.core.b a(Activity activity);

        void a(Activity activity, LinearLayout nativeAdLayout);
    }

    /**
     * Told once per popup: true when the user enjoys the app.
     */
    public interface d_2 {
        void a(boolean isSuccess);
    }

    public static class c_2 {
        private final Activity activity;
        private final b adsHelper;
        private d_2 callback;

        public c_2(Activity activity, b adsHelper) {
            this.activity = activity;
            this.adsHelper = adsHelper;
        }

        public void a(d_2 callback) {
            this.callback = callback;
        }

        public a a() {
            return new a(activity, adsHelper, callback);
        }
    }
}
