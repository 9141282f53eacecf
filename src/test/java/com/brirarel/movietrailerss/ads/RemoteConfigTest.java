/*
 * Covers AdHelper.init against config bodies served through TestApp. A good body fills App and the
 * controller. A missing or non-JSON body still calls the listener once but leaves the helper
 * uninitialized. listenerRuns counts listener calls across successive init calls within one test,
 * and TestApp.idleUntil runs posted work until its condition holds.
 */
package com.brirarel.movietrailerss.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.brirarel.movietrailerss.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private int listenerRuns;

    @Test
    public void initParsesTheServedConfigAndKeepsTheInstallId() throws Exception {
        TestApp.reset();
        // Flags arrive as true, 1, "1" or "true", and the asserts show which forms App reads as
        // set. The number 1 and the string "1" count as set, but show_rate given as the string
        // "true" stays false. lnk becomes returnNumberLink.
        TestApp.serve("show_loading_ad", true, "website_offer", 1, "redirect", "1", "show_rate", "true",
                "cd", 1, "limitAdmobBannerClicks", "1", "lnk", 7, "bannerMaxNum", 4);
        AdHelper helper = AdHelper.getInstance();
        helper.init(context, () -> listenerRuns++, false);
        TestApp.idleUntil(helper::getInitialized);

        assertEquals(1, listenerRuns);
        App app = helper.getApp();
        // adNetwork is not served, so mediation is the expected default.
        assertEquals("mediation", app.getAdNetwork());
        assertEquals(4, app.getBannerMaxNum());
        assertTrue(app.isShow_loading_ad() && app.isWebsite_offer() && app.isRedirect());
        assertFalse(app.isShow_rate());
        assertTrue(app.getCd() && app.getLimitAdmobBannerClicks());
        assertEquals(7, helper.returnNumberLink());
        assertNotNull(helper.getController());

        // PREF_UNIQUE_ID is written on the first init and must survive a reset and a second init
        // unchanged.
        String id = PreferenceManager.getDefaultSharedPreferences(context).getString("PREF_UNIQUE_ID", null);
        assertNotNull(id);
        TestApp.reset();
        AdHelper.getInstance().init(context, () -> listenerRuns++, false);
        TestApp.idleUntil(AdHelper.getInstance()::getInitialized);
        assertEquals(2, listenerRuns);
        assertEquals(id, PreferenceManager.getDefaultSharedPreferences(context).getString("PREF_UNIQUE_ID", null));
    }

    @Test
    public void initWithoutAServedConfigOrWithABodyThatIsNotJsonRunsTheListenerAndStaysUninitialized() throws Exception {
        TestApp.reset();
        // With no config served, the test expects one FETCH_ERROR log and one listener run, and
        // returnNumberLink stays 0.
        TestApp.serve((Object[]) null);
        AdHelper helper = AdHelper.getInstance();
        helper.init(context, () -> listenerRuns++, false);
        TestApp.idleUntil(() -> listenerRuns == 1);

        assertEquals(1, ShadowLog.getLogsForTag("FETCH_ERROR").size());
        assertEquals(1, listenerRuns);
        assertFalse(helper.getInitialized());
        assertEquals(0, helper.returnNumberLink());

        // Writing HTML into TestApp.CONFIG serves a body that is not JSON. init still calls the
        // listener but does not initialize.
        Files.write(TestApp.CONFIG, "<html></html>".getBytes(StandardCharsets.UTF_8));
        helper.init(context, () -> listenerRuns++, false);
        TestApp.idleUntil(() -> listenerRuns == 2);
        assertEquals(2, listenerRuns);
        assertFalse(helper.getInitialized());
    }
}
