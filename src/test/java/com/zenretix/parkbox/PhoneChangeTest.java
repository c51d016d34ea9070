/*
 * Robolectric tests for changing the account's phone number. toNewPhoneStep signs in and walks
 * from the profile through ChangePhoneActivity and InPutCodeActivity, using the code sent to the
 * old phone, to ReplacePhoneActivity. It can also hand back the profile screen it passed through.
 * The first test finishes the change and signs in again with the new number. The second checks the
 * input rules: a wrong code keeps the user on the code step, invalid numbers and codes are
 * refused, and a number that already has an account gets no code.
 */
package com.zenretix.parkbox;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretix.parkbox.mvp.ui.activity.ChangePhoneActivity;
import com.zenretix.parkbox.mvp.ui.activity.InPutCodeActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.MeMessageActivity;
import com.zenretix.parkbox.mvp.ui.activity.ReplacePhoneActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the phone number (code to the old phone, then the new phone and its code). */
public class PhoneChangeTest extends JobTestBase {

    /** From the profile screen to the "new phone" step, with the code sent to the old phone. */
    static ReplacePhoneActivity toNewPhoneStep(String oldPhone, MeMessageActivity[] profileOut) throws Exception {
        shadowOf(signIn(oldPhone)).getNextStartedActivity();
        MeMessageActivity profile = ProfileTest.profile(ProfileTest.meTab(
                open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))));
        // profileOut is an optional one-element out-parameter: with null the profile is dropped,
        // otherwise the caller gets it to check later.
        if (profileOut != null) {
            profileOut[0] = profile;
        }
        click(profile, R.id.me_phone);
        final ChangePhoneActivity change = (ChangePhoneActivity) next(profile);
        // The change screen shows the current number in new_phone before any code is sent.
        assertEquals(oldPhone, ((TextView) change.findViewById(R.id.new_phone)).getText().toString());
        // The code from sign-in is kept so the wait below can tell when a new code has arrived; an
        // equal code would mean none was sent yet.
        String loginCode = smsCode(oldPhone);
        click(change, R.id.btn_submit);
        waitFor("the code to the old phone", () -> change.isFinishing() && !loginCode.equals(smsCode(oldPhone)));
        final InPutCodeActivity input = (InPutCodeActivity) next(change);
        // smsCode is read again after the wait, so it gives the new code, not the sign-in one.
        type(input, R.id.et_code, smsCode(oldPhone));
        click(input, R.id.btn_submit);
        waitFor("the old phone's code check", input::isFinishing);
        // Finishing the code step leads to ReplacePhoneActivity, where the caller types the new
        // number.
        return (ReplacePhoneActivity) next(input);
    }

    @Test
    public void changesThePhoneNumber() throws Exception {
        MeMessageActivity[] profile = new MeMessageActivity[1];
        final ReplacePhoneActivity replace = toNewPhoneStep("13770000041", profile);
        type(replace, R.id.edt_phone, "13770000042");
        click(replace, R.id.btn_get_code);
        // smsCode gives null until a code has been sent to that number.
        waitFor("the code to the new phone", () -> smsCode("13770000042") != null);
        type(replace, R.id.edt_code, smsCode("13770000042"));
        click(replace, R.id.btn_submit);
        waitFor("the change", replace::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The profile opened before the change must show the new number without being reopened.
        assertEquals("13770000042", ((TextView) profile[0].findViewById(R.id.tv_phone)).getText().toString());

        // the server holds the new number: it signs in to the same account (nickname kept)
        MeMessageActivity again = ProfileTest.profile(VerifyTest.meTabOf("13770000042"));
        assertEquals("13770000042", ((TextView) again.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void phoneAndCodeChecks() throws Exception {
        // a wrong code for the old phone keeps the user on the code step
        shadowOf(signIn("13770000043")).getNextStartedActivity();
        // The code step is opened directly, with the old number under "changephone" in the bundle,
        // to skip the sending screen.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("changephone", "13770000043");
        final InPutCodeActivity input = open(InPutCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InPutCodeActivity.class).putExtra("bundle", extras));
        click(input, R.id.btn_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The wrong code is chosen to differ from the real one: "1111" if the real code is "0000",
        // else "0000".
        type(input, R.id.et_code, "0000".equals(smsCode("13770000043")) ? "1111" : "0000");
        click(input, R.id.btn_submit);
        waitFor("the wrong-code message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(input.isFinishing());
        assertNull(shadowOf(input).getNextStartedActivity());

        // the new phone: must start with 1, get-code needs 11 digits, submit needs a 4-6 digit code
        ReplacePhoneActivity replace = open(ReplacePhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReplacePhoneActivity.class));
        // A number not starting with 1 is refused as typed: the field is cleared and a toast
        // shows.
        type(replace, R.id.edt_phone, "2");
        assertEquals("", ((EditText) replace.findViewById(R.id.edt_phone)).getText().toString());
        assertEquals("请输入有效手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits keep get-code disabled; eleven characters enable it even with a non-digit,
        // and the click is then refused with a toast.
        type(replace, R.id.edt_phone, "1377000004");
        assertFalse(replace.findViewById(R.id.btn_get_code).isEnabled());
        type(replace, R.id.edt_phone, "1377000004x");
        assertTrue(replace.findViewById(R.id.btn_get_code).isEnabled());
        click(replace, R.id.btn_get_code);
        assertEquals("请检查手机号是否输入正确！", ShadowToast.getTextOfLatestToast());
        // Submit is enabled only for a code of 4 to 6 digits: 3 and 7 digits keep it off, 4 turns
        // it on.
        type(replace, R.id.edt_code, "123");
        assertFalse(replace.findViewById(R.id.btn_submit).isEnabled());
        type(replace, R.id.edt_code, "1234567");
        assertFalse(replace.findViewById(R.id.btn_submit).isEnabled());
        type(replace, R.id.edt_code, "1234");
        assertTrue(replace.findViewById(R.id.btn_submit).isEnabled());

        // a number that already has an account gets no code, and the button stays ready
        type(replace, R.id.edt_phone, "13800000001");
        click(replace, R.id.btn_get_code);
        // The wait watches the server log for the refusal message. Idling the main looper then
        // lets the UI handle the answer before the button's text and state are checked.
        waitFor("the server's answer", () -> VerifyTest.serverLog().contains("该手机号已被注册"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(smsCode("13800000001"));
        assertEquals("获取验证码", ((TextView) replace.findViewById(R.id.btn_get_code)).getText().toString());
        assertTrue(replace.findViewById(R.id.btn_get_code).isEnabled());
    }
}
