/*
 * Shows the screen for a failed door opening. It displays the code passed in the "openCode" intent
 * extra and offers three actions: close, scan again, or phone a fixed support number. The page
 * load and the close and rescan clicks each post a statistics event before acting. A call starts
 * in calllPhone, which checks CALL_PHONE first. Except for the API 23+ case without the
 * permission, every path reaches initCallPhone. That method requests the permission through
 * RxPermissions and starts an ACTION_CALL intent in intentToCallEX only when it is granted.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;

import rx.functions.Action1;

/**
 * 开门失败
 * */
public class OldOpenDoorActivity extends AppCompatActivity {

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.call_phone)
    TextView call_phone;
    @BindView(R.id.open_code)
    TextView open_code;
    @BindView(R.id.new_scan)
    TextView new_scan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_open_door);
        // Binding must come after setContentView, because the annotated views are looked up in the
        // inflated layout, and open_code is used right after in initData.
        ButterKnife.bind(this);

        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(OldOpenDoorActivity.this, StatisticeConstants.opendoorfailedoldpcb_page_load);
        init();
    }
    private void init(){
        initData();
    }
    private void initData(){
        // If the "openCode" extra is absent, getStringExtra returns null and the text view shows
        // empty text.
        open_code.setText(getIntent().getStringExtra("openCode"));
    }

    @OnClick({R.id.close,R.id.new_scan,R.id.call_phone})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.close:
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(OldOpenDoorActivity.this, StatisticeConstants.opendoorfailedoldpcb_closebotton_click);
                finish();
                break;
            case R.id.call_phone:
                calllPhone();
                break;
            case R.id.new_scan:
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(OldOpenDoorActivity.this, StatisticeConstants.opendoorfailedoldpcb_rescanbotton_click);
                // ScanActivity is started only while a network connection exists; otherwise a
                // toast reports that the connection is lost.
                if(DeviceUtils.netIsConnected(this)){//判断是否有网络
                    ActivityHelper.init(OldOpenDoorActivity.this).startActivity(ScanActivity.class);//再次扫码
                }else{
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                }
                // This runs after both branches, so the screen closes whether or not the scanner
                // was started.
                finish();
                break;
        }
    }




    /**
     * 拨打电话（直接拨打）
     */
    private void calllPhone() {
        boolean has = hasPermission();
        // When the permission is already held, or on API levels below 23 where runtime requests do
        // not exist, the flow goes on to intentToCall. On API 23 and up without the permission,
        // only the platform dialog is shown, with request code 17, and no call is placed here.
        if (!has) {
            if(Build.VERSION.SDK_INT>=23) {
                String[] permissions = {Manifest.permission.CALL_PHONE};
                requestPermissions(permissions, 17);
            }
            else
            {
                intentToCall("4001234567");
            }
        } else {
            intentToCall("4001234567");
        }
    }

    private void intentToCall(String phoneNum) {

              // Whatever number is passed in, the call goes through initCallPhone, which dials its
              // own fixed number.
              initCallPhone();


    }

    public void initCallPhone() {

        try {

            // requestEach prompts the user if CALL_PHONE is not yet held, then emits one
            // Permission result for it.
            RxPermissions rxPermissions = new RxPermissions(OldOpenDoorActivity.this);
            rxPermissions.setLogging(true);
            rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                    .subscribe(new Action1<Permission>() {
                        @Override
                        public void call(Permission permission) {
                            if (permission.granted) {
                                // Any exception from starting the call is logged, and a
                                // message is shown.
                                try {
                                    intentToCallEX("4001234567");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.showAnimToast(OldOpenDoorActivity.this, "无法拨打电话", 3000L);
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {

                            } else {
                                // This branch is reached when the user denied and the system will
                                // no longer show the dialog, so the toast points to app settings.
                                // A denial that can still be asked again does nothing.
                                ToastUtil.showAnimToast(OldOpenDoorActivity.this, "请去设置打开拨打电话权限", 3000L);
                            }
                        }
                    });
        } catch (Exception e) {
            // Failures while setting up the request are only printed, and the user sees nothing.
            e.printStackTrace();
        }

    }

    private void intentToCallEX(String phoneNum) {
        Intent intentCall = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intentCall.setData(data);
        // The permission is checked again just before dialing; if it is not granted, the intent is
        // dropped without any message.
        int retP = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (retP == PackageManager.PERMISSION_GRANTED)
            startActivity(intentCall);
    }


    /**
     * 检测拨打电话权限是否开启
     */
    private boolean hasPermission() {
        // ActivityCompat also answers below API 23, where permissions are granted at install time,
        // so the check holds on every level.
        int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }
}
