/*
 * Robolectric tests for the post-workout rating popups, the gift offer and the check-in screen,
 * all run against the app's own backend calls. Each test signs in the same account and places a
 * fresh paid order for box 3 with a partner through workoutWith. service obtains Retrofit services
 * from the app component, and their RxJava calls are blocked on. rate builds and shows
 * AssessPopuWindow over a host activity. The tests then follow each stage through popup(), the
 * most recent popup window, telling stages apart by which views their content holds. The gift test
 * compares the balance read before and after the gift.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rentenix.library.base.BaseApplication;
import com.zenretix.parkbox.mvp.model.api.service.CommonService;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.AssessBean;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.UserResume;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.PlayCardActivity;
import com.zenretix.parkbox.mvp.ui.view.AssessFaorablePopu;
import com.zenretix.parkbox.mvp.ui.view.AssessPopuWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rate a workout partner and send a gift. The rating popups and the check-in screen are
 * started by the older home page (BoxFragment) when a workout with a partner ends; they are opened
 * here the way it opens them, over the running app.
 */
public class RatingTest extends JobTestBase {

    /**
     * The services come from the app's own repository manager, so these calls use the same client
     * setup as the screens under test.
     */
    static <S> S service(Class<S> api) {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(api);
    }

    /**
     * Every body is sent as UTF-8 JSON; callers build the JSON by concatenating strings, without
     * escaping.
     */
    static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /** A paid booking of box 3 (open round the clock) for this hour with the given partner, through the app's order calls. */
    static String workoutWith(String partnerCid) throws Exception {
        // currentSlot supplies the venue_time, so the booking falls in the running hour.
        long start = currentSlot();
        // toBlocking().first() holds the test thread until the first response arrives. An error is
        // rethrown here and stops the test.
        OrderPayInfo placed = service(UserService.class).requestOrder(json("{\"venue_id\":\"3\",\"venue_time\":\"" + start
                + "\",\"totalNumber\":\"1\",\"orderType\":\"300\",\"have_talent_id\":\"" + partnerCid + "\"}")).toBlocking().first();
        // The response's data field is itself a JSON string, so it is parsed a second time to read
        // the order id.
        String oid = new Gson().fromJson(placed.getData(), OrderPayInfo.Data.class).getOrder_id();
        // checkOrder must answer code "000" for the new order before the test goes on.
        assertEquals("000", service(CommonService.class).checkOrder(json("{\"order_id\":\"" + oid + "\"}")).toBlocking().first().getCode());
        return oid;
    }

    static double balance() {
        String data = service(UserService.class).getUserResume().toBlocking().first().getData();
        // The balance arrives as a string inside the data JSON, so it is parsed into a double
        // here.
        return Double.parseDouble(new Gson().fromJson(data, UserResume.class).getBalance());
    }

    static MainActivity home() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The pager's adapter being set marks the home screen as ready, so popups shown over it
        // have a complete window.
        waitFor("the tabs", () -> main.viewPager.getAdapter() != null);
        return main;
    }

    /** The rating popup as BoxFragment shows it when the workout's time is up. */
    static AssessPopuWindow rate(Activity host, String oid) {
        // The bean carries the order id the rating is sent for, plus the partner name and avatar
        // the popup displays.
        AssessBean bean = new AssessBean();
        bean.setOrder_id(oid);
        bean.setName("健身搭子小王");
        bean.setUrl("http://app.example/static/avatar/partner.png");
        AssessPopuWindow rating = new AssessPopuWindow(host, bean);
        // The popup is centred on the host's decor view, as the home page shows it.
        rating.showAtLocation(host.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return rating;
    }

    @Test
    public void goodRatingThenAGiftPaidFromTheBalance() throws Exception {
        signedIn("13800000009");
        String oid = workoutWith(PartnerProfileTest.partnerCid());
        MainActivity main = home();
        double before = balance();

        AssessPopuWindow rating = rate(main, oid);
        assertEquals("健身搭子小王", ((TextView) rating.getContentView().findViewById(R.id.assess_name)).getText().toString());
        // A good rating replaces the first popup with the tag form; the form's content view tells
        // it apart from the later stages.
        rating.getContentView().findViewById(R.id.assess_nice).performClick();
        View detail = popup().getContentView();
        detail.findViewById(R.id.tv_one).performClick();
        detail.findViewById(R.id.btn_submit).performClick();
        // The thank-you popup is recognised as a new popup with no btn view; the gift offer that
        // follows has one.
        waitFor("the thank-you popup", () -> popup().getContentView().findViewById(R.id.btn) == null
                && popup().getContentView() != detail);
        waitFor("the gift offer", () -> popup().getContentView().findViewById(R.id.btn) != null);
        PopupWindow gift = popup();
        // The gift popup is the same object the singleton accessor returns.
        assertTrue(AssessFaorablePopu.getInstance() == gift);
        gift.getContentView().findViewById(R.id.btn).performClick();
        waitFor("the gift", () -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(gift.isShowing());
        // The gift costs 10 from the balance. For example, a balance of 50 becomes 40; the 0.001
        // delta absorbs double rounding.
        assertEquals(before - 10, balance(), 0.001);
    }

    @Test
    public void closingTheThankYouPopupByItsIconOffersNoGift() throws Exception {
        signedIn("13800000009");
        String oid = workoutWith(PartnerProfileTest.partnerCid());
        rate(home(), oid).getContentView().findViewById(R.id.assess_nice).performClick();
        View detail = popup().getContentView();
        detail.findViewById(R.id.tv_one).performClick();
        detail.findViewById(R.id.btn_submit).performClick();
        waitFor("the thank-you popup", () -> popup().getContentView() != detail);
        PopupWindow thanks = popup();
        // Closing the thank-you popup by its icon hides it at once.
        thanks.getContentView().findViewById(R.id.iv_close).performClick();
        assertFalse(thanks.isShowing());
        // After 2.5 s of simulated time the latest popup is still the closed thank-you one, so no
        // gift offer followed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        assertTrue(popup() == thanks);
    }

    @Test
    public void checkInScreenCountsTheWorkoutOnce() throws Exception {
        signedIn("13800000009");
        String oid = workoutWith(PartnerProfileTest.partnerCid());
        Bundle bundle = new Bundle();
        bundle.putString("oid", oid);
        // total_order is shown as the monthly workout count, so "3" appears in the heading checked
        // below.
        bundle.putString("total_order", "3");
        PlayCardActivity card = open(PlayCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayCardActivity.class)
                .putExtra("bundle", bundle));
        assertEquals("完成本月第 3 次锻炼！", ((TextView) card.findViewById(R.id.many_playcard)).getText().toString());
        card.findViewById(R.id.play_card_btn).performClick();
        // A successful check-in finishes the screen and shows its success toast.
        waitFor("the check-in", () -> card.isFinishing());
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        PlayCardActivity again = open(PlayCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayCardActivity.class)
                .putExtra("bundle", bundle));
        // Toasts are cleared so the count below reflects only the second check-in.
        ShadowToast.reset();
        again.findViewById(R.id.play_card_btn).performClick();
        // A progress dialog shown and then dismissed marks the server's answer. A second check-in
        // of the same order leaves the screen open and shows no toast.
        waitFor("the server's answer", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(again.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void ratingFormsNeedATagOrTextAndABadRatingOffersNoGift() throws Exception {
        signedIn("13800000009");
        String oid = workoutWith(PartnerProfileTest.partnerCid());
        MainActivity main = home();

        // good rating: submit needs a tag or some text
        rate(main, oid).getContentView().findViewById(R.id.assess_nice).performClick();
        PopupWindow detail = popup();
        View form = detail.getContentView();
        // The good-rating form needs one tag or some text. Selecting tv_two enables submit, and
        // tapping it again deselects it and disables submit.
        assertFalse(form.findViewById(R.id.btn_submit).isEnabled());
        form.findViewById(R.id.tv_two).performClick();
        assertTrue(form.findViewById(R.id.btn_submit).isEnabled());
        form.findViewById(R.id.tv_two).performClick();
        assertFalse(form.findViewById(R.id.btn_submit).isEnabled());
        ((EditText) form.findViewById(R.id.et_six)).setText("准时");
        assertTrue(form.findViewById(R.id.btn_submit).isEnabled());
        // The close icon hides the form without sending it.
        form.findViewById(R.id.iv_close).performClick();
        assertFalse(detail.isShowing());

        // bad rating: submit needs text; afterwards the thank-you popup closes by itself, no gift is offered
        rate(main, oid).getContentView().findViewById(R.id.assess_nonice).performClick();
        PopupWindow negative = popup();
        View why = negative.getContentView();
        // The bad-rating form needs text; there are no tags to choose.
        assertFalse(why.findViewById(R.id.btn_submit).isEnabled());
        ((EditText) why.findViewById(R.id.et_message)).setText("迟到了");
        assertTrue(why.findViewById(R.id.btn_submit).isEnabled());
        why.findViewById(R.id.btn_submit).performClick();
        // Submitting replaces the form with the thank-you popup.
        waitFor("the thank-you popup", () -> !negative.isShowing() && popup() != negative);
        PopupWindow thanks = popup();
        // The thank-you popup closes by itself, and no popup appears after it, so no gift is
        // offered.
        waitFor("the thank-you popup to close", () -> !thanks.isShowing());
        assertTrue(popup() == thanks);
    }
}
