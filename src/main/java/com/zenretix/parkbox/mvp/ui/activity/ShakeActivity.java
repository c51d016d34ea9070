/*
 * Shows a tabbed shake screen with two pages, a door-opening page and a say-hi page, held in a
 * CustViewPager with custom tab views. Launch data arrives in a Bundle extra named "bundle" and is
 * copied into public fields. onPageSelected keeps the isOpenEffect and isHiEffect flags in step
 * with the visible page. The service text view starts a phone-call flow: a confirmation dialog,
 * then a CALL_PHONE permission request, then an ACTION_CALL intent.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.customview.CustViewPager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.LogUtils;
import com.rentenix.library.utils.ToastUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.mvp.ui.fragment.ShakeOpenFragment;
import com.zenretix.parkbox.mvp.ui.fragment.ShakeSayHiFragment;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;

import java.util.List;

/**
 * 功能描述：摇一摇界面
 */
public class ShakeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_shake)
    SmartTabLayout tab_shake;

    @BindView(R.id.vp_shake)
    CustViewPager vp_shake;

    @BindView(R.id.tv_service)
    TextView tv_service;

    /**
     * The screen starts on page 0; onPageSelected makes exactly one of these two flags true for
     * page 0 or page 1.
     */
    public boolean isOpenEffect = true;
    public boolean isHiEffect = false;
    private TextView tab_text;
    public boolean init = true;
    //摇一摇extras数据
    public String vid;
    public String code;
    public String oid;
    public String valid;
    public String meet;
    public String partnerOrder;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.activity_shake, null, false);
    }

    @Override
    protected void initData() {
        // The launching intent must carry a Bundle under "bundle". Without it, getBundleExtra
        // returns null and the next line throws NullPointerException. "init" defaults to true, and
        // any missing string key leaves its field null.
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        init = mBundle.getBoolean("init", true);
        vid = mBundle.getString("vid");
        code = mBundle.getString("code");
        oid = mBundle.getString("oid");
        valid = mBundle.getString("valid");
        meet = mBundle.getString("neet");
        partnerOrder = mBundle.getString("partner_order");
        // Page order fixes the tab positions: ShakeOpenFragment is position 0 and
        // ShakeSayHiFragment is position 1. The switch in setup and the checks in onPageSelected
        // rely on this order.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add(R.string.tab_one, ShakeOpenFragment.class)
                .add(R.string.tab_two, ShakeSayHiFragment.class)
                .create();

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);
        // A limit of 1 with only two pages keeps both fragments alive once they are created.
        vp_shake.setOffscreenPageLimit(1);
        vp_shake.setAdapter(adapter);
        vp_shake.setScanScroll(false);
        vp_shake.addOnPageChangeListener(this);
        // The custom tab provider must be installed before setViewPager, because that call builds
        // the tab views through it.
        setup(tab_shake);

        tab_shake.setViewPager(vp_shake);
    }

    /**
     * createTabView runs once per page, so tab_text ends up pointing at the view of the last tab
     * created.
     */
    public void setup(SmartTabLayout layout) {
        layout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View view = LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_tab_shake, container, false);
                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                tab_text = (TextView) view.findViewById(R.id.tab_text);
                // The colours come from a state list, so the label text follows each tab's
                // selected state.
                tab_text.setTextColor(getResources().getColorStateList(R.drawable.tab_tv_color_selector));
                switch (position) {
                    case 0:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.tab_open_selector));
                        tab_text.setText("开门");
                        break;
                    case 1:
                        icon.setImageDrawable(getResources().getDrawable(R.drawable.tab_sayhi_selector));
                        tab_text.setText("打招呼");
                        break;
                    default:
                        // Only positions 0 and 1 exist, so any other position fails immediately.
                        throw new IllegalStateException("Invalid position: " + position);
                }
                return view;
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.debugInfo("position: " + position);
        // For example, selecting page 1 sets isOpenEffect false and isHiEffect true and hides
        // tv_service; going back to page 0 reverses all three.
        isOpenEffect = position == 0;
        isHiEffect = position == 1;
        tv_service.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick({R.id.iv_back,R.id.tv_service})
    public void onClick(View v){
       switch (v.getId()){
           case R.id.iv_back:
               finish();
               break;
           case R.id.tv_service:
               CallPhone(this);
               break;
       }
    }

    /**
     * Only the OK button continues to initCallPhone, and any exception thrown there is caught and
     * printed inside the callback. Cancel just closes the dialog.
     */
    public void CallPhone(Activity activity) {
      DialogCallBack callBack=new DialogCallBack() {
          @Override
          public void OkDown(Dialog dialog) {
              dialog.cancel();
              try {
                  initCallPhone();
              } catch (Exception e) {
                  e.printStackTrace();
              }
          }

          @Override
          public void CancleDown(Dialog dialog) {
              dialog.cancel();
          }
      };

        Dialog dialog = new ParkBoxPopDialog(activity, "400 555 0100",
                activity.getString(R.string.callphone_notify),
                activity.getString(R.string.comfirm_callphone),
                activity.getString(R.string.cancel),
                "#ff5800", "#000000", R.style.CustomDialog_1,
                callBack, 2);
        // Touching outside does not dismiss the dialog, so the user has to pick one of its two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void initCallPhone() {
        // Requests CALL_PHONE under request code 300. If a rationale is needed, a dialog lets the
        // user resume or cancel the request, and the outcome then reaches the PermissionListener
        // below.
        AndPermission.with(this).requestCode(300).permission(Manifest.permission.CALL_PHONE).
                rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AlertDialog.newBuilder(ShakeActivity.this)
                                .setTitle("友好提醒")
                                .setMessage("您拒绝了我们必要的一些权限，请去设置打开拨打电话权限！")
                                .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        rationale.resume();
                                    }
                                })
                                .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        rationale.cancel();
                                    }
                                }).show();
                    }
                }).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                // The code check ties this callback to the request started above; only then is the
                // service number dialled.
                if (requestCode == 300) {
                    intentToCall("4005550100");
                }
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                // If the permission is permanently denied, a settings dialog is offered under its
                // own code 400. The toast for code 300 is shown on every denial, whether or not
                // that dialog appears.
                if (AndPermission.hasAlwaysDeniedPermission(ShakeActivity.this, deniedPermissions)) {
                    AndPermission.defaultSettingDialog(ShakeActivity.this, 400)
                            .setTitle("权限申请失败")
                            .setMessage("您拒绝了我们必要的一些权限，请去设置打开拨打电话权限")
                            .setPositiveButton("好，去设置")
                            .show();
                }

                if (requestCode == 300) {
                    ToastUtil.showAnimToast(ShakeActivity.this, "请去设置打开拨打电话权限", 3000);
                }
            }
        }).start();
    }

    /**
     * ACTION_CALL dials without a further confirmation step and needs CALL_PHONE, so the
     * permission is checked again right before startActivity. If it is missing, nothing happens,
     * and any exception is only printed.
     */
    private void intentToCall(String phoneNumber) {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            }
        } catch (Exception e) {
            System.out.println("call phone error");
            e.printStackTrace();
        }
    }

    private boolean hasPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
