package com.bridetor.admost;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * AdMost native ad in a slot, as a small banner or a large card.
 */
public class e_2 extends com.bridetor.admost.c_2 {
    private c_2 type = c_2.NATIVE_BANNER;

    public e_2(Activity activity, LinearLayout layout, String enableKey) {
        super(activity, layout, enableKey);
    }

    public void a(c_2 type) {
        this.type = type;
    }

    @Override
    protected int adHeight() {
        return (int) ((type == c_2.NATIVE_XL ? 250 : 90) * activity.getResources().getDisplayMetrics().density);
    }

    public enum c_2 {
        NATIVE_BANNER,
        NATIVE_XL
    }
}
