/*
 * Runs the app once under Robolectric and reports what it ends up showing. main runs the single
 * test through JUnit and turns its outcome into the exit status. start resolves the launcher
 * intent, builds that activity and then follows each activity it starts until the hops stop. It
 * prints the visible texts of the last activity and renders it to a PNG.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the host's part only. Robolectric is the host: it boots the app's own
 * Application class from the manifest, launches the manifest's launcher activity, lets the app route,
 * then prints the activity that is showing with its visible texts and saves target/screen.png.
 * The server stand-in is started by the build before this runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        // Each failure's stack trace is printed; the exit status is 0 on success and 1 otherwise.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity showing = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Gives the launcher 20 seconds to route; each new activity resets the deadline to 8
        // seconds from then. The loop therefore ends 8 quiet seconds after the last hop, or after
        // 20 seconds if there is none.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Advances looper time by 200 ms, then sleeps 100 ms of real time, so background
            // threads can post their results back between passes.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(100);
            // Only the activity now showing has its started intents checked, and an intent without
            // a component is ignored.
            Intent next = shadowOf(showing).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                showing = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                end = System.currentTimeMillis() + 8000;
            }
        }
        View root = showing.getWindow().getDecorView();
        System.out.println("Showing: " + showing.getClass().getName());
        printTexts(root);
        // Measures and lays out the window at exactly 1080 by 1920 pixels, the bitmap's size,
        // before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist; otherwise the stream constructor throws.
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void printTexts(View view) {
        // Skips invisible and gone views together with their whole subtree; the rest are printed
        // depth first, in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
