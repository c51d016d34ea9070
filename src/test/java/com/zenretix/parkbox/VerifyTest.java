/*
 * Covers real-name verification and manual review through the screens, using idNumber and
 * idNumberArea to build ID numbers with a valid check digit for any birthday. submit clears
 * earlier toasts before typing and tapping, so a null result means the local checks raised none.
 * The tests cover verifying from the me tab, each local check on name, ID and age, and a photo
 * review. That review's uploads are confirmed by reading the server's log file.
 */
package com.zenretix.parkbox;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.PassportVerifyActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;
import com.zenretix.parkbox.mvp.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name verification, and manual review with photos. */
public class VerifyTest extends JobTestBase {

    /** A Shanghai ID number for the given birthday, with its GB 11643 check digit. */
    static String idNumber(LocalDate birth) {
        // 17 digits: a fixed area prefix, the birthday as yyyyMMdd and the sequence 123.
        String body = "310104" + birth.format(DateTimeFormatter.BASIC_ISO_DATE) + "123";
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * w[i];
        }
        // The weighted digit sum modulo 11 indexes this table; a remainder of 0 gives '1', and a
        // remainder of 2 gives 'X'.
        return body + "10X98765432".charAt(sum % 11);
    }

    /** Fills the form and taps submit; returns the toast shown by the local checks, if any. */
    static String submit(VerifyActivity verify, String name, String id) {
        // Resetting first keeps a toast from an earlier submit from being read as this one's.
        ShadowToast.reset();
        type(verify, R.id.edit_name, name);
        type(verify, R.id.edit_id_card, id);
        click(verify, R.id.btn_submit);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs a fresh account in and opens the "me" tab. */
    static MeFragment meTabOf(String phone) throws Exception {
        // Takes the intent that sign-in started off the queue before opening home.
        shadowOf(signIn(phone)).getNextStartedActivity();
        return ProfileTest.meTab(open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
    }

    @Test
    public void verifiesAnEighteenYearOldFromTheMeTab() throws Exception {
        final MeFragment me = meTabOf("13770000001");
        final TextView no = me.getView().findViewById(R.id.tv_real_name_statusno);
        assertEquals("未实名认证", no.getText().toString());
        no.performClick();
        final VerifyActivity verify = (VerifyActivity) next(me.getActivity());

        // Someone exactly 18 today passes the local checks with no toast, and the server's success
        // toast follows.
        assertNull(submit(verify, "张三", idNumber(LocalDate.now().minusYears(18))));
        waitFor("the verification", () -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(verify.isFinishing());
        assertEquals("1", PrefUtils.getString(verify, "is_verify", ""));
        final TextView yes = me.getView().findViewById(R.id.tv_real_name_statusyes);
        waitFor("the verified label", () -> yes.isShown() && "已实名认证".equals(yes.getText().toString()));
    }

    @Test
    public void nameIdAndAgeChecks() throws Exception {
        shadowOf(signIn("13770000002")).getNextStartedActivity();
        VerifyActivity verify = open(VerifyActivity.class, new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class));
        String adult = idNumber(LocalDate.of(1990, 3, 7));

        // typing: symbols and digits are dropped from the name; submit needs a name and 15+ ID characters
        type(verify, R.id.edit_name, "张三1!");
        assertEquals("张三", ((EditText) verify.findViewById(R.id.edit_name)).getText().toString());
        type(verify, R.id.edit_id_card, adult.substring(0, 14));
        // 14 ID characters keep submit disabled; the full 18 enable it.
        assertFalse(verify.findViewById(R.id.btn_submit).isEnabled());
        type(verify, R.id.edit_id_card, adult);
        assertTrue(verify.findViewById(R.id.btn_submit).isEnabled());

        assertEquals("姓名格式输入有误", submit(verify, "Tom", adult));
        assertEquals("姓名格式输入有误", submit(verify, "张", adult));
        assertEquals("身份证输入有误", submit(verify, "张三", adult.substring(0, 16) + "AB"));
        // Picks a check character that differs from the correct one, whatever that is.
        char wrong = adult.charAt(17) == '1' ? '2' : '1';
        assertEquals("身份证无效，不是合法的身份证号码", submit(verify, "张三", adult.substring(0, 17) + wrong));
        assertEquals("身份证地区编码错误", submit(verify, "张三", idNumberArea("99", LocalDate.of(1990, 3, 7))));
        // A null birthday uses February 31, a date no calendar has.
        assertEquals("身份证生日无效", submit(verify, "张三", idNumberArea("31", null)));

        // age: one day short of 18, and 61, get the dialog and send nothing
        int dialogs = ShadowDialog.getShownDialogs().size();
        // One day short of 18, and exactly 61, each show a dialog, adding two in all. No request
        // goes out, since the screen stays open.
        assertNull(submit(verify, "张三", idNumber(LocalDate.now().minusYears(18).plusDays(1))));
        assertNull(submit(verify, "张三", idNumber(LocalDate.now().minusYears(61))));
        assertEquals(dialogs + 2, ShadowDialog.getShownDialogs().size());
        assertFalse(verify.isFinishing());

        // 60 (61 tomorrow) is still inside the bounds
        assertNull(submit(verify, "张三", idNumber(LocalDate.now().minusYears(61).plusDays(1))));
        // A person whose 61st birthday is tomorrow still passes and is verified.
        waitFor("the verification", () -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(verify.isFinishing());
    }

    static String idNumberArea(String area, LocalDate birth) {
        // Same build as idNumber, but with a caller-chosen two-digit area before "0104". An
        // unknown area such as "99" therefore still carries a valid check digit.
        String body = area + "0104" + (birth == null ? "19900231" : birth.format(DateTimeFormatter.BASIC_ISO_DATE)) + "123";
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * w[i];
        }
        return body + "10X98765432".charAt(sum % 11);
    }

    static String serverLog() throws Exception {
        // Reads the test server's whole log as UTF-8; the test searches it for the upload calls.
        return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("target/server/server.log")), "UTF-8");
    }

    @Test
    public void manualReviewWithPhotos() throws Exception {
        shadowOf(signIn("13770000003")).getNextStartedActivity();
        VerifyActivity verify = open(VerifyActivity.class, new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class));
        // Switching to manual review opens the passport screen and finishes this one.
        click(verify, R.id.tv_switch);
        final PassportVerifyActivity manual = (PassportVerifyActivity) next(verify);
        assertTrue(verify.isFinishing());

        type(manual, R.id.edt_name, "John Smith");
        type(manual, R.id.edt_crad, "E12345678");
        type(manual, R.id.edt_nationality, "英国");
        click(manual, R.id.male);
        // Submit stays disabled until both photos are picked, even with every text field filled.
        assertFalse(manual.findViewById(R.id.btn_submit).isEnabled());
        pickPicture(manual, R.id.iv_hand_photo);
        pickPicture(manual, R.id.iv_front);
        assertTrue(manual.findViewById(R.id.btn_submit).isEnabled());
        waitFor("the photos on screen", () -> ((android.widget.ImageView) manual.findViewById(R.id.iv_hand_photo)).getDrawable() != null
                && ((android.widget.ImageView) manual.findViewById(R.id.iv_front)).getDrawable() != null);
        // Both photo uploads must have reached the server before submit is tapped.
        waitFor("the uploads", () -> serverLog().contains("a=uploadFaceFile") && serverLog().contains("a=uploadHandFile"));
        click(manual, R.id.btn_submit);
        waitFor("the review request", () -> "已提交审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(manual.isFinishing());

        // the me tab now shows the account as under review (not verified)
        MeFragment me = ProfileTest.meTab(open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
        assertEquals("未实名认证", ((TextView) me.getView().findViewById(R.id.tv_real_name_statusno)).getText().toString());
        // A pending review is stored as "2", while a finished verification stores "1".
        assertEquals("2", PrefUtils.getString(manual, "is_verify", ""));
    }
}
