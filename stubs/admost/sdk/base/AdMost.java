// Stand-in written for this project (see README): not the real library.
package admost.sdk.base;

import admost.sdk.listener.AdMostInitListener;

/**
 * Stand-in for the AdMost ad SDK, which no registry serves: init always completes.
 */
public class AdMost {
    private static final AdMost INSTANCE = new AdMost();

    public static AdMost getInstance() {
        return INSTANCE;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        if (listener != null) listener.onInitCompleted();
    }
}
