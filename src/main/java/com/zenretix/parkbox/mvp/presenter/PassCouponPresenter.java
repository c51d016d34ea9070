/*
 * Loads pages of coupons from the model and keeps them in one list, which is handed to an adapter
 * the view shows. The constructor builds the adapter over couponsAll and passes it to the view at
 * once. After that, fetches only edit the list and call notifyDataSetChanged. getCoupons either
 * restarts at page 1 for a pull refresh or requests the current page counter for load-more. It
 * advances the counter on each "000" reply and closes the matching pull or load-more indicator
 * when the request ends. Replies are parsed into Coupon lists with the injected Gson.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenretix.parkbox.mvp.contract.PassCouponContract;
import com.zenretix.parkbox.mvp.model.entity.Coupon;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.ui.adapter.PassCouponAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class PassCouponPresenter extends BasePresenter<PassCouponContract.Model, PassCouponContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page number sent to the model. It starts at 0 until a pull refresh sets it to 1. For
     * example, a refresh asks for page 1 and leaves page at 2, so the next load-more asks for page
     * 2.
     */
    private int page;
    private Gson gson;

    @Inject
    public PassCouponPresenter(PassCouponContract.Model model, PassCouponContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager,Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson=gson;
        // couponsAll is already an empty list here, because field initializers run after super()
        // and before the rest of this body. The view therefore receives the adapter before any
        // coupon has arrived.
        passCouponAdapter = new PassCouponAdapter(couponsAll, mApplication);
        mRootView.showCoupons(passCouponAdapter);
    }

    @Override
    public void onDestroy() {
        // Only references are dropped, after the base cleanup. getCoupons reads mErrorHandler, so
        // a call made afterwards would give the subscriber a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    List<Coupon> couponsAll = new ArrayList<Coupon>();
    private PassCouponAdapter passCouponAdapter;

    public void getCoupons(String type,int p,boolean pullrefresh) {
        // A refresh always restarts at the first page. Load-more sends the counter as left by the
        // last "000" reply.
        if (pullrefresh){
            page=1;
        }
        // The later subscribeOn(mainThread) decides where the doOnSubscribe action runs, while the
        // earlier subscribeOn(io) places the model request on an io thread. observeOn delivers
        // onNext and the terminate action on the main thread, where the view is touched.
        mModel.getCoupons(type,page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        // doAfterTerminate fires after completion or error, so the indicator
                        // closes on failures too. The pullrefresh value captured from the call
                        // selects which indicator to close.
                        if (pullrefresh){
                            mRootView.closePull();
                        }else {
                            mRootView.closeloadMore();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    // Only a "000" code has any effect. Any other code leaves the list and page
                    // unchanged, and errors go to ErrorHandleSubscriber's own handling with
                    // mErrorHandler instead of reaching here.
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // page advances on every "000" response, including empty pages.
                        if (responseResult.getCode().equals("000")){
                            page++;
                            // The anonymous TypeToken subclass keeps the List<Coupon> element type
                            // that erasure would drop. Without it, Gson would build maps instead
                            // of Coupon objects.
                            List<Coupon> coupons = gson.fromJson(responseResult.getData().toString(), new TypeToken<List<Coupon> >(){}.getType());
                            if (coupons.size()>0){
                                // A refresh replaces the list contents, while load-more appends.
                                // For example, two pages of 10 leave 20 items.
                                if (pullrefresh){
                                    couponsAll.clear();
                                    couponsAll.addAll(coupons);
                                    passCouponAdapter.notifyDataSetChanged();
                                }else {
                                    couponsAll.addAll(coupons);
                                    passCouponAdapter.notifyDataSetChanged();
                                }
                            }else{
                                // An empty page on load-more leaves the shown list untouched; a pull
                                // refresh clears it. Either way the view is told there is no more.
                                if (pullrefresh){
                                    couponsAll.clear();
                                    passCouponAdapter.notifyDataSetChanged();
                                }
                                mRootView.showNoMore(pullrefresh);
                            }
                        }

                    }
                });
    }
}
