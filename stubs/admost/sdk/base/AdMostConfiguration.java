// Stand-in written for this project (see README): not the real library.
package admost.sdk.base;

import android.app.Activity;

/**
 * Stand-in for the AdMost SDK's configuration (app id and ad consent), which it doesn't use.
 */
public class AdMostConfiguration {
    public static class Builder {
        public Builder(Activity activity, String appId) {
        }

        public Builder setUserConsent(boolean userConsent) {
            return this;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration();
        }
    }
}
