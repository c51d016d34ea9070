/*
 * Helpers and tests for booking a slot and paying for it. timeGrid opens a box's TimeOrderActivity
 * and polls until 24 hour rows exist and a cell is clickable, cell finds one cell by day and hour,
 * and confirm chains the two into OrderConfirmActivity and waits for a price. startedOf and
 * waitStarted read the screens an activity has started. unpaidAnswers counts unpaid order checks
 * in the test server's log, so a test can wait for a check that leaves nothing on screen. The
 * tests cover balance payment with its early-bird reward, WeChat and Alipay paths that stay
 * unpaid, and a failed order request closing the loading dialog.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentenix.library.customview.dialog.LoadingDialog;
import com.rentenix.library.utils.DataHelper;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.ui.activity.OrderConfirmActivity;
import com.zenretix.parkbox.mvp.ui.activity.PayResultActivity;
import com.zenretix.parkbox.mvp.ui.activity.TimeOrderActivity;
import com.zenretix.parkbox.mvp.ui.view.scrolltable.ScrollTableView;

import android.widget.PopupWindow;

import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailIndexActivity;
import com.zenretix.parkbox.mvp.ui.activity.ViewWalletActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zenretix.parkbox.wxapi.WXPayEntryActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Book a time slot and pay (balance / WeChat / Alipay), pay result. */
public class BookingTest extends JobTestBase {

    /** The time grid of a box, loaded. */
    static TimeOrderActivity timeGrid(String boxId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeOrderActivity.class);
        // The grid is opened for a single box, which is passed as the boxID extra.
        intent.putExtra("boxID", boxId);
        TimeOrderActivity grid = open(TimeOrderActivity.class, intent);
        waitFor("the time grid", () -> {
            ScrollTableView table = grid.findViewById(R.id.scroll_table_view);
            // The grid counts as ready once the table's second child, a ScrollView, holds a
            // container of 24 rows (one per hour) and the sample cell for day 1 at 12:00 has its
            // click listener.
            return ((ViewGroup) ((ScrollView) table.getChildAt(1)).getChildAt(0)).getChildCount() == 24
                    && cell(grid, 1, 12).hasOnClickListeners();
        });
        return grid;
    }

    /** The grid cell of day x (0 = today) and hour y. */
    static View cell(Activity grid, int x, int y) {
        ScrollTableView table = grid.findViewById(R.id.scroll_table_view);
        ScrollView scroll = (ScrollView) table.getChildAt(1);
        ViewGroup row = (ViewGroup) ((ViewGroup) scroll.getChildAt(0)).getChildAt(y);
        // Row y of the scrolling body is hour y. Day x is child x + 1, because today (x = 0) is
        // child 1; for example, cell(grid, 5, 16) is child 6 of row 16.
        return row.getChildAt(x + 1);
    }

    /** Picks a slot and goes on to the confirmation screen; waits until it shows the price. */
    static OrderConfirmActivity confirm(String boxId, int day, int hour) throws Exception {
        TimeOrderActivity grid = timeGrid(boxId);
        cell(grid, day, hour).performClick();
        // Choosing a cell must reveal tv_next before it can be tapped.
        assertTrue(grid.findViewById(R.id.tv_next).isShown());
        grid.findViewById(R.id.tv_next).performClick();
        OrderConfirmActivity confirm = (OrderConfirmActivity) next(grid);
        // The total stays empty until the price answer arrives, so non-empty text marks the screen
        // as ready.
        waitFor("the price", () -> ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().length() > 0);
        return confirm;
    }

    static Intent startedOf(Activity from, Class<?> screen) {
        // Returns the first recorded start whose component class is the given screen, or null if
        // there is none. Intents without an explicit component are skipped.
        for (Intent i : started(from)) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Waits for a screen the activity starts; returns its intent. */
    static Intent waitStarted(Activity from, Class<?> screen) throws Exception {
        final Intent[] found = new Intent[1];
        // The assignment inside the condition keeps the match, so it does not have to be searched
        // for again after the wait.
        waitFor(screen.getSimpleName(), () -> (found[0] = startedOf(from, screen)) != null);
        return found[0];
    }

    /** How many times the server stand-in has answered an order check with "not paid" (its log). */
    static int unpaidAnswers() throws Exception {
        // Reads the whole log as UTF-8 from a path relative to the working directory.
        String log = new String(Files.readAllBytes(Paths.get("target/server/server.log")), StandardCharsets.UTF_8);
        // With limit -1 the split keeps trailing empty pieces, so the piece count minus one equals
        // the number of checkOrder lines with code 003, even when the log ends on a match. For
        // example, two matches give three pieces.
        return log.split("a=checkOrder[^\n]*\"code\":\"003\"", -1).length - 1;
    }

    @Test
    public void bookEarlySlotPayByBalanceAndGetReward() throws Exception {
        signedIn("13800000003");
        // Day 3 at 8:00 is an early slot, so the tip promises the coupon. Balance is the default
        // pay mode for this account.
        OrderConfirmActivity confirm = confirm("3", 3, 8);
        assertEquals("35", text(confirm, R.id.tv_total_price));
        assertEquals("08:00", text(confirm, R.id.tv_time1));
        assertEquals("9:00", text(confirm, R.id.tv_time2));
        assertEquals("早鸟时段，预约成功就送¥5红包", text(confirm, R.id.tip));
        assertEquals("余额支付", text(confirm, R.id.paymode));
        confirm.findViewById(R.id.tv_next_pay).performClick();
        Intent result = waitStarted(confirm, PayResultActivity.class);
        assertEquals("3", result.getStringExtra("boxId"));
        assertEquals("5.00", result.getStringExtra("denomination"));
        // The default of -1 tells a missing extra apart from the 0 expected here.
        assertEquals(0, result.getIntExtra("has_is_talent", -1));
        // The balance payment completes inside the app, so the confirmation screen finishes when
        // the result screen starts.
        assertTrue(confirm.isFinishing());
        PayResultActivity pay = open(PayResultActivity.class, result);
        assertEquals(result.getStringExtra("trade_no"), text(pay, R.id.tv_order_no));
        // the early-bird reward pops up in the wallet
        Intent wallet = startedOf(pay, ViewWalletActivity.class);
        assertNotNull(wallet);
        assertEquals("5.00", wallet.getBundleExtra("bundle").getString("denomination"));
        pay.findViewById(R.id.btn_check_order).performClick();
        // Tapping check order opens the order detail, with the same order id under oid in its
        // bundle.
        Intent detail = startedOf(pay, OrderDetailIndexActivity.class);
        assertEquals(result.getStringExtra("order_id"), detail.getBundleExtra("bundle").getString("oid"));
    }

    @Test
    public void weChatAndAlipayAnswerUnpaid() throws Exception {
        signedIn("13750000001");
        OrderConfirmActivity confirm = confirm("3", 4, 15);
        // a new account has no balance: WeChat is the default
        assertEquals("微信支付", text(confirm, R.id.paymode));
        confirm.findViewById(R.id.tv_next_pay).performClick();
        // The toast shows that the WeChat step could not go on, but by then the order has been
        // made and its id stored in prefs.
        waitFor("the WeChat answer", () -> "请先安装微信再支付吧".equals(toast()));
        String orderId = PrefUtils.getString(confirm, "order_id", "");
        assertTrue(orderId.length() > 0);
        // WeChat comes back saying paid: the server still has the order unpaid, so no result screen
        int unpaid = unpaidAnswers();
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        entry.onResp(BookingRulesTest.answer(BaseResp.ErrCode.ERR_OK));
        waitFor("the order check", () -> unpaidAnswers() > unpaid);
        // Runs the queued main-thread work, so any start triggered by the check's answer would be
        // recorded before asserting that there is none.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(startedOf(entry, PayResultActivity.class));
        assertFalse(entry.isFinishing());

        confirm.findViewById(R.id.payRL).performClick();
        PopupWindow modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        modes.getContentView().findViewById(R.id.alipay).performClick();
        assertEquals("支付宝支付", text(confirm, R.id.paymode));
        // The test waits for the pay button to be clickable again after the mode change before
        // tapping it.
        waitFor("the pay button", () -> confirm.findViewById(R.id.tv_next_pay).isClickable());
        confirm.findViewById(R.id.tv_next_pay).performClick();
        waitFor("the Alipay answer", () -> "支付失败".equals(toast()));
        assertNull(startedOf(confirm, PayResultActivity.class));
        assertFalse(confirm.isFinishing());
        // the order's pay section names the way it was paid
        DataHelper.SetStringSF("isComplete", "3"); // as an order message opens it
        OrderDetailIndexActivity detail = open(OrderDetailIndexActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailIndexActivity.class).putExtra("order_id",
                ReflectionHelpers.<OrderPayInfo.Data>getField(confirm, "aliPaydata").getOrder_id()));
        // tv_pay_ways stays null until the pay section has been added to the layout.
        waitFor("the pay section", () -> detail.findViewById(R.id.tv_pay_ways) != null);
        assertEquals("支付宝支付", text(detail, R.id.tv_pay_ways));
    }

    @Test
    public void aFailedOrderClosesTheLoadingDialog() throws Exception {
        signedIn("13750000002");
        OrderConfirmActivity confirm = confirm("3", 4, 16);
        // Switches on the server's failure for Order/pay. The finally block switches it off, so
        // later tests get normal answers even if an assertion here fails.
        SessionTest.stub("a=fail&api=Order/pay&on=1");
        try {
            confirm.findViewById(R.id.tv_next_pay).performClick();
            waitFor("the server error", () -> "服务器发生错误".equals(toast()));
            shadowOf(Looper.getMainLooper()).idle();
            // The latest dialog must be the loading dialog, and after the error toast it must be
            // dismissed rather than left showing.
            assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(confirm.isFinishing());
        } finally {
            SessionTest.stub("a=fail&api=Order/pay&on=0");
        }
    }
}
