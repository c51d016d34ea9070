/*
 * Robolectric tests for the partner profile screen, opened by profile() with a cid and an isMySelf
 * flag ("2" for another partner, "1" for the own one). partnerCid finds the server's partner
 * account by calling UserService directly, and likes reads the like count off the profile. The
 * tests cover liking, unliking and sharing another partner's profile. They also cover adding
 * photos to the own album from the gallery and the camera, deleting one through ImagePagerActivity
 * and its confirm prompt, and how an own profile with no photos looks. The album tests rely on
 * PartnerSignUpTest.signInAsPartner, which leaves exactly one photo, so they start at "1/1".
 */
package com.zenretix.parkbox;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.mvp.model.api.service.UserService;
import com.zenretix.parkbox.mvp.model.entity.ResponseRet;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;
import com.zenretix.parkbox.mvp.ui.view.ImagePagerActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Partner profile - view, like, share, own photo album. */
public class PartnerProfileTest extends JobTestBase {

    /** The profile screen as the cards, the liked row and the "me" tab open it. */
    static PersonalDetailActivity profile(String cid, String isMySelf) {
        // Both values go in as strings inside a bundle under the "bundle" extra, the same shape
        // PartnerCardsTest reads back from the liked row's intent.
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("isMySelf", isMySelf);
        return open(PersonalDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonalDetailActivity.class)
                .putExtra("bundle", bundle));
    }

    /** The server's partner account (健身搭子小王), found among the partner cards as the app asks for them. */
    static String partnerCid() {
        // The test goes around the UI: it takes the app's Retrofit UserService from the
        // application component, so requests use the app's own configured client.
        UserService api = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(UserService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"venue_id\":\"\"}");
        // toBlocking().first() makes the RxJava call synchronous, so the cid is known before any
        // screen opens. Only the first page of cards (1) is searched, and an AssertionError
        // follows if the account is not on it.
        for (ResponseRet.DataBean card : api.getAllCardMassage(body, 1).toBlocking().first().getData())
            if ("健身搭子小王".equals(card.getUsername())) return card.getCid();
        throw new AssertionError("the partner account is not among the cards");
    }

    static int likes(Activity profile) {
        View good = profile.findViewById(R.id.good_conmit);
        // A hidden counter means zero likes. Otherwise the suffix is stripped and the rest parsed,
        // e.g. "3好评" gives "3", then 3; any other leftover text would make parseInt throw.
        return good.getVisibility() == View.VISIBLE ? Integer.parseInt(text(profile, R.id.good_conmit).replace("好评", "")) : 0;
    }

    @Test
    public void viewLikeUnlikeAndShareAPartner() throws Exception {
        // The sign-in's pending start is drained so later getNextStartedActivity checks on
        // profiles see only their own starts.
        shadowOf(signIn("13790000031")).getNextStartedActivity();
        String cid = partnerCid();
        PersonalDetailActivity partner = profile(cid, "2");
        waitFor("the profile", () -> "健身搭子小王".equals(text(partner, R.id.pers_tvname)));
        assertEquals("每周三次力量训练", text(partner, R.id.pers_tvmessage));
        assertEquals(View.VISIBLE, partner.findViewById(R.id.pers_rlcollection).getVisibility());
        // The baseline is taken before the like, so the +1 check below holds whatever likes the
        // account already had.
        int before = likes(partner);

        click(partner, R.id.pers_rlcollection);
        waitFor("the like", () -> "谢谢你的喜欢".equals(ShadowToast.getTextOfLatestToast()));

        // the server holds the like: a new visit counts it and a tap now takes it back
        PersonalDetailActivity again = profile(cid, "2");
        waitFor("the profile", () -> "健身搭子小王".equals(text(again, R.id.pers_tvname)));
        assertEquals(before + 1, likes(again));
        click(again, R.id.pers_rlcollection);
        waitFor("the unlike", () -> "取消喜欢成功".equals(ShadowToast.getTextOfLatestToast()));

        // share: more -> 分享 -> 微信; WeChat is not installed here, so nothing is handed on
        click(again, R.id.pers_rlmore);
        // The first popup's btn_one opens a second popup; popup() is then called again to get that
        // newer share popup.
        popup().getContentView().findViewById(R.id.btn_one).performClick();
        PopupWindow share = popup();
        share.getContentView().findViewById(R.id.btn_one).performClick();
        // The share popup must close on its own after the choice.
        assertFalse(share.isShowing());
        // The short sleep gives any delayed start time to happen, so the null check below is not
        // passing just because it came too early.
        Thread.sleep(300);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void ownAlbumAddAndDeleteAPhoto() throws Exception {
        PartnerSignUpTest.signInAsPartner("13790000032");
        // Storage permission is granted before the screen opens, as in every album test here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The own cid comes from the "cid" preference that sign-in stores; with "1" the profile
        // shows the owner's album and controls.
        PersonalDetailActivity me = profile(PrefUtils.getString(RuntimeEnvironment.getApplication(), "cid", ""), "1");
        waitFor("the album", () -> "1/1".equals(text(me, R.id.tv_photosum)));
        assertEquals(" / 健身一年以内", text(me, R.id.pers_tvyear)); // the duration chosen at sign-up
        assertFalse(me.findViewById(R.id.tv_startAssess).isShown()); // an album hides the sign-up offer

        // On the own profile the same pers_rlcollection control opens a photo-source popup.
        // btn_two leads to the picker here, and btn_one to the camera in the camera test.
        click(me, R.id.pers_rlcollection);
        popup().getContentView().findViewById(R.id.btn_two).performClick();
        Intent picker = shadowOf(me).getNextStartedActivity();
        // The picker's answer is faked with result code 1004 and pickedPicture's data; the album
        // count going from 1/1 to 1/2 shows the upload and reload finished.
        shadowOf(me).receiveResult(picker, 1004, pickedPicture());
        waitFor("the uploaded photo", () -> "1/2".equals(text(me, R.id.tv_photosum)));

        ViewPager photos = me.findViewById(R.id.pers_ivdetail);
        // Tapping the first page opens ImagePagerActivity, which offers delete only for the own
        // album.
        photos.getChildAt(0).performClick();
        Activity pager = next(me);
        assertEquals(ImagePagerActivity.class, pager.getClass());
        assertEquals(View.VISIBLE, pager.findViewById(R.id.iv_delete).getVisibility());
        pager.findViewById(R.id.iv_delete).performClick();
        // The delete confirmation uses the same prompt dialog, so the helper from PartnerCardsTest
        // finds it.
        Dialog confirm = PartnerCardsTest.prompt();
        assertEquals("确定删除吗？", ((TextView) confirm.findViewById(R.id.tv_pop_content)).getText().toString());
        confirm.findViewById(R.id.tv_pop_ok).performClick();
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete toast the album is loaded again and must be back to the single sign-up
        // photo.
        waitFor("the album reloaded", () -> "1/1".equals(text(me, R.id.tv_photosum)));
    }

    @Test
    public void ownAlbumTakesAPhotoWithTheCamera() throws Exception {
        PartnerSignUpTest.signInAsPartner("13790000034");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a phone, DCIM sits on the shared storage the app's FileProvider serves
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps the roots it read first in a static cache; a fresh app process has none from earlier tests
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Opening the profile comes after the storage and FileProvider setup above, so the camera
        // file the app creates lands where the test looks.
        PersonalDetailActivity me = profile(PrefUtils.getString(RuntimeEnvironment.getApplication(), "cid", ""), "1");
        waitFor("the album", () -> "1/1".equals(text(me, R.id.tv_photosum)));

        // 拍照: the camera writes its picture into the file the app asked for, then answers OK
        click(me, R.id.pers_rlcollection);
        popup().getContentView().findViewById(R.id.btn_one).performClick();
        Intent camera = shadowOf(me).getNextStartedActivity();
        // The captured intent must be a camera capture; its output file is found on disk below
        // rather than through the intent.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The newest file in DCIM/parkbox is taken as the one the app just made for this shot. The
        // directory must exist and hold at least one file, or shots[0] fails.
        File[] shots = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "parkbox").listFiles();
        File shot = shots[0];
        for (File f : shots) if (f.lastModified() > shot.lastModified()) shot = f;
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // An 8x8 PNG is written into that file, standing for the camera's picture; the result
            // then carries no data, because the app reads the picture from the file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(me).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor("the uploaded photo", () -> "1/2".equals(text(me, R.id.tv_photosum)));
    }

    @Test
    public void deletingTheFirstOfThreePhotosShowsTheNextOne() throws Exception {
        PartnerSignUpTest.signInAsPartner("13790000035");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalDetailActivity me = profile(PrefUtils.getString(RuntimeEnvironment.getApplication(), "cid", ""), "1");
        waitFor("the album", () -> "1/1".equals(text(me, R.id.tv_photosum)));
        // The loop uploads photos 2 and 3, so the album reads 1/3 before the delete. sum is a
        // final copy of each count for the lambda.
        for (int n = 2; n <= 3; n++) {
            click(me, R.id.pers_rlcollection);
            popup().getContentView().findViewById(R.id.btn_two).performClick();
            Intent picker = shadowOf(me).getNextStartedActivity();
            shadowOf(me).receiveResult(picker, 1004, pickedPicture());
            final String sum = "1/" + n;
            waitFor("the uploaded photo", () -> sum.equals(text(me, R.id.tv_photosum)));
        }

        ((ViewPager) me.findViewById(R.id.pers_ivdetail)).getChildAt(0).performClick();
        Activity pager = next(me);
        pager.findViewById(R.id.iv_delete).performClick();
        PartnerCardsTest.prompt().findViewById(R.id.tv_pop_ok).performClick();
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // the photo after the deleted one takes its place, and one dot is left per remaining photo
        assertEquals(0, ((ViewPager) pager.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(2, ((ViewGroup) pager.findViewById(R.id.guideGroup)).getChildCount());
    }

    @Test
    public void ownProfileWithoutPhotosOffersSignUpAndAnUnverifiedUserIsSentToVerification() throws Exception {
        shadowOf(signIn("13790000033")).getNextStartedActivity();
        PersonalDetailActivity me = profile(PrefUtils.getString(RuntimeEnvironment.getApplication(), "cid", ""), "1");
        // The name check only needs the default nickname prefix, which shows the profile has
        // loaded for a fresh account.
        waitFor("the profile", () -> text(me, R.id.pers_tvname).startsWith("盒友"));
        // Without photos the sign-up offer shows and the like/add control is hidden.
        assertEquals(true, me.findViewById(R.id.tv_startAssess).isShown());
        assertEquals(View.GONE, me.findViewById(R.id.pers_rlcollection).getVisibility());
        // This account is unverified, so the sign-up offer sends it to VerifyActivity instead of
        // the sign-up screens.
        click(me, R.id.tv_startAssess);
        assertEquals(VerifyActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
    }
}
