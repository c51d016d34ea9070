/*
 * Shows the user's credit status screen: initData may reveal a one-time guide overlay, then
 * initDataEx picks one of several content layouts from the fields of the shared static
 * ConstantsV2.userResume and wires the report and footHistory links inside it. onClick repeats the
 * same status branching to send the report link to a matching screen, while onViewClicked handles
 * the fixed header, guide and tab views. The support call runs through CallPhone, which shows a
 * confirm dialog, then initCallPhone, which requests CALL_PHONE through AndPermission, and finally
 * intentToCall, which dials only if the permission is held.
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
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.StatusBarUtil;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.di.component.DaggerParkboxTitleComponent;
import com.zenretix.parkbox.di.module.ParkboxTitleModule;
import com.zenretix.parkbox.mvp.contract.ParkboxTitleContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.ParkboxTitlePresenter;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ParkboxTitleActivity extends BaseActivity<ParkboxTitlePresenter>
    implements ParkboxTitleContract.View, View.OnClickListener {

  @BindView(R.id.right)
  ImageView right;
  @BindView(R.id.title)
  TextView title;
  /**
   * Container that initDataEx clears and refills with a single status-specific layout.
   */
  @BindView(R.id.ContentLL)
  RelativeLayout ContentLL;
  /**
   * Guide overlay shown on the first visit and hidden by the into button.
   */
  @BindView(R.id.layout_guide)
  RelativeLayout layout_guide;
  @BindView(R.id.into)
  TextView into;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the Dagger component with this activity as the view passed to ParkboxTitleModule,
    // then injects this activity's members.
    DaggerParkboxTitleComponent.builder()
        .appComponent(appComponent)
        .parkboxTitleModule(new ParkboxTitleModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected View initView() {
    return LayoutInflater.from(this).inflate(R.layout.activity_parkbox_title, null, false);
  }

  @Override
  protected void initData() {
    title.setText("");

    // The flag is written before the guide is shown, so the guide appears only while the stored
    // flag is still false.
    Boolean isParkboxView = PrefUtilsNoClean.getBoolean(this, "isParkboxView", false);
    if (!isParkboxView) {
      PrefUtilsNoClean.setBoolean(this, "isParkboxView", true);
      layout_guide.setVisibility(View.VISIBLE);
    } else {
      layout_guide.setVisibility(View.GONE);
      // Returning users get the transparent status bar at once; first-time users get it only when
      // they dismiss the guide in onViewClicked.
      StatusBarUtil.setTransparentForImageView(this, null);
    }
    initDataEx();

  }

  /**
   * Every switch branch assigns view, and every layout is expected to hold the tip, report and
   * footHistory ids used after the switch. Any exception, such as a null userResume or a
   * non-numeric legal count, is caught and printed, leaving the card partly built.
   */
  private void initDataEx() {
    try {
      ContentLL.removeAllViews();
      View view;

      // Status "0" and any unknown value share one layout; "1", "2" and "3" have their own
      // branches. A null status throws here and is caught below.
      switch (ConstantsV2.userResume.getCredit_status()) {
        case "0":
          view = LayoutInflater.from(ParkboxTitleActivity.this).inflate(R.layout.activity_parkbox_title_item_3, null);
          ContentLL.addView(view);
          break;
        case "1":
          view = LayoutInflater.from(ParkboxTitleActivity.this).inflate(R.layout.activity_parkbox_title_item_4, null);
          ContentLL.addView(view);
          break;
        case "3": {
          boolean isRecharged;//是否充值了保证金
          boolean isExamined;//是否考试合格
          // Any non-null value other than "0" counts as recharged here, whereas the case "2"
          // branch requires exactly "1".
          if (ConstantsV2.userResume.getIs_bail_recharged() != null
              && !ConstantsV2.userResume.getIs_bail_recharged().equals("0")) {
            isRecharged = true;
          } else {
            isRecharged = false;
          }

          if (ConstantsV2.userResume.getIs_examined() != null
              && !ConstantsV2.userResume.getIs_examined().equals("0")) {
            isExamined = true;
          } else {
            isExamined = false;
          }

          // Three outcomes: both flags true gives the countdown layout item_1_3, only examined
          // gives item_1_2, and every other combination, including recharged but not examined,
          // gives item_1_1.
          if (isRecharged && isExamined) {
            view = LayoutInflater.from(ParkboxTitleActivity.this)
                .inflate(R.layout.activity_parkbox_title_item_1_3, null);

            TextView titleCount = (TextView) view.findViewById(R.id.titleCount);

            // Remaining count is 10 minus legal_count, floored at zero: a legal_count of "7" gives
            // 3 and "12" gives 0; a null or non-numeric value throws NumberFormatException and
            // ends the method in the catch.
            int time = (10 - Integer.valueOf(ConstantsV2.userResume.getLegal_count()) > 0) ? (10 - Integer.valueOf(ConstantsV2.userResume.getLegal_count())) : 0;
            titleCount.setText("" + time);

            TextView timeED = (TextView) view.findViewById(R.id.timeED);
            timeED.setText(String.format("\u8fd8\u9700%s\u6b21\u5408\u89c4\u5065\u8eab", "" + time));
          } else if (!isRecharged && isExamined) {
            view = LayoutInflater.from(ParkboxTitleActivity.this)
                .inflate(R.layout.activity_parkbox_title_item_1_2, null);
          } else {
            view = LayoutInflater.from(ParkboxTitleActivity.this)
                .inflate(R.layout.activity_parkbox_title_item_1_1, null);
          }

          TextView content = (TextView) view.findViewById(R.id.content);
          content.setText("\u56e0" + ConstantsV2.userResume.getCredit_rule() + "\u88ab\"\u5173\u5c0f\u9ed1\u76d2\"");

          // Replaces the text set just above: a null credit_rule gives the message with no rule
          // inserted, otherwise the rule sits between the fixed prefix and suffix.
          if (ConstantsV2.userResume.getCredit_rule() == null) {
            content.setText("\u56e0\u88ab\"\u5173\u5c0f\u9ed1\u76d2\"");
          } else {
            content.setText("\u56e0" + ConstantsV2.userResume.getCredit_rule() + "\u88ab\"\u5173\u5c0f\u9ed1\u76d2\"");
          }

          ContentLL.addView(view);
        }
        break;
        case "2": {
          // Stricter than case "3": only the exact value "1" selects the countdown layout
          // item_2_2; null, "0" or anything else selects item_2_1.
          if (ConstantsV2.userResume.getIs_bail_recharged() != null
              && ConstantsV2.userResume.getIs_bail_recharged().equals("1")) {
            view = LayoutInflater.from(ParkboxTitleActivity.this)
                .inflate(R.layout.activity_parkbox_title_item_2_2, null);

            TextView titleCount = (TextView) view.findViewById(R.id.titleCount);

            int time = (10 - Integer.valueOf(ConstantsV2.userResume.getLegal_count()) > 0) ? (10
                - Integer.valueOf(ConstantsV2.userResume.getLegal_count())) : 0;
            titleCount.setText("" + time);

            TextView timeED = (TextView) view.findViewById(R.id.timeED);
            timeED.setText(String.format("\u8fd8\u9700%s\u6b21\u5408\u89c4\u5065\u8eab", "" + time));
          } else {
            view = LayoutInflater.from(ParkboxTitleActivity.this)
                .inflate(R.layout.activity_parkbox_title_item_2_1, null);
          }

          TextView content = (TextView) view.findViewById(R.id.content);
          // Uses a different suffix from case "3", with the same null handling for credit_rule.
          if (ConstantsV2.userResume.getCredit_rule() == null) {
            content.setText("\u56e0\u88ab\"\u7559\u76d2\u5bdf\u770b\"");
          } else {
            content.setText("\u56e0" + ConstantsV2.userResume.getCredit_rule() + "\u88ab\"\u7559\u76d2\u5bdf\u770b\"");
          }

          ContentLL.addView(view);
        }
        break;
        // Unknown statuses fall back to the same layout as status "0".
        default:
          view = LayoutInflater.from(ParkboxTitleActivity.this).inflate(R.layout.activity_parkbox_title_item_3, null);
          ContentLL.addView(view);
          break;
      }

      // findViewById returns null if the inflated layout lacks one of these ids; the resulting
      // NullPointerException is swallowed by the catch and the links below stay unwired.
      TextView tip = (TextView) view.findViewById(R.id.tip);
      tip.setCompoundDrawablePadding(30);

      TextView report = (TextView) view.findViewById(R.id.report);
      report.setOnClickListener(this);

      TextView footHistory = (TextView) view.findViewById(R.id.footHistory);
      footHistory.setOnClickListener(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only OkDown leads to the permission request; CancleDown just closes the dialog. Both cancel
   * the dialog first, so it is gone before any permission UI appears.
   */
  public void CallPhone(Activity activity) {
    DialogCallBack callBack = new DialogCallBack() {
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

    final Dialog dialog = new ParkBoxPopDialog(activity, "400 555 0100", activity.getString(R.string.callphone_notify), activity.getString(R.string.comfirm_callphone),
        activity.getString(R.string.cancel), "#ff5800", "#000000", R.style.CustomDialog_1, callBack, 2);
    // Taps outside do not dismiss it, so the user has to pick a button or press back.
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();

  }

  //动态申请拨打电话权限
  public void initCallPhone() {
    // Request code 300 ties the callbacks below to this request: onSucceed dials only for 300 and
    // onFailed shows its toast only for 300. The rationale dialog lets the user resume or cancel
    // the pending request.
    AndPermission.with(this)
        .requestCode(300)
        .permission(Manifest.permission.CALL_PHONE)
        .rationale(new RationaleListener() {
          @Override
          public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            AlertDialog.newBuilder(ParkboxTitleActivity.this)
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
        })
        .callback(new PermissionListener() {
          @Override
          public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == 300) {
              intentToCall("4005550100");
            }
          }

          @Override
          public void onFailed(int requestCode, List<String> deniedPermissions) {

            // When the user has chosen never to be asked again, a settings dialog under request
            // code 400 is offered; the toast below appears either way.
            if (AndPermission.hasAlwaysDeniedPermission(ParkboxTitleActivity.this, deniedPermissions)) {
              AndPermission.defaultSettingDialog(ParkboxTitleActivity.this, 400)
                  .setTitle("权限申请失败")
                  .setMessage("您拒绝了我们必要的一些权限，请去设置打开拨打电话权限")
                  .setPositiveButton("好，去设置")
                  .show();
            }


            if (requestCode == 300) {
              ToastUtil.showAnimToast(ParkboxTitleActivity.this, "请去设置打开拨打电话权限", 3000L);
            }
          }
        })
        .start();
  }

  //拨打电话
  private void intentToCall(String tel) {
    // ACTION_CALL dials without a confirm step and needs CALL_PHONE, so the permission is checked
    // again; if it is missing nothing happens and no message is shown. Exceptions from starting
    // the activity are caught and logged.
    try {
      Intent intent = new Intent(Intent.ACTION_CALL);
      Uri data = Uri.parse("tel:" + tel);
      intent.setData(data);
      if (ActivityCompat.checkSelfPermission(ParkboxTitleActivity.this, Manifest.permission.CALL_PHONE)
          == PackageManager.PERMISSION_GRANTED) {
        startActivity(intent);
      }
    } catch (Exception e) {
      System.out.println("call phone error");
      e.printStackTrace();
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
  public String getToolbarTitle() {
    return null;
  }

  @Override
  public void showError(String s) {

  }

  @Override
  public void showMessage(@NonNull String s) {

  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    UiUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void showList(ResponseResult ret) {

  }

  /**
   * Handles the header, guide and tab views bound by ButterKnife; disabledView runs on every tap
   * before dispatch.
   */
  @OnClick({R.id.right, R.id.back, R.id.tab1LL, R.id.tab2LL, R.id.tab3LL, R.id.tab4LL,
      R.id.into})
  public void onViewClicked(View view) {
    disabledView(view);
    // Each tab opens OpenParkboxInfoActivity with an index extra, not in tab order: tab1 sends 3,
    // tab2 sends 2, tab3 sends 0, tab4 sends 1.
    Bundle b = new Bundle();
    switch (view.getId()) {
      case R.id.into:
        // Dismissing the guide applies the same status bar treatment initData gives returning
        // users.
        StatusBarUtil.setTransparentForImageView(this, null);
        layout_guide.setVisibility(View.GONE);
        break;
      case R.id.right:
        CallPhone(ParkboxTitleActivity.this);
        break;
      case R.id.back:
        finish();
        break;
      case R.id.tab1LL:
        b.putInt("index", 3);
        ActivityHelper.initTop(this).startActivity(OpenParkboxInfoActivity.class, b);
        break;
      case R.id.tab2LL:
        b.putInt("index", 2);
        ActivityHelper.initTop(this).startActivity(OpenParkboxInfoActivity.class, b);
        break;
      case R.id.tab3LL:
        b.putInt("index", 0);
        ActivityHelper.initTop(this).startActivity(OpenParkboxInfoActivity.class, b);
        break;
      case R.id.tab4LL:
        b.putInt("index", 1);
        ActivityHelper.initTop(this).startActivity(OpenParkboxInfoActivity.class, b);
        break;
    }
  }

  /**
   * Receives clicks from the report and footHistory views wired in initDataEx. The report branch
   * repeats initDataEx's tests on credit_status and the recharge and exam flags so the destination
   * matches the card shown; a rule changed in one method has to change in the other.
   */
  @Override
  public void onClick(View view) {
    disabledView(view);
    switch (view.getId()) {
      case R.id.report:
        try {
          switch (ConstantsV2.userResume.getCredit_status()) {
            // As in initDataEx, statuses "0" and "1" and any unknown status go to
            // MeReportActivity.
            case "1":
            case "0":
              //如果是0或者1的话，去信誉报告
              ActivityHelper.initTop(this).startActivity(MeReportActivity.class);
              break;
            case "3": {
              boolean isRecharged;//是否充值了保证金
              boolean isExamined;//是否考试合格
              if (ConstantsV2.userResume.getIs_bail_recharged() != null
                  && !ConstantsV2.userResume.getIs_bail_recharged().equals("0")) {
                isRecharged = true;
              } else {
                isRecharged = false;
              }

              if (ConstantsV2.userResume.getIs_examined() != null
                  && !ConstantsV2.userResume.getIs_examined().equals("0")) {
                isExamined = true;
              } else {
                isExamined = false;
              }

              if (isRecharged && isExamined) {
                // MainActivity is started first, then the String event is posted on the default
                // EventBus for whichever subscriber handles it.
                ActivityHelper.initTop(this).startActivity(MainActivity.class);
                EventBus.getDefault().post("boxIndex");
              } else if (!isRecharged && isExamined) {
                //跳到充值保证金页面
                ActivityHelper.initTop(this).startActivity(CashActivity.class);
              } else {
                //拨打客服电话
                CallPhone(ParkboxTitleActivity.this);
              }
            }
            break;
            case "2": {
              // Same exact-"1" recharge test as the case "2" layout in initDataEx.
              if (ConstantsV2.userResume.getIs_bail_recharged() != null
                  && ConstantsV2.userResume.getIs_bail_recharged().equals("1")) {
                ActivityHelper.initTop(this).startActivity(MainActivity.class);
                EventBus.getDefault().post("boxIndex");
              } else {
                ActivityHelper.initTop(this).startActivity(CashActivity.class);
              }
            }
            break;
            default:
              ActivityHelper.initTop(ParkboxTitleActivity.this).startActivity(MeReportActivity.class);
              break;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case R.id.footHistory:
        ActivityHelper.initTop(ParkboxTitleActivity.this).startActivity(ParkboxTitleFootActivity.class);
        break;
    }
  }
}
