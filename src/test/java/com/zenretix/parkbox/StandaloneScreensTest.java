/*
 * Opens screens directly from intents carrying only the extras each one reads, after signing in
 * through JobTestBase. The order test first places a booking through the app's own Retrofit
 * services, taken from the application's component, and blocks on each call. It then passes the
 * returned order id to the detail and cost screens. The other tests cover how the order screen
 * exits, a missing order id, the user info and member privilege screens, the self-closing exchange
 * screen and the venue map list.
 */
package com.zenretix.parkbox;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rentenix.library.base.BaseApplication;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.ui.activity.AppointMapOpenActivity;
import com.zenretix.parkbox.mvp.ui.activity.BoxDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.CouponOrderDetailsActivity;
import com.zenretix.parkbox.mvp.ui.activity.ExchangeSuccessActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.OpenVipInfoActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens no other screen starts, each opened from its intent with the extras its code reads.
 * (The campaign list, OperationListActivity, is opened in WebPageTest.)
 */
public class StandaloneScreensTest extends JobTestBase {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void orderScreensShowAPaidBooking() throws Exception {
        signIn(HomeTabTest.VERIFIED);
        // a booking paid from the balance, made through the app's own order calls: box 3, one person, one hour
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Seconds since the epoch of a whole hour 30 hours ahead: milliseconds are floored to
        // hours, 30 is added, then the result is scaled to seconds. For example, 10.5 hours' worth
        // of milliseconds gives (10 + 30) * 3600 = 144000.
        long start = (System.currentTimeMillis() / 3600000 + 30) * 3600;
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        // Posts the booking as JSON with orderType 300 for one person and blocks for the first
        // response. Its data field is a JSON string of its own, parsed below into the order
        // details.
        OrderPayInfo placed = app.getAppComponent().repositoryManager().obtainRetrofitService(UserService.class)
                .requestOrder(RequestBody.create(json, "{\"venue_id\":\"3\",\"venue_time\":\"" + start
                        + "\",\"totalNumber\":\"1\",\"orderType\":\"300\"}")).toBlocking().first();
        OrderPayInfo.Data order = new com.google.gson.Gson().fromJson(placed.getData(), OrderPayInfo.Data.class);
        String orderId = order.getOrder_id();
        // The server must answer the order check with code "000" before any screen opens, so the
        // screens read a booking the server already holds.
        assertEquals("000", app.getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class)
                .checkOrder(RequestBody.create(json, "{\"order_id\":\"" + orderId + "\"}")).toBlocking().first().getCode());

        Intent i = intent(OrderDetailActivity.class);
        i.putExtra("order_id", orderId);
        // Type "3" is the case that just closes on back, as the next test shows against type "4".
        i.putExtra("type", "3");
        final OrderDetailActivity detail = open(OrderDetailActivity.class, i);
        waitFor("the order", () -> text(detail, R.id.tv_name).length() > 0);
        assertEquals("虹梅路运动舱", text(detail, R.id.tv_name));
        assertEquals("已支付", text(detail, R.id.tv_status));
        assertEquals("1人", text(detail, R.id.tv_count));
        assertEquals("价格：¥ 35.00", text(detail, R.id.tv_price));
        // The expected range is built in the local time zone from start. The two hour digits after
        // the date are parsed and incremented, so "HH" of 09 expects the date-and-hour string
        // followed by ":00 至 10:00".
        String hour = new SimpleDateFormat("yyyy-MM-dd HH").format(new Date(start * 1000));
        int next = Integer.parseInt(hour.substring(11)) + 1;
        assertEquals(hour + ":00 至 " + next + ":00", text(detail, R.id.tv_time));
        // The four number views must hold exactly four characters between them.
        assertEquals(4, (text(detail, R.id.tv_num1) + text(detail, R.id.tv_num2) + text(detail, R.id.tv_num3)
                + text(detail, R.id.tv_num4)).length());

        Intent c = intent(CouponOrderDetailsActivity.class);
        c.putExtra("order_id", orderId);
        final CouponOrderDetailsActivity costs = open(CouponOrderDetailsActivity.class, c);
        waitFor("the order costs", () -> text(costs, R.id.tv_coupon_order_name).length() > 0);
        // The order number shown is the trade number from the placement response, not the order
        // id.
        assertEquals("订单号：" + order.getTrade_no(), text(costs, R.id.tv_coupon_order_no));
        assertEquals("实付：¥ 35.00", text(costs, R.id.tv_coupon_order_pay));
        assertEquals("已支付", text(costs, R.id.tv_coupon_order_status));
    }

    @Test
    public void orderScreenExitsAndMissingOrder() throws Exception {
        signIn("13740000040");
        // type "4" (from a push): leaving the order goes home; type "3" just closes
        Intent i = intent(OrderDetailActivity.class);
        // Order id "0" names no booking, so the detail screen stays empty, as checked below.
        i.putExtra("order_id", "0");
        i.putExtra("type", "4");
        OrderDetailActivity fromPush = open(OrderDetailActivity.class, i);
        started(fromPush);
        fromPush.onBackPressed();
        // With type "4", back starts the home activity and finishes this screen.
        assertEquals(MainActivity.class.getName(), shadowOf(fromPush).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromPush.isFinishing());
        // an unknown order leaves the screen empty
        assertEquals("", text(fromPush, R.id.tv_name));

        // the cost screen without an order id says so and closes
        CouponOrderDetailsActivity none = open(CouponOrderDetailsActivity.class, intent(CouponOrderDetailsActivity.class));
        // Without an order_id the cost screen toasts and finishes while it opens, so no wait is
        // needed.
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void infoScreens() throws Exception {
        signIn("13740000041");
        // user info: the signed-in user's name and number
        UserInfoActivity info = open(UserInfoActivity.class, intent(UserInfoActivity.class));
        assertEquals("个人信息", text(info, R.id.tool_title));
        assertTrue(text(info, R.id.tv_user_info_name).length() > 0);
        // The number field must be digits only.
        assertTrue(text(info, R.id.tv_user_info_cid).matches("\\d+"));

        // member privileges as the server lists them
        final OpenVipInfoActivity vip = open(OpenVipInfoActivity.class, intent(OpenVipInfoActivity.class));
        final LinearLayout rows = vip.findViewById(R.id.contentLL);
        // Privilege rows are added only after the server answers, so the test waits for the first
        // child.
        waitFor("the privileges", () -> rows.getChildCount() > 0);
        assertEquals("预约8折", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        vip.findViewById(R.id.close).performClick();
        assertTrue(vip.isFinishing());

        // exchange success closes itself after 2 s
        ExchangeSuccessActivity done = open(ExchangeSuccessActivity.class, intent(ExchangeSuccessActivity.class));
        // 1.5 s of looper time leaves the screen open and 0.6 s more closes it, which places its
        // timer between 1.5 and 2.1 s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertTrue(!done.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(done.isFinishing());
    }

    @Test
    public void venueMapListsVenuesAndOpensOne() throws Exception {
        signIn("13740000042");
        ArrayList<BoxList.Box> venues = new ArrayList<>();
        venues.add(box("4", "莲花路健身盒", "31.150200", "121.415800"));
        // A venue with empty coordinates still counts toward the adapter's two entries.
        venues.add(box("9", "坐标不明的盒子", "", ""));
        Intent i = intent(AppointMapOpenActivity.class);
        i.putExtra("venueList", venues);
        AppointMapOpenActivity map = open(AppointMapOpenActivity.class, i);
        ListView list = map.findViewById(R.id.lv_map_open);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, map.findViewById(R.id.tv_map_open_empty).getVisibility());
        // Forces a layout pass, so the ListView creates its row views before getChildAt is called.
        HomeTabTest.layout(list);
        assertEquals("莲花路健身盒", ((TextView) list.getChildAt(0).findViewById(R.id.tv_box_name)).getText().toString());
        started(map);
        // Tapping row 0 must start the box detail screen with that venue's id in its "bundle"
        // extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = shadowOf(map).getNextStartedActivity();
        assertEquals(BoxDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getBundleExtra("bundle").getString("id"));

        // Without a venueList extra, the empty-state view is shown.
        AppointMapOpenActivity empty = open(AppointMapOpenActivity.class, intent(AppointMapOpenActivity.class));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_map_open_empty).getVisibility());
    }

    private static BoxList.Box box(String vid, String name, String lat, String lng) {
        // Builds a Box from JSON through Gson, marked open for orders. The values are inserted
        // into the JSON unescaped, so no argument may contain a quote.
        BoxList.Box b = new com.google.gson.Gson().fromJson("{\"vid\":\"" + vid + "\",\"name\":\"" + name + "\",\"address\":\"上海\","
                + "\"latitude\":\"" + lat + "\",\"longitude\":\"" + lng + "\",\"is_open_order\":\"1\"}", BoxList.Box.class);
        return b;
    }
}
