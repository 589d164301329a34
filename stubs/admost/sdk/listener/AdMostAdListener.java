// Stand-in written for this project (see README): not the real library.
package admost.sdk.listener;

/**
 * Stand-in for the AdMost SDK's interstitial listener.
 */
public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onFail(int errorCode);

    void onClicked(String network);

    void onComplete(String network);

    void onShown(String network);

    void onDismiss(String network);
}
