/*
 * Loads orders page by page and keeps them in two lists, noAll and yesAll, which an
 * OrderFragmentAdapter built in the constructor reads directly. getOrderList resets the page
 * counter on refresh, requests on the io scheduler and handles results on the main thread. A "000"
 * response advances the page and is parsed with Gson. Each order is then sorted into one list by
 * its status and its valid time plus one hour, and the adapter is notified. An extra View given to
 * the constructor is passed to the adapter, and postPlayCard sends a body with a loading state
 * around it before giving the response to the view.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OrderContract;
import com.zenretix.parkbox.mvp.model.entity.OrderSummary;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.ui.adapter.OrderFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Gson gson;
    /**
     * no_Complete and yes_Complete collect one page's split before it is copied into noAll and
     * yesAll, which back the adapter.
     */
    List<OrderSummary.OrderListBean> yes_Complete = new ArrayList<>();
    List<OrderSummary.OrderListBean> no_Complete = new ArrayList<>();
    List<OrderSummary.OrderListBean> yesAll = new ArrayList<>();
    List<OrderSummary.OrderListBean> noAll = new ArrayList<>();
    /**
     * Holds yesAll and noAll by reference, so those lists must be changed in place and never
     * reassigned.
     */
    private OrderFragmentAdapter orderFragmentAdapter;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView, RxErrorHandler handler, Application application,
                          ImageLoader imageLoader, AppManager appManager, Gson gson, View view) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson = gson;
        // view is used only here, as the adapter's fourth argument; the finished adapter is then
        // given to the view once.
        orderFragmentAdapter = new OrderFragmentAdapter(yesAll, noAll, mApplication, view);
        mRootView.showOrderFragmentAdapter(orderFragmentAdapter);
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
     * Page counter. A refresh resets it to 1, and each successful response adds one.
     */
    private int page;

    /**
     * A refresh sets page to 1 first; otherwise the value left by the last successful response is
     * requested.
     */
    public void getOrderList(int p, boolean pullToRefresh) {
        if (pullToRefresh) {
            page = 1;
        }
        // The first subscribeOn puts the request on io; the later mainThread one makes the
        // doOnSubscribe hook run on the main thread, and results are observed there too. Failures
        // go to mErrorHandler instead of onNext.
        mModel.getOrderList(page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // Runs after success or error alike, so the pull or load indicator always
                    // closes.
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.closePull();
                        } else {
                            mRootView.cloasLoad();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // Any code other than "000" leaves page and both lists unchanged and
                        // updates nothing but the indicator.
                        if (responseResult.getCode().equals("000")) {
                            page++;
                            // If Gson yields null here, orderList becomes null and the view is
                            // told the list is empty.
                            OrderSummary orderSummarys = gson.fromJson(responseResult.getData().toString(), OrderSummary.class);
                            List<OrderSummary.OrderListBean> orderList = orderSummarys == null ? null : orderSummarys.getOrderList();
                            if (orderList != null && orderList.size() > 0) {
                                // The default page is hidden as soon as a page has at least one
                                // order, before the lists are rebuilt.
                                mRootView.hideDefaultPage();
                                if (orderSummarys != null) {
                                    // Only a non-empty refreshed page wipes the old rows; an empty
                                    // refresh keeps them and calls showEmpty(true).
                                    if (pullToRefresh) {
                                        noAll.clear();
                                        yesAll.clear();
                                    }
                                    yes_Complete.clear();
                                    no_Complete.clear();
                                    for (int j = 0; j < orderList.size(); j++) {
                                        // valid_time is scaled from seconds to milliseconds, then
                                        // one hour (3,600,000 ms) is added. Example: valid_time
                                        // 2,000 gives 2,000,000 + 3,600,000 = 5,600,000 ms; a
                                        // status-1 order stays in no_Complete while the current
                                        // time is at most that, and every other order goes to
                                        // yes_Complete.
                                        long new_valid_time = orderList.get(j).getValid_time() * 1000L + (1000 * 60 * 60);
                                        long new_time = System.currentTimeMillis();
                                        if (new_valid_time >= new_time && orderList.get(j).getStatus() == 1) {
                                            no_Complete.add(orderList.get(j));
                                        } else {
                                            yes_Complete.add(orderList.get(j));
                                        }
                                    }
                                    // Appending keeps earlier pages and adds this page after them.
                                    noAll.addAll(no_Complete);
                                    yesAll.addAll(yes_Complete);
                                    orderFragmentAdapter.notifyDataSetChanged();

                                }
                            } else {//没数据时怎么展示
                                // pullToRefresh lets the view tell an empty first page from an
                                // empty later page.
                                mRootView.showEmpty(pullToRefresh);
                            }
                        }
                    }
                });
    }

    /**
     * Shows loading while the body is sent, then hands the view every ResponseResult whatever its
     * code.
     */
    public void postPlayCard(RequestBody body) {
        mModel.postPlayCard(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    // Runs on the main thread because of the later mainThread subscribeOn, so
                    // showLoading can touch the view.
                    @Override
                    public void call() {
                        mRootView.showLoading();
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // Runs after success or error, so the loading state is always removed.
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
}
