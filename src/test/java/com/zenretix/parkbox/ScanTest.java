/*
 * Robolectric tests of what the scanner does with each kind of QR code. scan opens ScanActivity
 * and passes a decoded QR Result straight to the CaptureFragment's handleDecode, standing in for
 * the camera. Box codes ("c=Box") open the door of a running booking, or otherwise lead to booking
 * the box now; vending codes ("c=Parkpay") lead to the scan-to-buy screen. After a scan, the tests
 * wait for the started activity with BookingTest's helpers, open it, and check toasts, intent
 * extras and the "scan" and "goods_pay" preferences.
 */
package com.zenretix.parkbox;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.rentenix.library.utils.PrefUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.zenretix.parkbox.mvp.model.api.service.OrderService;
import com.zenretix.parkbox.mvp.ui.activity.NewOpenDoorActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderConfirmActivity;
import com.zenretix.parkbox.mvp.ui.activity.PayResultActivity;
import com.zenretix.parkbox.mvp.ui.activity.ScanActivity;
import com.zenretix.parkbox.mvp.ui.activity.ScanPayActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.zenretix.parkbox.BookingTest.startedOf;
import static com.zenretix.parkbox.BookingTest.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Scan a box QR (open its door or book it now) and scan-to-buy at a vending machine. */
public class ScanTest extends JobTestBase {

    /** Opens the scanner and lets its camera read the code. */
    static ScanActivity scan(String code) {
        ScanActivity scanner = open(ScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        // The camera fragment is looked up in the container it is placed in; if it is not there
        // the cast returns null and the next call throws.
        CaptureFragment camera = (CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        // Only the text and the QR format are filled in. The raw bytes, the result points and the
        // barcode bitmap are all null.
        camera.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
        return scanner;
    }

    @Test
    public void scanBoxBooksNowThenOpensTheDoor() throws Exception {
        signedIn("13800000003");
        currentSlot(); // not in an hour's last minutes: the slot booked now still runs when the door opens
        String qr = "https://m.parkbox.example/qrcode?c=Box&id=PB0003";
        ScanActivity scanner = scan(qr);
        // With no running booking, the box code leads to order confirmation for venue 3, and its
        // code is saved under "scan".
        Intent book = waitStarted(scanner, OrderConfirmActivity.class);
        assertTrue(book.getStringExtra("post").contains("\"id\":\"3\""));
        assertEquals("PB0003", PrefUtils.getString(scanner, "scan", ""));
        OrderConfirmActivity confirm = open(OrderConfirmActivity.class, book);
        waitFor("the price", () -> text(confirm, R.id.tv_total_price).length() > 0);
        // Booking venue 3 for the current slot is priced 35.
        assertEquals("35", text(confirm, R.id.tv_total_price));
        confirm.findViewById(R.id.tv_next_pay).performClick();
        PayResultActivity result = open(PayResultActivity.class, waitStarted(confirm, PayResultActivity.class));
        assertEquals("开门成功", toast());
        // Paying opens the door, as the toast shows, and clears the saved code.
        assertEquals("", PrefUtils.getString(result, "scan", ""));
        String detail = RatingTest.service(OrderService.class).getOrderDetail(result.getIntent().getStringExtra("order_id")).toBlocking().first().getData();
        long start = new JsonParser().parse(detail).getAsJsonObject().getAsJsonObject("order").get("valid_time").getAsLong();
        // For example, a valid_time of 7200 gives 7200 % 3600 = 0.
        assertEquals(0, start % 3600); // booked into an hour's slot, as the time grid books

        // now the booking is on: the same code opens the door
        ScanActivity again = scan(qr);
        // During the booking the same code starts the door screen with the scanned url and a
        // 4-character open code.
        Intent door = waitStarted(again, NewOpenDoorActivity.class);
        assertEquals(qr, door.getStringExtra("url"));
        assertEquals(4, door.getStringExtra("openCode").length());
        NewOpenDoorActivity opened = open(NewOpenDoorActivity.class, door);
        // The door screen shows the code it was passed.
        assertEquals(door.getStringExtra("openCode"), text(opened, R.id.open_code));
        assertTrue(again.isFinishing());
    }

    @Test
    public void boxesThatCannotBeUsed() throws Exception {
        signedIn("13800000003");
        ScanActivity maintenance = scan("https://m.parkbox.example/qrcode?c=Box&id=PB0006");
        // A box under maintenance only shows a toast, and the scanner stays open.
        waitFor("the maintenance notice", () -> "盒子维护中".equals(toast()));
        assertFalse(maintenance.isFinishing());
        scan("https://example.com/other");
        // A code that is not a recognised box or vending link is rejected with the invalid-code
        // toast.
        assertEquals("无效二维码", toast());
        // one not yet verified is sent to verification first
        signedIn("13750000004");
        ScanActivity unverified = scan("https://m.parkbox.example/qrcode?c=Box&id=PB0003");
        // An account that is not yet verified is sent to verification, and the scanner closes.
        waitStarted(unverified, VerifyActivity.class);
        assertTrue(unverified.isFinishing());
    }

    @Test
    public void scanToBuyAtVendingMachine() throws Exception {
        signedIn("13800000003");
        ScanActivity scanner = scan("https://m.parkbox.example/vending?c=Parkpay&id=VM0001");
        // A vending code starts ScanPayActivity with the machine id, and the scanner closes.
        Intent buy = startedOf(scanner, ScanPayActivity.class);
        assertEquals("VM0001", buy.getStringExtra("id"));
        assertTrue(scanner.isFinishing());
        ScanPayActivity pay = open(ScanPayActivity.class, buy);
        // The pay button exists only after the goods have loaded, so its presence is what the test
        // waits for.
        waitFor("the goods", () -> pay.findViewById(R.id.btn_pay) != null);
        TextView payButton = pay.findViewById(R.id.btn_pay);
        assertEquals("支付 ¥5.0", payButton.getText().toString()); // a non-member pays the goods' full price
        payButton.performClick();
        // Choosing WeChat without the app installed ends in the install prompt, but goods_pay is
        // still stored as true.
        ShadowDialog.getLatestDialog().findViewById(R.id.paymode_wx).performClick();
        waitFor("the WeChat answer", () -> "请先安装微信再支付吧".equals(toast()));
        assertTrue(PrefUtils.getBoolean(pay, "goods_pay", false));
        payButton.performClick();
        // The Alipay choice ends in the failure toast, and the pay screen stays open.
        ShadowDialog.getLatestDialog().findViewById(R.id.paymode_zfb).performClick();
        waitFor("the Alipay answer", () -> "支付失败".equals(toast()));
        assertFalse(pay.isFinishing());
    }
}
