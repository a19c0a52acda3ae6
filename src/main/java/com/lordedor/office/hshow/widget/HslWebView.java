package com.lordedor.office.hshow.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A slide's web video (for example an online video link) over Android's WebView, keyed by the
 * shape id. The listener hears when a page starts and when the shape's page has loaded.
 */
public class HslWebView extends WebView {

    public interface WebViewListener {
        void onPageStarted2();

        void onPageFinished2(int shapeId);
    }

    public int shapeId;
    public WebViewListener webViewListener;

    public HslWebView(Context context, int shapeId) {
        super(context);
        this.shapeId = shapeId;
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (webViewListener != null) {
                    webViewListener.onPageStarted2();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webViewListener != null) {
                    webViewListener.onPageFinished2(HslWebView.this.shapeId);
                }
            }
        });
    }

    public int getShapeID() {
        return shapeId;
    }

    public void setOnWebViewListener(WebViewListener listener) {
        webViewListener = listener;
    }
}
