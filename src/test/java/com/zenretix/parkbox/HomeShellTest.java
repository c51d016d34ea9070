/*
 * Robolectric tests of the MainActivity shell and of usage beacons. home signs in, takes the
 * started MainActivity and waits for the four tab titles. tabs collects those titles from
 * magicIndicator, and tap clicks the title's enclosing CommonPagerTitleView. Two tests point the
 * server's latest version at 2.3.0 through SessionTest.stub and restore 2.2.0 in finally blocks.
 * They then move the main looper past the prompt delay to check whether an update prompt appears.
 * The beacon test reads the server's log file on disk.
 */
package com.zenretix.parkbox;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderListActivity;
import com.zenretix.parkbox.mvp.ui.view.SuggestDialog;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home shell (tabs, double-back exit, update prompt); usage statistics beacons. */
public class HomeShellTest extends JobTestBase {

    /**
     * next returns the activity sign-in started, cast to MainActivity.
     */
    private static MainActivity home(String phone) throws Exception {
        final MainActivity home = (MainActivity) next(signIn(phone));
        waitFor("the tab bar", () -> tabs(home).size() == 4);
        return home;
    }

    /** The tab bar's title views, in order. */
    static List<TextView> tabs(MainActivity home) {
        List<TextView> out = new ArrayList<>();
        // Titles come in layout order, since collect visits children by index.
        collect(home.magicIndicator, out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        // A tab_text view is collected without looking inside it; other groups are searched child
        // by child.
        if (view.getId() == R.id.tab_text) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps a tab, as a finger on its title does. */
    static void tap(TextView tab) {
        View v = tab;
        // Climbs to the nearest enclosing CommonPagerTitleView, the view whose click switches the
        // tab.
        while (!(v instanceof CommonPagerTitleView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static void pressBack(MainActivity home) {
        // Calls onKeyDown directly with a single down event.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsSwitchPagesAndOneBackPressOnlyWarns() throws Exception {
        // Cleared first, so the wait below sees the list this home loads, not one left by an
        // earlier test.
        ConstantsV2.cityList = null;
        MainActivity home = home("13730000501");
        // home keeps the cities for later screens (NetApi reads the array reply as a list)
        waitFor("the city list", () -> ConstantsV2.cityList != null);
        assertEquals("310000", ConstantsV2.cityList.get(0).getProvince_id());
        assertFalse(ConstantsV2.cityList.get(0).getCities().isEmpty());
        List<TextView> tabs = tabs(home);
        assertEquals("盒子", tabs.get(0).getText().toString());
        assertEquals("我的", tabs.get(3).getText().toString());
        tap(tabs.get(3));
        assertEquals(3, home.viewPager.getCurrentItem());
        // isEffect is false on the me tab and true again on the first tab.
        assertFalse(home.isEffect);
        tap(tabs.get(0));
        assertEquals(0, home.viewPager.getCurrentItem());
        assertTrue(home.isEffect);

        // one press warns and stays; after the 2 s window a press warns again instead of leaving
        pressBack(home);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // Counting toasts shows that the second press made a new toast, not just left the old one
        // as the latest.
        int toasts = ShadowToast.shownToastCount();
        // 2100 ms is past the 2 s window, so the next press counts as a first press again.
        Thread.sleep(2100);
        pressBack(home);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void anUpdateIsOfferedOnlyWhenTheServerHasANewerVersion() throws Exception {
        try {
            // A newer latest version than the app's makes home offer the update; 2.2.0 is restored
            // in finally.
            SessionTest.stub("a=latestVersion&version=2.3.0");
            home("13730000502");
            waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof SuggestDialog);
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            assertEquals("版本更新", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("有新版本可以更新，是否现在更新？", ((TextView) prompt.findViewById(R.id.tv_msg)).getText().toString());
            prompt.findViewById(R.id.iv_close).performClick();
            assertFalse(prompt.isShowing());
        } finally {
            SessionTest.stub("a=latestVersion&version=2.2.0");
        }
        // Resetting lets getLatestDialog see only dialogs from the next home.
        ShadowDialog.reset();
        final MainActivity current = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("the version check", () -> tabs(current).size() == 4);
        // 120 steps of 50 ms give 6 s of main-looper time, past the 5 s delay.
        for (int i = 0; i < 120; i++) { // past the prompt's 5 s delay
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anUpdateAnsweredToAClosedHomeShowsNoPrompt() throws Exception {
        try {
            SessionTest.stub("a=latestVersion&version=2.3.0");
            // The state starts at 0 and reaches 1 once the version answer arrives.
            ConstantsV2.setDialogState(0);
            ShadowDialog.reset();
            MainActivity home = home("13730000504");
            waitFor("the update answer", () -> ConstantsV2.getDialogState() == 1);
            // Home finishes before the delayed prompt would run.
            home.finish();
            for (int i = 0; i < 120; i++) { // past the prompt's 5 s delay
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
            // Other dialogs may exist; only an update prompt fails the test.
            assertFalse(ShadowDialog.getLatestDialog() instanceof SuggestDialog);
        } finally {
            SessionTest.stub("a=latestVersion&version=2.2.0");
        }
    }

    @Test
    public void aTapOnTheMeTabSendsABeaconWithTheUsersCid() throws Exception {
        MainActivity home = home("13730000503");
        tap(tabs(home).get(3));
        waitFor("the me tab", () -> home.findViewById(R.id.rl_order) != null && home.findViewById(R.id.rl_order).isShown());
        // The cid from preferences, "" when none is stored, is expected inside the beacon.
        final String cid = com.rentenix.library.utils.PrefUtils.getString(home, "cid", "");
        home.findViewById(R.id.rl_order).performClick();
        android.os.Looper looper = android.os.Looper.getMainLooper();
        // Runs the click's posted work, so the started intent is queued before it is read.
        shadowOf(looper).idle();
        assertEquals(OrderListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        waitFor("the beacon at the server", () -> {
            // The log is read again on each poll until the beacon line appears.
            for (String line : Files.readAllLines(Paths.get("target/server/server.log"), StandardCharsets.UTF_8)) {
                // Only index.php requests count, and the URL-decoded line must hold the cid and
                // the my-orders click event between commas, followed by null.
                if (line.contains("index.php") && URLDecoder.decode(line, "UTF-8").contains("," + cid + ",personalpage^myorderbotton^click,null")) {
                    return true;
                }
            }
            return false;
        });
    }
}
