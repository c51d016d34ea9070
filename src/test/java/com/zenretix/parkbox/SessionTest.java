package com.zenretix.parkbox;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.mvp.ui.activity.BindingPhoneActivity;
import com.zenretix.parkbox.mvp.ui.activity.LoginActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat login and binding a phone; token refresh and forced re-login on "401". */
public class SessionTest extends JobTestBase {

    private static String token() {
        return PrefUtils.getString(RuntimeEnvironment.getApplication(), "access_token", "");
    }

    /** The server stand-in's test control: ends access tokens (and with refresh, refresh tokens) now. */
    static void stub(String query) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.gymapp.example/?c=Stub&" + query).openConnection();
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    /** The profile ShareSDK hands over once WeChat authorizes. */
    private static HashMap<String, Object> wechatProfile(String unionid) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("unionid", unionid);
        profile.put("nickname", "微信盒友");
        profile.put("headimgurl", "http://wx.example/head.png");
        profile.put("sex", 1);
        return profile;
    }

    @Test
    public void wechatLoginWithoutWechatSaysSoAndAWechatSignInBindsAPhone() throws Exception {
        final LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.btn_wx_login).performClick();
        waitFor("the not-installed toast", () -> "未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));

        // ShareSDK's answer once WeChat authorizes: a new WeChat user has no phone, so the bind screen opens
        login.goLogin(ShareSDK.getPlatform(Wechat.NAME), Platform.ACTION_USER_INFOR, wechatProfile("union-13730000201"));
        waitFor("the bind screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        final Activity bind = next(login);
        assertTrue(bind instanceof BindingPhoneActivity);
        assertEquals("", token());

        final String phone = "13730000201";
        ((EditText) bind.findViewById(R.id.edt_phone)).setText(phone);
        bind.findViewById(R.id.btn_get_code).performClick();
        waitFor("the SMS code", () -> smsCode(phone) != null);
        ((EditText) bind.findViewById(R.id.edt_code)).setText(smsCode(phone));
        bind.findViewById(R.id.btn_save).performClick();
        waitFor("the access token", () -> token().length() > 0);
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, PrefUtils.getString(bind, "phone", ""));

        // the server now holds the WeChat id on that phone's account: the next WeChat sign-in goes straight home
        final LoginActivity again = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        again.goLogin(ShareSDK.getPlatform(Wechat.NAME), Platform.ACTION_USER_INFOR, wechatProfile("union-13730000201"));
        waitFor("home", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Whether the app has started the login screen since the last look. */
    private static boolean loginStarted() {
        boolean found = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            found |= next.getComponent() != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }
        return found;
    }

    @Test
    public void anExpiredTokenIsRefreshedAndAnExpiredRefreshTokenSendsToLogin() throws Exception {
        Activity login = signIn("13730000301");
        final String first = token();
        // the token runs out while the user is on the way home: home's calls answer "401", the app refreshes
        stub("a=expireTokens&token=" + first);
        next(login);
        waitFor("a new access token", () -> token().length() > 0 && !token().equals(first));

        // now the refresh token has run out too: the user is sent to sign in again
        final String second = token();
        stub("a=expireTokens&refresh=1&token=" + second);
        loginStarted();
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("the login screen", SessionTest::loginStarted);
        assertEquals(second, token());

        // signed in again, a later expiry is refreshed again
        signIn("13730000301");
        waitFor("the new sign-in's token", () -> !token().equals(second));
        final String third = token();
        stub("a=expireTokens&token=" + third);
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("a refreshed token after signing in again", () -> !token().equals(third));
    }

    @Test
    public void theMeTabLoadsOnceAnExpiredTokenIsRefreshed() throws Exception {
        shadowOf(signIn("13730000302")).getNextStartedActivity();
        final MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("the tab bar", () -> HomeShellTest.tabs(main).size() == 4);
        final String first = token();
        stub("a=expireTokens&token=" + first);
        // the profile request answers "401"; the refresh that follows brings the profile in
        ProfileTest.meTab(main);
        assertTrue(!token().equals(first));
    }
}
