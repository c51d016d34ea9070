/*
 * Lets the user edit their nickname. The field is prefilled from GlobalVariable.custom_name. A
 * save tap serializes a UserResume holding only the username and sends it through the presenter,
 * and onSaveResult copies that same value back to the global and closes the screen. The name field
 * carries the typed text from the tap to the asynchronous reply, and gson must be set in
 * setupActivityComponent before any save can run.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.customview.ClearEditText;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.MaxLimitTextWatcher;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.GlobalVariable;
import com.zenretix.parkbox.di.component.DaggerMeMessageNameComponent;
import com.zenretix.parkbox.di.module.MeMessageNameModule;
import com.zenretix.parkbox.mvp.contract.MeMessageNameContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserResume;
import com.zenretix.parkbox.mvp.presenter.MeMessageNamePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MeMessageNameActivity extends BaseActivity<MeMessageNamePresenter> implements MeMessageNameContract.View{

    @BindView(R.id.iv_clsoe) ImageView iv_clsoe; //关闭
    @BindView(R.id.tv_save) TextView tv_save; //保存
    @BindView(R.id.et_name) ClearEditText et_name; //昵称输入
    private String name;
    private Gson gson;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gson is taken from the app component before injection because onClick needs it to build
        // the request body.
        gson = appComponent.gson();
        DaggerMeMessageNameComponent
                .builder()
                .appComponent(appComponent)
                .meMessageNameModule(new MeMessageNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Tapping outside the window finishes the activity, the same effect as the close icon.
        setFinishOnTouchOutside(true);//点击空白处是否关闭界面
        View view= LayoutInflater.from(this).inflate(R.layout.activity_memessagename,null,false);
        return view;
    }

    @Override
    protected void initData() {
        et_name.setText(GlobalVariable.custom_name);
        // custom_name must be non-null here, since its length is used to place the cursor after
        // the prefilled text.
        et_name.setSelection(GlobalVariable.custom_name.length());
        // Input is capped at ConstantsV2.MAX_NAME_LENGTH by the library watcher; the overridden
        // afterTextChanged adds nothing of its own.
        et_name.addTextChangedListener(new MaxLimitTextWatcher(this,et_name, ConstantsV2.MAX_NAME_LENGTH,null) {
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.iv_clsoe,R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_clsoe:
                finish();
                break;
            case R.id.tv_save:
                // Only an empty field is refused with a prompt; whitespace-only text such as "  "
                // passes isEmpty and is sent as typed.
                if (!TextUtils.isEmpty(et_name.getText().toString())){
                    // Kept in a field so onSaveResult can publish this exact value once the reply
                    // arrives.
                    name = et_name.getText().toString();
                    UserResume user = new UserResume();
                    user.setUsername(name);
                    // Only setUsername is called, so the username is the one field this request
                    // fills.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(user));
                    mPresenter.saveName(body);
                }else {
                    ToastUtil.showAnimToast(this,"请输入您的昵称");
                }

                break;
        }
    }

    @Override
    public void onSaveResult(ResponseResult responseResult) {
        // Only reply code "000" updates the global name and closes the screen; any other code
        // leaves the screen open with the typed text and shows nothing.
        if (responseResult.getCode().equals("000")){
            GlobalVariable.custom_name = name;
            finish();
            ToastUtil.showAnimToast(this,"保存成功");
        }

    }
}
