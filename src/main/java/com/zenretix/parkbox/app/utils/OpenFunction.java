/*
 * Shows the confirmation dialogs for missing prerequisites: identity check, appointment not
 * opened, and no own photo uploaded. Each public method hands `show` a message and a `Runnable`
 * that opens the matching screen. `show` builds a `ParkBoxPopDialog` whose confirm button cancels
 * the dialog and then runs that `Runnable`. Whether the activity is unusable, the user confirms,
 * or the dialog is cancelled or dismissed any other way, the caller's `dismissCallBack` is
 * invoked, so callers can rely on it to resume their own flow.
 */
package com.zenretix.parkbox.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.app.utils.CallBack.VerifyDialogDismissCallBack;
import com.zenretix.parkbox.mvp.ui.activity.AppointChoosePhotoActivity;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;

/**
 * 盒约前置条件的提示框: 未实名, 未开通盒约, 未上传本人照片.
 * 每个提示框关闭时 (任何方式) 都回调 dismissCallBack.
 */
public class OpenFunction {

    /** 未实名认证: 确认后去实名认证 */
    public static void gotoVerify(final Activity activity, VerifyDialogDismissCallBack dismissCallBack) {
        show(activity, "基于公平原则，你要先完成实名认证.", null, null, dismissCallBack, new Runnable() {
            @Override
            public void run() {
                ActivityHelper.init(activity).startActivity(VerifyActivity.class);
            }
        });
    }

    /** 未开通盒约: 提示开通, 确认后进入报名第一步 (本人照片) */
    public static void gotoOpenAppointmentCardV2(final Activity activity, VerifyDialogDismissCallBack dismissCallBack) {
        // Passing non-null button texts makes `show` use the two-button dialog with custom labels,
        // unlike the other three methods.
        show(activity, activity.getString(R.string.open_vip_now), activity.getString(R.string.open_vip_now_yes),
                activity.getString(R.string.open_vip_now_no), dismissCallBack, new Runnable() {
                    @Override
                    public void run() {
                        ActivityHelper.init(activity).startActivity(AppointChoosePhotoActivity.class);
                    }
                });
    }

    /** 未开通盒约 (卡片页进入详情时): 确认后进入报名第一步 */
    public static void gotoOpenAppointmentCardV3(final Activity activity, VerifyDialogDismissCallBack dismissCallBack) {
        show(activity, "基于公平原则，快去开通盒约吧.", null, null, dismissCallBack, new Runnable() {
            @Override
            public void run() {
                ActivityHelper.init(activity).startActivity(AppointChoosePhotoActivity.class);
            }
        });
    }

    /** 未上传本人照片: 确认后打开自己的资料页 */
    public static void gotoUpdatePhoto(final Activity activity, VerifyDialogDismissCallBack dismissCallBack) {
        show(activity, "基于公平原则，你要上传本人照片后方可查看更多信息.", null, null, dismissCallBack, new Runnable() {
            @Override
            public void run() {
                // Opens the user's own detail page: `cid` is read from preferences with default
                // "0", and `isMySelf` "1" marks it as the viewer's own profile.
                Bundle bundle = new Bundle();
                bundle.putString("cid", PrefUtils.getString(activity, "cid", "0"));
                bundle.putString("isMySelf", "1");
                ActivityHelper.init(activity).startActivity(PersonalDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Shared builder for all four prompts; `ok == null` selects the single-button layout,
     * otherwise `ok` and `cancel` label two buttons.
     */
    private static void show(Activity activity, String content, String ok, String cancel,
                             final VerifyDialogDismissCallBack dismissCallBack, final Runnable onOk) {
        // With no live activity no dialog can be shown, so the dismiss callback fires at once;
        // callers waiting on it are never left hanging.
        if (activity == null || activity.isFinishing()) {
            if (dismissCallBack != null) dismissCallBack.dismiss();
            return;
        }
        DialogCallBack callBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog dialog) {
                // Cancelling closes the dialog, which also triggers the dismiss listener below,
                // before the navigation runs.
                dialog.cancel();
                // A failure to start the target screen is only printed, so the confirm click never
                // crashes the caller.
                try {
                    onOk.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void CancleDown(Dialog dialog) {
                dialog.cancel();
            }
        };
        Dialog dialog;
        if (ok == null) {
            // Single-button form with a fixed confirm label.
            dialog = new ParkBoxPopDialog(activity, "", content, "现在就去", R.style.CustomDialog_1, callBack, 2);
        } else {
            dialog = new ParkBoxPopDialog(activity, "", content, ok, cancel, "#ff5800", "#000000", R.style.CustomDialog_1, callBack, 2);
        }
        // Outside taps are ignored, so the user must answer the dialog or close it another way.
        dialog.setCanceledOnTouchOutside(false);
        // Runs on every kind of close (button, back key, programmatic), making this the one place
        // the caller is notified once a dialog was shown.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dismissCallBack != null) dismissCallBack.dismiss();
            }
        });
        dialog.show();
    }
}
