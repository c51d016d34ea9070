package com.zenretix.parkbox;

import android.content.Intent;
import android.widget.EditText;

import com.rentenix.library.customview.dialog.LoadingDialog;
import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.PhoneLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Phone + SMS login. */
public class LoginTest extends JobTestBase {

    @Test
    public void smsCodeSignsInAndOpensHome() throws Exception {
        PhoneLoginActivity login = signIn("13812340001");
        // signIn has already waited for the access token; only the intent for home is checked,
        // home is not built.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** How many sign-ins the server stand-in has refused for a wrong SMS code (its log). */
    private static int refusedSignIns() throws Exception {
        // Re-reads the whole log on every call, so the count includes refusals from earlier tests
        // in the same build.
        String log = new String(Files.readAllBytes(Paths.get("target/server/server.log")), StandardCharsets.UTF_8);
        // Counts lines where a=systemLogin is followed by "code":"002" on the same line; with
        // limit -1 trailing empty pieces are kept, so a log with two such lines always splits into
        // three pieces and yields 2, even when a match ends the file.
        return log.split("a=systemLogin[^\n]*\"code\":\"002\"", -1).length - 1;
    }

    @Test
    public void aWrongSmsCodeClosesTheLoadingDialog() throws Exception {
        final String phone = "13812340002";
        // The token is emptied first so that the final check, still empty, proves the wrong code
        // signed nobody in.
        PrefUtils.setString(RuntimeEnvironment.getApplication(), "access_token", "");
        final PhoneLoginActivity login = open(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        ((EditText) login.findViewById(R.id.edt_phone)).setText(phone);
        login.findViewById(R.id.btn_get_code).performClick();
        waitFor("the SMS code", () -> smsCode(phone) != null);
        String code = smsCode(phone);
        // Bumps only the last digit modulo 10, e.g. "...5" becomes "...6" and "...9" becomes
        // "...0", so the code keeps its length and always differs from the real one.
        String wrong = code.substring(0, code.length() - 1) + (char) ('0' + (code.charAt(code.length() - 1) - '0' + 1) % 10);
        ((EditText) login.findViewById(R.id.edt_code)).setText(wrong);
        // Counted before the tap so that only a refusal caused by this submit ends the wait below.
        final int refused = refusedSignIns();
        login.findViewById(R.id.btn_submit).performClick();
        waitFor("the refusal", () -> refusedSignIns() > refused);
        // The latest dialog must be the loading dialog and no longer showing; a different latest
        // dialog keeps the wait going.
        waitFor("the loading dialog to close", () -> ShadowDialog.getLatestDialog() instanceof LoadingDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", PrefUtils.getString(login, "access_token", ""));
        // The login screen stays open after the refusal so the user can try again.
        assertFalse(login.isFinishing());
    }
}
