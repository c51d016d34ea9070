/*
 * Shows the open code passed in the intent with a countdown prompt, and offers close, a phone call
 * and a rescan. onCreate binds the views, and initData reads the openCode, url and order_id
 * extras, reports a page-load statistic and starts a one-second Runnable on handler. onDestroy
 * removes every pending callback, which stops the countdown. The call button goes through a
 * permission check and RxPermissions before an ACTION_CALL intent is started.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

public class NewOpenDoorActivity extends AppCompatActivity {

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.open_code)
    TextView open_code;
    @BindView(R.id.ten_min)
    TextView ten_min;
    @BindView(R.id.call_phone)
    TextView call_phone;
    @BindView(R.id.new_scan)
    TextView new_scan;
    @BindView(R.id.box_open)
    TextView box_open;
    String url;
    String order_id;
    /**
     * Seconds left on the countdown. The first tick lowers it before showing it, so the texts read
     * 9 down to 0.
     */
    private int recLen = 10;
    /**
     * Created with the activity on the main thread, so its callbacks can update views.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_open_door);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initData();
    }

    private void initData() {
        open_code.setText(getIntent().getStringExtra("openCode"));
        url = getIntent().getStringExtra("url");
        order_id = getIntent().getStringExtra("order_id");
        // The statistic key is joined with the url and order id, which may be null if the extras
        // are absent.
        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(NewOpenDoorActivity.this, StatisticeConstants.opendoorsuccess_openedmessage_page_load + url + ",orderid=" + order_id);
        // The first tick comes after one second, so until then ten_min shows its text from the
        // layout.
        handler.postDelayed(runnable, 1000);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // After the tick that shows 0, recLen becomes -1 and the Runnable stops posting
            // itself.
            recLen--;
            if (recLen >= 0) {
                ten_min.setText(recLen + "秒未成功开锁，请直接使用密码开锁");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes all pending callbacks, which ends the countdown loop.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * open_code and box_open have no click handling.
     */
    @OnClick({R.id.close, R.id.call_phone, R.id.new_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.call_phone:
                calllPhone();
                break;
            case R.id.new_scan:
                // The statistic is sent before the connectivity check, and the activity finishes
                // on both paths.
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(NewOpenDoorActivity.this, StatisticeConstants.opendoorsuccess_rescanbotton_load);
                if (DeviceUtils.netIsConnected(this)) {
                    ActivityHelper.init(this).startActivity(ScanActivity.class);
                } else {
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                }
                finish();
                break;
        }
    }

    private void calllPhone() {
        // On API 23 and above without the permission, only the system request is made here and no
        // call starts. Otherwise intentToCall runs.
        if (!hasPermission()) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 0x00000011);
            } else {
                intentToCall("4001234567");
            }
        } else {
            intentToCall("4001234567");
        }

    }

    /**
     * Delegates to initCallPhone, which asks for the permission again through RxPermissions and
     * dials once it is granted.
     */
    private void intentToCall(String phoneNumber) {
        initCallPhone();

    }

    public void initCallPhone() {
        try {
            RxPermissions rxPermissions = new RxPermissions(this);

            rxPermissions.setLogging(true);
            //Request permission
            rxPermissions.requestEach(Manifest.permission.CALL_PHONE).subscribe(new Action1<Permission>() {
                @Override
                public void call(Permission permission) {
                    // There are three outcomes: granted dials, a denial that can still be asked
                    // again does nothing, and a permanent denial shows a toast pointing to
                    // settings.
                    if (permission.granted) {
                        try {
                            intentToCallEX("4001234567");
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showAnimToast(NewOpenDoorActivity.this, "无法拨打电话", 3000);
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        ToastUtil.showAnimToast(NewOpenDoorActivity.this, "请去设置打开拨打电话权限", 3000);

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void intentToCallEX(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        // Checks the permission again before dialing and returns silently if it is not granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    private boolean hasPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }
}
