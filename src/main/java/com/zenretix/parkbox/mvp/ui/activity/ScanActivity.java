/*
 * Scans QR codes through an embedded zxing CaptureFragment and routes each result by the keywords
 * it contains. Park-box codes either open the payment screen directly or are posted to the
 * presenter's openDoor call. The reply arrives in startVerify, which picks the next screen from
 * the returned action. Codes containing "shapejoy" are encrypted and posted by goShapejoy and
 * postMessage before ShapejoyActivity opens. The torch icons and the flashlight are toggled
 * together through isOpen and CodeUtils.isLightEnable.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.base.WeakAsyncTask;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.Base64Utils;
import com.rentenix.library.utils.DesUtils;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RSAUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.utils.UrlUtil;
import com.rentenix.library.utils.UtilsV2;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerScanComponent;
import com.zenretix.parkbox.di.module.ScanModule;
import com.zenretix.parkbox.mvp.contract.ScanContract;
import com.zenretix.parkbox.mvp.model.entity.BuyResponse;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.OpenDoorBean;
import com.zenretix.parkbox.mvp.model.entity.PayResponse;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.RollResponse;
import com.zenretix.parkbox.mvp.model.entity.UrlBean;
import com.zenretix.parkbox.mvp.presenter.ScanPresenter;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 扫一扫
 */
public class ScanActivity extends BaseActivity<ScanPresenter> implements ScanContract.View {
    /**
     * Request code checked in onActivityResult so that only a successful return from this request
     * starts ScanResult.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    private CaptureFragment captureFragment;
    String firmware;
    /**
     * Holds the last scanned URL that was sent to openDoor; startVerify reads it back when the
     * reply arrives, so it must be set before the request is made.
     */
    private UrlBean urlBean;
    /**
     * Supplied by the AppComponent in setupActivityComponent and used both to build request bodies
     * and to parse the openDoor reply data.
     */
    private Gson gson;
    private RxPermissions mRxPermissions;
    @BindView(R.id.scan_close)
    ImageView scan_close;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_open)
    ImageView iv_open;

    private int hour;
    private int currentTime;
    private int minute;
    private int day;
    /**
     * Random 24-character value created in goShapejoy; its bytes are RSA-encrypted to form the
     * request's sign field.
     */
    String key;





    /**
     * Creates the RxPermissions instance that getRxPermissions hands out, takes Gson from the app
     * component, then injects the presenter through the Dagger scan component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions=new RxPermissions(this);
        gson = appComponent.gson();
        DaggerScanComponent
                .builder()
                .appComponent(appComponent)
                .scanModule(new ScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {


        return LayoutInflater.from(this).inflate(R.layout.activity_scan, null, false);
    }


    @Override
    @Nullable
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Posts a page-load statistics event each time the activity is created.
        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.scanningqrcode_page_load);
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        // Every decoded frame is routed through analyzeCallback below.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }




    @Override
    protected void onStart() {
        super.onStart();

        try{
            new Handler().postDelayed(new Runnable() {

                @Override

                public void run() {

                    String shiJianChuo= UtilsV2.getHour(System.currentTimeMillis());
                    int init=Integer.valueOf(shiJianChuo);

                }

            }, 500);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Turns the flashlight off before teardown so it does not stay lit after the scanner
        // closes.
        CodeUtils.isLightEnable(false);
        super.onDestroy();
    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        // Branch order matters: the park-box keywords are tested first, so a result that also
        // contains "shapejoy" goes the park-box way. A "c" value of "Parkpay" from the map
        // UrlUtil.getMethod returns opens ScanPayActivity with the "id" value and closes this
        // screen. Any other "c" value posts the URL for verification. Results matching no keyword
        // only show an invalid-code toast.
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            if(result.contains("parkbox") || result.contains("gongyuanhezi") || result.contains("diaobox")){
                vibrate();
                Object method = UrlUtil.getMethod(result).get("c");
                if ("Parkpay".equals(method)) {
                    String id = UrlUtil.getMethod(result).get("id");
                    Intent intent = new Intent(ScanActivity.this, ScanPayActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    finish();
                }else{
                    urlBean = new UrlBean();
                    urlBean.setUrl(result);
                    // The request body is the UrlBean serialized as a JSON object holding the
                    // scanned URL; the presenter's reply comes back through startVerify.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            gson.toJson(urlBean));
                    mPresenter.openDoor(body);
                }
            }else if(result.contains("shapejoy")){
                    goShapejoy(result);
            }else{
                ToastUtil.showAnimToast(ScanActivity.this,"无效二维码");
            }
        }

        // A failed decode gives the user no feedback.
        @Override
        public void onAnalyzeFailed() {
        }
    };

    @Override
    protected void initData() {
        //第一步：检查权限
        mPresenter.requestPerssion();
        // Starts with the flashlight-off icon showing, matching the light state that onDestroy and
        // the iv_open click restore.
        isOpen("close");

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

    /**
     * 处理二维码扫描结果
     *
     * @param result
     */
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);

        if(result.contains("parkbox") || result.contains("gongyuanhezi") || result.contains("diaobox")){
            vibrate();
            Object method = UrlUtil.getMethod(result).get("c");
            if ("Parkpay".equals(method)) {
                String id = UrlUtil.getMethod(result).get("id");
                Intent intent = new Intent(ScanActivity.this, ScanPayActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                finish();
            } else {
                urlBean = new UrlBean();
                urlBean.setUrl(result);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        gson.toJson(urlBean));
                mPresenter.openDoor(body);
            }
        }else if(result.contains("shapejoy")) {
                goShapejoy(result);
        }else{
                ToastUtil.showAnimToast(this,"无效二维码");
        }



    }

    /**
     * Reads the firmware parameter from the scanned URL and wraps it in an Info object. The Info
     * JSON is encoded into the data field, and a fresh random key, RSA-encrypted with the public
     * key and Base64-encoded, becomes the sign field. Any exception is only printed, so nothing is
     * posted and the user stays on the scanner.
     */
    public void  goShapejoy(String result){
        final String url=result;
        firmware = getValueByName(url, "firmware");

        try {
            JSONObject jsonObject = new JSONObject();
            Info info = new Info();
            info.setFirmware(firmware);
            Gson gson = new Gson();
            key = DesUtils.createRandom(false, 24);
            String data = DesUtils.encode(gson.toJson(info));
            byte[] encoded = RSAUtils.encryptByPublicKey(key.getBytes(), RSAUtils.PUBLIC_KEY_VALUE);
            //签名
            String sign =  Base64Utils.encode(encoded);
            jsonObject.put("data",data);
            jsonObject.put("sign",sign);
            postMessage(jsonObject,url);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Posts the data/sign JSON to the shapejoy endpoint. On a response it opens ShapejoyActivity
     * with the original scanned URL and finishes; no error handler is overridden here.
     */
    public void postMessage(JSONObject jsonObject,final String result ){
        final NetApi<ResponseResult> api = new NetApi<>();
        try {
            api.post(BaseApplication.getContext(), URLConstants.getshapejoy(
                    BaseApplication.getContext()),false, jsonObject, ResponseResult.class)
                    .subscribe(new Observer<ResponseResult>() {
                        @Override
                        protected void onNext(ResponseResult data) {
                            try{
                                Intent intent=new Intent(ScanActivity.this,ShapejoyActivity.class).putExtra("url",result);
                                startActivity(intent);
                                finish();
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes everything after the first '?', splits it on '&' and returns the first pair whose text
     * contains the name, with "name=" removed. For "h/p?firmware=1.2&b=3" and "firmware" it
     * returns "1.2". Without a '?', indexOf gives -1 and the whole string is searched. With no
     * match it returns an empty string.
     */
    public String getValueByName(String url, String name) {
        String result = "";
        int index = url.indexOf("?");
        String temp = url.substring(index + 1);
        String[] keyValue = temp.split("&");
        for (String str : keyValue) {
            if (str.contains(name)) {
                result = str.replace(name + "=", "");
                break;
            }
        }
        return result;
    }

    /**
     * Gives a 100 ms vibration as feedback for a recognised park-box code.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match, so cancelled picks or other
        // requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            new ScanResult(this).execute();
        }
    }

    @Override
    public void initPayInfo(BuyResponse buyResponse) {

    }

    @Override
    public void rollSuccess(NetResponse<RollResponse> rollResponse) {

    }

    @Override
    public void setPaySuccess() {

    }

    @Override
    public void setPayFailed() {

    }

    @Override
    public void startWXPay(PayResponse wxResponse) {

    }

    @Override
    public void startAliPay(PayResponse payResponse) {

    }

    /**
     * Only a "000" code is processed; any other code shows the server's message. The data field is
     * a JSON string parsed into OpenDoorBean.Data, and its action value picks the branch. An
     * action outside "0" to "4" does nothing.
     */
    @Override
    public void startVerify(OpenDoorBean openDoor) {

        if (openDoor.getCode().equals("000")) {
            OpenDoorBean.Data data = gson.fromJson(openDoor.getData(), OpenDoorBean.Data.class);
            switch (data.getAction()) {
                case "0":
                    // Locked boxes go to OldOpenDoorActivity with the URL and open code. Unlocked
                    // boxes go to NewOpenDoorActivity, which also gets the order id. Both paths
                    // need a network connection.
                    boolean lock = data.getIs_lock();

                    if (lock) {
                        boolean connected = DeviceUtils.netIsConnected(this);
                        if (connected) {
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.sendingqrcode_sendingprocess_sending + urlBean.getUrl());
                            Intent intent3 = new Intent(ScanActivity.this, OldOpenDoorActivity.class);
                            intent3.putExtra("url", urlBean.getUrl());
                            intent3.putExtra("openCode", data.getCode());
                            startActivity(intent3);
                        } else {
                            ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                        }
                    } else {
                        boolean connected = DeviceUtils.netIsConnected(this);
                        if (connected) {
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.sendingqrcode_sendingprocess_sending + urlBean.getUrl());
                            Intent openDoorIntent = new Intent(ScanActivity.this, NewOpenDoorActivity.class);
                            openDoorIntent.putExtra("url", urlBean.getUrl());
                            openDoorIntent.putExtra("openCode", data.getCode());
                            openDoorIntent.putExtra("order_id", data.getOrder_id());
                            startActivity(openDoorIntent);
                        } else {
                            ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                        }
                    }
                    // Action "0" finishes the scanner even when it was offline and only the
                    // disconnection toast was shown.
                    finish();
                    break;
                case "1":
                    boolean bool1 = DeviceUtils.netIsConnected(this);
                    if (bool1) {
                        // Action "1" opens verification only when online; offline, the toast shows
                        // and the scanner stays open.
                        ActivityHelper.init(this).startActivity(VerifyActivity.class);
                        finish();
                    } else {
                        ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                    }
                    break;
                case "2":
                    boolean bool = DeviceUtils.netIsConnected(this);
                    if (bool) {
                        // When dealCredit fails, the user is sent to ParkboxTitleActivity instead
                        // of the order screen, and the scanner still finishes.
                        if (ConstantsV2.dealCredit()) {
                            Intent intent2 = new Intent(ScanActivity.this, OrderConfirmActivity.class);
                            String url = urlBean.getUrl();

                            int idStart = url.indexOf("id=");
                            // Takes everything after the first "id=", so "h/p?id=42&x=1" yields
                            // "42&x=1". A URL without "id=" yields an empty string.
                            String scan = idStart < 0 ? "" : url.substring(idStart + 3);//获取id的值

                            // The id and the full URL are saved to preferences under "scan" and
                            // "scanurl" for later screens to read.
                            PrefUtils.setString(this,"scan", scan);//扫码页面id的值存入sharepreference

                            PrefUtils.setString(this,"scanurl", url);//扫码页面url的值存入sharepreference

                            intent2.putExtra("post", data.getPost());
                            startActivity(intent2);
                        } else {
                            ActivityHelper.initTop(this).startActivity(ParkboxTitleActivity.class);
                        }
                        finish();
                    } else {
                        ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                    }
                    break;
                case "3":
                    boolean bool2 = DeviceUtils.netIsConnected(this);
                    if (bool2) {
                        if (ConstantsV2.dealCredit()) {
                            Intent intent1 = new Intent(ScanActivity.this, TimeOrderActivity.class);
                            // A non-empty post value is passed on when present; otherwise the box
                            // id from getVid is sent instead.
                            if (data.getPost() != null && data.getPost().length() != 0) {
                                intent1.putExtra("post", data.getPost());
                            } else {
                                intent1.putExtra("boxID", data.getVid());
                            }
                            startActivity(intent1);
                        } else {
                            ActivityHelper.initTop(this).startActivity(ParkboxTitleActivity.class);
                        }
                        finish();
                    } else {
                        ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                    }
                    break;
                case "4":
                    // Action "4" means the box is under maintenance; only a toast is shown and the
                    // scanner remains open.
                    ToastUtil.showAnimToast(ScanActivity.this, "盒子维护中");
                    break;
            }
        } else {
            ToastUtil.showAnimToast(ScanActivity.this, openDoor.getMsg());
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Runs on a weak reference to the activity; onPostExecute gets null when the activity is gone
     * and then shows nothing.
     */
    class ScanResult extends WeakAsyncTask<Void, Void, String, Activity> {

        public ScanResult(Activity activity) {
            super(activity);
        }

        @Override
        protected String doInBackground(Activity activity, Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Activity activity, String result) {
            if (activity != null) {
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(ScanActivity.this, "未发现二维码", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ScanActivity.this, result, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause in onPause so analytics sessions open and close with
        // the visible lifecycle.
        MobclickAgent.onResume(this);
    }


    /**
     * iv_close shows while the light is off, so tapping it switches the icon and turns the light
     * on. iv_open does the reverse. The close button posts a statistics event and finishes the
     * activity.
     */
    @OnClick({R.id.iv_close, R.id.iv_open, R.id.scan_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                isOpen("open");
                CodeUtils.isLightEnable(true);
                break;
            case R.id.iv_open:
                isOpen("close");
                CodeUtils.isLightEnable(false);
                break;
            case R.id.scan_close:
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.scanningqrcode_closebotton_click);
                finish();
            default:
                break;

        }
    }

    /**
     * "close" shows the light-off icon; any other string shows the light-on icon, so exactly one
     * of the two is visible.
     */
    public void isOpen(String s) {
        if (s.equals("close")) {
            iv_open.setVisibility(View.GONE);
            iv_close.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.GONE);
            iv_open.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * Serialized by Gson into a JSON object holding the firmware value before goShapejoy encodes
     * it as the data field.
     */
    public class Info {

        String firmware;

        public String getFirmware() {
            return firmware;
        }

        public void setFirmware(String firmware) {
            this.firmware = firmware;
        }

    }

}
