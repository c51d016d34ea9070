package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentenix.library.utils.DataHelper;
import com.zenretix.parkbox.mvp.ui.activity.MeReportActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailIndexActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderListActivity;
import com.zenretix.parkbox.mvp.ui.activity.TimeOrderActivity;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.integration.IRepositoryManager;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.OrderInfo;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My orders: list, detail, check in, rebook, report, cancel. */
public class OrdersTest extends JobTestBase {

    /**
     * Media type for every JSON request body this class builds.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Books one person into a box's hour slot and pays it from the balance, through the app's own
     * service calls as the booking screens make them; returns the order id.
     */
    static String book(String vid, long start) {
        // Repository and Gson come from the app's own component, so requests are built and parsed
        // exactly as the app does it.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        IRepositoryManager repo = app.getAppComponent().repositoryManager();
        Gson gson = app.getAppComponent().gson();
        OrderInfo info = new OrderInfo();
        info.setVenue_id(vid);
        info.setVenue_time(String.valueOf(start));
        info.setTotalNumber("1");
        info.setOrderType("300");
        // toBlocking().first() holds the test thread until the service answers; no main-looper
        // idling is needed for these calls.
        OrderPayInfo pay = repo.obtainRetrofitService(UserService.class)
                .requestOrder(RequestBody.create(JSON, gson.toJson(info))).toBlocking().first();
        // The data field holds nested JSON, parsed a second time to reach the order id.
        String oid = gson.fromJson(pay.getData(), OrderPayInfo.Data.class).getOrder_id();
        ResponseResult paid = repo.obtainRetrofitService(CommonService.class)
                .checkOrder(RequestBody.create(JSON, gson.toJson(Collections.singletonMap("order_id", oid))))
                .toBlocking().first();
        // Payment must report "000"; any other code fails the calling test here, inside the
        // helper.
        assertEquals("000", paid.getCode());
        return oid;
    }

    /** A paid booking whose slot starts at start, past ones too: booked for the next hour, then time passes. */
    static String bookAt(String vid, long start) throws Exception {
        // currentSlot() may first sleep past the hour's end, so the next slot is still in the
        // future; e.g. at 10:30 it is 11:00, and a wanted start of 08:00 gives a shift of -10800
        // s.
        long next = currentSlot() + 3600;
        String oid = book(vid, next);
        shift(oid, start - next);
        return oid;
    }

    /** Start (unix seconds) of tomorrow's 10:00 slot, box time. */
    static long tomorrowTen() {
        // Tomorrow in box time at hour 10, truncated to the hour, which drops minutes, seconds and
        // nanos: at 15:42:07 today it yields tomorrow 10:00:00.
        return ZonedDateTime.now(ZoneId.of("Asia/Shanghai")).plusDays(1).withHour(10)
                .truncatedTo(ChronoUnit.HOURS).toEpochSecond();
    }

    /** Time passes for one order: the server stand-in moves its slot by the given seconds. */
    static void shift(String oid, long seconds) throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Uses the app's OkHttpClient synchronously; the response is closed without being checked.
        app.getAppComponent().okHttpClient().newCall(new Request.Builder()
                .url("https://api.gymapp.example/V2.2.0/?c=Stub&a=shiftOrder&order_id=" + oid + "&seconds=" + seconds)
                .build()).execute().close();
    }

    /** The slot text the order rows show, e.g. "2026-12-18 10:00 至 11:00". */
    private static String slotText(long start) {
        // Formats the start in the default zone; characters from index 11 on are the two-digit
        // hour.
        String from = new SimpleDateFormat("yyyy-MM-dd HH").format(new Date(start * 1000));
        // The end hour is parsed and incremented, so it loses any leading zero: a start at 08
        // gives "08:00 至 9:00".
        return from + ":00 至 " + (Integer.parseInt(from.substring(11)) + 1) + ":00";
    }

    /** The list row whose text view timeId shows the slot, scrolled into view; null when none. */
    static View row(RecyclerView rows, int timeId, long start) {
        // Walks every adapter position, scrolling each into view and idling the main looper so its
        // holder is laid out; a position with no holder yet is passed over.
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(p);
            TextView time = h == null ? null : (TextView) h.itemView.findViewById(timeId);
            // Returns the first row whose text equals the slot exactly; callers poll through
            // waitFor while the list is still loading.
            if (time != null && time.getText().toString().equals(slotText(start))) {
                return h.itemView;
            }
        }
        return null;
    }

    private static void confirmDialog() {
        // Only valid once the confirm dialog is the latest one shown; it taps that dialog's OK
        // view.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_ok).performClick();
    }

    @Test
    public void listDetailCheckInRebookReportCancel() throws Exception {
        signIn("13800000005");
        // later is tomorrow 10:00; done starts two hours before the current slot, so its whole
        // hour has already ended.
        final long later = tomorrowTen(), done = currentSlot() - 7200;
        book("3", later);
        // done lies in the past, so it is booked through bookAt, which moves a future booking back
        // in time.
        String doneOid = bookAt("3", done);

        final OrderListActivity list = open(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        // Finished orders show their slot in orderiten_time, coming ones in box_time, so each
        // lookup names the field for the order's state.
        waitFor("the finished order", () -> row(rows, R.id.orderiten_time, done) != null);
        View finished = row(rows, R.id.orderiten_time, done);
        assertEquals("虹梅路运动舱", ((TextView) finished.findViewById(R.id.orderiten_name)).getText().toString());

        // A finished, not yet checked-in order offers the check-in view.
        assertEquals(View.VISIBLE, finished.findViewById(R.id.orderiten_ll1).getVisibility());
        finished.findViewById(R.id.orderiten_ll1).performClick();
        waitFor("the check-in", () -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        // Rows are looked up again on each poll because list views get rebound after the refresh.
        waitFor("the checked-in row", () -> row(rows, R.id.orderiten_time, done)
                .findViewById(R.id.orderiten_ll1).getVisibility() == View.GONE);

        row(rows, R.id.orderiten_time, done).findViewById(R.id.orderiten_tv3).performClick();
        // Rebooking only starts TimeOrderActivity; the intent is read here, not built, and carries
        // the box id.
        Intent rebook = shadowOf(list).getNextStartedActivity();
        assertEquals(TimeOrderActivity.class.getName(), rebook.getComponent().getClassName());
        assertEquals("3", rebook.getStringExtra("boxID"));

        row(rows, R.id.orderiten_time, done).findViewById(R.id.orderiten_ll2).performClick();
        Intent report = shadowOf(list).getNextStartedActivity();
        assertEquals(MeReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the order id inside the "bundle" extra.
        assertEquals(doneOid, report.getBundleExtra("bundle").getString("order_id"));

        waitFor("the coming order", () -> row(rows, R.id.box_time, later) != null);
        row(rows, R.id.box_time, later).performClick();
        final Activity detail = next(list);
        assertEquals(OrderDetailIndexActivity.class, detail.getClass());
        // isShown also requires every ancestor to be visible, not just the view itself.
        assertEquals(true, detail.findViewById(R.id.cancel_order).isShown());
        // a coming order: no check-in button, no door code a day ahead
        assertEquals(false, detail.findViewById(R.id.orderiten_ll1).isShown() || detail.findViewById(R.id.open_pwd).isShown());
        detail.findViewById(R.id.cancel_order).performClick();
        // The cancel first asks for confirmation; without tapping OK no cancel request is sent.
        confirmDialog();
        waitFor("the cancel", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // The detail closes itself after a successful cancel.
        assertEquals(true, detail.isFinishing());

        final OrderListActivity again = open(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        final RecyclerView rows2 = (RecyclerView) again.findViewById(R.id.recyclerview);
        // In a fresh list the cancelled coming order shows up among finished ones, found by
        // orderiten_time and marked by orderiten_cancel.
        waitFor("the cancelled order among the finished ones", () -> {
            View r = row(rows2, R.id.orderiten_time, later);
            return r != null && r.findViewById(R.id.orderiten_cancel).getVisibility() == View.VISIBLE;
        });
        // A cancelled order offers no check-in.
        assertEquals(View.GONE, row(rows2, R.id.orderiten_time, later).findViewById(R.id.orderiten_ll1).getVisibility());
    }

    @Test
    public void cancelInsideThreeHoursIsRefused() throws Exception {
        signIn("13800000005");
        // soon is at most two hours away, e.g. at 10:30 the current slot is 10:00 and soon is
        // 12:00, well inside the three-hour window.
        final long soon = currentSlot() + 7200;
        String oid = book("3", soon);

        // from an order message: as from the list, no cancel button inside the 3 hours
        DataHelper.SetStringSF("isComplete", "3");
        final OrderDetailIndexActivity detail = open(OrderDetailIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailIndexActivity.class).putExtra("order_id", oid));
        // A non-empty box name is the sign the order has loaded; before that the buttons'
        // visibility means nothing.
        waitFor("the order", () -> ((TextView) detail.findViewById(R.id.box_name)).getText().length() > 0);
        assertEquals(View.GONE, detail.findViewById(R.id.cancel_order).getVisibility());
        assertEquals(true, detail.findViewById(R.id.no_cancel_order).isShown());
        assertEquals(false, detail.isFinishing());

        // from the list: still booked, and no cancel button inside the 3 hours
        final OrderListActivity list = open(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        waitFor("the coming order", () -> row(rows, R.id.box_time, soon) != null);
        // more than 5 minutes before the start the door code stays hidden
        assertEquals(View.GONE, row(rows, R.id.box_time, soon).findViewById(R.id.open_pwd).getVisibility());
        row(rows, R.id.box_time, soon).performClick();
        Activity fromList = next(list);
        assertEquals(View.GONE, fromList.findViewById(R.id.cancel_order).getVisibility());
        assertEquals(true, fromList.findViewById(R.id.no_cancel_order).isShown());
    }

    @Test
    public void offlineOrderListRefreshEnds() throws Exception {
        signIn("13800000005");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info makes the app see itself as offline before the list opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        OrderListActivity list = open(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The refresh must already have ended after one idle, rather than spinning with no
        // network.
        assertEquals(false, ((TwinklingRefreshLayout) list.findViewById(R.id.swipe_layout)).isRefreshing());
    }
}
