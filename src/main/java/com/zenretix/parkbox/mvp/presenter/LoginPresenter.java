/*
 * Drives the login screen. It sends login and SMS-code requests through the model on an IO thread
 * and delivers the results on the main thread. A successful login reply is decoded, its session
 * values are saved with PrefUtils, and the view is told which screen to show through showSplash.
 * Both login replies carry a DES-encrypted data field, which is decoded with the key the caller
 * passes in and then parsed by the injected Gson. The WeChat path goes through ShareSDK:
 * requestWeChatLogin authorizes and hands the platform result to the view through goLogin. Each
 * request chain is bound to the view's lifecycle and hides the loading indicator once it
 * terminates.
 */
package com.zenretix.parkbox.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.DesUtils;
import com.rentenix.library.utils.PermissionUtil;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.mvp.contract.LoginContract;
import com.zenretix.parkbox.mvp.model.entity.EncodeRequest;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.LoginUser;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.PhoneLoginRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Gson gson;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager,Gson gson) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.gson = gson;
    }

    @Override
    public void onDestroy() {
        // Releases the error handler, app manager, image loader and application after the base
        // cleanup; gson is left set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    /**登陆*/
    public void login(EncodeRequest info,String lat,String lng ,final String key){
        // Sends the encoded login request together with the coordinates and the key. This chain
        // never calls showLoading itself, but it still calls hideLoading when it terminates.
        mModel.login(info,lat,lng,key)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // Runs after onNext or onError has finished, on the main thread because of
                    // observeOn, so the indicator is hidden whether the request succeeded or
                    // failed.
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.<ResponseResult>bindToLifecycle(mRootView))//使用Rxlifecycle,使Subscription和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Delegates to the base subscriber, which routes the failure to the
                        // mErrorHandler passed to its constructor.
                        super.onError(e);
                    }
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // The key must be set on DesUtils before decoding, because decode uses
                        // whatever key was last set there. Each call supplies its own key, which
                        // is captured as final for this callback.
                        DesUtils.setSecretKey(key);
                        String data = null;
                        try {
                            // getData() is turned into its string form and trimmed before
                            // decoding. If decoding throws, handling ends here with a message, and
                            // nothing is saved and no navigation happens.
                            data = DesUtils.decode(responseResult.getData().toString().trim());
                        } catch (Exception e) {
                            Timber.w(e, "login data decode failed");
                            mRootView.showMessage("微信登录失败");
                            return;
                        }
                        // A null result from Gson, for example when the decoded data is an empty
                        // string, leaves the screen as it is and shows no message.
                        LoginUser user = gson.fromJson(data, LoginUser.class);
                        if (user != null) {
                            String result = user.getPhone();
                            // A null or empty phone sends the view to showSplash(1) without
                            // storing any tokens. Only a reply that has a phone saves the session
                            // and reaches showSplash(2).
                            if (TextUtils.isEmpty(result)) {
                                mRootView.showSplash(1);
                            } else {
                                // An empty token is not written, so any access_token already
                                // stored stays in place.
                                if(user.getAccess_token().trim().length()!=0) {
                                    PrefUtils.setString(mAppManager.getCurrentActivity(), "access_token", user.getAccess_token().trim());
                                }else{
                                    System.out.println("token22 = "+user.getAccess_token().trim());
                                }
                                // expire is stored trimmed, while access_expire below stores the
                                // same value untrimmed. access_token_time records
                                // System.currentTimeMillis() as a decimal string at the moment of
                                // saving.
                                PrefUtils.setString(mAppManager.getCurrentActivity(), "expire", user.getExpire().trim());
                                PrefUtils.setString(mAppManager.getCurrentActivity(), "refresh_token", user.getRefress_token().trim());
                                PrefUtils.setString(mAppManager.getCurrentActivity(), "access_token_time", System.currentTimeMillis() + "");
                                PrefUtils.setString(mAppManager.getCurrentActivity(), "access_expire", user.getExpire() + "");
                                // username, is_talent and cid are only written when the reply has
                                // them. This path does not clear preferences first, so earlier
                                // stored values remain when the reply omits them.
                                if (user.getUsername() != null) {
                                    PrefUtils.setString(mAppManager.getCurrentActivity(), "username", user.getUsername().trim());
                                }
                                if (user.getIs_talent() != null && user.getIs_talent().length()>0) {
                                    PrefUtils.setString(mAppManager.getCurrentActivity(), "is_talent", user.getIs_talent());
                                }
                                if (user.getCid() != null  && user.getCid().trim().length()!=0) {
                                    PrefUtils.setString(mAppManager.getCurrentActivity(), "cid", user.getCid().trim());
                                }
                                // sex and is_box_partner are written through the application
                                // context rather than the current activity, and they are passed on
                                // even when null.
                                PrefUtils.setString(BaseApplication.getContext(), "sex", user.getSex());
                                PrefUtils.setString(BaseApplication.getContext(), "is_box_partner", user.getIs_box_partner());

                                // When cid is non-empty, this write replaces the trimmed value
                                // saved just above with the untrimmed one.
                                if (user.getCid() != null && user.getCid().length()>0 ) {
                                    PrefUtils.setString(mAppManager.getCurrentActivity(), "cid", user.getCid());
                                }
                                // is_verify is written only for "1"; any other value leaves a
                                // previously stored flag unchanged.
                                if(user.getIs_verified().equals("1")){
                                    PrefUtils.setString(mAppManager.getCurrentActivity(), "is_verify", "1");

                                }
                                mRootView.showSplash(2);
                            }
                        }
                    }
                });

    }

    /**微信登陆*/
    public void requestWeChatLogin() {
        // Shows the indicator before authorization starts; each of the three listener callbacks
        // hides it again.
        mRootView.showLoading();
        final Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.SSOSetting(false);
        // The listener is registered before showUser so that the authorization result reaches it.
        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                mRootView.hideLoading();
                // Passes the platform, action code and user-info map to the view unchanged.
                mRootView.goLogin(platform,i,hashMap);
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                mRootView.hideLoading();
                // The exception is matched by its simple class name. Only these three names show
                // the not-installed message, but every branch removes the stored authorization so
                // the next attempt starts from a cleared account.
                String expName = throwable.getClass().getSimpleName();
                if ("WechatClientNotExistException".equals(expName)
                        || "WechatTimelineNotSupportedException".equals(expName)
                        || "WechatFavoriteNotSupportedException".equals(expName)) {
                    mRootView.showMessage("未安装微信客户端");
                    weixin.removeAccount(true);
                } else {
                    weixin.removeAccount(true);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                mRootView.hideLoading();
            }
        });
        // A still-valid earlier authorization is removed first, so showUser runs against a cleared
        // account.
        if(weixin.isAuthValid()){
            weixin.removeAccount(true);
        }
        // Passing null asks for the authorized user's own info; the outcome arrives in the
        // listener set above.
        weixin.showUser(null);
    }
    /**获取短信验证码*/
    public void getCode(PhoneBean phone){
        // The model call subscribes on an IO thread. The later subscribeOn(mainThread) makes
        // doOnSubscribe run on the main thread, so showLoading touches the view from the UI
        // thread, and observeOn delivers the results there too.
        mModel.getCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示进度条
                        Timber.tag("显示加载").w("++++++++++++++++++++++");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.<ResponseResult>bindToLifecycle(mRootView))//使用Rxlifecycle,使Activity和RxJava一起销毁
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult regetWayBean) {
                        // The raw reply goes to the view without its code being checked, so the
                        // view decides whether the code was sent.
                        mRootView.onPhoneCodeResult(regetWayBean);
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                    }
                });
    }
    /**运行时权限*/
    public void requestPerssion() {
        // Requests location permission using the view's RxPermissions and the shared error
        // handler; a granted permission triggers no further action here.
        PermissionUtil.location(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**手机验证码登陆*/
    public void phoneLogin(LoginRequest loginRequest,String lat,String lng,final String key){
        // Unlike login, this chain shows the loading indicator itself as soon as it is subscribed.
        mModel.phoneLogin(loginRequest,lat,lng,key)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Timber.tag("关闭加载").w("+++++++++++++++++++++");
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .compose(RxUtils.<ResponseResult>bindToLifecycle(mRootView))//使用Rxlifecycle,使Subscription和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<ResponseResult>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        // Uses the same set-key-then-decode order as login. A decode failure stops
                        // with a retry message before any preference is touched.
                        DesUtils.setSecretKey(key);
                        String data = null;
                        try {
                            data = DesUtils.decode(responseResult.getData().toString().trim());
                        } catch (Exception e) {
                            Timber.w(e, "phone login data decode failed");
                            mRootView.showMessage("登录失败，请重试");
                            return;
                        }
                        PhoneLoginRequest loginMessage = gson.fromJson(data, PhoneLoginRequest.class);
                        if (loginMessage != null) {
                            String result = loginMessage.getPhone();
                            // All preferences are cleared before writing. Values a previous
                            // account left behind, such as is_talent, cid or is_verify, therefore
                            // do not survive when this reply omits them.
                            PrefUtils.claer(mAppManager.getCurrentActivity());
                            if(loginMessage.getAccess_token().trim().length()!=0) {
                                PrefUtils.setString(mAppManager.getCurrentActivity(), "access_token", loginMessage.getAccess_token().trim());
                            }else{
                                System.out.println("token = "+loginMessage.getAccess_token().trim());
                            }
                            PrefUtils.setString(mAppManager.getCurrentActivity(), "expire", loginMessage.getExpire().trim());
                            PrefUtils.setString(mAppManager.getCurrentActivity(), "refresh_token", loginMessage.getRefresh_token().trim());
                            PrefUtils.setString(mAppManager.getCurrentActivity(), "access_token_time", System.currentTimeMillis() + "");
                            PrefUtils.setString(mAppManager.getCurrentActivity(), "access_expire", loginMessage.getExpire() + "");
                            PrefUtils.setString(BaseApplication.getContext(), "sex", loginMessage.getSex());
                            PrefUtils.setString(BaseApplication.getContext(), "is_box_partner", loginMessage.getIs_box_partner());
                            if (loginMessage.getIs_talent() != null && loginMessage.getIs_talent().length()>0) {
                                PrefUtils.setString(mAppManager.getCurrentActivity(), "is_talent", loginMessage.getIs_talent());
                            }
                            if (loginMessage.getCid() != null && loginMessage.getCid().length()>0) {
                                PrefUtils.setString(mAppManager.getCurrentActivity(), "cid", loginMessage.getCid());
                                // A non-empty cid is also set as the JPush alias with sequence 0,
                                // so pushes can address this device by that id.
                                JPushInterface.setAlias(BaseApplication.getContext(), 0, loginMessage.getCid());
                            }
                            if(loginMessage.getIs_verified().equals("1")){
                                PrefUtils.setString(mAppManager.getCurrentActivity(), "is_verify", "1");

                            }
                            // Navigation happens only when phone is non-null, but the session
                            // values above are saved either way. An empty phone string is not
                            // null, so it still leads to showSplash(2).
                            if (result != null) {
                                    mRootView.showSplash(2);
                            }
                        }

                    }

                });
    }



}
