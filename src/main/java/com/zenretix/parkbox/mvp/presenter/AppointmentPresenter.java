/*
 * Drives the appointment screen's data: box lists by location and page, banner pages, map data, a
 * single message, coupon eligibility, a play-card request and operation windows. Two request
 * styles coexist: NetApi.post calls with a Context-built URL and a JSONObject body, whose Observer
 * callbacks push results into the view inside try/catch, and model-backed Rx chains that request
 * on the IO thread, deliver on the main thread, bind to the view lifecycle and route errors to
 * RxErrorHandler. Phone and camera permissions go through PermissionUtil with the view's
 * RxPermissions. The last box list received is kept in a field.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PermissionUtil;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.AppointmentContract;
import com.zenretix.parkbox.mvp.model.entity.BoxFirstCoupons;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.model.entity.BoxListPage;
import com.zenretix.parkbox.mvp.model.entity.MapListBean;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreSingleBean;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.Operation;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.ui.adapter.BoxListAdapterNew;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class AppointmentPresenter extends BasePresenter<AppointmentContract.Model, AppointmentContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private Gson gson;
    @Inject
    public AppointmentPresenter(AppointmentContract.Model model, AppointmentContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager, Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson = gson;
    }

    @Override
    public void onDestroy() {
        // Clears the injected helpers after the base teardown; gson and the cached box list keep
        // their references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    private BoxListAdapterNew boxListAdapter;
    /**
     * Latest BoxList delivered by requestBoxList, overwritten by every response, whichever page or
     * refresh mode produced it.
     */
    private BoxList list;





    //添加地图列表或者同一区域多个店铺
    public void requestBoxList(Context context, String lat, String lon, JSONObject jsonObject, int page, final boolean pullToRefresh) {
        // page goes into the URL and back to showBoxList; pullToRefresh picks which indicator
        // onFinish closes, closePull for a pull-down refresh and cloasLoad otherwise.
        NetApi<BoxList> netApi = new NetApi<>();
        try {

            // If building or posting the request throws, the outer catch only prints it, so the
            // view then gets neither data nor the onFinish indicator close.
            netApi.post(context, URLConstants.getBoxList(context, lat, lon,page), false, jsonObject, BoxList.class)
                    .subscribe(new Observer<BoxList>() {


                        @Override
                        protected void onFinish() {
                            super.onFinish();

                            // Only this callback guards mRootView against null; onNext relies on
                            // its try/catch instead.
                            if (mRootView!=null){
                                if(pullToRefresh){
                                    mRootView.closePull();
                                }else {
                                    mRootView.cloasLoad();
                                }
                            }
                        }

                        @Override
                        protected void onNext(BoxList boxList) {
                            try {
                                mRootView.hideLoading();
                                Timber.d("盒子列表 %s", boxList.toString());
                                // Stored before the view call, so the field holds the new data
                                // even if showBoxList throws.
                                list = boxList;
                                mRootView.showBoxList(list, pullToRefresh,page);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //申请拨号权限并请求横幅数据
    public void requestLogin(Context context,String lat, String lng) {
        // Null coordinates become empty strings before the URL is built and non-null ones pass
        // unchanged, e.g. lat "31.2" with lng null gives "31.2" and "".
        if (lat == null || lng == null) {
            if (lat == null) {
                lat = "";
            }
            if (lng == null) {
                lng = "";
            }
        }
        // The permission success callback is empty, and the banner request below starts at once
        // without waiting for the permission result.
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
        NetApi<BoxListPage> netApi = new NetApi<>();
        try {
            // Banner request posts an empty JSON object; only data.getData() reaches showBanner.
            netApi.post(context, URLConstants.getPageOrderList(context, lat, lng), false, new JSONObject(), BoxListPage.class)
                    .subscribe(new Observer<BoxListPage>() {


                        @Override
                        protected void onNext(BoxListPage data) {
                            try {
                                mRootView.showBanner(data.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
//判断摄像头权限
public void requestPerssion(){
    // openCarma runs only after the camera permission is granted; a refusal produces no view call
    // here.
    PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
        @Override
        public void onRequestPermissionSuccess() {
            mRootView.openCarma();
        }
    }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
}

    //请求地图信息，更改地图显示位置
    public void reqMapData(Context context) {
        NetApi<MapListBean> netApi = new NetApi<>();
        try {
            // Map request with an empty body; the whole MapListBean goes to showMapList.
            netApi.post( context, URLConstants.getMapList(context), false, new JSONObject(), MapListBean.class)
                    .subscribe(new Observer<MapListBean>() {

                        @Override
                        protected void onNext(MapListBean city) {
                            try {
                                mRootView.showMapList(city);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //请求小票信息
    public void reqSingleMessageData(Context context) {
        NetApi<MessaageStoreSingleBean> netApi = new NetApi<>();
        try {
            // cid falls back to "" when unset, so the request is still sent with an empty id; type
            // is fixed to "front", the URL asks for page 1, and a JSONException from put lands in
            // the outer catch.
            String cid = PrefUtils.getString(context, "cid", "");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cid",cid);
            jsonObject.put("type","front");
            netApi.post(context, URLConstants.getMessageList(context,1), false, jsonObject, MessaageStoreSingleBean.class)
                    .subscribe(new Observer<MessaageStoreSingleBean>() {
                        @Override
                        protected void onNext(MessaageStoreSingleBean data) {
                            try {
                                mRootView.showSingleMessage(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 请求用户是否能领取优惠券
     */
    public void requestCoupon(){
        // Same thread setup as postPlayCard, but no loading is shown on subscribe; hideLoading
        // runs on every response, then showRequestCoupon only for code "000", and getCode() must
        // not be null.
        mModel.requestCoupon()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BoxFirstCoupons>(mErrorHandler) {
                    @Override
                    public void onNext(BoxFirstCoupons responseResult) {
                            mRootView.hideLoading();


                        if (responseResult.getCode().equals("000")){
                            mRootView.showRequestCoupon(responseResult);
                        }
                    }
                });
    }


    /**
     * 点击玩游戏开始游戏
     * @param body
     */
    public void postPlayCard(RequestBody body){
        // Loading is shown on subscribe and hidden in doAfterTerminate, so the indicator clears on
        // success and on error alike; every response, whatever its code, goes to showPlayCard.
        mModel.postPlayCard(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {

                            mRootView.showPlayCard(responseResult);


                    }
                });
    }


    public void requestOperate() {
        // Only logs around the request and shows no loading indicator.
        mModel.requestOperate()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");

                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NetResponse<List<Operation>>>(mErrorHandler) {
                    @Override
                    public void onNext(NetResponse<List<Operation>> responseResult) {
                        // Comparing from the literal side means a null code is skipped instead of
                        // throwing; the operation list reaches the view only for "000".
                        if("000".equals(responseResult.getCode())){
                            mRootView.showOperationWindow(responseResult.getData());
                        }


                    }
                });
    }

    
}
