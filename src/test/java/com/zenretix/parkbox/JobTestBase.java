package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.mvp.ui.activity.PhoneLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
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

    private TimeZone zone;

    /** The phone is where the boxes are: dates and hours on screen are those the server (Asia/Shanghai) keeps. */
    @Before
    public void phoneInShanghai() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    /** A tap leaves ButterKnife's click guard shut until the main looper runs; open it for the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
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

    /** Signs in and forgets the screens the sign-in started (the home screen is not what the caller tests). */
    protected static void signedIn(String phone) throws Exception {
        started(signIn(phone));
    }

    /**
     * Start (unix seconds) of the hour slot running now. In the last two minutes of an hour it first waits for
     * the next hour, so a slot booked or used as "now" is still running when the test is done with it.
     */
    protected static long currentSlot() throws InterruptedException {
        long left = 3600 - System.currentTimeMillis() / 1000 % 3600;
        if (left <= 120) {
            Thread.sleep(left * 1000 + 1000);
        }
        long now = System.currentTimeMillis() / 1000;
        return now - now % 3600;
    }

    /** The text of a text view of the screen. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types into a text field of the screen. */
    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap on a view, after the main looper has run (ButterKnife ignores a second tap until it has). */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** A tap on a view of the screen, after the main looper has run. */
    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** The latest toast's text. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest popup window shown. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The screens the activity started since the last call, oldest first. */
    protected static List<Intent> started(Activity from) {
        List<Intent> all = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            all.add(i);
        }
        return all;
    }

    /** The row at this adapter position of a list, after a layout pass. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** What the image picker hands back after the user picked one picture. */
    protected static Intent pickedPicture() throws Exception {
        File pic = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = pic.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
    }

    /** Taps the view that opens the image picker and hands the screen one picked picture. */
    protected static void pickPicture(Activity screen, int viewId) throws Exception {
        click(screen, viewId);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, pickedPicture());
    }
}
