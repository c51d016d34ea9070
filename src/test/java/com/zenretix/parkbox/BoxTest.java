package com.zenretix.parkbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;
import com.zenretix.parkbox.mvp.ui.activity.BoxDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.BoxLocationActivity;
import com.zenretix.parkbox.mvp.ui.activity.TimeOrderActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Box detail with its favourite toggle, and the route to a box. */
public class BoxTest extends JobTestBase {

    /** Opens the detail screen the way the home list does (bundle id + is_open) and waits for the box. */
    static BoxDetailActivity openDetail(String id, String isOpen) throws Exception {
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("is_open", isOpen);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BoxDetailActivity.class);
        i.putExtra("bundle", b);
        final BoxDetailActivity detail = open(BoxDetailActivity.class, i);
        waitFor("the box detail", () -> text(detail, R.id.tv_title).length() > 0);
        started(detail); // screens started before this one
        return detail;
    }

    @Test
    public void detailShowsBoxAndFavouriteToggles() throws Exception {
        signIn("13740000020");
        BoxDetailActivity detail = openDetail("2", "1");
        assertEquals("田林公园盒子", text(detail, R.id.tv_title));
        assertEquals("上海市徐汇区田林路200号", text(detail, R.id.tv_address));
        assertEquals("25.00/时", text(detail, R.id.tv_price));
        assertEquals(false, detail.isCollection);

        detail.findViewById(R.id.rl_collection).performClick();
        waitFor("the favourite answer", () -> "我也喜欢你".equals(ShadowToast.getTextOfLatestToast()));
        // the server now holds it: the detail opened again shows it as a favourite; a tap removes it
        BoxDetailActivity again = openDetail("2", "1");
        assertEquals(true, again.isCollection);
        again.findViewById(R.id.rl_collection).performClick();
        waitFor("the removal answer", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        BoxDetailActivity third = openDetail("2", "1");
        assertEquals(false, third.isCollection);
        // booking from the detail: a user not verified yet is sent to verification first
        third.findViewById(R.id.tv_order).performClick();
        assertEquals(VerifyActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBoxWithoutPhotosStillShowsItsDetail() throws Exception {
        signIn("13740000024");
        BoxDetailActivity detail = openDetail("2", "1");
        // the server's detail of box 3, as it reads for a box with no photos yet
        String data = RatingTest.service(UserService.class).getBoxListDetail("Venue", "detail", "3").toBlocking().first().getData();
        JsonObject box = new JsonParser().parse(data).getAsJsonObject();
        box.getAsJsonObject("detail").add("photoList", new JsonArray());
        detail.showDetail(new Gson().fromJson(box, BoxlistDetail.class).getDetail());
        assertEquals("上海市闵行区虹梅路1801号", text(detail, R.id.tv_address));
    }

    @Test
    public void bookingButtonFollowsBoxState() throws Exception {
        signIn(HomeTabTest.VERIFIED);
        // not open for booking ("soon", and the box in maintenance): the button says so and starts nothing
        for (String vid : new String[]{"8", "6"}) {
            BoxDetailActivity closed = openDetail(vid, "0");
            assertEquals("即将开放", text(closed, R.id.tv_order_name));
            closed.findViewById(R.id.tv_order).performClick();
            assertEquals("即将开放", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(closed).getNextStartedActivity());
        }
        // verified user, coming from a coupon's box list: the time table gets the box and the coupon
        Bundle b = new Bundle();
        b.putString("id", "1");
        b.putString("Couponccid", "77");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BoxDetailActivity.class);
        i.putExtra("bundle", b);
        BoxDetailActivity withCoupon = open(BoxDetailActivity.class, i);
        waitFor("the box detail", () -> text(withCoupon, R.id.tv_title).length() > 0);
        started(withCoupon);
        withCoupon.findViewById(R.id.tv_order).performClick();
        Intent book = shadowOf(withCoupon).getNextStartedActivity();
        assertEquals(TimeOrderActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("1", book.getStringExtra("boxID"));
        assertEquals("77", book.getStringExtra("Couponccid"));
    }

    @Test
    public void routeScreenShowsAddressAndRouteModes() throws Exception {
        signIn("13740000022");
        BoxDetailActivity detail = openDetail("3", "1");
        detail.findViewById(R.id.boxdetail_loactioin).performClick();
        BoxLocationActivity route = (BoxLocationActivity) next(detail);
        assertEquals("位置与周边", text(route, R.id.tool_title));
        assertEquals("上海市闵行区虹梅路1801号", text(route, R.id.location_address));
        // walking is the first mode: its description, the map, and a walk route search
        assertEquals("地铁站步行约8分钟 - 共享单车约3分钟", text(route, R.id.button_tv_but));
        assertEquals(View.VISIBLE, route.findViewById(R.id.map).getVisibility());
        route.findViewById(R.id.zb_rl).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("上海市闵行区虹梅路1801号附近", text(route, R.id.button_tv_but));
        assertEquals(View.GONE, route.findViewById(R.id.button_ll_top).getVisibility());
        assertEquals(View.VISIBLE, route.findViewById(R.id.location_iv).getVisibility());
        route.findViewById(R.id.jc_rl).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("附近有停车场", text(route, R.id.button_tv_but));
        route.findViewById(R.id.gj_rl).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("公交站旁", text(route, R.id.button_tv_but));
        assertEquals(View.VISIBLE, route.findViewById(R.id.button_ll_top).getVisibility());

        // the route service (AMap, outside) is not reachable here; its answer is handed to the
        // screen's listener the way the SDK does: 1234 m, 905 s
        WalkPath path = new WalkPath();
        path.setDistance(1234);
        path.setDuration(905);
        WalkRouteResult result = new WalkRouteResult();
        result.setPaths(Collections.singletonList(path));
        result.setStartPos(new LatLonPoint(31.16, 121.40));
        result.setTargetPos(new LatLonPoint(31.1609, 121.4005));
        route.onWalkRouteSearched(result, 1000);
        assertEquals("距离目的地约1.2公里，步行预计15分钟5秒后到达", text(route, R.id.button_tv_top));
        // a failed search leaves the summary as it was
        route.onWalkRouteSearched(null, 1802);
        assertEquals("距离目的地约1.2公里，步行预计15分钟5秒后到达", text(route, R.id.button_tv_top));
    }

    @Test
    public void busTabWithNoBusLineKeepsTheRouteScreen() throws Exception {
        signIn("13740000023");
        BoxDetailActivity detail = openDetail("3", "1");
        detail.findViewById(R.id.boxdetail_loactioin).performClick();
        BoxLocationActivity route = (BoxLocationActivity) next(detail);
        route.findViewById(R.id.gj_rl).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String before = text(route, R.id.button_tv_top);
        // the route service answers the bus search without any bus line (the box is too near)
        BusRouteResult none = new BusRouteResult();
        none.setPaths(Collections.<BusPath>emptyList());
        route.onBusRouteSearched(none, 1000);
        assertEquals(before, text(route, R.id.button_tv_top));
        assertEquals("公交站旁", text(route, R.id.button_tv_but));
    }
}
