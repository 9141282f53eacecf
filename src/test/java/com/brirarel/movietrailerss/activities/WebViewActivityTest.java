/*
 * Checks that WebViewActivity titles itself from the static Constant.MOVIE_NAME and loads the URL
 * given in the intent extra.
 */
package com.brirarel.movietrailerss.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brirarel.movietrailerss.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void webViewLoadsTheGivenUrlUnderTheMovieName() {
        // This is set before the activity is built because onCreate reads it.
        Constant.MOVIE_NAME = "Movie";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(Constant.URL_OF_REVIEW, "https://one.example/");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The WebView is the only child of the content frame, since setContentView was given it
        // directly.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Movie", activity.getTitle().toString());
        // Robolectric's shadow records the requested URL without fetching it.
        assertEquals("https://one.example/", shadowOf(webView).getLastLoadedUrl());
    }
}
