/*
 * Shows the phone number handed in by the caller and, on submit, asks the presenter to send a
 * verification code. initData reads the number into phone and displays it. The submit click checks
 * connectivity and calls getCode, and the presenter reports back through onPhoneCodeResult. Only a
 * result code of "000" moves on: phone is passed to InPutCodeActivity under the key "changephone"
 * and this page closes.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerChangePhoneComponent;
import com.zenretix.parkbox.di.module.ChangePhoneModule;
import com.zenretix.parkbox.mvp.contract.ChangePhoneContract;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.ChangePhonePresenter;

/**
 * 此类描述的是：更换手机号页面
 *
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements ChangePhoneContract.View {

    @BindView(R.id.tool_title)
    public TextView tool_title;

    @BindView(R.id.new_phone)
    TextView new_phone;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    private String phone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangePhoneComponent
                .builder()
                .appComponent(appComponent)
                .changePhoneModule(new ChangePhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Lets a touch outside the window finish the activity when it is shown with a dialog-style
        // window.
        setFinishOnTouchOutside(true);
        return LayoutInflater.from(this).inflate(R.layout.activity_changephone, null, false);
    }

    @Override
    protected void initData() {
        tool_title.setText("更换手机号");
        // Requires the launching Intent to carry a Bundle extra named "bundle" with a "phone"
        // entry; the stored value is reused when the next page is started.
        phone = getIntent().getBundleExtra("bundle").get("phone").toString();
        if (phone != null) {
            new_phone.setText(phone);
        }
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String error) {
        ToastUtil.showAnimToast(this, error);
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

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The code request is only sent while a network is connected; otherwise a toast is
                // shown and nothing else happens.
                if (DeviceUtils.netIsConnected(this)) {
                    PhoneBean phoneBean = new PhoneBean();
                    phoneBean.setPhone("");
                    mPresenter.getCode(phoneBean);
                } else {
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                }
                break;
        }
    }

    @Override
    public void onPhoneCodeResult(ResponseResult result) {
        // Any other code leaves the page open with no message, so the user can tap submit again.
        if ("000".equals(result.getCode())) {
            ToastUtil.showToast(this, "短信发送成功");
            Bundle bundle = new Bundle();
            bundle.putString("changephone", phone);
            ActivityHelper.init(this).startActivity(InPutCodeActivity.class, bundle);
            ToastUtil.showToast(this, result.getMsg());
            // Finishing after the start call takes this page off the back stack, so going back
            // from the code entry page skips it.
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow closes the page; super is still called afterwards, so the
            // base handling runs as well.
            case android.R.id.home:  //返回剪头
                killMyself();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
