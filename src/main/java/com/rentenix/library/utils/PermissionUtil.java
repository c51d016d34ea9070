/*
 * Each public method names a set of permissions and a denial text, except the location overload
 * without a view, and passes them to requestPermission. That method asks only for the permissions
 * not yet granted and waits for every answer before deciding.
 */
package com.rentenix.library.utils;

import android.Manifest;

import com.rentenix.library.mvp.IView;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Runtime permission requests of the presenters: onRequestPermissionSuccess runs once every
 * permission asked for is granted; a refusal is told through the view when there is one.
 */
public class PermissionUtil {

    public interface RequestPermission {
        void onRequestPermissionSuccess();
    }

    /** 请求定位权限 */
    public static void location(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // No view and no message are passed, so a refusal here shows nothing.
        requestPermission(requestPermission, rxPermissions, null, errorHandler, null,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** 请求定位权限 */
    public static void location(RequestPermission requestPermission, RxPermissions rxPermissions, IView view, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, view, errorHandler, "请开启定位权限",
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** 请求拨打电话权限 */
    public static void callPhone(RequestPermission requestPermission, RxPermissions rxPermissions, IView view, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, view, errorHandler, "请开启拨打电话权限",
                Manifest.permission.CALL_PHONE);
    }

    /** 请求摄像头权限 */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, IView view, RxErrorHandler errorHandler) {
        // Camera and storage are asked for together, and both must be granted.
        requestPermission(requestPermission, rxPermissions, view, errorHandler, "请开启相机权限",
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                          final IView view, RxErrorHandler errorHandler, final String deniedMessage,
                                          String... permissions) {
        // Without an RxPermissions nothing is asked and the callback never runs.
        if (rxPermissions == null) {
            return;
        }
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            // For example, with fine location already granted and coarse not, only coarse is
            // requested.
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        // When nothing is left to ask, the callback runs at once on the calling thread and no
        // dialog appears.
        if (needRequest.isEmpty()) {//全部权限都已经申请过
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // toList waits for one answer per requested permission, so onNext runs once with all of
        // them.
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .toList()
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> answers) {
                        for (Permission p : answers) {
                            // The first refusal ends the check: its message is shown when there is
                            // one, and the callback is skipped.
                            if (!p.granted) {
                                if (view != null && deniedMessage != null) {
                                    view.showMessage(deniedMessage);
                                }
                                return;
                            }
                        }
                        requestPermission.onRequestPermissionSuccess();
                    }
                });
    }
}
