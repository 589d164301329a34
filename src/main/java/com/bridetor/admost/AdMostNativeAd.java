package com.bridetor.admost;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * AdMost native ad in a slot, as a small banner or a large card.
 */
public class AdMostNativeAd extends AdMostBanner {
    private Type type = Type.NATIVE_BANNER;

    public AdMostNativeAd(Activity activity, LinearLayout layout, String enableKey) {
        super(activity, layout, enableKey);
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    protected int adHeight() {
        return (int) ((type == Type.NATIVE_XL ? 250 : 90) * activity.getResources().getDisplayMetrics().density);
    }

    public enum Type {
        NATIVE_BANNER,
        NATIVE_XL
    }
}
