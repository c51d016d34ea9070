/*
 * Declares a scan-to-open and purchase flow: the model requests an open-door link, a shared roll,
 * a goods purchase, an order check and a payment by pay type, all built from RequestBody inputs.
 * The view starts verification, shows roll or purchase info, launches WeChat or Alipay payment,
 * and reports payment success or failure.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenretix.parkbox.mvp.model.entity.BuyResponse;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.OpenDoorBean;
import com.zenretix.parkbox.mvp.model.entity.PayResponse;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.RollResponse;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 通过代理模式和接口解耦分离复杂的逻辑
 */
public interface ScanContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startVerify(OpenDoorBean openDoorBean);

        void rollSuccess(NetResponse<RollResponse> response);

        /**
         * 后台返回商品信息数据，用户选择购买时触发
         */
        void initPayInfo(BuyResponse response);

        /**
         * 跳转到微信支付页面
         */
        void startWXPay(PayResponse info);

        /**
         * 跳转到支付宝支付页面
         */
        void startAliPay(PayResponse info);

        void setPaySuccess();

        void setPayFailed();

        /**
         * Exposes the view's RxPermissions so that permission requests can be made from outside
         * the view.
         */
        RxPermissions getRxPermissions();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * 获取开箱验证链接
         * @return 开箱验证链接信息
         */
        Observable<OpenDoorBean> requestOpenDoor(RequestBody requestBody);

        /**
         * 关注之后分享一起摇
         */
        Observable<NetResponse<RollResponse>> rollTogether(RequestBody requestBody);

        Observable<NetResponse<BuyResponse>> buyGoods(RequestBody body);
        Observable<ResponseResult> checkOrder(RequestBody body);

        /**
         * Takes the pay type as a separate string beside the body, so one method covers each
         * payment type rather than one method per type.
         */
        Observable<ResponseResult> payGoods(RequestBody body, String payType);
    }
}
