/*
 * Robolectric tests that drive the signed-in home screen's "me" tab and the profile screens
 * reached from it. Each test signs in its own account and opens MainActivity. meTab then reaches
 * the fourth tab once the balance text is shown, and profile opens MeMessageActivity from that
 * tab's edit icon. Steps click views, then read results back through Robolectric shadows: toasts,
 * the latest dialog or popup, and started intents. The main looper is idled before clicks that
 * depend on queued work. Within a test, later checks rely on state left by earlier steps: the
 * stored access token, the server's copy of the profile and ConstantsV2.userResume.
 */
package com.zenretix.parkbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.mvp.ui.activity.LoginActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.fragment.MeFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;
import java.util.HashMap;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.ui.activity.MeMessageActivity;
import com.zenretix.parkbox.mvp.ui.activity.MeMessageNameActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "me" tab, log out, avatar and nickname, WeChat binding. */
public class ProfileTest extends JobTestBase {

    /** Opens home and taps the fourth tab; returns the "me" page once the profile has loaded. */
    static MeFragment meTab(final MainActivity main) throws Exception {
        // The tab bar can appear after the activity opens, so this wait comes before get(3); with
        // fewer than four tabs that index would throw.
        waitFor("the tab bar", () -> HomeShellTest.tabs(main).size() == 4);
        HomeShellTest.tap(HomeShellTest.tabs(main).get(3));
        // A balance text starting with the yuan sign is the sign that profile data has been bound.
        // A null view means the tab is not inflated yet, so the check keeps waiting rather than
        // throwing.
        waitFor("the profile", () -> {
            TextView balance = main.findViewById(R.id.tv_balance);
            return balance != null && balance.getText().toString().startsWith("¥");
        });
        // The fragment is found by type among those the support manager holds. If none is a
        // MeFragment, the AssertionError below ends the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return (MeFragment) f;
            }
        }
        throw new AssertionError("no me tab");
    }

    @Test
    public void meTabShowsProfileAndLogsOut() throws Exception {
        // Popping the intent that sign-in started empties the queue, so later
        // getNextStartedActivity calls only see intents this test causes.
        shadowOf(signIn("13800000007")).getNextStartedActivity();
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        MeFragment me = meTab(main);
        View root = me.getView();
        // The name, the verification label and the coupon-count suffix all come from the loaded
        // profile; the expected name carries the account's number.
        assertEquals("测试用户7", ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已实名认证", ((TextView) root.findViewById(R.id.tv_real_name_statusyes)).getText().toString());
        assertTrue(((TextView) root.findViewById(R.id.tv_Coupon_count)).getText().toString().endsWith("张可用"));
        // Queued main-thread tasks run before the exit row is clicked, so the click acts on the
        // screen as those tasks leave it.
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.rl_exit).performClick();
        // Tapping exit opens a confirmation dialog, and the logout happens only once its OK button
        // is clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_pop_ok).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The token is expected to read as the default empty string, which getString also returns
        // when the key is missing.
        assertEquals("", PrefUtils.getString(main, "access_token", ""));
    }

    @Test
    public void aPullWhileOfflineEndsTheRefresh() throws Exception {
        shadowOf(signIn("13770000012")).getNextStartedActivity();
        MeFragment me = meTab(open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
        TwinklingRefreshLayout pull = me.getView().findViewById(R.id.swipe_layout);
        // Without this wait, the refresh started when the tab opened would still be running and
        // the final assertion could not tell the two refreshes apart.
        waitFor("the first refresh", () -> !pull.isRefreshing());
        // A null active network makes the connectivity manager report no connection, which is how
        // the app is put offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        pull.startRefresh();
        // After the queued work runs, the offline pull must have ended its refresh instead of
        // leaving the spinner running.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pull.isRefreshing());
    }

    /** Opens the profile screen from the "me" tab's edit button. */
    static MeMessageActivity profile(MeFragment me) throws Exception {
        // Queued work runs first so the edit icon's click handler sees the tab in its loaded
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        me.getView().findViewById(R.id.iv_memessage).performClick();
        // The next activity started from the host is cast to the profile screen; any other screen
        // would throw a ClassCastException here.
        return (MeMessageActivity) next(me.getActivity());
    }

    @Test
    public void editNicknameAndAvatar() throws Exception {
        shadowOf(signIn("13770000011")).getNextStartedActivity();
        final MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        final MeFragment me = meTab(main);
        final MeMessageActivity profile = profile(me);
        // The profile shows the phone number the account signed in with.
        assertEquals("13770000011", ((TextView) profile.findViewById(R.id.tv_phone)).getText().toString());

        // nickname
        profile.findViewById(R.id.rl_name).performClick();
        // The name row opens a separate editing screen; save on it validates, then finishes the
        // screen.
        MeMessageNameActivity nameScreen = (MeMessageNameActivity) next(profile);
        ((EditText) nameScreen.findViewById(R.id.et_name)).setText("");
        // An empty nickname must only raise the prompt toast, and the screen stays open.
        nameScreen.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入您的昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) nameScreen.findViewById(R.id.et_name)).setText("小盒子");
        // Queued tasks run before the second save, so the first save's work does not mix with it.
        shadowOf(Looper.getMainLooper()).idle();
        nameScreen.findViewById(R.id.tv_save).performClick();
        // A successful save finishes the name screen, and its success toast is checked next.
        waitFor("the saved nickname", () -> nameScreen.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // avatar: pick from the gallery, crop, upload
        ShadowToast.reset();
        // Both permissions are granted up front so the avatar flow goes straight to the menu
        // instead of stopping at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        profile.findViewById(R.id.rl_icon).performClick();
        // The icon row shows a popup menu; btn_two is the gallery choice, which starts an
        // ACTION_PICK intent.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_two).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Results are fed back by hand: first a media content URI for the pick, then a 300x300
        // bitmap in the "data" extra for the crop.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(profile).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        // The toasts were reset before this flow, so the nickname step's identical success toast
        // cannot satisfy this wait early.
        waitFor("the avatar upload", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // the server now holds both: the saved avatar makes the me tab reload the profile
        final TextView name = me.getView().findViewById(R.id.tv_name);
        // Saving the avatar makes the me tab reload the profile, which brings in the nickname
        // saved earlier in this test.
        waitFor("the new nickname on the me tab", () -> "小盒子".equals(name.getText().toString()));
        MeMessageActivity again = profile(me);
        // The reopened profile shows the nickname in an editable field and the sex value held on
        // the server.
        assertEquals("小盒子", ((TextView) again.findViewById(R.id.et_name)).getText().toString());
        assertEquals("男", ((TextView) again.findViewById(R.id.tv_sex)).getText().toString());
        // The static profile cache is updated with the uploaded avatar's server path.
        assertTrue(ConstantsV2.userResume.getAvatar().contains("/uploads/avatar/"));
    }

    @Test
    public void weChatNotInstalledThenBindAndUnbind() throws Exception {
        shadowOf(signIn("13770000021")).getNextStartedActivity();
        MeFragment me = meTab(open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
        final MeMessageActivity profile = profile(me);
        final TextView wx = profile.findViewById(R.id.tv_wxname);
        // A fresh account starts with no WeChat binding.
        assertEquals("未绑定", wx.getText().toString());

        // WeChat is not installed here: the sign-in platform says so, nothing is bound
        profile.findViewById(R.id.rl_wx).performClick();
        // Without the WeChat app the binding stops at the not-installed toast, and the label stays
        // unbound.
        waitFor("the not-installed message", () -> "未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未绑定", wx.getText().toString());

        // what the platform hands over once a user has signed in to WeChat
        HashMap<String, Object> user = new HashMap<>();
        // These keys mirror the user data ShareSDK passes to the app's callback; "sex" is given as
        // the string "1".
        user.put("nickname", "盒友小李");
        user.put("unionid", "wx-union-13770000021");
        user.put("sex", "1");
        user.put("headimgurl", "http://wx.example/head.png");
        // Calling goLogin directly stands in for the platform's callback after a WeChat sign-in,
        // which cannot happen without the app installed.
        profile.goLogin(ShareSDK.getPlatform(Wechat.NAME), Platform.ACTION_USER_INFOR, user);
        // The bound label wraps the WeChat nickname in brackets, with a space before the closing
        // one.
        waitFor("the binding", () -> "已绑定(盒友小李 )".equals(wx.getText().toString()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // unbind: confirm in the dialog
        shadowOf(Looper.getMainLooper()).idle();
        // With an account bound, tapping the row asks for confirmation; OK on that dialog unbinds
        // it.
        profile.findViewById(R.id.rl_wx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_ok).performClick();
        // After unbinding, the label returns to unbound and the cancellation toast is shown.
        waitFor("the unbinding", () -> "未绑定".equals(wx.getText().toString()));
        assertEquals("取消绑定", ShadowToast.getTextOfLatestToast());
    }
}
