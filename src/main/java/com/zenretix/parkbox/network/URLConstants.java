/*
 * Builds the backend request URLs as plain strings. Each public method fixes an endpoint's
 * controller (c) and action (a) query parameters and adds any page number, coordinates or id
 * passed in. Most then append getbaseKey's platform, access token and version. getbaseKey reads
 * the token through getToken, so the token a URL carries depends on what has been saved in
 * preferences when the URL is built. No argument is encoded, so callers must pass values that are
 * already valid in a query string.
 */
package com.zenretix.parkbox.network;

import android.content.Context;

import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.app.utils.ConstantsV2;

public class URLConstants {
    public static String getLoginUrl(Context context) {//第一次登录url

        // Unlike most builders this one does not call getbaseKey, so it carries no access token.
        // The platform parameter takes the app's version name, and version, lat, lng and type are
        // fixed literals.
        String url = "http://api-test.example/V1.2.4/?c=OAuth&a=systemLogin&platform="
                + DeviceUtils.getVersionName(context) +
                "&version=1.2.5"+"&lat=31.168789"+"&lng=121.408325"+"&type=2";
        return url;
    }

    //生成 选择场地url监听
    public static String getChiocePlaceMessage(Context mcontext,int p) {

        // p is the page number, inserted as is. getbaseKey's fragment starts with '&', so it joins
        // straight onto the last parameter, as in ...&p=2&platform=...
        String url = "https://api.example/V2.2.0/?c=Partner&a=venueList&p="+p+
                getbaseKey(mcontext);
        return url;
    }

    //获取爱心人士信息的listURL
    public static String getLovePersonMessage(Context mcontext,int p) {

        String url = "https://api.example/V2.2.0/?c=Partner&a=favorite&p="+p+
                getbaseKey(mcontext);
        return url;
    }

    //token 过期 重新获取
    public static String refreshToken(Context mcontext) {

        String url = "https://api.example/V2.2.0/?c=OAuth&a=refreshAccessToken&" +
                getbaseKey(mcontext);
        return url;
    }

    //我的喜剧联盟列表
    public static String getShapeJoyMore(Context mcontext,int p) {

        String url = "https://api.example/V2.2.0/?c=Partner&a=shapelist&p="+p+
                getbaseKey(mcontext);
        return url;
    }


    //申请成为爱心人士（上传爱心人士坐标信息）的url
    public static String postLovePersonMessage(Context mcontext) {

        // Builders with no arguments of their own append getbaseKey directly after the action
        // name, giving ...&a=favoriteupload&platform=...&access_token=...&version=...
        String url = "https://api.example/V2.2.0/?c=Partner&a=favoriteupload"+
                getbaseKey(mcontext);
        return url;
    }

    //获取城市编码
    public static String getAddressCity(Context mcontext) {

        String url = "https://api.example/V2.2.0/?c=Index&a=box_area"+
                getbaseKey(mcontext);
        return url;
    }

    //app检查版本更新
    public static String appUpdate(Context mcontext) {

        String url = "https://api.example/V2.2.0/?c=OperationPosition&a=versionUpdate"+
                getbaseKey(mcontext);
        return url;
    }

    //获取首页地图网点dizhi
    public static String getMapList(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=Index&a=map_box"+
                getbaseKey(mcontext);
        return url;
    }

    //根据经纬度 获取 场地列表
    public static String getBoxList(Context mcontext,String lat,String lng, int p){
        // lat and lng are strings placed verbatim, so the caller decides their format and
        // precision; p again selects the page.
        String url = "https://api.example/V2.2.0/?c=Venue&a=index&p="+p+"&lat="+lat+"&lng="+lng+
                getbaseKey(mcontext);
        return url;
    }

    //领取一键接力
    public static String oneKeyRead(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=partner&a=oneClick"+
                getbaseKey(mcontext);
        return url;
    }

    //获取首页列表中的 每个item详情
    public static String getPageOrderList(Context mcontext,String lat,String lng){
        // Same coordinate parameters as getBoxList but without a page number.
        String url = "https://api.example/V2.2.0/?c=Index&a=home&lat="+lat+"&lng="+lng+
                getbaseKey(mcontext);
        return url;
    }


    //获取预约人填写信息
    public static String postAppointData(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=Partner&a=PartnerUpload"+
                getbaseKey(mcontext);
        return url;
    }
    //提交评价 URL
    public  static String postAssessData(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=partner&a=evaluate"+
                getbaseKey(mcontext);
        return url;
    }

    //获取支付的url
    public static String payPresent(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=order&a=info"+
                getbaseKey(mcontext);
        return url;
    }

    //获取余额支付 URL
    public static String blancePay(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=order&a=pay"+
                getbaseKey(mcontext);
        return url;
    }

   //微信支付成功后 返回服务器 检测Uid是否正常
    public static String postToUid(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=order&a=checkorder"+
                getbaseKey(mcontext);
        return url;
    }

    //获取执行下单操作的url
    public static String requestOrder(Context  mcontext){
        String url = "https://api.example/V2.2.0/?c=Order&a=pay"+
                getbaseKey(mcontext);
        return url;
    }

    //支付宝支付 提交服务器 返回一个签名链接
    public static String requestOrderAlipay(Context  mcontext){
        // Identical to requestOrder apart from the fixed payfrom=2 parameter placed before the
        // base key.
        String url = "https://api.example/V2.2.0/?c=Order&a=pay&payfrom=2"+
                getbaseKey(mcontext);
        return url;
    }


    //删除图片URL  post请求
    public static String postDeletePhoto(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=Partner&a=delImages"+
                getbaseKey(mcontext);
        return url;
    }


    //消息盒子列表
    public static String getMessageList(Context mcontext,int p){
        String url = "https://api.example/V2.2.0/?c=Partner&a=msgList&p="+p+
                getbaseKey(mcontext);
        return url;
    }

    //阅读信息
    public static String readMessage(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=Partner&a=msgRead"+
                getbaseKey(mcontext);
        return url;
    }

    //喜剧联盟登录URL
    public static String getshapejoy(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=Shapejoy&a=Shapejoylogin"+
                getbaseKey(mcontext);
        return url;
    }

    //生成 跑步机url监听
    public static String getTreadmill(Context mcontext) {

        // Goes to a separate host, and its path ends in '?', so getbaseKey's fragment makes up the
        // whole query.
        String url = "http://device-test.example/treadmill/start?"+
                getbaseKey(mcontext);
        return url;
    }

    //获取i预约人信息
    public static String getAppointmentPerson(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=Index&a=partner_avatar"+
                getbaseKey(mcontext);
        return url;
    }



    //根据场地id 获取场地可预约时间
    public static String getTimeOrder(Context mcontext ,String id){
        // id is passed as a string and appended under the parameter name vid.
        String url = "https://api.example/V2.2.0/?c=Venue&a=order&vid="+id+
                getbaseKey(mcontext);
        return url;
    }

    //获取会员信息
    public  static String getVipInfo(Context mcontext){
        String url = "https://api.example/V2.2.0/?c=Profile&a=vip"+
                getbaseKey(mcontext);
        return url;
    }


    //根据场地id 获取场地详情
    public static String getBoxDetail(Context mcontext ,String id){
        // Here the same kind of id is sent under the name id, not vid.
        String url = "https://api.example/V2.2.0/?c=Venue&a=detail&id="+id+
                getbaseKey(mcontext);
        return url;
    }

    /*###################################others##########################################*/


    public  static String getbaseKey(Context mcontext){

        // Returns a fragment, not a full URL. It starts with '&' so any builder can concatenate it
        // after its own parameters. Each call reads the token afresh through getToken, so a token
        // saved after a refresh appears in the next URL built.
        String str = "&platform="+DeviceUtils.getPlatform(mcontext)+"&access_token="+getToken(mcontext)+"&version="+DeviceUtils.getVersionName(mcontext);


        return str;
    }



    public static String getToken(Context context) {
        // The stored access_token preference is used when it is non-empty. A null or empty value
        // falls back to ConstantsV2.m_token, with whatever that field holds at the time of the
        // call.
        String token = PrefUtils.getString(context, "access_token", "");

        if(token==null || token.length() ==0 ){
            System.out.println("token ==null V2");
            token = ConstantsV2.m_token;
        }

        return token;
    }


    public static String getWebViewURL(Context context) {
        String platform= DeviceUtils.getPlatform(context);
        // Repeats getToken's lookup inline and builds the PartnerUpload address with version,
        // access_token and platform in that order. The endpoint matches postAppointData, but the
        // query order differs.
        String token = PrefUtils.getString(context, "access_token", "");

        if(token==null || token.length() ==0 ){
            System.out.println("token ==null V2");
            token = ConstantsV2.m_token;
        }
        String version= DeviceUtils.getVersionName(context);

        StringBuilder urlStr			= new StringBuilder();
        urlStr.append("https://api.example/V2.2.0/?c=Partner&a=PartnerUpload&version=");
        urlStr.append(version);
        urlStr.append("&access_token=");
        urlStr.append(token);
        urlStr.append("&platform=");
        urlStr.append(platform);

        return urlStr.toString();
    }


    public static String getOperationURL(Context context){
        // Same pattern as appUpdate, using the boot action of the OperationPosition controller.
        String url = "https://api.example/V2.2.0/?c=OperationPosition&a=boot"+
                getbaseKey(context);
        return url;
    }


}
