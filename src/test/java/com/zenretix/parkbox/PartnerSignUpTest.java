/*
 * Robolectric tests for partner sign-up: choosing a photo, the body step, the habits step and the
 * done screen. signInAsPartner runs the native screens with fixed choices, and the card and
 * profile tests use it to get a partner account with one photo. The tests check that each step
 * refuses to go on without its input, that the body step closes once the habits are saved, and
 * that the preferences is_upload and is_box_partner end as "1". A separate test drives the web
 * sign-up page by calling its WebViewClient with the app's URL keys, feeding it a camera photo,
 * the user's details and the final step.
 */
package com.zenretix.parkbox;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.content.Intent;
import android.widget.TextView;

import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.ui.activity.AppointBodyParamActivity;
import com.zenretix.parkbox.mvp.ui.activity.AppointmentCardActivity;
import com.zenretix.parkbox.mvp.ui.activity.AppointmentWebViewActivity;
import com.zenretix.parkbox.mvp.ui.activity.AppointChoosePhotoActivity;
import com.zenretix.parkbox.mvp.ui.activity.AppointSportMsgActivity;
import com.zenretix.parkbox.mvp.ui.activity.AppointStartActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Partner sign-up (photo, body, habits, done). */
public class PartnerSignUpTest extends JobTestBase {

    /** Signs in and goes through the sign-up screens without looking; the account is then a partner with a photo. */
    static void signInAsPartner(String phone) throws Exception {
        // signedIn is used instead of signIn here, with no drain of a started activity.
        signedIn(phone);
        AppointChoosePhotoActivity photo = open(AppointChoosePhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointChoosePhotoActivity.class));
        // The photo step has to upload before going on; btn_next being enabled is the sign that
        // the upload finished.
        pickPicture(photo, R.id.iv_choose_photo);
        waitFor("the photo upload", () -> photo.findViewById(R.id.btn_next).isEnabled());
        click(photo, R.id.btn_next);
        Activity body = next(photo);
        // The body step is submitted with whatever values it shows by default.
        click(body, R.id.tv_submit);
        Activity habits = next(body);
        // Each habits choice shows the next part: a frequency opens the duration list, and a
        // duration opens the declarations. The waits keep the taps in that order.
        click(habits, R.id.tv_weeks);
        waitFor("the duration step", () -> habits.findViewById(R.id.ll_sorttime).isShown());
        // tv_oneyear is the duration that PartnerProfileTest later expects to see on the own
        // profile.
        click(habits, R.id.tv_oneyear);
        waitFor("the declaration step", () -> habits.findViewById(R.id.ll_declaration).isShown());
        click(habits, R.id.tv_twodecl);
        click(habits, R.id.tv_submit);
        // Saving finishes the habits screen; draining its started activity leaves callers without
        // a pending start.
        waitFor("the save", () -> habits.isFinishing());
        shadowOf(habits).getNextStartedActivity();
    }

    @Test
    public void photoBodyHabitsThenDone() throws Exception {
        shadowOf(signIn("13790000001")).getNextStartedActivity();
        final AppointChoosePhotoActivity photo = open(AppointChoosePhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointChoosePhotoActivity.class));
        // Going on before a photo is chosen must only give a toast and start nothing.
        click(photo, R.id.btn_next);
        assertEquals("请先上传本人照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(photo).getNextStartedActivity());

        pickPicture(photo, R.id.iv_choose_photo);
        waitFor("the photo upload", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // A finished upload sets the is_upload preference to "1".
        assertEquals("1", PrefUtils.getString(photo, "is_upload", ""));
        click(photo, R.id.btn_next);
        Activity body = next(photo);
        assertEquals(AppointBodyParamActivity.class, body.getClass());

        click(body, R.id.tv_submit);
        // The body step's intent is captured rather than followed with next(), so its bundle can
        // be checked: the height shown on screen must be passed on.
        Intent toHabits = shadowOf(body).getNextStartedActivity();
        assertEquals(AppointSportMsgActivity.class.getName(), toHabits.getComponent().getClassName());
        String height = ((TextView) body.findViewById(R.id.tv_height)).getText().toString();
        assertEquals(height, toHabits.getBundleExtra("bundle").getString("height"));
        Activity habits = open(AppointSportMsgActivity.class, toHabits);

        click(habits, R.id.tv_week);
        waitFor("the duration step", () -> habits.findViewById(R.id.ll_sorttime).isShown());
        click(habits, R.id.tv_twoyear);
        waitFor("the declaration step", () -> habits.findViewById(R.id.ll_declaration).isShown());
        click(habits, R.id.tv_submit);
        // Submitting without a declaration tag is refused with a toast and nothing is saved.
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        click(habits, R.id.tv_onedecl);
        click(habits, R.id.tv_submit);
        waitFor("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity done = next(habits);
        assertEquals(AppointStartActivity.class, done.getClass());
        assertEquals(done.getString(R.string.get_coupon_gym_together), ((TextView) done.findViewById(R.id.textview)).getText().toString());
        // The done screen is reached only after the save, and is_box_partner is "1" by then.
        assertEquals("1", PrefUtils.getString(done, "is_box_partner", ""));
        click(done, R.id.tv_start);
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bodyStepStoppedBehindTheHabitsClosesWhenTheyAreSaved() throws Exception {
        signedIn("13790000003");
        // An ActivityController lets the test drive the body step's lifecycle by hand: pause
        // before the habits screen opens and stop once it covers the body step.
        ActivityController<AppointBodyParamActivity> body = Robolectric.buildActivity(AppointBodyParamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointBodyParamActivity.class)).setup();
        click(body.get(), R.id.tv_submit);
        Intent toHabits = shadowOf(body.get()).getNextStartedActivity();
        body.pause();
        Activity habits = open(AppointSportMsgActivity.class, toHabits);
        body.stop(); // covered by the habits screen, as on a phone
        click(habits, R.id.tv_week);
        waitFor("the duration step", () -> habits.findViewById(R.id.ll_sorttime).isShown());
        click(habits, R.id.tv_twoyear);
        waitFor("the declaration step", () -> habits.findViewById(R.id.ll_declaration).isShown());
        click(habits, R.id.tv_onedecl);
        click(habits, R.id.tv_submit);
        waitFor("the save", habits::isFinishing);
        // the whole sign-up closes: the body step is not left behind the done screen
        assertTrue(body.get().isFinishing());
    }

    @Test
    public void webSignUpPageTakesAPhotoAndOpensPartnerCards() throws Exception {
        shadowOf(signIn("13790000002")).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a phone, DCIM lies inside external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        AppointmentWebViewActivity web = open(AppointmentWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointmentWebViewActivity.class));
        WebView view = web.findViewById(R.id.webview);
        assertEquals("https://html.appointments.example/heyue/build/index3.html", shadowOf(view).getLastLoadedUrl());
        // The sign-up page's WebView is set up with file access off.
        assertFalse(view.getSettings().getAllowFileAccess());
        WebViewClient page = shadowOf(view).getWebViewClient();

        // the page asks for a photo; the user takes one with the camera
        page.shouldOverrideUrlLoading(view, ConstantsV2.WEBVIEW_BASE_KEY + ConstantsV2.WEBVIEW_UP_PHOTO);
        // The photo request opens a popup whose btn_one picks the camera.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_one).performClick();
        Intent camera = shadowOf(web).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The camera's output file is found by the last path segment of the EXTRA_OUTPUT Uri,
        // under DCIM/parkbox. A 40x30 PNG written there stands for the photo.
        File taken = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "parkbox"), out.getLastPathSegment());
        try (OutputStream o = new java.io.FileOutputStream(taken)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK, null);
        // The upload result returns to the page as a javascript: URL calling uploadImgUrl with an
        // http address.
        waitFor("the photo handed to the page", () -> shadowOf(view).getLastLoadedUrl().startsWith("javascript:uploadImgUrl('http"));

        // next step: the page gets the user's cid, sex and the form's address
        page.shouldOverrideUrlLoading(view, ConstantsV2.WEBVIEW_BASE_KEY + ConstantsV2.WEBVIEW_UP_PHOTO_NEXT);
        String js = shadowOf(view).getLastLoadedUrl();
        // The user-info call must carry the stored cid; the "?" fallback could only match if the
        // preference were missing. It must also carry the form's PartnerUpload address.
        assertTrue(js, js.startsWith("javascript:uploadUserInfo(") && js.contains(PrefUtils.getString(web, "cid", "?"))
                && js.contains("c=Partner&a=PartnerUpload"));

        // done: partner cards open
        page.shouldOverrideUrlLoading(view, ConstantsV2.WEBVIEW_BASE_KEY + ConstantsV2.WEBVIEW_START_APPOINTMENT);
        // The final step sets both preferences to "1", starts AppointmentCardActivity and finishes
        // the web screen.
        assertEquals("1", PrefUtils.getString(web, "is_box_partner", ""));
        assertEquals("1", PrefUtils.getString(web, "is_upload", ""));
        assertEquals(AppointmentCardActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }
}
