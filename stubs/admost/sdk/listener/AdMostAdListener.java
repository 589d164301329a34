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
