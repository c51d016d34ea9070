/*
 * Declares Retrofit calls for the order endpoints, each returned as an RxJava Observable with its
 * path resolved against the base URL.
 */
package com.zenretix.parkbox.mvp.model.api.service;

import com.zenretix.parkbox.mvp.model.entity.OrderRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.SignBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OrderService {
    @POST("?c=Order&a=info")
    Observable<ResponseResult> orderConfirm(@Body OrderRequest request);
    @GET("?c=Profile&a=orderDetail")

    Observable<ResponseResult> getOrderDetail(@Query("id") String id);
    /**
     * The page number goes out as the p query value after the fixed c and a.
     */
    @GET("?c=Profile&a=order")
    Observable<ResponseResult> getOrderList(@Query("p") int page);


    @GET("?c=Order&a=buyVip")
    Observable<ResponseResult> byVipCard();

    /**
     * Unlike the other calls here, the reply is parsed into SignBean instead of ResponseResult.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("?c=Order&a=monthOrder")
    Observable<SignBean> getMonthOrder(@Body RequestBody data);
}
