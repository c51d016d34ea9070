/*
 * Robolectric tests of the credit screen ParkboxTitleActivity and of the booking gate
 * ConstantsV2.dealCredit. The first test runs against the server: a fresh account verifies, opens
 * the credit screen, its level rules, its footprint and the report screen. The second sets the
 * static ConstantsV2.userResume by hand with resume(). It then checks dealCredit, and routeOf,
 * which opens a new credit screen, clicks its main button and keeps the screen in lastTitleScreen
 * for lastTitle. Every dealCredit or routeOf call overwrites ConstantsV2.userResume and leaves it
 * set afterwards.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.model.entity.UserResume;
import com.zenretix.parkbox.mvp.ui.activity.CashActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.MeReportActivity;
import com.zenretix.parkbox.mvp.ui.activity.OpenParkboxInfoActivity;
import com.zenretix.parkbox.mvp.ui.activity.ParkboxTitleActivity;
import com.zenretix.parkbox.mvp.ui.activity.ParkboxTitleFootActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;
import com.zenretix.parkbox.mvp.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credit level, its rules and the footprint. */
public class CreditTest extends JobTestBase {

    /**
     * The verification must come first, since the footprint check reads its entry as the first
     * row.
     */
    @Test
    public void levelRulesAndFootprint() throws Exception {
        // a fresh account verifies, which leaves an entry in its credit footprint
        MeFragment me = VerifyTest.meTabOf("13770000051");
        click(me.getView().findViewById(R.id.tv_real_name_statusno));
        VerifyActivity verify = (VerifyActivity) next(me.getActivity());
        VerifyTest.submit(verify, "李四", VerifyTest.idNumber(LocalDate.of(1992, 5, 20)));
        // VerifyActivity finishes only once the submission is done.
        waitFor("the verification", verify::isFinishing);

        click(me.getView().findViewById(R.id.title_flag));
        final ParkboxTitleActivity title = (ParkboxTitleActivity) next(me.getActivity());
        View report = title.findViewById(R.id.report);
        assertTrue(report.isShown());

        // the rules of a level
        click(title.findViewById(R.id.tab3LL));
        final OpenParkboxInfoActivity rules = (OpenParkboxInfoActivity) next(title);
        final ViewGroup rows = rules.findViewById(R.id.contentLL);
        waitFor("the rules", () -> rows.getChildCount() > 0);
        // The title and the three rule rows belong to the level the fresh account holds.
        assertEquals("你已是“三好盒友”", ((TextView) rules.findViewById(R.id.title)).getText().toString());
        assertEquals(3, rows.getChildCount());

        // the footprint
        click(title.findViewById(R.id.footHistory));
        final ParkboxTitleFootActivity foot = (ParkboxTitleFootActivity) next(title);
        final RecyclerView list = foot.findViewById(R.id.recyclerview);
        waitFor("the footprint", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // An explicit 1080x1920 pass makes the RecyclerView create its row views before
        // getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("完成实名认证", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // A time in the form yyyy-MM-dd HH:mm.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        // the report button of a level in good standing opens the report screen
        click(title.findViewById(R.id.report));
        assertEquals(MeReportActivity.class.getName(), shadowOf(title).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The deposit and exam flags vary per case; the legal count "7" and the rule "迟到" are fixed
     * and show up in the screen texts checked below.
     */
    static UserResume resume(String status, String bail, String examined) {
        UserResume r = new UserResume();
        r.setCredit_status(status);
        r.setIs_bail_recharged(bail);
        r.setIs_examined(examined);
        r.setLegal_count("7");
        r.setCredit_rule("迟到");
        return r;
    }

    /** Where the credit screen's main button leads for the given credit state (null: a call dialog). */
    static String routeOf(UserResume r) {
        // Set before the screen opens, so the screen shows this state.
        ConstantsV2.userResume = r;
        ParkboxTitleActivity title = open(ParkboxTitleActivity.class, new Intent(RuntimeEnvironment.getApplication(), ParkboxTitleActivity.class));
        lastTitleScreen = title;
        // Counting dialogs beforehand lets a null result be checked as exactly one new dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(title.findViewById(R.id.report));
        Intent next = shadowOf(title).getNextStartedActivity();
        // No started activity means the click showed a dialog instead.
        if (next == null) {
            assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
            return null;
        }
        return next.getComponent().getClassName();
    }

    @Test
    public void creditStateRulesAndRouting() throws Exception {
        // Takes the intent the sign-in screen started off its queue; the value is unused.
        shadowOf(signIn("13770000052")).getNextStartedActivity();
        // booking allowed (dealCredit) and where the credit screen leads
        assertTrue(dealCredit(resume("0", "0", "0")));
        assertEquals(MeReportActivity.class.getName(), routeOf(resume("0", "0", "0")));
        assertTrue(dealCredit(resume("1", "0", "0")));
        assertEquals(MeReportActivity.class.getName(), routeOf(resume("1", "0", "0")));

        // "2" (留盒察看): needs the deposit, exactly "1"
        assertFalse(dealCredit(resume("2", "0", "1")));
        // A deposit flag of "2" is not "1" and is refused under status "2".
        assertFalse(dealCredit(resume("2", "2", "1")));
        assertEquals(CashActivity.class.getName(), routeOf(resume("2", "0", "1")));
        // With the deposit at "1" an exam of "0" still allows booking, and the button leads back
        // to MainActivity.
        assertTrue(dealCredit(resume("2", "1", "0")));
        assertEquals(MainActivity.class.getName(), routeOf(resume("2", "1", "0")));
        // lastTitle is the screen the preceding routeOf call opened.
        assertEquals("还需3次合规健身", ((TextView) lastTitle().findViewById(R.id.timeED)).getText().toString());

        // "3" (关小黑盒): needs the deposit and the exam (any value but "0")
        assertFalse(dealCredit(resume("3", "1", "0")));
        // No deposit and no exam: the button shows a dialog instead of opening a screen.
        assertNull(routeOf(resume("3", "0", "0")));
        assertFalse(dealCredit(resume("3", "0", "1")));
        assertEquals(CashActivity.class.getName(), routeOf(resume("3", "0", "1")));
        // Under status "3" a deposit flag of "2" passes, unlike under status "2".
        assertTrue(dealCredit(resume("3", "2", "1")));
        assertEquals(MainActivity.class.getName(), routeOf(resume("3", "2", "1")));
        assertEquals("因迟到被\"关小黑盒\"", ((TextView) lastTitle().findViewById(R.id.content)).getText().toString());
    }

    /**
     * The screen from the latest routeOf call, overwritten on each call.
     */
    static ParkboxTitleActivity lastTitleScreen;

    static Activity lastTitle() {
        return lastTitleScreen;
    }

    /**
     * dealCredit reads the static set here.
     */
    static boolean dealCredit(UserResume r) {
        ConstantsV2.userResume = r;
        return ConstantsV2.dealCredit();
    }
}
