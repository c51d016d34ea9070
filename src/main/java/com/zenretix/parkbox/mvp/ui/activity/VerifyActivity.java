/*
 * Collects a real name and an ID card number, checks them on the device, and hands a VerifyRequest
 * to the injected presenter. The presenter's answer comes back through showResult. Text watchers
 * on both fields call checkLength, which enables the submit button only for plausible input and
 * strips disallowed characters from the name as it is typed. The submit click then runs stricter
 * checks in order and stops at the first failure, showing a toast or, for age, a dialog. A "000"
 * response stores the verified flag, posts two EventBus strings and closes the screen.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.MaxLimitTextWatcher;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.umeng.analytics.MobclickAgent;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.IDCard;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.customerView.ParkboxDialog;
import com.zenretix.parkbox.di.component.DaggerVerifyComponent;
import com.zenretix.parkbox.di.module.VerifyModule;
import com.zenretix.parkbox.mvp.contract.VerifyContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.VerifyRequest;
import com.zenretix.parkbox.mvp.presenter.VerifyPresenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;

public class VerifyActivity extends BaseActivity<VerifyPresenter> implements VerifyContract.View {


    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_id_card)
    EditText editIdCard;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_action)
    TextView toolAction;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;


    /**
     * Builds this screen's component from the app component, with VerifyModule holding this view,
     * and injects the activity; the injector passes the presenter provider to the base class,
     * which supplies the mPresenter used on submit.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVerifyComponent
                .builder()
                .appComponent(appComponent)
                .verifyModule(new VerifyModule(this))
                .build()
                .inject(VerifyActivity.this);
    }

    @Nullable
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a page-load statistic each time the activity is created, after the base class
        // has run its own onCreate.
        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.verifyidcard_page_load);
    }

    @Override
    protected View initView() {
        // Inflates with a null parent, so the layout root gets no parent layout params here.
        return LayoutInflater.from(this).inflate(R.layout.activity_verify, null, false);
    }

    @Override
    protected void initData() {
        // The visible title is set here directly, which is why getToolbarTitle can return null.
        toolTitle.setText("实名认证");
        // Each watcher gets its field and a length constant, and its afterTextChanged is
        // overridden so that any edit in either field re-runs checkLength for both fields.
        editIdCard.addTextChangedListener(new MaxLimitTextWatcher(VerifyActivity.this, editIdCard, ConstantsV2.MAX_IDCARD_LENGTH, null) {
            @Override
            public void afterTextChanged(Editable s) {
                checkLength();
            }
        });
        editName.addTextChangedListener(new MaxLimitTextWatcher(VerifyActivity.this, editName, ConstantsV2.MAX_REAL_NAME_LENGTH, null) {
            @Override
            public void afterTextChanged(Editable s) {
                checkLength();
            }
        });
    }


    /**
     * Enables submit only when the trimmed ID number has more than 14 characters and the name is
     * non-empty: 15 characters plus a name enables it, 14 disables it. It then runs the name
     * through stringFilter and, if that changes it, writes it back and moves the cursor to the
     * end. The setText re-enters this method through the watcher, but the text is already filtered
     * by then, so the second pass changes nothing and the recursion stops.
     */
    public void checkLength() {
        if (!(editIdCard.getText().toString().trim().length() > 14)
                || TextUtils.isEmpty(editName.getText())) {
            btnSubmit.setEnabled(false);
        } else {
            btnSubmit.setEnabled(true);
        }
        String editable = editName.getText().toString();
        String str = stringFilter(editable.toString());
        if (!editable.equals(str)) {
            editName.setText(str);
            //设置新的光标所在位置
            editName.setSelection(str.length());
        }
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(this, message);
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
        ToastUtil.showAnimToast(VerifyActivity.this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        this.finish();
    }

    /**
     * On submit the checks run in this order, and each failure returns before any request is sent:
     * CJK-only name, UiUtils.isLegalName, UiUtils.personIdValidation, IDCard.IDCardValidate, then
     * the age range.
     */
    @OnClick({R.id.btn_submit, R.id.tv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit://提交
                String name = editName.getText().toString();
                String IdCard = editIdCard.getText().toString();
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.verifyidcard_submitbotton_click);
                String editable = editName.getText().toString();
                // chineseFilter drops every non-CJK character, so any difference means the name
                // held something else: "张三" passes, while "张 三" or "Tom" fails.
                String str = chineseFilter(editable);
                if (!editable.equals(str)) {
                    ToastUtil.showAnimToast(this, "姓名格式输入有误");
                    return;
                }
                if (!UiUtils.isLegalName(name)) {
                    ToastUtil.showAnimToast(this, "姓名格式输入有误");
                    return;
                }
                if (!UiUtils.personIdValidation(IdCard)) {
                    ToastUtil.showAnimToast(this, "身份证输入有误");
                    return;
                } else {
                    IDCard idCard = new IDCard();
                    // IDCardValidate yields the literal "YES" on success; any other value is the
                    // message shown as the toast.
                    String verify = idCard.IDCardValidate(IdCard);
                    if (!"YES".equals(verify)) {
                        ToastUtil.showAnimToast(this, verify);
                        return;
                    }
                    int old = idCard.getAgeByIdCard(IdCard);
                    // Only ages 18 through 60 inclusive go on. An age of 17 or 61 opens a dialog
                    // whose button listener does nothing, and no request is sent.
                    if (18 <= old && old <= 60) {

                    } else {
                        ParkboxDialog.Builder builder = new ParkboxDialog.Builder(this);
                        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.create().show();
                        return;
                    }
                }
                //验证实名认证
                VerifyRequest verifyRequest = new VerifyRequest();
                // The request carries type "2" with trimmed values, while the checks above ran on
                // the untrimmed text.
                verifyRequest.setType("2");
                verifyRequest.setTruename(editName.getText().toString().trim());
                verifyRequest.setIdcard(editIdCard.getText().toString().trim());
                mPresenter.verify(verifyRequest);
                break;
            case R.id.tv_switch://跳转手动输入
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.verifyidcard_manualverifybotton_click);
                // Manual entry needs a network connection. Finishing here means going back from
                // the passport screen does not return to this one.
                if (DeviceUtils.netIsConnected(this)) {
                    ActivityHelper.init(this).startActivity(PassportVerifyActivity.class);
                    VerifyActivity.this.finish();
                } else {
                    ToastUtil.showAnimSuccessToast(VerifyActivity.this, "网络连接断开");
                }
                break;
        }
    }

    @Override
    public void showResult(ResponseResult responseResult) {
        // Only code "000" is acted on; with any other code this method leaves the screen open and
        // shows nothing.
        if ("000".equals(responseResult.getCode())) {
            // Stores "is_verify" = "1" through PrefUtils and posts two plain string events on the
            // default EventBus, so any subscriber for those strings hears of success before the
            // toast and finish.
            PrefUtils.setString(this, "is_verify", "1");
            EventBus.getDefault().post("verify_success");
            EventBus.getDefault().post("setVerify");
            ToastUtil.showToast(this, responseResult.getMsg());
            finish();
        }
    }

    @Override
    public void showNetError() {
        ToastUtil.showAnimSuccessToast(VerifyActivity.this, "网络连接出错！");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button finishes the screen, and the item is still passed to the base
                // implementation, whose result is returned.
                killMyself();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking comes in pairs: this call and the one in onPause must stay
        // balanced.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Removes every character that is neither an ASCII letter nor in the CJK range U+4E00 to
     * U+9FA5, so spaces and digits go too: "Tom 张3" becomes "Tom张". The pattern is compiled anew
     * on each call.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符

        String regEx = "[^a-zA-Z\u4e00-\u9fa5]";//不是英文字母和中文字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();

    }

    /**
     * Keeps only characters from U+4E00 to U+9FA5, so "张三A" becomes "张三". Callers compare the
     * result with the input to detect any other character.
     */
    public static String chineseFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符

        String regEx = "[^\u4e00-\u9fa5]";//不是中文字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();

    }
}
