/*
 * Loads pages of coupons for a list screen and keeps them in one list behind a single adapter. The
 * constructor builds the adapter over couponsAll and gives it to the view, so later responses only
 * edit couponsAll in place and notify the adapter. Both loaders share the page counter: a pull
 * refresh resets it to 1 before the request, and each "000" response advances it, so the next
 * load-more asks for the following page. Each request runs on the io scheduler and delivers on the
 * main thread. It closes the pull or load-more indicator when it ends and sends errors to the
 * injected RxErrorHandler.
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
import com.zenretix.parkbox.mvp.contract.CouponContract;
import com.zenretix.parkbox.mvp.model.entity.Coupon;
import com.zenretix.parkbox.mvp.model.entity.CouponOrderReq;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.ui.adapter.CouponsAdapter;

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
public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Gson gson;
    /**
     * Next page to request. It is 0 until a pull refresh sets it to 1, and it is incremented after
     * each "000" response. It is public, so other classes can read or change it between requests.
     */
    public int page;

    @Inject
    public CouponPresenter(CouponContract.Model model, CouponContract.View rootView, RxErrorHandler handler,
                           Application application, ImageLoader imageLoader, AppManager appManager, Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson=gson;
        // couponsAll is already non-null here, because field initializers run after super() and
        // before the rest of the constructor body.
        adapter = new CouponsAdapter(couponsAll, mApplication);
        // The view gets the adapter once, at construction; each later response only edits
        // couponsAll and notifies this adapter.
        mRootView.showCoupons(adapter);
    }

    @Override
    public void onDestroy() {
        // Releases the injected collaborators after the base class has done its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Holds every page loaded since the last pull refresh, in arrival order; only a pull-refresh
     * response clears it.
     */
    List<Coupon> couponsAll = new ArrayList<>();
    CouponsAdapter adapter;

    /**
     * 获取可使用优惠券数据
     */
    public void getCouponsSingle(CouponOrderReq couponOrderReq, int p, boolean isPullUp) {
        // A pull refresh restarts at page 1. A load-more keeps the page left by the last
        // successful response, so after pages 1 and 2 it asks for 3.
        if (isPullUp) {
            page = 1;
        }

        // The network call runs on io. The later subscribeOn(main) only moves the doOnSubscribe
        // log onto the main thread, because the subscribeOn nearest the source decides where the
        // source runs.
        mModel.getCouponsSingle(couponOrderReq, page)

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
                        // Runs after completion or error, so the indicator closes even when the
                        // request fails; the flag picks the indicator the caller opened.
                        if (isPullUp) {
                            mRootView.closePull();
                        } else {
                            mRootView.closeloadMore();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // Only "000" changes the list and advances the page, also for empty
                        // pages. Any other code just closes the indicator.
                        if (responseResult.getCode().equals("000")) {
                            page++;
                            // The data's string form is parsed as a List<Coupon>; the TypeToken
                            // keeps the element type that erasure would otherwise drop.
                            List<Coupon> coupons = gson.fromJson(responseResult.getData().toString(), new TypeToken<List<Coupon>>() {
                            }.getType());
                            // The bottom marker shows only for a short non-empty page: 2 coupons
                            // show it, while 0 or 5 hide it.
                            if (coupons.size() <= 3 && coupons.size() !=0) {
                                mRootView.showBottom(true);
                            } else {
                                mRootView.showBottom(false);
                            }

                            // An empty page on load-more leaves the list as it was; a pull refresh
                            // clears it. isPullUp tells the view whether the first page was empty.
                            if (coupons.size() > 0) {
                                mRootView.hideDefaultPage();
                                if (isPullUp) {
                                    // Clearing first replaces the old pages with the new first
                                    // page, instead of appending a second copy of page 1.
                                    couponsAll.clear();
                                    couponsAll.addAll(coupons);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    couponsAll.addAll(coupons);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                if (isPullUp) {
                                    couponsAll.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                mRootView.showNoMore(isPullUp);
                            }
                        }
                    }
                });

    }

    /**
     * 获取优惠券数据
     */
    public void getCoupons(String lowerLimit, int p, boolean isPullUp) {
        // Same paging rule as getCouponsSingle: the page resets to 1 only on a pull refresh.
        if (isPullUp) {
            page = 1;
        }
        // The page field is shared with getCouponsSingle, so a response from either method moves
        // the page the other uses next.
        mModel.getCoupons(lowerLimit, page)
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
                        // Closes the indicator after success or error alike.
                        if (isPullUp) {
                            mRootView.closePull();
                        } else {
                            mRootView.closeloadMore();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // The page advances on every "000" response.
                        if (responseResult.getCode().equals("000")) {
                            page++;
                            List<Coupon> coupons = gson.fromJson(responseResult.getData().toString(), new TypeToken<List<Coupon>>() {
                            }.getType());
                            if (coupons.size() <= 3 && coupons.size() != 0) {
                                mRootView.showBottom(true);
                            } else {
                                mRootView.showBottom(false);
                            }
                            // From here the list update matches getCouponsSingle: a non-empty page
                            // replaces or extends couponsAll, and an empty one clears it only on
                            // refresh.
                            if (coupons.size() > 0) {

                                mRootView.hideDefaultPage();
                                if (isPullUp) {
                                    couponsAll.clear();
                                    couponsAll.addAll(coupons);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    couponsAll.addAll(coupons);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                if (isPullUp) {
                                    couponsAll.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                mRootView.showNoMore(isPullUp);
                            }
                        }
                    }
                });
    }

}
