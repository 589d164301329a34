package com.bridetor.core.l;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The tutorial's style: colours (resource ids), text sizes (sp) and where its two ad slots go.
 */
public class b {
    private final Context context;
    int backgroundColor;
    int buttonColor;
    int textColor;
    int textSize;
    int buttonTextSize;
    c_2 bannerPosition = c_2.BOTTOM;
    c_2 nativePosition = c_2.TOP;

    public b(Context context) {
        this.context = context;
    }

    public void b(int backgroundColorRes) {
        backgroundColor = ContextCompat.getColor(context, backgroundColorRes);
    }

    /**
     * The Next button's colour.
     */
    public void a(int buttonColorRes) {
        buttonColor = ContextCompat.getColor(context, buttonColorRes);
    }

    public void c(int textSize) {
        this.textSize = textSize;
    }

    public void e(int buttonTextSize) {
        this.buttonTextSize = buttonTextSize;
    }

    public void d(int textColorRes) {
        textColor = ContextCompat.getColor(context, textColorRes);
    }

    public void a(c_2 bannerPosition, c_2 nativePosition) {
        this.bannerPosition = bannerPosition;
        this.nativePosition = nativePosition;
    }
}
