package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.mvp.ui.activity.AppointBodyParamActivity;
import com.zenretix.parkbox.mvp.ui.activity.AppointChoosePhotoActivity;
import com.zenretix.parkbox.mvp.ui.activity.AppointSportMsgActivity;
import com.zenretix.parkbox.mvp.ui.activity.AppointStartActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 25: partner sign-up (photo, body, habits, done). */
public class PartnerSignUpTest extends JobTestBase {

    /** What the image picker hands back after the user picked one picture. */
    static Intent pickedPicture() throws Exception {
        File pic = File.createTempFile("me", ".jpg");
        Files.write(pic.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4});
        ImageItem item = new ImageItem();
        item.path = pic.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
    }

    static void pickPicture(Activity screen, int viewId) throws Exception {
        screen.findViewById(viewId).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, pickedPicture());
    }

    @Test
    public void photoBodyHabitsThenDone() throws Exception {
        shadowOf(signIn("13790000001")).getNextStartedActivity();
        final AppointChoosePhotoActivity photo = open(AppointChoosePhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointChoosePhotoActivity.class));
        photo.findViewById(R.id.btn_next).performClick();
        assertEquals("请先上传本人照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(photo).getNextStartedActivity());

        pickPicture(photo, R.id.iv_choose_photo);
        waitFor("the photo upload", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", PrefUtils.getString(photo, "is_upload", ""));
        photo.findViewById(R.id.btn_next).performClick();
        Activity body = next(photo);
        assertEquals(AppointBodyParamActivity.class, body.getClass());

        body.findViewById(R.id.tv_submit).performClick();
        Intent toHabits = shadowOf(body).getNextStartedActivity();
        assertEquals(AppointSportMsgActivity.class.getName(), toHabits.getComponent().getClassName());
        String height = ((TextView) body.findViewById(R.id.tv_height)).getText().toString();
        assertEquals(height, toHabits.getBundleExtra("bundle").getString("height"));
        Activity habits = open(AppointSportMsgActivity.class, toHabits);

        habits.findViewById(R.id.tv_week).performClick();
        waitFor("the duration step", () -> habits.findViewById(R.id.ll_sorttime).isShown());
        habits.findViewById(R.id.tv_twoyear).performClick();
        waitFor("the declaration step", () -> habits.findViewById(R.id.ll_declaration).isShown());
        habits.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        habits.findViewById(R.id.tv_onedecl).performClick();
        habits.findViewById(R.id.tv_submit).performClick();
        waitFor("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity done = next(habits);
        assertEquals(AppointStartActivity.class, done.getClass());
        assertEquals(done.getString(R.string.get_coupon_gym_together), ((TextView) done.findViewById(R.id.textview)).getText().toString());
        assertEquals("1", PrefUtils.getString(done, "is_box_partner", ""));
        done.findViewById(R.id.tv_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }
}
