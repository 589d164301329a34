/*
 * Holds the weather screen's settings in one static instance: an ad helper and three color
 * resource ids. Callers fill a Builder, and build() swaps in DefaultAdHelper when no helper was
 * set, then replaces the shared instance. getInstance() returns null until build() has run once. A
 * color that was never set stays 0, which the weather screen and forecast rows read as "keep the
 * layout's own color".
 */
package com.bridetor.weather;

import android.app.Application;
import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.bridetor.core.AdHelper;
import com.bridetor.core.DefaultAdHelper;

import java.lang.ref.WeakReference;

public class WeatherConfig {
    private static WeatherConfig instance;
    public AdHelper adHelper;
    public int rootBackgroundColor;
    public int cardBackgroundColor;
    public int textColor;
    WeatherConfig(Application context,AdHelper adHelper, int rootBackgroundColor, int cardBackgroundColor, int textColor) {
        this.adHelper = adHelper;
        this.rootBackgroundColor = rootBackgroundColor;
        this.cardBackgroundColor = cardBackgroundColor;
        this.textColor = textColor;
    }

    private static WeatherConfig setInstance(WeatherConfig instance) {
        WeatherConfig.instance = instance;
        return WeatherConfig.instance;
    }

    public static WeatherConfig getInstance() {
        return instance;
    }

    public static class Builder {
        /**
         * Only the application context is kept, and only weakly, so the builder never holds an
         * activity.
         */
        private final WeakReference<Context> appContext;
        private AdHelper adHelper;
        private int backgroundColor;
        private int cardColor;
        private int textColor;

        public Builder(@NonNull Application application) {
            appContext = new WeakReference<>(application.getApplicationContext());
        }

        public Builder setAdHelper(AdHelper adHelper) {
            this.adHelper = adHelper;
            return this;
        }

        /**
         * Takes a color resource id, not a resolved color; readers turn it into a color with
         * ContextCompat.getColor.
         */
        public Builder setBackgroundColor(@ColorRes int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setCardColor(@ColorRes int cardColor) {
            this.cardColor = cardColor;
            return this;
        }

        public Builder setTextColor(@ColorRes int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Returns nothing; the result is reached only through getInstance(), and each call
         * replaces whatever instance was there before.
         */
        public void build() {
            if (adHelper == null) {
                adHelper = new DefaultAdHelper();
            }
            Application appContext = (Application) this.appContext.get().getApplicationContext();
            setInstance(new WeatherConfig(appContext, adHelper, backgroundColor, cardColor, textColor));
        }
    }
}
