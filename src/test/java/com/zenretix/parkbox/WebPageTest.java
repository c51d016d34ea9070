/*
 * Robolectric tests of the in-app web screen. One test reaches it from the campaign list and
 * checks that the campaign's title and an http link arrive. The other opens it directly to check
 * link handling, the back key and an empty address. The checks read shadow WebView state (the last
 * loaded URL and the goBack count) and set canGoBack by hand, so no page is actually rendered.
 */
package com.zenretix.parkbox;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenretix.parkbox.mvp.ui.activity.OperationListActivity;
import com.zenretix.parkbox.mvp.ui.activity.WebLoadView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app web page (WebLoadView, extra "parameters" = [url, title]). */
public class WebPageTest extends JobTestBase {

    /**
     * Builds the Intent that the screen reads; the list must hold the URL first and the title
     * second.
     */
    static WebLoadView openWeb(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebLoadView.class);
        intent.putStringArrayListExtra("parameters", new ArrayList<>(Arrays.asList(url, title)));
        return open(WebLoadView.class, intent);
    }

    @Test
    public void campaignOpensItsPageInTheApp() throws Exception {
        signIn("13740000030");
        // the campaign list hands its H5 link and title to the web page
        final OperationListActivity campaigns = open(OperationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OperationListActivity.class));
        final ListView list = campaigns.findViewById(R.id.lv_operation);
        // The campaign rows arrive asynchronously, so the test polls until the adapter has at
        // least one.
        waitFor("the campaigns", () -> list.getAdapter().getCount() > 0);
        started(campaigns);
        // A ListView creates its child rows only during layout, so without this step getChildAt(0)
        // would be null.
        HomeTabTest.layout(list);
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.tv_operation_title)).getText().toString();
        // Clicking row 0 starts the web screen, which must show the title read just before.
        list.performItemClick(list.getChildAt(0), 0, 0);
        WebLoadView web = (WebLoadView) next(campaigns);
        assertEquals(title, ((TextView) web.findViewById(R.id.tool_title)).getText().toString());
        WebView page = web.findViewById(R.id.webview_load);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL is passed as the assert message, so a failure shows what was loaded.
        assertTrue(url, url.startsWith("http"));
        web.findViewById(R.id.back).performClick();
        // The toolbar back button closes the screen outright, without stepping back through page
        // history.
        assertTrue(web.isFinishing());
    }

    @Test
    public void linksBackAndMissingAddress() throws Exception {
        WebLoadView web = openWeb("https://api.gymapp.example/share/rules.html", "规则");
        WebView page = web.findViewById(R.id.webview_load);
        // http(s) links open inside the page; other schemes are left to the system
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://api.gymapp.example/share/more.html"));
        assertEquals("https://api.gymapp.example/share/more.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:4005550100"));
        // back steps back in the page first, then closes the screen
        shadowOf(page).setCanGoBack(true);
        web.onBackPressed();
        // Exactly one goBack, and the screen stays open while the page still has history.
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(page).setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());

        // no address: a toast and the screen closes
        WebLoadView empty = openWeb("", "空");
        // 页面地址为空 is the toast for an empty page address.
        assertEquals("页面地址为空", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }
}
