package com.bridetor.gifs;

import android.app.Application;

/**
 * Process-wide settings of the GIF screen: the Tenor API key. Null until Builder.build() runs.
 */
public class GifsConfig {
    private static GifsConfig instance;
    public final String apiKey;

    GifsConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static GifsConfig getInstance() {
        return instance;
    }

    public static class Builder {
        private final String apiKey;

        public Builder(Application application, String apiKey) {
            this.apiKey = apiKey;
        }

        public void build() {
            instance = new GifsConfig(apiKey);
        }
    }
}
