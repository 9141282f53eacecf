/*
 * Opens a WebView on the URL from the URL_OF_REVIEW extra and titles the screen with the static
 * Constant.MOVIE_NAME. Callers must set that name before starting the screen.
 */
package com.brirarel.movietrailerss.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brirarel.movietrailerss.utils.Constant;

/**
 * Shows the page whose URL arrives in the URL_OF_REVIEW extra, titled with Constant.MOVIE_NAME.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle(Constant.MOVIE_NAME);
        webView.loadUrl(getIntent().getStringExtra(Constant.URL_OF_REVIEW));
    }
}
