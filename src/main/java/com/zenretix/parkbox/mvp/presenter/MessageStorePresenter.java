/*
 * Drives the message-box screen by posting JSON requests through NetApi, one for a page of
 * messages and one to mark every message read, and passing each reply to the view held in
 * mRootView. Both requests fill the "cid" field from the "cid" preference, which falls back to an
 * empty string. Each reply callback checks mRootView for null before using it. The constructor
 * stores the injected dependencies and onDestroy releases them after the base teardown.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.zenretix.parkbox.mvp.contract.MessageStoreContract;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class MessageStorePresenter extends BasePresenter<MessageStoreContract.Model, MessageStoreContract.View> {
    /**
     * The four injected dependencies are set in the constructor and cleared in onDestroy. The
     * requests below go through NetApi instead of mModel, so these fields play no part in them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view are handed to BasePresenter, and the methods below reach the view as
     * mRootView. The other four arguments are only stored.
     */
    @Inject
    public MessageStorePresenter(MessageStoreContract.Model model, MessageStoreContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, and then the four references held here are dropped so the
     * presenter stops holding the application, handler, loader and manager.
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
     * 消息盒子列表: page 1 replaces the list and later pages append (the view decides). The
     * account's cid is added to the caller's JSON when it carries none.
     */
    public void getMessageList(Context context, JSONObject jsonObject, final int page, boolean isLoading) {
        NetApi<MessaageStoreBean> netApi = new NetApi<>();
        try {
            // cid is added only when the caller left it out, so a cid the caller supplied wins.
            // This writes into the caller's JSONObject, so the same object passed again keeps the
            // cid. A missing preference yields "".
            if (!jsonObject.has("cid")) {
                jsonObject.put("cid", PrefUtils.getString(context, "cid", ""));
            }
            // The page number goes to URLConstants.getMessageList rather than into the JSON body.
            // isLoading is passed straight through to NetApi.post.
            netApi.post(context, URLConstants.getMessageList(context, page), isLoading, jsonObject, MessaageStoreBean.class)
                    .subscribe(new Observer<MessaageStoreBean>() {
                        @Override
                        protected void onNext(MessaageStoreBean data) {
                            // No lifecycle binding here: a reply after the screen closed is dropped.
                            if (mRootView != null) {
                                mRootView.showMessage(data, page);
                            }
                        }
                    });
        } catch (Exception e) {
            // JSONObject.put throws the checked JSONException. Any exception while building or
            // posting the request is only printed, so the view gets neither a callback nor an
            // error.
            e.printStackTrace();
        }
    }

    /**
     * 一键已读: on success the view reloads its list, and MESSAGE_CHANGE lets the "me" tab refresh
     * its unread badge.
     */
    public void onekeyReadAllMessage(Context context) {
        NetApi<ResponseResult> netApi = new NetApi<>();
        try {
            // A fresh body holding only cid, read from the same preference as in getMessageList.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cid", PrefUtils.getString(context, "cid", ""));
            // Passes a literal true where getMessageList passes its own isLoading argument.
            netApi.post(context, URLConstants.oneKeyRead(context), true, jsonObject, ResponseResult.class)
                    .subscribe(new Observer<ResponseResult>() {
                        @Override
                        protected void onNext(ResponseResult data) {
                            if (mRootView != null) {
                                mRootView.allMessageRead();
                            }
                            // Posted outside the mRootView check, so listeners hear MESSAGE_CHANGE
                            // even after this screen's view is gone. The payload is an empty
                            // string.
                            NotificationCenter.defaultCenter().postNotification(ConstantsV2.MESSAGE_CHANGE, "");
                        }
                    });
        } catch (Exception e) {
            // As in getMessageList, a failure is printed and nothing reaches the view.
            e.printStackTrace();
        }
    }
}
