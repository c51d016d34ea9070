/*
 * Loads the order list page by page through the model, splits each page into two lists and shows
 * them through one adapter that the view receives at construction. getOrderList resets the shared
 * page counter on a pull-to-refresh and requests on the io scheduler. It handles results on the
 * main thread: a response with code "000" advances the page and is parsed with Gson into
 * OrderSummary, and each order goes to noAll or yesAll by its status and valid time. The adapter
 * holds yesAll and noAll themselves, so those lists are only cleared and appended to before
 * notifyDataSetChanged. postPlayCard sends a request body and passes the response to the view.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.OrderListContract;
import com.zenretix.parkbox.mvp.model.entity.OrderSummary;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.ui.adapter.OrderListFragmentAdapter;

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
public class OrderListPresenter extends BasePresenter<OrderListContract.Model, OrderListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Used in getOrderList to parse the response data string into OrderSummary.
     */
    private Gson gson;
    /**
     * yes_Complete and no_Complete are scratch buckets for a single page. yesAll and noAll are
     * the lists the adapter shows.
     */
    List<OrderSummary.OrderListBean> yes_Complete = new ArrayList<>();
    List<OrderSummary.OrderListBean> no_Complete = new ArrayList<>();
    List<OrderSummary.OrderListBean> yesAll = new ArrayList<>();
    List<OrderSummary.OrderListBean> noAll = new ArrayList<>();
    /**
     * Built once over yesAll and noAll, so later changes reach it only through in-place edits to
     * those two lists.
     */
    private OrderListFragmentAdapter orderFragmentAdapter;

    @Inject
    public OrderListPresenter(OrderListContract.Model model, OrderListContract.View rootView, RxErrorHandler handler, Application application,
                              ImageLoader imageLoader, AppManager appManager,Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson=gson;
        // The adapter gets the live yesAll and noAll lists, and the view receives it once here;
        // reassigning either list later would leave the adapter showing the old one.
        orderFragmentAdapter = new OrderListFragmentAdapter(yesAll,noAll,mApplication);
        mRootView.showOrderFragmentAdapter(orderFragmentAdapter);
    }

    /**
     * Clears the injected collaborators after the base class's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Next page to request. It is advanced only after a response with code "000".
     */
    private int page;

    /**
     * A refresh sets page to 1 before the request; a load-more requests whatever value earlier
     * successful responses left in page.
     */
    public void getOrderList(int p, boolean pullToRefresh) {
        if (pullToRefresh) {
            page = 1;
        }
        // The request is subscribed on io, while the later mainThread subscribeOn makes the
        // doOnSubscribe hook run on the main thread; results are observed on the main thread.
        // Errors go to mErrorHandler through ErrorHandleSubscriber, and the chain is tied to
        // mRootView through RxUtils before subscribing.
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
                    // Runs after completion or an error, so the matching indicator closes even
                    // when the request fails or the code is not "000".
                    @Override
                    public void call() {
                        if (pullToRefresh) {
                            mRootView.closePull();
                        }else {
                            mRootView.cloasLoad();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // Only code "000" is handled and moves to the next page. Any other code
                        // produces no view update.
                        if (responseResult.getCode().equals("000")) {
                            page++;
                            // The data is turned into a string and reparsed by Gson; if that
                            // yields null, orderList is null and the empty branch runs.
                            OrderSummary orderSummarys = gson.fromJson(responseResult.getData().toString(), OrderSummary.class);
                            List<OrderSummary.OrderListBean> orderList = orderSummarys == null ? null : orderSummarys.getOrderList();
                            if (orderList != null && orderList.size()>0) {
                                if (orderSummarys != null) {
                                    // Old rows are dropped only when the refreshed page has
                                    // orders; an empty refresh keeps them and calls
                                    // showEmpty(true).
                                    if (pullToRefresh) {
                                        noAll.clear();
                                        yesAll.clear();
                                    }
                                    yes_Complete.clear();
                                    no_Complete.clear();
                                    for (int j = 0; j < orderList.size(); j++) {
                                        // valid_time is scaled from seconds to milliseconds by
                                        // 1000L, then one hour (3,600,000 ms) is added. Example:
                                        // valid_time 1,000 gives 1,000,000 + 3,600,000 = 4,600,000
                                        // ms; an order with status 1 goes to no_Complete while the
                                        // current time is at most that, and any other order goes
                                        // to yes_Complete.
                                        long new_valid_time = orderList.get(j).getValid_time() * 1000L + (1000 * 60 * 60);
                                        long new_time = System.currentTimeMillis();
                                        if (new_valid_time >= new_time && orderList.get(j).getStatus() == 1) {
                                            no_Complete.add(orderList.get(j));
                                        } else {
                                            yes_Complete.add(orderList.get(j));
                                        }
                                    }
                                    // Appending instead of replacing lets later pages pile up
                                    // after earlier ones in each list.
                                    noAll.addAll(no_Complete);
                                    yesAll.addAll(yes_Complete);
                                    orderFragmentAdapter.notifyDataSetChanged();
                                    // Besides the split lists, the view also gets this page's
                                    // orders unsplit.
                                    mRootView.showList(orderList);

                                }
                            }else {//没数据时怎么展示
                                // pullToRefresh tells the view whether the first page or a later
                                // page came back with no orders.
                                mRootView.showEmpty(pullToRefresh);
                            }
                        }
                    }
                });
    }
    /**
     * Sends the body through the model and hands the view every ResponseResult that arrives,
     * whatever its code; the start and end hooks only log.
     */
    public void postPlayCard(RequestBody body) {
        mModel.postPlayCard(body)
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
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        mRootView.showPlayCard(responseResult);
                    }
                });
    }
}
