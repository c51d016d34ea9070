/*
 * Drives the shake screen under Robolectric by pushing made-up accelerometer readings to every
 * listener the sensor manager holds. Each test first registers an accelerometer with the shadow
 * sensor manager, because move looks up the default one when it builds its event. It then signs
 * in, opens the screen with a "bundle" extra and waits for the intro animation flag to clear
 * before shaking. The first test books the same box and slot from two accounts, so the door opens
 * and a partner can be greeted. The second shows that a weaker reading is ignored and that a shake
 * sends this account to verification.
 */
package com.zenretix.parkbox;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.mvp.ui.activity.ShakeActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Shake to open the door of the booked box, then shake to greet a partner in it. */
public class ShakeTest extends JobTestBase {

    /**
     * A strong sideways reading of 20 on the x axis; the second test shows this triggers the
     * screen where 12 does not.
     */
    private static void shake() {
        move(20f);
    }

    /**
     * Builds one accelerometer event with x as given and y and z fixed at 3 and 9.8, so tests vary
     * only the sideways force. The event goes synchronously to the listeners the screen
     * registered.
     */
    private static void move(float x) {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        SensorEvent event = SensorEventBuilder.newBuilder(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                new float[]{x, 3f, 9.8f}).build();
        shadowOf(sm).sendSensorEventToListeners(event);
    }

    @Test
    public void shakeOpensTheDoorThenGreetsThePartner() throws Exception {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Both accounts book box 3 for this same slot, which makes the second account's booking
        // one with a partner in the box.
        long slot = currentSlot();
        signIn("13800000006");
        OrdersTest.book("3", slot);
        // Clearing the stored access token makes the next sign-in start a new session instead of
        // reusing the first account's.
        PrefUtils.setString(RuntimeEnvironment.getApplication(), "access_token", "");
        signIn("13800000005");
        // The second booking's order id is the one the shake screen is opened with.
        String oid = OrdersTest.book("3", slot);

        Bundle extras = new Bundle();
        extras.putString("vid", "3");
        extras.putString("oid", oid);
        extras.putString("code", "2468");
        // valid carries the slot as a string, the same value both bookings used.
        extras.putString("valid", String.valueOf(slot));
        final ShakeActivity screen = open(ShakeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShakeActivity.class).putExtra("bundle", extras));
        // Shakes are only sent once the intro animation has finished and init is false.
        waitFor("the intro wiggle", () -> !screen.init);

        shake();
        final ViewGroup door = (ViewGroup) screen.findViewById(R.id.vp_shake);
        waitFor("the door to open", () -> {
            TextView msg = (TextView) door.findViewById(R.id.tv_msg);
            return msg != null && "开门成功".equals(msg.getText().toString());
        });
        assertEquals("2468", ((TextView) door.findViewById(R.id.tv_open_pwd)).getText().toString());

        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab_shake)).getChildAt(0);
        // Tab 1 of the strip inside tab_shake switches to the greeting page.
        tabs.getChildAt(1).performClick();
        waitFor("the greeting page", () -> screen.isHiEffect);
        // Moves the main looper's clock 2 seconds ahead, so any delayed tasks queued by the tab
        // switch run before the next shake arrives.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        shake();
        waitFor("the partner card", () -> door.findViewById(R.id.tv_coupon) != null);
    }

    @Test
    public void gentleMoveDoesNothingAndUnverifiedGoesToVerification() throws Exception {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        signIn("13760000031");
        Bundle extras = new Bundle();
        // Only vid is passed, with no order id, door code or slot.
        extras.putString("vid", "3");
        final ShakeActivity screen = open(ShakeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShakeActivity.class).putExtra("bundle", extras));
        waitFor("the intro wiggle", () -> !screen.init);

        // A reading of 12 on the x axis, followed by 3 seconds of looper time, must leave the door
        // page without a message view.
        move(12f);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertNull(screen.findViewById(R.id.vp_shake).findViewById(R.id.tv_msg));

        shake();
        // The full shake finishes the screen, and the intent it starts must name the verification
        // screen.
        waitFor("the verification screen", () -> screen.isFinishing());
        assertEquals(VerifyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
