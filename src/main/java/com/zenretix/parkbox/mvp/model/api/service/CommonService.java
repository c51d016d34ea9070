/*
 * Declares Retrofit calls to the main API, each returning an RxJava Observable that performs the
 * request when subscribed. Paths are query strings naming c and a values, resolved against the
 * client's base URL, and most calls send JSON Content-Type and Accept headers.
 */
package com.zenretix.parkbox.mvp.model.api.service;

import com.zenretix.parkbox.mvp.model.entity.EncodeRequest;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.Operation;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommonService {

    @GET("?c=OperationPosition&a=alerts")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<NetResponse<List<Operation>>> requestOperate();


    @GET("?c=OperationPosition&a=lists")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<NetResponse<List<Operation>>> requestOperateList();
    /**
     * Posts the raw String as the body; the converter registered on the Retrofit client decides
     * how it is written.
     */
    @POST("?c=Profile&a=endVerifyCode")
    Observable<ResponseResult> timeOrder(@Body String data);
    /**
     * This overload sends a GET to the base URL itself, with c, a and vid all supplied by the
     * caller as query values.
     */
    @GET(".")
    Observable<ResponseResult> timeOrder(@Query("c") String c, @Query("a") String a, @Query("vid") String vid);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("?c=Order&a=checkOrder")
    Observable<ResponseResult> checkOrder(@Body RequestBody data);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("?c=Vending&a=checkOrder")
    Observable<ResponseResult> vcheckOrder(@Body RequestBody data);

    /**
     * Same endpoint as checkOrder apart from the extra payfrom=2 query value.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("?c=Order&a=checkOrder&payfrom=2")
    Observable<ResponseResult> alicheckOrder(@Body RequestBody data);

   @POST("?c=Profile&a=Userclock")
   @Headers({
           "Content-Type: application/json",
           "Accept: application/json"
   })
    Observable<ResponseResult> postPlayCard(@Body RequestBody data);

    /**
     * Carries platform=2 in the path, the same value the login and binding calls in UserService
     * send.
     */
    @POST("?c=OAuth&a=refreshAccessToken&platform=2")
    Observable<ResponseResult> refreshToken(@Body EncodeRequest data);

}
