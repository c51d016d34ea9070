/*
 * The activity reads the old phone number from the incoming bundle, then on submit sends that
 * number and the typed code to the injected presenter as one JSON request body. The presenter
 * reports back through onStartValidataResult, which either opens the next step or shows the
 * server's message. showLoading and hideLoading wrap the request.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerInPutCodeComponent;
import com.zenretix.parkbox.di.module.InPutCodeModule;
import com.zenretix.parkbox.mvp.contract.InPutCodeContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.InPutCodePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 更换手机号第二步: 输入发到原手机号 (extra bundle "changephone") 的短信验证码,
 * 校验通过 ("000") 后去填新手机号 (ReplacePhoneActivity) 并关闭本页.
 */
public class InPutCodeActivity extends BaseActivity<InPutCodePresenter> implements InPutCodeContract.View {

    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Starts empty, so if the bundle or its key is missing the request is still sent, with an
     * empty phone.
     */
    private String phone = "";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerInPutCodeComponent
                .builder()
                .appComponent(appComponent)
                .inPutCodeModule(new InPutCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_input_code, null, false);
    }

    @Override
    protected void initData() {
        toolTitle.setText("输入验证码");
        Bundle bundle = getIntent().getBundleExtra(ActivityHelper.EXTRA_BUNDLE);
        // A null bundle or a missing key leaves phone at its empty default.
        if (bundle != null && bundle.getString("changephone") != null) {
            phone = bundle.getString("changephone");
        }
    }

    public void onViewClicked(View view) {
        // Only btn_submit is handled; any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.btn_submit:
                // Trimming means " 1234 " is sent as "1234", and an entry of only spaces counts as
                // empty.
                String code = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showAnimToast(this, "请输入验证码");
                    return;
                }
                // Checked after the input, so an empty code is reported even while offline.
                if (!DeviceUtils.netIsConnected(this)) {
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                    return;
                }
                // Gson turns this map into a JSON object with keys phone and code, for example
                // code 1234 gives "code":"1234"; a HashMap fixes no key order.
                Map<String, String> body = new HashMap<>();
                body.put("phone", phone);
                body.put("code", code);
                // The body is sent as UTF-8 JSON, matching the media type given here.
                mPresenter.startValidata(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body)));
                break;
        }
    }

    @Override
    public void onStartValidataResult(ResponseResult responseResult) {
        // Success means the code string is exactly "000"; any other code keeps the user on this
        // screen to try again.
        if (responseResult != null && "000".equals(responseResult.getCode())) {
            ActivityHelper.init(this).startActivity(ReplacePhoneActivity.class);
            // Finishing after starting the next screen removes this step from the back stack, so
            // pressing back there skips code entry.
            finish();
        } else if (responseResult != null) {
            ToastUtil.showAnimToast(this, responseResult.getMsg());
        }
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
