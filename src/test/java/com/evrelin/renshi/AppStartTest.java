/*
 * Robolectric tests that start the app from its manifest with HostApp as the application and check
 * its wiring. They check the launcher activity, that a path resolves through ARouter's route
 * tables, and where two kinds of link lead. For a web link they build a Router directly. For an
 * unknown app link they create URLReceiveActivity with a VIEW intent. The two link tests then read
 * the next activity the application was asked to start. Each test reads its own state from
 * RuntimeEnvironment and shares nothing with the others.
 */
package com.evrelin.renshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_router.core.NotFoundRouterActivity;
import com.evrelin.lib_router.core.Router;
import com.evrelin.lib_router.core.URLReceiveActivity;
import com.evrelin.module_my.ui.WebContainerActivity;
import com.evrelin.renshi.host.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class AppStartTest {

    @Test
    public void appBootsFromManifestWithItsLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // HostApp is the configured class, so this check holds only while it is a RenshiApp.
        assertTrue(app instanceof RenshiApp);
        // The package manager answers from the manifest's MAIN/LAUNCHER entry and gives null when
        // no activity declares one, which the next assertion catches.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals("com.evrelin.module_msg.renshi.ui.SplashActivity", launch.getComponent().getClassName());
    }

    @Test
    public void routeTablesResolveAPathToItsScreen() {
        Postcard card = ARouter.getInstance().build("/connect/url");
        // completion fills the card's destination from the route tables ARouter loaded at start,
        // without starting anything, so the test checks the tables alone.
        LogisticsCenter.completion(card);
        assertEquals(URLReceiveActivity.class, card.getDestination());
    }

    @Test
    public void webLinkOpensTheWebContainer() throws InterruptedException {
        new Router(Uri.parse("https://example.org/page"));
        Intent next = null;
        // At most 100 passes of 20 ms, about 2 s. Each pass idles the main looper so that
        // navigation posted back to it runs, and the loop stops at the first started activity.
        for (int i = 0; i < 100 && next == null; i++) { // the interceptors run on ARouter's own thread
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(WebContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/page", next.getStringExtra("url"));
    }

    @Test
    public void appLinkWithUnknownPathOpensNotFoundScreen() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("evrelin.renshi://nowhere/page"));
        // setup() runs create, start and resume, so the activity handles the VIEW intent before
        // the looper is idled.
        Robolectric.buildActivity(URLReceiveActivity.class, view).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NotFoundRouterActivity.class.getName(), next.getComponent().getClassName());
    }
}
