// Stand-in written for this project (see README): not the real library.
package admost.sdk.listener;

/**
 * Stand-in for the AdMost SDK's init listener.
 */
public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}
