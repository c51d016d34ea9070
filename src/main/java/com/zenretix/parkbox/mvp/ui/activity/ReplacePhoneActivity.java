/*
 * Screen for replacing the user's phone number: the user types a new number, requests an SMS code,
 * then submits the number and code together. Clicks go to ReplacePhonePresenter, which answers
 * through onPhoneCodeResult and onReplaceValidataResult. A response code of "000" counts as
 * success. One shared text watcher enables each button only while the inputs have valid lengths.
 * After a successful change the new number is posted through NotificationCenter under CHANGE_PHOEN
 * and the screen closes.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.customview.TimeButton;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.RegexUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.di.component.DaggerReplacePhoneComponent;
import com.zenretix.parkbox.di.module.ReplacePhoneModule;
import com.zenretix.parkbox.mvp.contract.ReplacePhoneContract;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.PhoneCodePair;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.ReplacePhonePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReplacePhoneActivity extends BaseActivity<ReplacePhonePresenter> implements ReplacePhoneContract.View {


    @BindView(R.id.btn_get_code)
    TimeButton btn_get_code;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.edt_code)
    TextView edt_code;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    /**
     * Taken from AppComponent in setupActivityComponent and used only to turn the submit request
     * into JSON.
     */
    private Gson gson;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        gson = appComponent.gson();
        // Passes this activity to ReplacePhoneModule and injects the presenter that onClick and
        // the result callbacks rely on.
        DaggerReplacePhoneComponent
                .builder()
                .appComponent(appComponent)
                .replacePhoneModule(new ReplacePhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        setFinishOnTouchOutside(true);//点击外部时关闭页面
        return LayoutInflater.from(this).inflate(R.layout.activity_replacephone, null, false);
    }

    @Override
    protected void initData() {
        toolTitle.setText("更换手机号");
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        edt_phone.addTextChangedListener(myTextWatcher);
        edt_code.addTextChangedListener(myTextWatcher);
        // Before counting, the button reads "获取验证码". During the 60 * 1000 = 60000 ms countdown it
        // shows the "秒后重发" text. onClick compares against the first label to spot the idle state.
        btn_get_code.setTextAfter("秒后重发").setTextBefore("获取验证码").setLenght(60 * 1000L);
    }


    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String message) {
        ToastUtil.showAnimToast(this, message);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showAnimToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.btn_get_code, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // Acts only while the label is the idle text, so taps during the countdown do
                // nothing. An empty number is ignored silently, and a number failing
                // isMobileSimple gets a toast.
                if (btn_get_code.getText().toString().equals("获取验证码")) {
                    String phone = edt_phone.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone)) {
                        if (RegexUtils.isMobileSimple(phone)) {
                            PhoneBean bean = new PhoneBean();
                            bean.setPhone(phone);
                            // The countdown is not started here; onPhoneCodeResult starts it only
                            // after a "000" reply.
                            mPresenter.getReplaceCode(bean);
                        } else {
                            ToastUtil.showToast(this, "请检查手机号是否输入正确！");
                        }
                    }
                }
                break;
            case R.id.btn_submit:
                String ietPhone = edt_phone.getText().toString().trim();
                String ietCode = edt_code.getText().toString().trim();
                PhoneCodePair phoneCodePair = new PhoneCodePair();
                phoneCodePair.setCode(ietCode);
                phoneCodePair.setPhone(ietPhone);
                // No checks happen at this point. The watcher has already kept btn_submit disabled
                // unless the number has 11 characters and the code has 4 to 6. The pair is sent as
                // a UTF-8 JSON body.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(phoneCodePair));
                mPresenter.replaceValidata(requestBody);
                break;
        }
    }


    @Override
    public void onPhoneCodeResult(ResponseResult responseResult) {
        // Any other code is ignored here, so the countdown stays idle and the user can ask again.
        if ("000".equals(responseResult.getCode())) {
            btn_get_code.start();
            ToastUtil.showToast(this, "短信发送成功");
        }
    }

    @Override
    public void onReplaceValidataResult(ResponseResult responseResult) {
        if ("000".equals(responseResult.getCode())) {
            btn_get_code.start();
            // Reads edt_phone before finish(), so listeners receive the trimmed number that was
            // just accepted.
            NotificationCenter.defaultCenter().postNotification(StatisticeConstants.CHANGE_PHOEN, edt_phone.getText().toString().trim());
            ToastUtil.showToast(this, "修改成功");
            finish();
        }
    }

    /**
     * Recomputes both buttons from the current lengths of both fields on every edit, whichever
     * field changed.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int code = edt_code.getText().toString().trim().length();
            int phone = edt_phone.getText().toString().trim().length();
            // A number must start with 1. If the first character is anything else, for example
            // "5", a 3000 ms toast appears and the field is cleared. The cleared text fires this
            // watcher again with length 0, which disables both buttons.
            if (phone == 1 && !edt_phone.getText().toString().trim().equals("1")) {
                ToastUtil.showAnimToast(ReplacePhoneActivity.this, "请输入有效手机号", 3000L);
                edt_phone.setText("");
            }
            if (phone == 11) {
                btn_get_code.setEnabled(true);
            } else {
                btn_get_code.setEnabled(false);
            }
            // Example: phone "13800138000" (11) with code "1234" (4) enables submit, while the
            // same phone with code "1234567" (7) disables it.
            if (code >= 4 && code <= 6 && phone == 11) {
                btn_submit.setEnabled(true);
            } else {
                btn_submit.setEnabled(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                killMyself();
                break;
        }
        // Home closes the screen through killMyself, but the event is still passed to super, and
        // its result is returned.
        return super.onOptionsItemSelected(item);
    }
}
