package com.bridetor.custombanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridetor.config.AdConfig;
import com.bumptech.glide.Glide;

/**
 * The app's own banner: an image from a configured URI that opens another configured URI. It
 * shows only while the config's show key is on.
 */
public class CustomBanner {
    private final Activity activity;
    private final LinearLayout layout;
    private final String showKey;

    public CustomBanner(Activity activity, LinearLayout layout, String showKey) {
        this.activity = activity;
        this.layout = layout;
        this.showKey = showKey;
    }

    public void load(String packageUriKey, String imageUriKey) {
        AdConfig.init(activity);
        AdConfig config = AdConfig.getInstance();
        if (!config.isEnabled(showKey)) return;
        ImageView banner = new ImageView(activity);
        banner.setAdjustViewBounds(true);
        banner.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getString(packageUriKey)))));
        layout.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Glide.with(activity).load(config.getString(imageUriKey)).into(banner);
    }
}
