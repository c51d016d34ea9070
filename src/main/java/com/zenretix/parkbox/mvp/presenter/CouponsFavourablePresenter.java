/*
 * Requests a page of nearby boxes for the given coordinates and hands the parsed BoxList to the
 * view. requestBoxList builds a NetApi post and subscribes a custom Observer. The Observer's
 * onNext shows the result, and its onFinish closes the pull or load indicator. The caller supplies
 * the page number; the presenter keeps no paging state beyond the last result. The view receives
 * the list, the refresh flag and the page.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.CouponsFavourableContract;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.ui.adapter.BoxListAdapter;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * 优惠券
 */

@ActivityScope
public class CouponsFavourablePresenter extends BasePresenter<CouponsFavourableContract.Model,CouponsFavourableContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Gson gson;

    private BoxListAdapter boxListAdapter;

    @Inject
    public CouponsFavourablePresenter(CouponsFavourableContract.Model model, CouponsFavourableContract.View rootView, RxErrorHandler handler,
                                      Application application, ImageLoader imageLoader, AppManager appManager, Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson=gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Last BoxList received; every onNext replaces it, and a refresh does not reset it.
     */
    private BoxList list;

    /**
     * 附近盒子列表
     */
    public void requestBoxList(Context context, String lat, String lng, JSONObject json, int page, boolean isPullUp) {
        NetApi<BoxList> boxListNetApi = new NetApi<>();
        try {
            // The URL carries lat, lng and page. json is passed with it, and the response is
            // mapped to BoxList.class.
            boxListNetApi.post(context, URLConstants.getBoxList(context, lat, lng, page), false, json, BoxList.class).subscribe(new Observer<BoxList>()
                    {
                        @Override
                        protected void onFinish() {
                            super.onFinish();
                            // The null check keeps a late onFinish from failing when no view is
                            // attached; the flag picks which indicator to close.
                            if (mRootView !=null){
                                if (isPullUp) {
                                    mRootView.closePull();
                                } else {
                                    mRootView.cloasLoad();
                                }
                            }
                        }

                        @Override
                        protected void onNext(BoxList boxLists) {
                            // Any exception while logging or showing the result, such as toString
                            // on a null boxLists, is caught and printed here. It does not reach
                            // the Observer's error path.
                            try {
                                mRootView.hideLoading();
                                Timber.d("盒子列表 %s", boxLists.toString());
                                list = boxLists;

                                mRootView.showBoxList(list, isPullUp, page);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

            );

        }catch (Exception e){
            // Catches exceptions thrown while building or subscribing to the request; they are
            // only printed.
            e.printStackTrace();
        }
    }
}
