/*
 * Renews the stored access token after a "401", or opens LoginActivity when renewal fails. The
 * static counter ConstantsV2.TIME_401_COUNT lets only one refresh run at a time. The first caller
 * sets it and posts an encrypted request through NetApi; later callers only count, and every
 * outcome of the refresh resets it to 0. On success the new token and its times are saved to
 * preferences, and a "refresh_token" event is posted.
 */
package com.zenretix.parkbox.network;

import android.content.Context;

import com.rentenix.library.utils.Base64Utils;
import com.rentenix.library.utils.DesUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RSAUtils;
import com.rentenix.library.utils.RefreshTokenCallback;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.model.entity.RefreshTokenBean;
import com.zenretix.parkbox.mvp.model.entity.RefreshTokenRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.ui.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Description: 刷新token，失败时重新登录
 */

public abstract class RefreshToken {

    /**
     * Shorthand for callers that need no completion callback, such as NetApi and Observer on a
     * "401".
     */
    public static void refreshToken(final Context context) {
       refreshToken(context, null);
    }


    public static void refreshToken(final Context context, RefreshTokenCallback callback) {
        // Example: the first 401 finds 0, sets 1 and sends the request. Three more 401s before the
        // reply raise the counter to 4, and the reply resets it to 0. Once it reaches 10 while a
        // refresh is pending, each further 401 opens LoginActivity without counting.
        if (ConstantsV2.TIME_401_COUNT == 0) {
            ConstantsV2.TIME_401_COUNT++;
            try {
                final Gson gson = new Gson();
                final String access_token = PrefUtils.getString(context, "access_token", "");
                final String refresh_token = PrefUtils.getString(context, "refresh_token", "");
                // An empty stored refresh token, including a missing preference, cannot be
                // renewed, so the counter is reset and login is shown.
                if (refresh_token.length() == 0) {
                    ConstantsV2.TIME_401_COUNT = 0;
                    UiUtils.startActivity(LoginActivity.class);
                } else {
                    final RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(refresh_token, access_token);
                    // The generated key is sent RSA-encrypted and Base64-encoded in sign, next to
                    // the DesUtils-encoded request in data.
                    final String key = DesUtils.createRandom(false, 24);
                    String data = DesUtils.encode(gson.toJson(refreshTokenRequest));
                    String sign = Base64Utils.encode(RSAUtils.encryptByPublicKey(key.getBytes(), RSAUtils.PUBLIC_KEY_VALUE));
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("data", data);
                    jsonObject.put("sign", sign);

                    NetApi<ResponseResult> api = new NetApi<>();
                    // isLoding is false, so no dialog is shown. onError and onCodeError are
                    // overridden so that a "401" from this call opens login instead of starting
                    // another refresh.
                    api.post(context, URLConstants.refreshToken(context), false, jsonObject, ResponseResult.class).subscribe(new Observer<ResponseResult>() {
                        @Override
                        protected void onNext(ResponseResult responseResult) {
                            try {
                                ConstantsV2.TIME_401_COUNT = 0;
                                // The key sent in sign is set in DesUtils before the reply's data
                                // is decoded.
                                DesUtils.setSecretKey(key);
                                String data = DesUtils.decode(responseResult.getData().toString().trim());
                                RefreshTokenBean refreshTokenBean = gson.fromJson(data, RefreshTokenBean.class);
                                PrefUtils.setString(context, "access_token", refreshTokenBean.getAccess_token());
                                PrefUtils.setString(context, "expire", refreshTokenBean.getExpire());
                                // The save time is stored as a string of milliseconds since the
                                // epoch.
                                PrefUtils.setString(context, "access_token_time", "" + System.currentTimeMillis());
                                // Listeners for the "refresh_token" string event on the default
                                // EventBus learn that a new token is stored.
                                EventBus.getDefault().post("refresh_token");
                                System.out.println("access_token refreshed,refreshTokenBeanTime =" + refreshTokenBean.getExpire());
                                if (callback != null) {
                                    callback.onNext();
                                }
                            } catch (Exception e) {
                                // A reply that cannot be decoded or parsed ends like a failed
                                // refresh: login opens and callback.onCodeError gets an empty
                                // string. The counter was already reset above.
                                e.printStackTrace();
                                UiUtils.startActivity(LoginActivity.class);
                                if (callback != null) {
                                    callback.onCodeError("");
                                }
                            }
                        }

                        @Override
                        protected void onError(Context context, Response<String> response) {
                            try {
                                ConstantsV2.TIME_401_COUNT = 0;
                                UiUtils.startActivity(LoginActivity.class);
                                if (callback != null) {
                                    callback.onCodeError("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            System.out.println("access_token =  onError");
                        }

                        @Override
                        protected void onCodeError(Context context, String code, String msg) {
                            try {
                                ConstantsV2.TIME_401_COUNT = 0;
                                UiUtils.startActivity(LoginActivity.class);
                                if (callback != null) {
                                    callback.onCodeError("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Resets the counter when building or sending the request throws, so a later 401
                // can try again.
                ConstantsV2.TIME_401_COUNT = 0;
                UiUtils.startActivity(LoginActivity.class);
                e.printStackTrace();
            }
        } else if (ConstantsV2.TIME_401_COUNT >= 10) {
            UiUtils.startActivity(LoginActivity.class);
        } else {
            ConstantsV2.TIME_401_COUNT++;
        }
    }
}
