/*
 * Entry screen for signing in. A WeChat tap asks the presenter to start WeChat authorization. The
 * presenter passes the profile back through goLogin, which encrypts it and calls login, and the
 * outcome returns through showSplash. The phone link opens PhoneLoginActivity. This screen closes
 * either on a successful WeChat login or when a "Loginfinish" string event arrives. gson and
 * rxPermissions are both set in setupActivityComponent before injection.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.google.gson.Gson;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.Base64Utils;
import com.rentenix.library.utils.DesUtils;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.RSAUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerLoginComponent;
import com.zenretix.parkbox.di.module.LoginModule;
import com.zenretix.parkbox.mvp.contract.LoginContract;
import com.zenretix.parkbox.mvp.model.entity.EncodeRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.WinXinBindBean;
import com.zenretix.parkbox.mvp.presenter.LoginPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * 登录页: 微信登录, 或去手机号验证码登录 (PhoneLoginActivity).
 * 微信授权成功后, 加密的微信资料存为 PrefUtilsNoClean "wxBackData" (绑定手机页读取), 再用它登录:
 * showSplash(1) 表示还没有手机号 -> 绑定手机, showSplash(2) 表示登录成功 -> 首页.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.btn_wx_login)
    Button btn_wx_login;
    @BindView(R.id.tv_phone_login)
    TextView tv_phone_login;

    /**
     * Taken from the app component, so the profile JSON uses the app's configured Gson rather than
     * a new instance.
     */
    private Gson gson;
    private RxPermissions rxPermissions;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        gson = appComponent.gson();
        // Created before injection, so it is already set whenever getRxPermissions is called after
        // setup.
        rxPermissions = new RxPermissions(this);
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_login, null, false);
    }

    /**
     * Nothing is loaded at start; all work begins from clicks.
     */
    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_wx_login, R.id.tv_phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wx_login:
                // An offline tap only shows a message; no WeChat request is made.
                if (DeviceUtils.netIsConnected(this)) {
                    mPresenter.requestWeChatLogin();
                } else {
                    showMessage("网络连接断开");
                }
                break;
            case R.id.tv_phone_login:
                // Opened without finishing, so pressing back returns here; this screen closes
                // later through onEvent.
                startActivity(new Intent(this, PhoneLoginActivity.class));
                break;
        }
    }

    /**
     * 微信授权完成: 资料加密后存起来并提交登录.
     */
    @Override
    public void goLogin(Platform platform1, int action, HashMap<String, Object> data) {
        try {
            WinXinBindBean bean = new WinXinBindBean();
            // The cast keeps a missing headimgurl as null, while String.valueOf turns a missing
            // nickname, unionid or sex into the text "null". A headimgurl that is not a String
            // throws ClassCastException, which the catch below turns into 微信登录失败.
            bean.setHeadimgurl((String) data.get("headimgurl"));
            bean.setNickname(String.valueOf(data.get("nickname")));
            bean.setType("wx");
            bean.setUnionid(String.valueOf(data.get("unionid")));
            bean.setSex(String.valueOf(data.get("sex")));
            // createRandom 同时设为当前密钥; 登录返回时 presenter 再设同一个 key, 绑定手机页据此解密
            String key = DesUtils.createRandom(false, 24);
            // DesUtils.encode uses the key that createRandom has just set, so the key must be
            // created before the content.
            String content = DesUtils.encode(gson.toJson(bean));
            // The 24-character DES key is encrypted with the RSA public key and Base64-encoded as
            // sign, so it travels alongside the DES-encrypted content.
            String sign = Base64Utils.encode(RSAUtils.encryptByPublicKey(key.getBytes(), RSAUtils.PUBLIC_KEY_VALUE));
            // Saved before the request, so the profile is stored even if login then fails.
            PrefUtilsNoClean.setString(this, "wxBackData", content);
            showLoading();
            mPresenter.login(new EncodeRequest(content, sign), "0", "0", key);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("微信登录失败");
        }
    }

    /**
     * This screen has no phone-code step, so the callback is left empty.
     */
    @Override
    public void onPhoneCodeResult(ResponseResult responseResult) {
    }

    /**
     * 1: 还没绑定手机 -> 绑定手机; 2: 登录成功 -> 首页.
     */
    @Override
    public void showSplash(int type) {
        // Closes the loading started in goLogin for every type, including values other than 1 and
        // 2, which otherwise do nothing.
        hideLoading();
        if (type == 1) {
            // For type 1 the login screen stays open underneath, so backing out of binding returns
            // here.
            startActivity(new Intent(this, BindingPhoneActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else if (type == 2) {
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            // Only success closes this screen; FLAG_ACTIVITY_SINGLE_TOP reuses MainActivity if it
            // is already on top.
            finish();
        }
    }

    /** 手机号登录成功或绑定完成后关闭登录页 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Comparing from the constant means a null event, like any other string, is simply
        // ignored.
        if ("Loginfinish".equals(event)) {
            finish();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showLoading() {
        loading();
    }

    @Override
    public void hideLoading() {
        destroyDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showAnimToast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
