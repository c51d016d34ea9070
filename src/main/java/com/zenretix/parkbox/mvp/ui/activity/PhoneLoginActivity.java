/*
 * Runs a login screen that takes a phone number and an SMS code. A shared text watcher enables the
 * get-code and submit buttons based on input length. The get-code click asks the presenter for an
 * SMS, and onPhoneCodeResult starts the countdown when the reply succeeds. Submit DES-encodes the
 * phone/code JSON and RSA-encrypts and Base64-encodes a fresh random key. It hands both, with the
 * latest coordinates and the plain key, to the presenter. An AMap client started in initData keeps
 * lat and lng updated until onDestroy releases it, and showSplash picks the next screen from a
 * page number.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.customview.TimeButton;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.Base64Utils;
import com.rentenix.library.utils.DesUtils;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RSAUtils;
import com.rentenix.library.utils.RegexUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerPhoneLoginComponent;
import com.zenretix.parkbox.di.module.PhoneLoginModule;
import com.zenretix.parkbox.mvp.contract.PhoneLoginContract;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.PhoneCodePair;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.PhoneLoginPresenter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @Package com.zenretix.parkbox.mvp.ui.activity
 */
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_code)
    EditText edt_code;
    /**
     * Its label switches between the before text and a countdown, so onClick compares the label
     * with the before text to tell whether a countdown is running.
     */
    @BindView(R.id.btn_get_code)
    TimeButton btn_get_code;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    /**
     * These hold the last good fix as strings and stay "0" until the listener gets a location with
     * error code 0, so a login sent before the first fix carries "0" and "0".
     */
    private String lat = "0", lng = "0";
    private Gson gson;//根据需求自行获取不同的Gson实例
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Gson instance comes from the app component and later serializes the phone/code pair
        // on submit.
        gson = appComponent.gson();
        // The module gets this activity as the contract view, and inject fills the inherited
        // presenter.
        DaggerPhoneLoginComponent //如找不到该类,请编译一下工程
                .builder()
                .appComponent(appComponent)
                .phoneLoginModule(new PhoneLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_phonelogin, null,false);
    }

    @Override
    protected void initData() {
        // One watcher serves both fields because afterTextChanged rereads both fields instead of
        // using its Editable argument.
        MyTextWatcher watcher = new MyTextWatcher();
        edt_phone.addTextChangedListener(watcher);//添加文本框变化监听
        edt_code.addTextChangedListener(watcher);

        tv_agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线

        // The length is in milliseconds: 60 * 1000 = 60000, a 60-second wait before another code
        // can be requested.
        btn_get_code.setTextAfter("秒后重发").setTextBefore("获取验证码").setLenght(60 * 1000);//倒计时时长

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText(R.string.loginreq);
        // Location starts as soon as the screen is set up, so a fix may be ready by the time the
        // user submits.
        initLocation();

        // This lifecycle hook of the countdown button pairs with btn_get_code.onDestroy() in
        // onDestroy.
        btn_get_code.onCreate();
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
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The loading dialog is cleared whenever the activity stops, for instance when showSplash
        // opens another screen.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        // The countdown button is released before super.onDestroy(), and the location client after
        // it.
        btn_get_code.onDestroy();
        super.onDestroy();
        destroyLocation();
        }
    /**
     * The URL and title go in a two-item list under "parameters": index 0 holds the URL and index
     * 1 the title, so WebLoadView must read them in that order.
     */
    protected void loadWeb(String url, String title) {
        Intent intent = new Intent(this, WebLoadView.class);
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(url);
        arrayList.add(title);
        intent.putStringArrayListExtra("parameters", arrayList);
        startActivity(intent);

    }

    @Override
    public void goLogin(Platform platform, int requestCode, HashMap<String, Object> action) {

    }

    /**
     * With a network, page 1 opens BindingPhoneActivity and posts "Loginfinish", and page 2 opens
     * MainActivity without the event. Any other page opens MainActivity plus the event if an
     * access_token is saved, or LoginActivity after 1000 ms. For example, page 0 with an empty
     * token takes the delayed LoginActivity path.
     */
    @Override
    public void showSplash(int page) {
        if(DeviceUtils.netIsConnected(this)){
            if(page == 1){
                startActivity(new Intent(this, BindingPhoneActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                EventBus.getDefault().post("Loginfinish");
            } else if(page == 2) {
                startActivity(new Intent(this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            } else if(!TextUtils.isEmpty(PrefUtils.getString(this,"access_token",""))){
                startActivity(new Intent(this,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                EventBus.getDefault().post("Loginfinish");
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(PhoneLoginActivity.this,LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        finish();
                    }
                },1000);
            }
        }else{
            ToastUtil.showAnimSuccessToast(this,"网络连接断开");
        }
        // This runs on every branch, the offline one included, so this screen closes after every
        // showSplash call.
        finish();
    }

    /**
     * The client runs on the application context with the options from getDefaultOption. Because
     * single-shot mode is off and the interval is 2000, fixes keep arriving about every two
     * seconds until destroyLocation.
     */
    private void initLocation() {//初始化
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption); //设置定位参数
        locationClient.setLocationListener(locationListener); //设置定位监听
        locationClient.setLocationOption(locationOption);//给定位客户端对象设置定位参数
        locationClient.startLocation(); //启动定位

    }

    /**
     * The null check turns a second call into a no-op. Clearing both fields drops the client after
     * its own onDestroy.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Builds continuous high-accuracy tracking with a 30000 ms network timeout and a 2000 ms
     * interval.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // setLocationProtocol is a static call, so it sets the protocol for the whole option class
        // rather than for mOption alone.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }


    /**
     * Only fixes with error code 0 overwrite lat and lng. A failed fix keeps the previous values,
     * so one good fix is not reset to "0" by later errors.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            try {
                if (null != location && location.getErrorCode() == 0) {
                    lat = String.valueOf(location.getLatitude());
                    lng = String.valueOf(location.getLongitude());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Both fields start null, are set only in initLocation and are cleared only in
     * destroyLocation.
     */
    private AMapLocationClient locationClient = null;

    private AMapLocationClientOption locationOption = null;
    // 获取验证码
    @Override
    public void onPhoneCodeResult(ResponseResult result) {
        // "000" means the SMS was sent, and only then does the countdown start. Any other code
        // shows the server message and leaves the button idle so the user can retry.
        if ("000".equals(result.getCode())){
            btn_get_code.start();
            ToastUtil.showToast(this, "短信发送成功");
        }
        else {
            ToastUtil.showToast(this, result.getMsg());
        }
    }

    @OnClick({R.id.btn_get_code, R.id.tv_agreement, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // Clicks count only while the label shows the idle text; during a countdown they
                // do nothing.
                if (btn_get_code.getText().toString().equals("获取验证码")) {
                    String phoneNumber = edt_phone.getText().toString().trim();
                    // The statistic is posted before any check, so an idle click with an empty
                    // number is counted even though nothing else happens and no toast appears.
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(PhoneLoginActivity.this, StatisticeConstants.verify_sms_sendbotton_click);
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        if (RegexUtils.isMobileSimple(phoneNumber)) {
                            PhoneBean phoneBean = new PhoneBean();
                            phoneBean.setPhone(phoneNumber);
                            mPresenter.getCode(phoneBean);
                        } else {
                            ToastUtil.showToast(this, "请检查手机号是否输入正确！");
                        }
                    }
                }
                break;
            case R.id.tv_agreement:
                if (DeviceUtils.netIsConnected(this)) {
                    loadWeb("http://app.example/Public/protocol.html", "用户协议");
                }else {
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                }
                break;
            case R.id.btn_submit:
                // No checks happen here; this relies on the watcher enabling submit only for an
                // 11-character phone and a 4 to 6 character code.
                String phone = edt_phone.getText().toString().trim();
                String code = edt_code.getText().toString().trim();
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(PhoneLoginActivity.this, StatisticeConstants.verify_sms_login_click);
                PhoneCodePair phoneCodePair = new PhoneCodePair();
                phoneCodePair.setCode(code);
                phoneCodePair.setPhone(phone);
                try {
                    // A new key is made on every submit. The plain key goes to phoneLogin beside
                    // the request that carries its encrypted form.
                    final String key = DesUtils.createRandom(false, 24);//生成Des密钥
                    final String content = DesUtils.encode(gson.toJson(phoneCodePair));//Des加密请求数据
                    String encoConent = Base64Utils.encode(RSAUtils.encryptByPublicKey(key.getBytes(), RSAUtils.PUBLIC_KEY_VALUE));//Rsa加密密钥
                    LoginRequest loginRequest = new LoginRequest(content,encoConent);
                    mPresenter.phoneLogin(loginRequest, lat, lng, key);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }
    /**
     * Only afterTextChanged does work: it checks the first digit and recomputes both button states
     * from the trimmed lengths of both fields.
     */
    class MyTextWatcher implements TextWatcher {
        /*输入文本之前的状态*/
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        /*输入框文本变化的时候调用*/
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            int codeLength = edt_code.getText().toString().trim().length();
            int phoneLenght = edt_phone.getText().toString().trim().length();
            //判断手机格式
            if (phoneLenght == 1 && !edt_phone.getText().toString().trim().equals("1")) {
                ToastUtil.showAnimToast(PhoneLoginActivity.this, "请输入有效手机号", 3000);
                edt_phone.setText("");
            }
            // The get-code button is enabled at exactly 11 characters, so 10 or 12 disables it.
            if (phoneLenght == 11) {
                btn_get_code.setEnabled(true);
            } else {
                btn_get_code.setEnabled(false);
            }
            // For example, a 5-character code with an 11-character phone enables submit, while a
            // 7-character code or a 10-character phone disables it.
            if (codeLength >= 4 && codeLength <= 6 && phoneLenght == 11) {
                btn_submit.setEnabled(true);
            } else {
                btn_submit.setEnabled(false);
            }
        }

    }


}
