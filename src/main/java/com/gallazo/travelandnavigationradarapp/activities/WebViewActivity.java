/*
 * Shows one web map full screen in a WebView, with a header title and a back button. onCreate
 * reads the "map" and "map_url" extras set by the launching screen, shows a progress view until a
 * page finishes, and keeps followed links inside the view. The lifecycle methods pass pause and
 * resume on to the WebView, and onDestroy tears it down through releaseWebView.
 */
package com.gallazo.travelandnavigationradarapp.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallazo.travelandnavigationradarapp.R;

public class WebViewActivity extends AppCompatActivity {


    private WebView webView;
    private View loadingView;


    /**
     * Clears history and cache and swaps in a blank page before pausing and destroying the view,
     * then drops the reference. Afterwards webView is null, so nothing may touch it after
     * onDestroy.
     */
    private void releaseWebView() {
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl("about:blank");
        webView.onPause();
        webView.removeAllViews();
        webView.destroyDrawingCache();
        webView.destroy();
        webView = null;
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly instead of stepping back through the WebView history.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        loadingView = findViewById(R.id.pbHeaderProgress);
        loadingView.setVisibility(View.VISIBLE);

        String mapName = getIntent().getStringExtra("map");

        TextView tvHeader = findViewById(R.id.tvHeader);
        tvHeader.setText(mapName);

        findViewById(R.id.imgBack).setOnClickListener(view -> finish());

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDisplayZoomControls(true);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress view is only ever hidden here and never shown again, so later
                // navigations show no progress.
                loadingView.setVisibility(View.GONE);
            }

            // Keeps every followed link inside this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        String mapUrl = getIntent().getStringExtra("map_url");
        // If map_url is missing or empty, nothing is loaded and the progress view stays visible.
        if (!TextUtils.isEmpty(mapUrl)) {
            webView.loadUrl(mapUrl);
        }
    }

    @Override
    protected void onDestroy() {
        releaseWebView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();

    }


}
