/*
 * Gathers the View callbacks and Model requests for a screen that combines card posting, banner
 * data, a first coupon, a paged box list, a map list, an operation list and a single message. Each
 * Model call emits through an rx Observable. showPlayCard, showRequestCoupon and showBoxList take
 * exactly what postPlayCard, requestCoupon and getBoxList emit. showBanner takes only the nested
 * BoxListPage.Data of the page that getUsers emits.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenretix.parkbox.mvp.model.entity.BoxFirstCoupons;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.model.entity.BoxListPage;
import com.zenretix.parkbox.mvp.model.entity.MapListBean;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreSingleBean;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.Operation;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface  AppointmentContract {
    interface View extends IView {
        void openCarma();
        RxPermissions getRxPermissions();
        void showPlayCard(ResponseResult result);
        void showBanner(BoxListPage.Data data);
        void showRequestCoupon(BoxFirstCoupons boxFirstCoupons);
        /**
         * restart and page are passed alongside each BoxList rather than read from it, so the
         * caller must track which page a result belongs to.
         */
        void showBoxList(BoxList boxList, boolean restart, int page);
        void closePull();
        void cloasLoad();
        void showMapList(MapListBean mapListBean);
        void showOperationWindow(List<Operation> operationList);
        void showSingleMessage(MessaageStoreSingleBean messaageStoreSingleBean);
    }

    interface Model extends IModel {
        Observable<ResponseResult> postPlayCard(RequestBody body);
        /**
         * getUsers and getBoxList take the same four String arguments in the same order, so one
         * set of query values can drive both requests.
         */
        Observable<BoxListPage> getUsers(String city,String distince_s,String type,String arr);
        Observable<BoxFirstCoupons> requestCoupon();
        Observable<BoxList> getBoxList(String city,String distince_s,String type,String arr);
        /**
         * The list arrives wrapped in NetResponse, so it must be taken out of the wrapper before
         * it fits showOperationWindow's List<Operation> parameter.
         */
        Observable<NetResponse<List<Operation>>> requestOperate();
    }
}
