package com.bridetor.gifs;

import android.app.Application;

/**
 * Process-wide settings of the GIF screen: the Tenor API key. Null until a_2.a() runs.
 */
public class a {
    private static a instance;
    public final String apiKey;

    a(String apiKey) {
        this.apiKey = apiKey;
    }

    public static a getInstance() {
        return instance;
    }

    public static class a_2 {
        private final String apiKey;

        public a_2(Application application, String apiKey) {
            this.apiKey = apiKey;
        }

        public void a() {
            instance = new a(apiKey);
        }
    }
}
