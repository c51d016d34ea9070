package com.zenretix.parkbox.mvp.model.api.service;

import com.zenretix.parkbox.mvp.model.entity.BoxFirstCoupons;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.model.entity.BoxListPage;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;
import com.zenretix.parkbox.mvp.model.entity.BuyResponse;
import com.zenretix.parkbox.mvp.model.entity.CashHistoryBean;
import com.zenretix.parkbox.mvp.model.entity.CouponOrderReq;
import com.zenretix.parkbox.mvp.model.entity.CreditConfigBean;
import com.zenretix.parkbox.mvp.model.entity.EncodeRequest;
import com.zenretix.parkbox.mvp.model.entity.FackResult;
import com.zenretix.parkbox.mvp.model.entity.FootHistoryBean;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.MeDetailData;
import com.zenretix.parkbox.mvp.model.entity.MeReportBean;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.OpenDoorBean;
import com.zenretix.parkbox.mvp.model.entity.Operation;
import com.zenretix.parkbox.mvp.model.entity.OrderPayInfo;
import com.zenretix.parkbox.mvp.model.entity.PersonShapeJoy;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.ResponseRet;
import com.zenretix.parkbox.mvp.model.entity.RollResponse;
import com.zenretix.parkbox.mvp.model.entity.UserInfo;
import com.zenretix.parkbox.mvp.model.entity.VerifyRequest;
import com.zenretix.parkbox.mvp.presenter.MeDetailResponsBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Declares the Retrofit calls for the user side of the API: codes and login, profile and binding,
 * box and venue lookups, vending payments, coupons, history pages and file uploads. Every method
 * returns an RxJava Observable; paths are query strings with c and a values resolved against the
 * base URL, except one form post that names a full address. Request data goes out as ready-made
 * RequestBody objects, as entity objects handed to the converter, as form fields or as a single
 * multipart part.
 */
public interface UserService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";


    /**
     * Same endpoint and body type as getPhoneCode; getGhangeCode sends the same PhoneBean to a
     * different action.
     */
    @POST("?c=OAuth&a=send_otp_code")
    Observable<ResponseResult> getCode(@Body PhoneBean phone);

    /**
     * These history calls are POSTs with no body; the page number travels only as the p query
     * value.
     */
    @POST("?c=profile&a=customerCreditLog")
    Observable<FootHistoryBean> getFootHistoryList(@Query("p") int page);

    @POST("?c=order&a=transaction")
    Observable<CashHistoryBean> getCashHistoryList(@Query("p") int page);

    @GET("?c=Public&a=customerCreditConfig")
    Observable<CreditConfigBean> getCreditConfigCard();

    @GET("?c=Profile&a=vip")
    Observable<ResponseResult> getVipCard();

    /**
     * getUsers, getBoxListPage and getBoxList send the same GET with caller-supplied c, a, lat and lng;
     * only the type the reply is parsed into differs.
     */
    @GET(".")
    Observable<UserInfo> getUsers(@Query("c") String c, @Query("a") String a, @Query("lat") String lat, @Query("lng") String lng);

    @GET(".")
    Observable<BoxListPage> getBoxListPage(@Query("c") String c, @Query("a") String a, @Query("lat") String lat, @Query("lng") String lng);


    @GET(".")
    Observable<BoxList> getBoxList(@Query("c") String c, @Query("a") String a, @Query("lat") String lat, @Query("lng") String lng);

    @GET("?c=Profile&a=index")
    Observable<ResponseResult> getUserResume();

    @POST("?c=Profile&a=exchangeCoupons")
    Observable<FackResult> getState(@Body RequestBody data);

    /**
     * rollTogether, buyGoods and getOperation wrap their reply in NetResponse, while most calls
     * here parse straight into a result type.
     */
    @POST("?c=Partner&a=rollTogether")
    Observable<NetResponse<RollResponse>> rollTogether(@Body RequestBody data);




    @POST("?c=Partner&a=shapelist")
    Observable<PersonShapeJoy> getShapeJoy(@Body MeDetailData data);

    /**
     * Sends a body and a page number together; p is appended after the fixed c and a values.
     */
    @POST("?c=Partner&a=index")
    Observable<ResponseRet> getAllCardMassage(@Body RequestBody data, @Query("p") int page);

    /**
     * getBoxListDetail lets the caller pick c and a, while getOrderDetail below fixes them to
     * Venue and detail; both parse into BoxlistDetail.
     */
    @GET(".")
    Observable<BoxlistDetail> getBoxListDetail(@Query("c") String c, @Query("a") String a, @Query("id") String id);


    @GET("?c=Venue&a=detail")
    Observable<BoxlistDetail> getOrderDetail(@Query("id") String id);


    @POST("?c=Vending&a=Buy")
    Observable<NetResponse<BuyResponse>> buyGoods(@Body RequestBody data);

    /**
     * The three pay calls share c=Vending&a=pay and differ only in payfrom: absent, 3 or 2.
     */
    @POST("?c=Vending&a=pay")
    Observable<ResponseResult> payGoods(@Body RequestBody data);

    @POST("?c=Vending&a=pay&payfrom=3")
    Observable<ResponseResult> payGoods4WX(@Body RequestBody data);

    @POST("?c=Vending&a=pay&payfrom=2")
    Observable<ResponseResult> payGoods4Ali(@Body RequestBody data);


    /**
     * Uploads one multipart part; the caller builds the MultipartBody.Part, including its field
     * name and media type.
     */
    @POST("?c=Partner&a=Uploadimg")
    @Multipart
    Observable<ResponseResult> uploadIconWebViewPhoto(@Part MultipartBody.Part file);

    @POST("?c=OAuth&a=send_otp_code")
    Observable<ResponseResult> getPhoneCode(@Body PhoneBean phoneBean);

    @POST("?c=Profile&a=sendCode")
    Observable<ResponseResult> getGhangeCode(@Body PhoneBean phoneBean);


    @POST("?c=Profile&a=checkCode")
    Observable<ResponseResult> startValidata(@Body RequestBody data);


    @POST("?c=Profile&a=updateUserInfo")
    Observable<ResponseResult> saveName(@Body RequestBody data);


    /**
     * The reply is parsed as BoxlistDetail, the same type the venue detail calls use.
     */
    @POST("?c=Profile&a=cancelOrder")
    Observable<BoxlistDetail> cancelAppointment(@Body RequestBody data);
    //获取操作
    @POST("?c=OperationPosition&a=boot")
    Observable<NetResponse<Operation>> getOperation();

    @POST("?c=Venue&a=VenueCollection")
    Observable<ResponseResult> boxCollection(@Body RequestBody data);


    /**
     * Because the path is a full URL, Retrofit uses it directly instead of the base URL; the five
     * values are sent as form-encoded fields.
     */
    @FormUrlEncoded
    @POST("https://apitest.tongdun.cn/riskService/v1.1")
    Observable<JSONObject> tondun(@Field("partner_code") String partner_code, @Field("secret_key") String secret_key, @Field("event_id") String event_id, @Field("id_number") String id_number, @Field("account_name") String account_name);

    @POST("?c=venue&a=VenueList")
    Observable<ResponseResult> requestGetBox(@Body RequestBody data);


    /**
     * bindingWx and unBindingWx post the same LoginRequest type and differ only in the action,
     * bind_oath_third or unbind_oath_third; channel is appended as a query value.
     */
    @POST("?c=Profile&a=bind_oath_third&platform=2")
    Observable<ResponseResult> bindingWx(@Body LoginRequest data, @Query("channel") String channel);

    @POST("?c=Profile&a=unbind_oath_third&platform=2")
    Observable<ResponseResult> unBindingWx(@Body LoginRequest data, @Query("channel") String channel);


    /**
     * requestOrder and aliPayRequestOrder differ only in payfrom=2, and both parse into
     * OrderPayInfo.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("?c=Order&a=pay")
    Observable<OrderPayInfo> requestOrder(@Body RequestBody data);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("?c=Order&a=pay&payfrom=2")
    Observable<OrderPayInfo> aliPayRequestOrder(@Body RequestBody data);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("?c=Profile&a=scanQrcode")
    Observable<OpenDoorBean> requestOpenDoor(@Body RequestBody data);

    @POST("?c=Fault&a=feedback")
    Observable<ResponseResult> postReportData(@Body MeReportBean data);

    @GET("?c=Index&a=alertCoupons")
    Observable<BoxFirstCoupons> requestCoupon();

    /**
     * The action a comes from the caller under the name audit and is appended after c=Coupons, so
     * the path fixes only the controller.
     */
    @GET("?c=Coupons")
    Observable<ResponseResult> getCoupons(@Query("a") String audit, @Query("p") int page);


    @POST("?c=Coupons&a=order_lists")
    Observable<ResponseResult> getCouponsSingle(@Body CouponOrderReq data, @Query("p") int page);


    @POST("?c=Partner&a=profile")
    Observable<MeDetailResponsBean> getMeDetailData(@Body MeDetailData data);

    @POST("?c=order&a=recharge_info")
    Observable<ResponseResult> getPayList();

    /**
     * Both logins hit systemLogin with platform=2: type=1 takes a LoginRequest, type=2 an
     * EncodeRequest; lat, lng and channel are appended as query values.
     */
    @POST("?c=OAuth&a=systemLogin&platform=2&type=1")
    Observable<ResponseResult> phoneLogin(@Body LoginRequest data, @Query("lat") String lat, @Query("lng") String lng, @Query("channel") String channel);

    @POST("?c=OAuth&a=systemLogin&platform=2&type=2")
    Observable<ResponseResult> login(@Body EncodeRequest data, @Query("lat") String lat, @Query("lng") String lng, @Query("channel") String channel);

    @POST("?c=OAuth&a=verify_oath_code")
    Observable<ResponseResult> bindingPhone(@Body LoginRequest data, @Query("channel") String channel);

    @POST("?c=Profile&a=verify")
    Observable<ResponseResult> verify(@Body VerifyRequest data, @Query("channel") String channel);



    /**
     * Each upload method sends exactly one part and differs only in the action;
     * uploadIconReportPhoto also attaches fid as a query value.
     */
    @Multipart
    @POST("?c=Profile&a=uploadHandFile")
    Observable<ResponseResult> uploadHandPhoto(@Part MultipartBody.Part file);

    @Multipart
    @POST("?c=Profile&a=uploadAvatar")
    Observable<ResponseResult> uploadIconPhoto(@Part MultipartBody.Part file);

    @Multipart
    @POST("?c=Fault&a=uploadFiles")
    Observable<ResponseResult> uploadIconReportPhoto(@Part MultipartBody.Part file,@Query("fid") String fid);


    @Multipart
    @POST("?c=Profile&a=uploadFaceFile")
    Observable<ResponseResult> uploadFacePhoto(@Part MultipartBody.Part file);
}
