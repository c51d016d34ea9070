package com.zenretix.parkbox;

import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.PhoneLoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: phone + SMS login. */
public class LoginTest extends JobTestBase {

    @Test
    public void smsCodeSignsInAndOpensHome() throws Exception {
        PhoneLoginActivity login = signIn("13812340001");
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
