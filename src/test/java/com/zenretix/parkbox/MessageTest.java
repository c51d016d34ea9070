/*
 * Exercises the message inbox: reading one message, paging after a reload, and one-key read
 * clearing the unread badge on the Me tab. The list fills from background requests, so onlyRow and
 * scrollThrough poll through waitFor, and the base row() forces a layout pass so item views exist
 * to inspect. Each test signs in with a different phone number, and two of them open the inbox
 * with an empty bundle under ActivityHelper.EXTRA_BUNDLE.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.ui.activity.MessageStoreActivity;
import com.zenretix.parkbox.mvp.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The message inbox. */
public class MessageTest extends JobTestBase {

    /** Waits until the inbox shows its one message with the unread dot as given. */
    private static View onlyRow(final Activity inbox, final int dot) throws Exception {
        final RecyclerView list = inbox.findViewById(R.id.recyclerview_horizontal);
        // The && order asks row(list, 0) for a view only once the adapter holds an item, so the
        // layout pass always has a first row to return.
        waitFor("the message row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1
                && row(list, 0).findViewById(R.id.red_point_b).getVisibility() == dot);
        // Lays the list out again and returns the view now at position 0, the one the wait just
        // checked.
        return row(list, 0);
    }

    /**
     * Scans the activity's attached fragments; null until the Me tab has been created, which
     * callers absorb by polling.
     */
    private static MeFragment meTab(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof MeFragment) return (MeFragment) f;
        return null;
    }

    @Test
    public void inboxListsMessagesAndATapReadsOne() throws Exception {
        signIn("13780000501");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageStoreActivity.class)
                .putExtra(ActivityHelper.EXTRA_BUNDLE, new Bundle());
        MessageStoreActivity inbox = open(MessageStoreActivity.class, intent);
        // A new account's only message arrives unread, so the dot starts visible.
        View row = onlyRow(inbox, View.VISIBLE);
        assertEquals("盒子小助手", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("欢迎加入，送你一张10元新人券", ((TextView) row.findViewById(R.id.content)).getText().toString());
        // A tap on the row marks the message read; the dot must then go in this same screen.
        row.performClick();
        onlyRow(inbox, View.GONE);
        // A second inbox built from the same intent loads the list anew, so the message must stay
        // read beyond the first screen.
        onlyRow(open(MessageStoreActivity.class, intent), View.GONE);
    }

    /** Scrolls to the end of the inbox, loading pages as it goes, until it holds all the messages. */
    private static void scrollThrough(final RecyclerView list, final int all) throws Exception {
        // Each poll scrolls to the last item, which can trigger loading the next page; the count
        // must then equal all exactly, so overshooting also times out.
        waitFor("all " + all + " messages", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == all;
        });
    }

    @Test
    public void aReloadAfterPagingStillPagesOnToTheOlderMessages() throws Exception {
        signIn("13780000503");
        String messages = "a=messages&access_token=" + PrefUtils.getString(RuntimeEnvironment.getApplication(), "access_token", "");
        // The messages stub is keyed by this account's token, and after it the full list is
        // expected to hold 12 rows.
        SessionTest.stub(messages + "&n=11");
        MessageStoreActivity inbox = open(MessageStoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageStoreActivity.class)
                .putExtra(ActivityHelper.EXTRA_BUNDLE, new Bundle()));
        final RecyclerView list = inbox.findViewById(R.id.recyclerview_horizontal);
        scrollThrough(list, 12);
        // a new message comes, and its notice reloads page 1; paging then goes on from page 2
        SessionTest.stub(messages + "&n=1");
        // Posts MESSAGE_CHANGE_LIST on the app's NotificationCenter, the notice that makes the
        // inbox reload page 1.
        NotificationCenter.defaultCenter().postNotification(ConstantsV2.MESSAGE_CHANGE_LIST, "");
        // The newest message, not an older one, must be shown at position 0 after the reload.
        waitFor("the new message on top", () -> "消息 0".contentEquals(((TextView) row(list, 0).findViewById(R.id.content)).getText()));
        // Exactly 13 rows are expected: any repeated or missing page after the reload keeps the
        // count off 13 until waitFor times out.
        scrollThrough(list, 13);
    }

    @Test
    public void oneKeyReadClearsTheUnreadCountOnTheMeTab() throws Exception {
        final Activity main = next(signIn("13780000502"));
        final ViewPager tabs = main.findViewById(R.id.viewPager);
        // The tab adapter is set up asynchronously; switching tabs before then would have no pages
        // to select.
        waitFor("the tabs", () -> tabs.getAdapter() != null);
        // Index 3 is the tab holding MeFragment.
        tabs.setCurrentItem(3);
        // meTab is looked up afresh on each poll, since the fragment can appear after the tab
        // switch.
        waitFor("the unread count", () -> meTab(main) != null && meTab(main).red_point_b.getVisibility() == View.VISIBLE
                && "1".contentEquals(meTab(main).red_point_b.getText()));
        // Keeps this badge view so the final wait watches the Me tab that is still open behind the
        // inbox.
        final TextView badge = meTab(main).red_point_b;
        final View messages = meTab(main).getView().findViewById(R.id.rlmessage);
        messages.performClick();
        // The message entry starts the inbox, and next() builds it from that intent.
        Activity inbox = next(main);
        onlyRow(inbox, View.VISIBLE);
        inbox.findViewById(R.id.onekeyread).performClick();
        onlyRow(inbox, View.GONE);
        // The badge on the still-open home screen must go without reopening it, so the read state
        // reaches it from the inbox.
        waitFor("the unread count to go", () -> badge.getVisibility() == View.GONE);
    }
}
