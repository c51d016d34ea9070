/*
 * Robolectric tests that send the broadcasts the JPush SDK delivers and check how the app routes
 * each msg_type. push() empties the queue of started activities and sends the action with a JSON
 * payload in EXTRA_EXTRA. It then idles the main looper and returns the next started intent,
 * skipping any LoginActivity ones. Opened notifications are expected to start a screen chosen by
 * msg_type, with ids taken from the payload. Received notifications start nothing and only post
 * String events on the default EventBus. The test object registers itself on that bus to record
 * those events, and unregisters in a finally block so a failed assertion does not leave it
 * subscribed.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentenix.library.utils.DataHelper;
import com.zenretix.parkbox.mvp.ui.activity.CouponActivity;
import com.zenretix.parkbox.mvp.ui.activity.LoginActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailIndexActivity;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications, as the JPush SDK broadcasts them to the app's receiver, routed by msg_type. */
public class PushTest extends JobTestBase {

    /**
     * Keeps every String posted since registration, in arrival order. It is cleared before the
     * received-notification checks, so its last element is the newest event.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * EventBus calls this for each posted String event, but only while the test object is
     * registered.
     */
    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    /** The push SDK's broadcast for a message of this type; returns the screen it starts, if any. */
    private static Intent push(String action, String data) {
        Application app = RuntimeEnvironment.getApplication();
        // Stale intents from earlier steps are popped until none remain, so the value returned
        // below was caused by this broadcast.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
        // data is inserted as raw JSON. For example, {"msg_type":6} becomes
        // {"content_type":"text","data":{"msg_type":6}}, while "not json" yields an unparsable
        // payload.
        app.sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"content_type\":\"text\",\"data\":" + data + "}"));
        // The receiver's work queued on the main looper runs before the started intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        do { // a screen of an earlier test, answered 401 late, may ask for a sign-in meanwhile
            started = shadowOf(app).getNextStartedActivity();
        } while (started != null && LoginActivity.class.getName().equals(started.getComponent().getClassName()));
        return started;
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; it returns at the first match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aTappedCouponNotificationOpensTheUsersCoupons() throws Exception {
        signIn("13730000601");
        // Type 3 routes to the coupon list without needing an order or partner id.
        Intent opened = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"msg_type\":3,\"oid\":0,\"from_id\":\"0\"}");
        assertEquals(CouponActivity.class.getName(), opened.getComponent().getClassName());
        final Activity coupons = open(CouponActivity.class, opened);
        // Coupons load after the screen opens, so the test waits for a new-user coupon title to
        // appear anywhere in the window.
        waitFor("the new user's coupon", () -> shows(coupons.getWindow().getDecorView(), "新人专享券"));
    }

    @Test
    public void eachMessageTypeOpensItsScreenAndOnlyTapsOpenScreens() throws Exception {
        // Registration happens before any push so that events posted by the receiver are recorded;
        // the finally block undoes it.
        EventBus.getDefault().register(this);
        try {
            String opened = JPushInterface.ACTION_NOTIFICATION_OPENED;
            // Type 2 opens order details with oid passed as the string "57", and also stores "3"
            // under isComplete.
            Intent order = push(opened, "{\"msg_type\":2,\"oid\":57,\"from_id\":\"1005\"}");
            assertEquals(OrderDetailIndexActivity.class.getName(), order.getComponent().getClassName());
            assertEquals("57", order.getStringExtra("order_id"));
            assertEquals("3", DataHelper.getStringSF("isComplete"));
            // Types 1, 7 and 9 route to the same order screen, each carrying its oid.
            for (int type : new int[]{1, 7, 9}) {
                Intent other = push(opened, "{\"msg_type\":" + type + ",\"oid\":58}");
                assertEquals(OrderDetailIndexActivity.class.getName(), other.getComponent().getClassName());
                assertEquals("58", other.getStringExtra("order_id"));
            }
            // Types 4 and 5 open a person's page, with from_id as cid and isMySelf "2" inside the
            // "bundle" extra.
            for (int type : new int[]{4, 5}) {
                Intent partner = push(opened, "{\"msg_type\":" + type + ",\"from_id\":\"1005\"}");
                assertEquals(PersonalDetailActivity.class.getName(), partner.getComponent().getClassName());
                assertEquals("1005", partner.getBundleExtra("bundle").getString("cid"));
                assertEquals("2", partner.getBundleExtra("bundle").getString("isMySelf"));
            }
            Intent home = push(opened, "{\"msg_type\":6}");
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            // events has accumulated since registration, so these checks show both events were
            // posted during the pushes so far, not by type 6 alone.
            assertTrue(events.contains("boxIndex"));
            assertTrue(events.contains("SEE_YOUE_SUCCESS"));
            // Type 8 opens nothing.
            assertNull(push(opened, "{\"msg_type\":8}"));

            // a notification that only arrives opens nothing, but tells the open screens
            events.clear();
            assertNull(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"msg_type\":2,\"oid\":57}"));
            // The received type-2 notification posts this event as its newest one.
            assertEquals("HAVE_SOMEONE_DATE_ME", events.get(events.size() - 1));
            // A custom message whose payload is not JSON must start nothing and must not break the
            // test.
            assertNull(push(JPushInterface.ACTION_MESSAGE_RECEIVED, "not json"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
