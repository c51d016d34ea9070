/*
 * Robolectric tests that drive the wallet screens against the backend in Api: the top-up screen
 * CashActivity, its history screen and the membership card screen. Each test signs in with its own
 * phone number, opens screens through the base-class helpers and polls with waitFor until the
 * asynchronous replies have reached the views. A recharge always gets a WeChat or Alipay order
 * from order/pay, and no endpoint in Api ever credits one, so after a top-up attempt the tests
 * expect the balance to stay 0.00. The card purchase is taken from the balance instead, so it
 * appears as a lower balance and a ledger row.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.ui.activity.CashActivity;
import com.zenretix.parkbox.mvp.ui.activity.CashHistoryActivity;
import com.zenretix.parkbox.mvp.ui.activity.MemberShipCardActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Topping up the balance and its history; the membership card. */
public class WalletTest extends JobTestBase {

    /**
     * Opens the top-up screen and waits until the four rules from order/recharge_info (50, 100,
     * 200, 500) are drawn, so callers can index them 0 to 3.
     */
    private static CashActivity openCash() throws Exception {
        final CashActivity cash = open(CashActivity.class, new Intent(RuntimeEnvironment.getApplication(), CashActivity.class));
        waitFor("the recharge rules", () -> ((FlexboxLayout) cash.findViewById(R.id.flexboxLayout)).getChildCount() == 4);
        return cash;
    }

    @Test
    public void rechargeTakesTheUnpaidWeChatPathAndHistoryListsTheLedger() throws Exception {
        // No other test here uses this phone number, so the screen is expected to show a 0.00
        // balance.
        signIn("13780000201");
        CashActivity cash = openCash();
        assertEquals("0.00", text(cash, R.id.money));
        FlexboxLayout rules = cash.findViewById(R.id.flexboxLayout);
        // Child 1 is the 100 rule; grant(100) in Api gives 10 because 100 is at least 100 but
        // under 200, hence 赠送10元.
        View rule100 = rules.getChildAt(1);
        assertEquals("100元", ((TextView) rule100.findViewById(R.id.money)).getText().toString());
        assertEquals("赠送10元", ((TextView) rule100.findViewById(R.id.gift)).getText().toString());
        // Tapping a rule puts its amount into the total next to the pay button.
        rule100.findViewById(R.id.rechargeRL).performClick();
        assertEquals("100", text(cash, R.id.tv_total_price));
        // With the pay mode left as it is, the app takes the WeChat path and shows a toast asking
        // to install WeChat first.
        cash.findViewById(R.id.tv_next_pay).performClick();
        waitFor("the WeChat answer", () -> "请先安装微信再支付吧".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening reloads the balance, and the unpaid recharge leaves it at 0.00.
        cash = openCash();
        assertEquals("0.00", text(cash, R.id.money));
        cash.findViewById(R.id.history).performClick();
        // The test requires the screen started by the history tap to be CashHistoryActivity.
        final Activity history = next(cash);
        assertEquals(CashHistoryActivity.class, history.getClass());
        // No balance payment has happened for this account, so the list is expected to show its
        // empty footer.
        waitFor("the empty ledger", () -> history.findViewById(R.id.load_foot_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void memberCardIsBoughtFromTheBalanceAndShowsItsPrivileges() throws Exception {
        Activity main = next(signIn("13800000008"));
        // userResume is static and may still hold an earlier profile, so the wait also checks the
        // phone before the balance is read.
        waitFor("the profile", () -> ConstantsV2.userResume != null && "13800000008".equals(ConstantsV2.userResume.getPhone()));
        // BigDecimal keeps the two-decimal balance exact for the subtraction checked after the
        // purchase.
        final BigDecimal before = new BigDecimal(ConstantsV2.userResume.getBalance());

        final MemberShipCardActivity card = open(MemberShipCardActivity.class, new Intent(main, MemberShipCardActivity.class));
        waitFor("the privileges", () -> ((LinearLayout) card.findViewById(R.id.ContentLL)).getChildCount() == 3);
        // The not-yet-member state is expected before buying; order/pay 601 refuses an account
        // that already is a member.
        assertEquals(View.VISIBLE, card.findViewById(R.id.new_open).getVisibility());
        // ¥99/年 is the H3 text that vipInfo returns.
        assertEquals("¥99/年", text(card, R.id.vipMoney));
        card.findViewById(R.id.member_below_rightbg).performClick(); // pay-mode popup, balance preselected
        // Idling the main looper lets the popup's posted work finish before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        card.findViewById(R.id.member_below_rightbg).performClick(); // buy
        // Paid from the balance, the card costs coinPay 99; checkOrder deducts it, adds a year of
        // membership and writes the ledger entry, after which the expiry line is shown.
        waitFor("the card to show its expiry", () -> card.findViewById(R.id.member_below_time).getVisibility() == View.VISIBLE);
        assertTrue(text(card, R.id.member_below_time).startsWith("有效期至："));
        // Still three rows after the refresh, so the privileges are redrawn rather than appended.
        assertEquals(3, ((LinearLayout) card.findViewById(R.id.ContentLL)).getChildCount());

        CashActivity cash = openCash();
        // The old balance less 99, at two decimals; for example, 150.00 gives 51.00.
        assertEquals(before.subtract(new BigDecimal("99")).setScale(2).toString(), text(cash, R.id.money));
        // The whole balance is expected to count as recharge money, with 0.00 cashback.
        assertEquals("包含：充值余额 ¥" + text(cash, R.id.money) + " + 返现余额 ¥0.00", text(cash, R.id.content));
        cash.findViewById(R.id.history).performClick();
        final Activity history = next(cash);
        final RecyclerView list = history.findViewById(R.id.recyclerview);
        waitFor("the ledger", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // The purchase must be row 0, so the ledger lists the newest entry first.
        View first = row(list, 0);
        assertEquals("购买盒粉权益卡", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // txn records the payment as -coinPay, shown as -99.00.
        assertEquals("-99.00", ((TextView) first.findViewById(R.id.content)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void chosenRechargeRuleIsWhatAlipayIsAskedForAndLeavesTheBalanceUnpaid() throws Exception {
        signIn("13780000202");
        CashActivity cash = openCash();
        FlexboxLayout rules = cash.findViewById(R.id.flexboxLayout);
        // The 50 rule earns no gift (grant(50) is 0), so its gift line is hidden.
        assertEquals(View.GONE, rules.getChildAt(0).findViewById(R.id.gift).getVisibility());
        // Selecting the first rule and idling lets the screen settle before the choice changes to
        // the 500 rule.
        rules.getChildAt(0).findViewById(R.id.rechargeRL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View rule500 = rules.getChildAt(3);
        // grant(500) is 100, the top tier.
        assertEquals("赠送100元", ((TextView) rule500.findViewById(R.id.gift)).getText().toString());
        rule500.findViewById(R.id.rechargeRL).performClick();
        // The later tap wins, so the total now shows 500.
        assertEquals("500", text(cash, R.id.tv_total_price));
        // The sheet lives in its own window, not in the activity's view tree, so the private field
        // is read by reflection.
        PopupWindow payModes = ReflectionHelpers.getField(cash, "paymodelPopupWindow"); // the pay-mode sheet on screen
        payModes.getContentView().findViewById(R.id.alipay).performClick();
        cash.findViewById(R.id.tv_next_pay).performClick();
        // After Alipay is chosen, the app is expected to report 支付失败 (payment failed).
        waitFor("the Alipay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed payment leaves the balance at 0.00.
        assertEquals("0.00", text(openCash(), R.id.money));
    }
}
