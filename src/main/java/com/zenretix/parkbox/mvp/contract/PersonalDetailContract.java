/*
 * Declares a profile screen with three model requests, each an Observable: a multipart icon upload
 * yielding ResponseResult, and two lookups keyed by a MeDetailData record that yield
 * MeDetailResponsBean and PersonShapeJoy. Each result type matches one view callback, so the typed
 * lookups need no conversion before display.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.MeDetailData;
import com.zenretix.parkbox.mvp.model.entity.PersonShapeJoy;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.MeDetailResponsBean;

import okhttp3.MultipartBody;

import rx.Observable;

public interface PersonalDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoadMessage(ResponseResult responseResult);
        void showMeDetail(MeDetailResponsBean responsBean);
        void showShapeJoy(PersonShapeJoy personShapeJoy);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseResult> uploadIconPhoto(MultipartBody.Part file);
        Observable<MeDetailResponsBean> getMeDetailData(MeDetailData record);
        Observable<PersonShapeJoy> getShapeJoy(MeDetailData s);
    }
}
