// Stand-in written for this project (see README): not the real library.
package admost.sdk.base;

import android.app.Activity;

/**
 * Stand-in for the AdMost SDK's configuration: the app id and the user's ad consent.
 */
public class AdMostConfiguration {
    private final String appId;
    private final Boolean userConsent;

    private AdMostConfiguration(String appId, Boolean userConsent) {
        this.appId = appId;
        this.userConsent = userConsent;
    }

    public static class Builder {
        private final String appId;
        private Boolean userConsent;

        public Builder(Activity activity, String appId) {
            this.appId = appId;
        }

        public Builder setUserConsent(boolean userConsent) {
            this.userConsent = userConsent;
            return this;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(appId, userConsent);
        }
    }
}
