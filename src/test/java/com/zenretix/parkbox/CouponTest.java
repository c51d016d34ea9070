/*
 * Robolectric tests of the coupon screens, driven against the test server. openCoupons opens
 * CouponActivity with the bundle the me tab passes and waits until the list holds exactly the
 * given number of coupons. redeem opens the exchange screen from the toolbar action, types a code,
 * confirms and waits for any answer text. The first test walks the list, the empty history, one
 * redemption and the list of boxes where the new coupon works. The second checks each answer to a
 * code in order, then confirms that only one coupon was added.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.utils.ActivityHelper;
import com.zenretix.parkbox.mvp.ui.activity.BoxDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.CouponActivity;
import com.zenretix.parkbox.mvp.ui.activity.CouponsFavourableActivity;
import com.zenretix.parkbox.mvp.ui.activity.ExchangeActivity;
import com.zenretix.parkbox.mvp.ui.activity.PassCouponActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons - list, history, redeem a code, boxes where one works. */
public class CouponTest extends JobTestBase {

    /** The coupon screen as the "me" tab opens it. */
    private static CouponActivity openCoupons(final int count) throws Exception {
        // The bundle goes under ActivityHelper.EXTRA_BUNDLE with "mefragment" set to "1".
        Bundle bundle = new Bundle();
        bundle.putString("mefragment", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class).putExtra(ActivityHelper.EXTRA_BUNDLE, bundle);
        final CouponActivity coupons = open(CouponActivity.class, intent);
        // Waits for an exact count, because the adapter is filled only after the server replies.
        waitFor(count + " coupons", () -> {
            RecyclerView list = coupons.findViewById(R.id.rlv_coupon_list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return coupons;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Types a code into the redeem screen the coupon screen opened, and waits for the answer. */
    private static ExchangeActivity redeem(Activity coupons, String code) throws Exception {
        coupons.findViewById(R.id.tool_action).performClick();
        // next returns the activity the coupon screen started; the cast assumes it is the exchange
        // screen.
        final ExchangeActivity exchange = (ExchangeActivity) next(coupons);
        exchange.et_code.setText(code);
        exchange.tv_comfir.performClick();
        // The note stays empty until the answer arrives, and any text ends the wait, whether
        // success or error.
        waitFor("the answer to " + code, () -> exchange.tv_note.getText().length() > 0);
        return exchange;
    }

    @Test
    public void couponListHistoryRedeemAndBoxesWhereOneWorks() throws Exception {
        signIn("13780000401");
        CouponActivity coupons = openCoupons(1);
        RecyclerView list = coupons.findViewById(R.id.rlv_coupon_list);
        assertEquals("新人专享券", text(row(list, 0), R.id.iten_msg));
        assertEquals("10.00", text(row(list, 0), R.id.iten_money));

        assertEquals(View.VISIBLE, coupons.tv_passcoupon.getVisibility());
        coupons.tv_passcoupon.performClick();
        Activity history = next(coupons);
        assertEquals(PassCouponActivity.class, history.getClass());
        // The empty history shows up only as a toast.
        waitFor("the empty history", () -> "暂无无卡券数据".equals(ShadowToast.getTextOfLatestToast()));

        ExchangeActivity exchange = redeem(coupons, "PARKBOX2026");
        assertEquals("恭喜你，兑换成功！", exchange.tv_note.getText().toString());
        // After a successful redemption the confirm button is hidden.
        assertEquals(View.GONE, exchange.tv_comfir.getVisibility());

        // A fresh screen: the list now holds the redeemed coupon as well.
        coupons = openCoupons(2);
        list = coupons.findViewById(R.id.rlv_coupon_list);
        View redeemed = null;
        // The redeemed coupon is found by its 15.00 amount rather than by position.
        for (int i = 0; i < 2; i++) if ("15.00".equals(text(row(list, i), R.id.iten_money))) redeemed = row(list, i);
        redeemed.performClick();
        final CouponsFavourableActivity boxes = (CouponsFavourableActivity) next(coupons);
        final RecyclerView boxList = boxes.findViewById(R.id.recyclerview);
        waitFor("the boxes", () -> boxList.getAdapter() != null && boxList.getAdapter().getItemCount() > 2);
        row(boxList, 1).findViewById(R.id.boxItemLL).performClick();
        Intent detail = shadowOf(boxes).getNextStartedActivity();
        assertEquals(BoxDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the coupon id under "Couponccid", inside the EXTRA_BUNDLE
        // bundle.
        String ccid = detail.getBundleExtra(ActivityHelper.EXTRA_BUNDLE).getString("Couponccid");
        assertTrue(ccid != null && !ccid.isEmpty());
    }

    @Test
    public void redeemCodeAnswersOkExpiredAndUnknown() throws Exception {
        signIn("13780000402");
        CouponActivity coupons = openCoupons(1);
        assertEquals("兑换码已过期", redeem(coupons, "OLD2020").tv_note.getText().toString());
        assertEquals("兑换码无效", redeem(coupons, "NOSUCHCODE").tv_note.getText().toString());
        // The lower-case form is accepted, and the upper-case one afterwards counts as already
        // redeemed, so code matching ignores case.
        assertEquals("恭喜你，兑换成功！", redeem(coupons, "parkbox2026").tv_note.getText().toString());
        assertEquals("你已兑换过该兑换码", redeem(coupons, "PARKBOX2026").tv_note.getText().toString());
        // Exactly two coupons means only the one successful redemption added a coupon.
        openCoupons(2);
    }
}
