// Stand-in written for this project (see README): not the real library.
package admost.sdk.listener;

import android.view.View;

/**
 * Stand-in for the AdMost SDK's banner and native ad listener.
 */
public interface AdMostViewListener {
    void onReady(String network, int ecpm, View adView);

    void onFail(int errorCode);

    void onClick(String network);
}
