/*
 * Drives booking end to end through Robolectric screens against the test server, and checks how
 * price, coupons, the member card, a chosen partner and WeChat answers change what the
 * confirmation screen shows and where the app goes next. The BookingTest helpers open the time
 * grid, pick a cell and reach OrderConfirmActivity, and chooseCoupon and waitText build on them to
 * pick a coupon and poll for the new total. Each child screen is built separately, so its result
 * is handed back to the confirmation screen by hand with receiveResult. The early-bird test
 * depends on step order: its first paid booking earns the coupon that the later bookings spend,
 * and the order_id and isFresh prefs it stores decide where the WeChat entry screen goes.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.utils.PrefUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenretix.parkbox.mvp.model.api.service.OrderService;
import com.zenretix.parkbox.mvp.model.entity.OrderConfirm;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.ui.activity.ChoosePartnerActivity;
import com.zenretix.parkbox.mvp.ui.activity.CouponActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderConfirmActivity;
import com.zenretix.parkbox.mvp.ui.activity.PayResultActivity;
import com.zenretix.parkbox.mvp.ui.activity.TimeOrderActivity;
import com.zenretix.parkbox.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.zenretix.parkbox.BookingTest.cell;
import static com.zenretix.parkbox.BookingTest.confirm;
import static com.zenretix.parkbox.BookingTest.startedOf;
import static com.zenretix.parkbox.BookingTest.timeGrid;
import static com.zenretix.parkbox.BookingTest.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking and the rules it rests on: price, coupon hours, member card, too little balance, WeChat answer routing. */
public class BookingRulesTest extends JobTestBase {

    /** Opens the coupon list from the confirmation screen, picks the coupon with that name and hands the choice back. */
    static void chooseCoupon(OrderConfirmActivity confirm, String name) throws Exception {
        // Tapping the coupon row starts CouponActivity, and waitStarted polls until that start is
        // recorded. The bundle must carry type 5, the value this screen sends.
        confirm.findViewById(R.id.rl_conpousfavor).performClick();
        Intent list = waitStarted(confirm, CouponActivity.class);
        assertEquals(5, list.getBundleExtra("bundle").getInt("type"));
        // The coupon screen is opened with the same intent it was started with, so it reads the
        // same bundle.
        CouponActivity coupons = open(CouponActivity.class, list);
        RecyclerView rows = coupons.findViewById(R.id.rlv_coupon_list);
        // A one-element array lets the lambda hand the matching row out, because a local captured
        // by a lambda must be effectively final.
        final View[] row = new View[1];
        waitFor("the coupon " + name, () -> {
            // HomeTabTest.layout runs on every poll before the children are scanned, so rows that
            // loaded since the last try are counted.
            HomeTabTest.layout(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView msg = rows.getChildAt(i).findViewById(R.id.iten_msg);
                // contentEquals compares against the CharSequence the TextView holds. A row
                // without iten_msg is skipped instead of failing the scan.
                if (msg != null && name.contentEquals(msg.getText())) {
                    row[0] = rows.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // Picking a row must finish the coupon screen. Its result code and intent are then passed
        // to the confirmation screen, the way onActivityResult would receive them.
        row[0].performClick();
        assertTrue(coupons.isFinishing());
        shadowOf(confirm).receiveResult(list, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    /**
     * Polls until the view's text equals want, for values the screen sets after a server answer.
     * If the wait times out, the expected text is used as its label.
     */
    static void waitText(Activity a, int id, String want) throws Exception {
        waitFor(want, () -> want.equals(text(a, id)));
    }

    @Test
    public void couponMemberCardAndPartnerWhileBooking() throws Exception {
        signedIn("13750000002");
        // This is box 3 on day 5 at 16:00. The total starts at the single price of 35, with no
        // discount.
        OrderConfirmActivity confirm = confirm("3", 5, 16);
        assertEquals("35", text(confirm, R.id.tv_total_price));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.rl_conpousfavor).getVisibility());
        chooseCoupon(confirm, "新人专享券");
        // The 10.00 coupon brings 35 down to 25, and the coupon line shows the amount taken off.
        waitText(confirm, R.id.tv_total_price, "25");
        assertEquals("-10.00", text(confirm, R.id.tv_chose_ticket));

        // the membership card: 99 more, 20% off the booking
        confirm.findViewById(R.id.openVipOnclickRL).performClick();
        assertTrue(((CheckBox) confirm.findViewById(R.id.vip_checkbox)).isChecked());
        // 117 is 35 less 20% (28), less the 10.00 coupon (18), plus the 99 card. The saving shown
        // is 20% of 35, so the card discount is taken before the coupon.
        waitText(confirm, R.id.tv_total_price, "117");
        assertEquals("-¥7", text(confirm, R.id.vip_conomy));
        assertTrue(confirm.findViewById(R.id.vip_conomy).isShown());

        // choosing a workout partner
        confirm.findViewById(R.id.supmanRL).performClick();
        // startedOf reads only the starts already recorded, so the click must have started the
        // chooser at once. Its intent carries the candidate list as parcelables under data.
        Intent choose = startedOf(confirm, ChoosePartnerActivity.class);
        ArrayList<OrderConfirm.Talent> partners = choose.getParcelableArrayListExtra("data");
        assertTrue(indexOf(partners, "健身搭子小王") >= 0);
        ChoosePartnerActivity chooser = open(ChoosePartnerActivity.class, choose);
        chooser.findViewById(R.id.go).performClick();
        // one who has not signed up as a partner is asked to sign up first
        Dialog prompt = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the last dialog created, so a null here means the go tap showed
        // no dialog at all.
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        assertFalse(chooser.isFinishing());
    }

    /**
     * Scans only the pages the ViewPager has attached as children and matches the name view
     * exactly. It returns null when that partner's page is not attached.
     */
    static String durationOn(ViewPager pager, String name) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (name.equals(((TextView) page.findViewById(R.id.name)).getText().toString())) {
                return ((TextView) page.findViewById(R.id.content)).getText().toString();
            }
        }
        return null;
    }

    /**
     * Returns the position of the first partner whose username matches exactly, or -1 if none
     * does. The tests use it both as a presence check and as the ViewPager page to swipe to.
     */
    static int indexOf(List<OrderConfirm.Talent> partners, String name) {
        for (int i = 0; i < partners.size(); i++) {
            if (name.equals(partners.get(i).getUsername())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void partnerChosenWhileBookingGoesWithTheOrder() throws Exception {
        // This time the account is signed in as a registered partner, so tapping go picks the
        // partner instead of prompting a sign-up.
        PartnerSignUpTest.signInAsPartner("13750000005");
        OrderConfirmActivity confirm = confirm("3", 5, 17);
        // Before any partner is chosen, the empty-seat view is shown.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.noperson).getVisibility());
        confirm.findViewById(R.id.supmanRL).performClick();
        Intent choose = startedOf(confirm, ChoosePartnerActivity.class);
        ArrayList<OrderConfirm.Talent> partners = choose.getParcelableArrayListExtra("data");
        int wang = indexOf(partners, "健身搭子小王");
        assertTrue(wang >= 0);
        String wangCid = partners.get(wang).getCid(); // the screen reorders this very list once he is chosen
        // swipe to his card and go
        ChoosePartnerActivity chooser = open(ChoosePartnerActivity.class, choose);
        ViewPager pager = (ViewPager) chooser.findViewById(R.id.pager);
        // The page index equals the list index, so setCurrentItem(wang) brings his card into place
        // before go is tapped.
        pager.setCurrentItem(wang);
        assertEquals(" /健身1-3年", durationOn(pager, "健身搭子小王")); // the code he signed up with
        chooser.findViewById(R.id.go).performClick();
        assertTrue(chooser.isFinishing());
        // The chooser's result is delivered to the confirmation screen by hand, as in
        // chooseCoupon.
        shadowOf(confirm).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // the confirmation shows his head with the talent badge instead of the empty seat
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.hexagon).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.noperson).getVisibility());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.userImageLayout).getVisibility());

        // the order placed (WeChat: a new account has no balance) carries him: the server's order names him
        confirm.findViewById(R.id.tv_next_pay).performClick();
        // The pay tap creates the order before the WeChat step fails with this toast. Waiting for
        // the toast therefore also means order_id and have_talent_id are already stored.
        waitFor("the WeChat answer", () -> "请先安装微信再支付吧".equals(toast()));
        // The stored partner id is compared with the cid read before the chooser reordered the
        // list.
        assertEquals(wangCid, PrefUtils.getString(confirm, "have_talent_id", ""));
        // Asks the server for the stored order through the app's own Retrofit service, blocking
        // until the first answer. This checks that the partner reached the server, not just the
        // screen.
        ResponseResult detail = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(OrderService.class).getOrderDetail(PrefUtils.getString(confirm, "order_id", ""))
                .toBlocking().first();
        // The data field is a JSON string whose order object carries partner_name.
        JsonObject order = new JsonParser().parse(detail.getData()).getAsJsonObject().getAsJsonObject("order");
        assertEquals("健身搭子小王", order.get("partner_name").getAsString());
    }

    @Test
    public void wholeBoxWithTooLittleBalanceAndCardPrice() throws Exception {
        signedIn("13800000004");
        TimeOrderActivity grid = timeGrid("3");
        // This picks day 5 at 18:00. bt_all then switches the selection to the whole box, and its
        // label names the capacity of 8.
        cell(grid, 5, 18).performClick();
        grid.findViewById(R.id.bt_all).performClick();
        assertEquals("包场(8人)", text(grid, R.id.bt_all));
        grid.findViewById(R.id.tv_next).performClick();
        Intent next = startedOf(grid, OrderConfirmActivity.class);
        // The headcount reaches the confirmation screen as the total_number extra.
        assertEquals(8, next.getIntExtra("total_number", 0));
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, next);
        waitFor("the price", () -> text(confirm, R.id.tv_total_price).length() > 0);
        // 280 equals 8 places at the single price of 35 seen in the other tests.
        assertEquals("280", text(confirm, R.id.tv_total_price));
        assertEquals("280", text(confirm, R.id.tv_price));
        // 280 is more than the balance: WeChat, and balance can't be chosen
        assertEquals("微信支付", text(confirm, R.id.paymode));
        confirm.findViewById(R.id.payRL).performClick();
        PopupWindow modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The balance entry in the pay-mode popup has no click listener, so it cannot be selected.
        assertFalse(modes.getContentView().findViewById(R.id.cash_pay).hasOnClickListeners());
        modes.dismiss();

        confirm.findViewById(R.id.openVipOnclickRL).performClick();
        // 323 is 280 less 20% (224) plus the 99 card. tv_price keeps the undiscounted 280, and the
        // saving shown is 20% of 280, which is 56.
        waitText(confirm, R.id.tv_total_price, "323");
        assertEquals("280", text(confirm, R.id.tv_price));
        assertEquals("-¥56", text(confirm, R.id.vip_conomy));
    }

    @Test
    public void earlyBirdCouponOnlyBeforeTenAndNotTwiceInOneSlot() throws Exception {
        signedIn("13800000004");
        // an early booking earns the 早鸟红包
        OrderConfirmActivity first = confirm("3", 6, 9);
        first.findViewById(R.id.tv_next_pay).performClick();
        Intent paid = waitStarted(first, PayResultActivity.class);
        assertEquals("5.00", paid.getStringExtra("denomination"));

        // 9:00-10:00 is early: the coupon counts
        OrderConfirmActivity early = confirm("3", 5, 9);
        chooseCoupon(early, "早鸟红包");
        // 35 less the 5.00 coupon gives 30.
        waitText(early, R.id.tv_total_price, "30");

        // a second booking of the same slot gets no coupon discount
        OrderConfirmActivity again = confirm("3", 6, 9);
        chooseCoupon(again, "早鸟红包");
        // Day 6 at 9:00 is the slot booked first, so choosing the coupon there brings this toast
        // and the total stays at the undiscounted 35.
        waitFor("the second-order notice", () -> "同一时间段，第二单不享受优惠".equals(toast()));
        assertEquals("35", text(again, R.id.tv_total_price));

        // WeChat answers paid for an order already paid: the stored flags decide where it goes
        PrefUtils.setString(RuntimeEnvironment.getApplication(), "order_id", paid.getStringExtra("order_id"));
        // With isFresh set true, the entry screen takes the member-card route: it finishes, clears
        // the flag and starts no pay result.
        PrefUtils.setBoolean(RuntimeEnvironment.getApplication(), "isFresh", true);
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        entry.onResp(answer(BaseResp.ErrCode.ERR_OK));
        waitFor("the member-card route", entry::isFinishing);
        assertFalse(PrefUtils.getBoolean(entry, "isFresh", true));
        assertNull(startedOf(entry, PayResultActivity.class));

        // isFresh is now false, so the same ERR_OK answer goes to the pay result for the stored
        // order_id.
        WXPayEntryActivity plain = open(WXPayEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        plain.onResp(answer(BaseResp.ErrCode.ERR_OK));
        Intent result = waitStarted(plain, PayResultActivity.class);
        assertEquals(paid.getStringExtra("order_id"), result.getStringExtra("order_id"));

        WXPayEntryActivity cancelled = open(WXPayEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        // The cancel toast is asserted without waiting, so it must be shown during onResp itself.
        cancelled.onResp(answer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("取消支付", toast());
        assertTrue(cancelled.isFinishing());
    }

    /** What WeChat hands back to the app's pay entry screen. */
    static PayResp answer(int errCode) {
        // Only errCode is set; every other field keeps the defaults of a new PayResp.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }
}
