/*
 * Robolectric tests for the feedback and fault-report form. The stored isIndexReport value decides
 * how the form opens: empty means it was opened from the "me" tab, where the venue is chosen in
 * BoxAddressActivity; "1" means it was opened from an order, whose name and id come in the
 * "bundle" extra. Activity results are passed back to the form by hand with receiveResult, both
 * from the venue picker and from the image picker. A successful submit is recognised by
 * waitForThanks.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.mvp.ui.activity.BoxAddressActivity;
import com.zenretix.parkbox.mvp.ui.activity.MeReportActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Feedback / fault report with photos and the venue picker. */
public class ReportTest extends JobTestBase {

    /**
     * Matches only a dialog that is showing and holds the success text, so an earlier or dismissed
     * dialog does not count.
     */
    private static void waitForThanks() throws Exception {
        waitFor("the thank-you dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && CalendarTest.withText(d.getWindow().getDecorView(), "反馈提交成功") != null;
        });
    }

    @Test
    public void reportWithVenueTagTextAndPhoto() throws Exception {
        signIn("13760000021");
        // the "me" tab opens the form with no order: the venue is picked here
        PrefUtils.setString(RuntimeEnvironment.getApplication(), "isIndexReport", "");
        // The preference is stored before the form opens, so the form opens in the mode it
        // selects.
        final MeReportActivity form = open(MeReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeReportActivity.class));

        click(form, R.id.ll_boxaddress);
        // Tapping the venue row starts the picker; its intent is kept so the result can be
        // delivered against it.
        Intent toPicker = shadowOf(form).getNextStartedActivity();
        assertEquals(BoxAddressActivity.class.getName(), toPicker.getComponent().getClassName());
        final BoxAddressActivity picker = open(BoxAddressActivity.class, toPicker);
        final ListView venues = (ListView) picker.findViewById(R.id.lv_box_address);
        // Venues arrive after the picker opens. Laying the list out afterwards creates the row
        // views that getChildAt reads.
        waitFor("the venues", () -> venues.getAdapter().getCount() > 0);
        HomeTabTest.layout(venues);
        // The index of the last row showing the wanted venue name is kept.
        int row = -1;
        for (int i = 0; i < venues.getChildCount(); i++) {
            if (CalendarTest.withText(venues.getChildAt(i), "虹梅路运动舱") != null) {
                row = i;
            }
        }
        venues.performItemClick(venues.getChildAt(row), row, row);
        // Choosing the row sets the picker's result with the venue id "3".
        assertEquals("3", shadowOf(picker).getResultIntent().getStringExtra("vid"));
        // The picker's result code and intent are passed to the form, which then shows the chosen
        // name.
        shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("虹梅路运动舱", ((TextView) form.findViewById(R.id.tv_choose)).getText().toString());

        // tv_reports2 picks one of the report categories before the text is typed.
        click(form, R.id.tv_reports2);
        ((EditText) form.findViewById(R.id.et_report)).setText("跑步机有异响");
        android.widget.GridView photos = (android.widget.GridView) form.findViewById(R.id.my_goods_GV);
        // After layout the grid's first cell exists, and its add button opens the image picker.
        HomeTabTest.layout(photos);
        photos.getChildAt(0).findViewById(R.id.add_IB).performClick();
        Intent toGallery = shadowOf(form).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), toGallery.getComponent().getClassName());
        // One picked picture returned with RESULT_CODE_ITEMS brings the grid's item count to 2.
        shadowOf(form).receiveResult(toGallery, ImagePicker.RESULT_CODE_ITEMS, pickedPicture());
        assertEquals(2, photos.getAdapter().getCount());

        click(form, R.id.tv_submit);
        waitForThanks();
    }

    @Test
    public void formChecks() throws Exception {
        signIn("13760000022");
        // nothing filled in: nothing is sent
        PrefUtils.setString(RuntimeEnvironment.getApplication(), "isIndexReport", "");
        MeReportActivity empty = open(MeReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeReportActivity.class));
        // The latest dialog is saved so the test can show that an empty submit opened no new one,
        // meaning nothing was sent.
        Dialog before = ShadowDialog.getLatestDialog();
        click(empty, R.id.tv_submit);
        assertEquals("请选择举报信息", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
        // leaving the venue picker without a choice keeps the label
        String label = ((TextView) empty.findViewById(R.id.tv_choose)).getText().toString();
        click(empty, R.id.ll_boxaddress);
        // A cancelled pick with null data leaves the venue label as it was.
        shadowOf(empty).receiveResult(shadowOf(empty).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(label, ((TextView) empty.findViewById(R.id.tv_choose)).getText().toString());

        // from an order: the order's venue is fixed, and the order alone is enough to send
        PrefUtils.setString(RuntimeEnvironment.getApplication(), "isIndexReport", "1");
        Bundle order = new Bundle();
        order.putString("name", "漕河泾健身盒");
        order.putString("order_id", "1");
        MeReportActivity fromOrder = open(MeReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeReportActivity.class).putExtra("bundle", order));
        assertEquals("漕河泾健身盒", ((TextView) fromOrder.findViewById(R.id.tv_choose)).getText().toString());
        // In order mode the venue row is disabled, so the order's venue cannot be changed.
        assertFalse(fromOrder.findViewById(R.id.ll_boxaddress).isEnabled());
        // Submitting with no category or text still succeeds when an order is attached.
        click(fromOrder, R.id.tv_submit);
        waitForThanks();
    }
}
