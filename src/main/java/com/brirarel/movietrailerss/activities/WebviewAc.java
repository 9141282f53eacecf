package com.brirarel.movietrailerss.activities;

/**
 * The offer's web view screen; it shows its page as WebViewActivity does.
 */
public class WebviewAc extends WebViewActivity {
}
