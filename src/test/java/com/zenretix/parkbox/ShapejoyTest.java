/*
 * Feeds QR codes to the scan screen as if the camera had decoded them, then checks whether the
 * device sign-in goes through. read hands a decode result to the capture fragment the scan screen
 * hosts. A device code with a serial and a firmware leads to the Shapejoy screen, carrying the
 * scanned text. Other codes leave the scanner open with a toast.
 */
package com.zenretix.parkbox;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.zenretix.parkbox.mvp.ui.activity.ScanActivity;
import com.zenretix.parkbox.mvp.ui.activity.ShapejoyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Signing in on a Shapejoy device by scanning its QR code. */
public class ShapejoyTest extends JobTestBase {

    private static ScanActivity scanner() {
        return open(ScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
    }

    /**
     * Calls handleDecode on each CaptureFragment attached to the scanner, as a QR_CODE result with
     * no raw bytes or result points. If no such fragment is attached, the code is silently
     * dropped.
     */
    private static void read(ScanActivity scan, String code) {
        for (Fragment f : scan.getSupportFragmentManager().getFragments())
            if (f instanceof CaptureFragment) ((CaptureFragment) f).handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
    }

    @Test
    public void scannedDeviceCodeSignsInAndOpensTheShapejoyScreen() throws Exception {
        signIn("13780000601");
        final ScanActivity scan = scanner();
        String code = "https://device.example/shapejoy/login?sn=SJ01&firmware=SJ-2.1";
        read(scan, code);
        waitFor("the device sign-in", () -> scan.isFinishing());
        ShapejoyActivity shapejoy = (ShapejoyActivity) next(scan);
        assertEquals(code, shapejoy.getIntent().getStringExtra("url"));
        assertEquals(code, ((TextView) shapejoy.findViewById(R.id.tv_shapejoy_device)).getText().toString());
    }

    @Test
    public void codesWithoutADeviceFirmwareOrOfNoKnownKindAreRefused() throws Exception {
        signIn("13780000602");
        ScanActivity scan = scanner();
        read(scan, "https://device.example/shapejoy/login?sn=SJ01");
        // The server refuses the code without firmware, so that toast has to be awaited.
        waitFor("the server's refusal", () -> "无效设备二维码".equals(ShadowToast.getTextOfLatestToast()));
        read(scan, "https://example.org/hello");
        // The unknown URL's toast is checked at once with no wait, so the screen raises it while
        // handleDecode runs.
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
        // Drains every intent the scanner started; none of them may name the Shapejoy screen.
        for (Intent started; (started = shadowOf(scan).getNextStartedActivity()) != null; )
            assertFalse(started.toString().contains("ShapejoyActivity"));
    }
}
