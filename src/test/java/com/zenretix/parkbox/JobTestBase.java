package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.mvp.ui.activity.PhoneLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the job tests: the app runs in Robolectric with its own Application class from the
 * manifest, and talks to the server stand-in that the build started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    /**
     * Screens of earlier tests (same JVM) are still subscribed to the static default EventBus and
     * would answer this test's events; each test starts with a fresh one, as a fresh app process would.
     */
    @Before
    public void freshEventBus() throws Exception {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** A tap leaves ButterKnife's click guard shut until the main looper runs; open it for the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the app's background threads run until the condition holds. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** The screen the given one started last, started from its intent as the system would. */
    protected static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            fail(from.getClass().getSimpleName() + " started no screen");
        }
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Starts a screen from an intent, as the system would. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The SMS codes the server stand-in "sent" to the phone, oldest first. */
    protected static List<String> smsCodes(String phone) throws Exception {
        List<String> codes = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("target/server/sms.txt"), StandardCharsets.UTF_8)) {
            String[] parts = line.trim().split(" ");
            if (parts.length == 2 && parts[0].equals(phone)) {
                codes.add(parts[1]);
            }
        }
        return codes;
    }

    /** The last SMS code the server stand-in "sent" to the phone. */
    protected static String smsCode(String phone) throws Exception {
        List<String> codes = smsCodes(phone);
        return codes.isEmpty() ? null : codes.get(codes.size() - 1);
    }

    /** Signs in through the phone + SMS login screen, the way a user does; returns that screen. */
    protected static PhoneLoginActivity signIn(final String phone) throws Exception {
        PrefUtils.setString(RuntimeEnvironment.getApplication(), "access_token", "");
        final PhoneLoginActivity login = open(PhoneLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        ((EditText) login.findViewById(R.id.edt_phone)).setText(phone);
        final int sent = smsCodes(phone).size();
        login.findViewById(R.id.btn_get_code).performClick();
        waitFor("the SMS code", () -> smsCodes(phone).size() > sent);
        ((EditText) login.findViewById(R.id.edt_code)).setText(smsCode(phone));
        login.findViewById(R.id.btn_submit).performClick();
        waitFor("the access token", () -> PrefUtils.getString(RuntimeEnvironment.getApplication(), "access_token", "").length() > 0);
        return login;
    }
}
