package com.bridetor.popupenjoy;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.config.AdConfig;
import com.bridetor.core.AdFlowBuilder;
import com.bumptech.glide.Glide;

/**
 * Popup asking whether the user enjoys the app, with a native ad. Its texts and image come from
 * the config, or from the module's own resources while the configured values are empty. Shown only
 * while "enjoy_enable" is on.
 */
public class EnjoyPopup {
    private final Activity activity;
    private final AdsHelper adsHelper;
    private final Callback callback;

    EnjoyPopup(Activity activity, AdsHelper adsHelper, Callback callback) {
        this.activity = activity;
        this.adsHelper = adsHelper;
        this.callback = callback;
    }

    public void show() {
        AdConfig.init(activity);
        AdConfig config = AdConfig.getInstance();
        if (!config.isEnabled("enjoy_enable")) {
            callback.onResult(false);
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
        adsHelper.loadNativeAd(activity, dialog.findViewById(R.id.enjoy_native));

        yes.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onResult(true);
        });
        no.setOnClickListener(v -> {
            dialog.dismiss();
            adsHelper.createInterstitial(activity).build().show();
            callback.onResult(false);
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
    public interface AdsHelper {
        AdFlowBuilder createInterstitial(Activity activity);

        void loadNativeAd(Activity activity, LinearLayout nativeAdLayout);
    }

    /**
     * Told once per popup: true when the user enjoys the app.
     */
    public interface Callback {
        void onResult(boolean isSuccess);
    }

    public static class Builder {
        private final Activity activity;
        private final AdsHelper adsHelper;
        private Callback callback;

        public Builder(Activity activity, AdsHelper adsHelper) {
            this.activity = activity;
            this.adsHelper = adsHelper;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public EnjoyPopup build() {
            return new EnjoyPopup(activity, adsHelper, callback);
        }
    }
}
