package com.bridetor.core.tutorial;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The tutorial's style: colours (resource ids), text sizes (sp) and where its two ad slots go.
 */
public class TutorialStyle {
    private final Context context;
    int backgroundColor;
    int buttonColor;
    int textColor;
    int textSize;
    int buttonTextSize;
    AdPosition bannerPosition = AdPosition.BOTTOM;
    AdPosition nativePosition = AdPosition.TOP;

    public TutorialStyle(Context context) {
        this.context = context;
    }

    public void setBackgroundColor(int backgroundColorRes) {
        backgroundColor = ContextCompat.getColor(context, backgroundColorRes);
    }

    /**
     * The Next button's colour.
     */
    public void setButtonColor(int buttonColorRes) {
        buttonColor = ContextCompat.getColor(context, buttonColorRes);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setButtonTextSize(int buttonTextSize) {
        this.buttonTextSize = buttonTextSize;
    }

    public void setTextColor(int textColorRes) {
        textColor = ContextCompat.getColor(context, textColorRes);
    }

    public void setAdPositions(AdPosition bannerPosition, AdPosition nativePosition) {
        this.bannerPosition = bannerPosition;
        this.nativePosition = nativePosition;
    }
}
