package com.zenretix.parkbox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenretix.parkbox.mvp.ui.activity.BoxDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.FristCouponsActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.TimeOrderActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;
import com.zenretix.parkbox.mvp.ui.activity.WebLoadView;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (first tab of MainActivity): nearby boxes, message bar, first-coupon popup, campaign popup. */
public class HomeTabTest extends JobTestBase {

    /** My verified account with balance. */
    static final String VERIFIED = "13800000002";

    /** Opens home the way login does and waits until the box list has rows; returns the laid-out list. */
    static RecyclerView openHomeList(MainActivity main) throws Exception {
        waitFor("the box list", () -> {
            RecyclerView list = main.findViewById(R.id.recyclerview_appointment);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        RecyclerView list = main.findViewById(R.id.recyclerview_appointment);
        layout(list);
        return list;
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    /** The list header, after a layout pass. */
    static View row0(RecyclerView list) {
        layout(list);
        return list.getChildAt(0);
    }

    /** The list row showing the box with this name. */
    static View row(RecyclerView list, String name) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + name);
    }

    static Intent find(List<Intent> intents, Class<?> screen) {
        for (Intent i : intents) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsBoxesAndPopups() throws Exception {
        // the campaign popup shows once per process (a static flag); earlier tests in this JVM may have shown it
        Field shown = AppointmentFragment.class.getDeclaredField("operationShown");
        shown.setAccessible(true);
        shown.setBoolean(null, false);
        signIn(VERIFIED);
        final MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView list = openHomeList(main);
        // header + the 8 boxes of the city; fewer than 10 means no further page
        assertEquals(9, list.getAdapter().getItemCount());

        // first-coupon popup with the unused new-user coupon
        final List<Intent> intents = new ArrayList<>();
        waitFor("the first-coupon popup", () -> {
            intents.addAll(started(main));
            return find(intents, FristCouponsActivity.class) != null;
        });
        FristCouponsActivity coupon = open(FristCouponsActivity.class, find(intents, FristCouponsActivity.class));
        assertEquals("新人专享券", ((TextView) coupon.findViewById(R.id.message)).getText().toString());
        assertEquals("10.00", ((TextView) coupon.findViewById(R.id.price)).getText().toString());
        assertEquals("您有一张礼券7天后过期", ((TextView) coupon.findViewById(R.id.xianzhi_time)).getText().toString());
        coupon.findViewById(R.id.iv_clsoe).performClick();
        assertTrue(coupon.isFinishing());

        // campaign popup: its card opens the campaign page
        waitFor("the campaign popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewPager pager = popup.getContentView().findViewById(R.id.vp_activity);
        layout(popup.getContentView());
        pager.getChildAt(0).performClick();
        assertFalse(popup.isShowing());
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebLoadView.class.getName(), web.getComponent().getClassName());
        assertEquals("邀请好友 各得10元", web.getStringArrayListExtra("parameters").get(1));

        // a row opens the box detail; its booking button opens the time table for a verified user
        row(list, "虹梅路运动舱").findViewById(R.id.boxItemLL).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BoxDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle extras = detail.getBundleExtra("bundle");
        assertEquals("3", extras.getString("id"));
        assertEquals("1", extras.getString("is_open"));
        row(list, "虹梅路运动舱").findViewById(R.id.tv_appointment).performClick();
        Intent book = shadowOf(main).getNextStartedActivity();
        assertEquals(TimeOrderActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("3", book.getStringExtra("boxID"));
    }

    @Test
    public void messageBarBookingButtonAndRefresh() throws Exception {
        signIn("13740000010");
        final MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView list = openHomeList(main);
        started(main);
        // the bar above the list shows the newest unread message (a new user's welcome)
        waitFor("the message bar", () -> row0(list).findViewById(R.id.assess_message).getVisibility() == View.VISIBLE);
        TextView message = list.getChildAt(0).findViewById(R.id.message_content);
        assertEquals("欢迎加入，送你一张10元新人券", message.getText().toString());
        // a box not yet open for booking: the button says so and does nothing
        TextView soon = row(list, "徐家汇运动舱").findViewById(R.id.tv_appointment);
        assertEquals("即将开放", soon.getText().toString());
        assertFalse(soon.isClickable());
        // an open box, but the user is not verified yet: verification first
        row(list, "漕河泾健身盒").findViewById(R.id.tv_appointment).performClick();
        assertEquals(VerifyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // pull to refresh replaces the list (no rows added twice)
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_appointment);
        swipe.setRefreshing(true);
        List<?> before = listener(swipe);
        ((SwipeRefreshLayout.OnRefreshListener) before.get(0)).onRefresh();
        waitFor("the refresh to end", () -> !swipe.isRefreshing());
        assertEquals(9, list.getAdapter().getItemCount());
    }

    private static List<Object> listener(SwipeRefreshLayout swipe) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        List<Object> l = new ArrayList<>();
        l.add(f.get(swipe));
        return l;
    }
}
