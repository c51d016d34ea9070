/*
 * Drives the launcher screen and checks where it routes. Each test opens SplashActivity through
 * launch() and reads the intents the splash started from its Robolectric shadow, in the order the
 * shadow hands them out. The first test depends on state left by its own first run: once the
 * guide's login has been tapped, a second launch in the same test must skip the guide. The last
 * test sends a SessionTest.stub query before launching and sends it again with on=0 in a finally
 * block, whether or not the assertions pass.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.rentenix.library.utils.PrefUtilsNoClean;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.ui.activity.GuideActivity;
import com.zenretix.parkbox.mvp.ui.activity.LoginActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.SplashActivity;
import com.zenretix.parkbox.mvp.ui.activity.WebLoadView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher screen's boot ad, the first-run guide, and routing to login or home. */
public class LaunchTest extends JobTestBase {

    /**
     * Builds the splash from a plain explicit intent and runs it through create, start and resume,
     * as open() does for any screen.
     */
    private static SplashActivity launch() {
        return open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /**
     * The skip view turning visible is taken as the sign that the ad has arrived; waitFor fails
     * the test after 15 seconds if it never does.
     */
    private static void waitForAd(final SplashActivity splash) throws Exception {
        waitFor("the boot ad", () -> splash.findViewById(R.id.tv_skip).getVisibility() == View.VISIBLE);
    }

    @Test
    public void firstRunShowsAdThenGuideThenLoginAndLaterRunsSkipTheGuide() throws Exception {
        SplashActivity splash = launch();
        waitForAd(splash);
        // Skipping routes at once; next(splash) both takes the started intent and builds the guide
        // from it.
        splash.findViewById(R.id.tv_skip).performClick();
        Activity guide = next(splash);
        assertTrue(guide instanceof GuideActivity);
        // The splash finishes itself on routing, so Back from the guide cannot return to the ad.
        assertTrue(splash.isFinishing());

        View login = guide.findViewById(R.id.login);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // The guide has four pages, and the login view belongs only to the last one (index 3).
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, login.getVisibility());
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, login.getVisibility());
        // Going back to index 2 hides login again, so its visibility follows the current page
        // rather than staying on once shown.
        pager.setCurrentItem(2);
        assertEquals(View.GONE, login.getVisibility());
        pager.setCurrentItem(3);
        login.performClick();
        // Only the started intent is checked here; the login screen itself is never built.
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // the next launch waits out the ad by itself and goes to login, not to the guide
        final SplashActivity again = launch();
        // peek leaves the intent queued, so the getNextStartedActivity call below can still read
        // it; no skip tap is made on this launch.
        waitFor("routing", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInLaunchGoesHomeAndTheAdOpensItsCampaignPage() throws Exception {
        // signed in and home once: the guide is behind the user
        next(signIn("13730000101"));
        // IS_FIRST defaults to true, so a missing value still counts as a first run; the wait ends
        // only once home has stored false.
        waitFor("home to open", () -> !PrefUtilsNoClean.getBoolean(RuntimeEnvironment.getApplication(), ConstantsV2.IS_FIRST, true));
        SplashActivity splash = launch();
        waitForAd(splash);
        // Tapping the ad image itself, not the skip view, is what opens the campaign page.
        splash.findViewById(R.id.iv_splash).performClick();
        // the campaign page opens on top of home (the last started comes first)
        Intent web = shadowOf(splash).getNextStartedActivity();
        // The second call returns the home intent, which was started before the campaign page.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(WebLoadView.class.getName(), web.getComponent().getClassName());
        ArrayList<String> parameters = web.getStringArrayListExtra("parameters");
        // The URL is passed as the assertion message, so a failure shows what the link actually
        // was.
        assertTrue(parameters.get(0), parameters.get(0).startsWith("http"));
        // The campaign title travels as the second entry of the same parameters list as the URL.
        assertEquals("春季焕新 首单立减", parameters.get(1));
    }

    @Test
    public void aFailedAdRequestShowsNoAdAndStillRoutes() throws Exception {
        SessionTest.stub("a=fail&api=OperationPosition/boot&on=1");
        try {
            final SplashActivity splash = launch();
            // Routing must still happen after the failed ad request; peek keeps the intent for the
            // assertion below.
            waitFor("routing", () -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(View.GONE, splash.findViewById(R.id.tv_skip).getVisibility());
            // Preferences start empty in each test, so this launch counts as a first run and
            // routes to the guide.
            assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            SessionTest.stub("a=fail&api=OperationPosition/boot&on=0");
        }
    }
}
