/*
 * Loads one month of sign-in records and turns them into calendar cells. getMonthOrder sends the
 * body through the model on an IO thread. It then flattens the returned date-keyed map into a
 * SignInfo list and passes it, with the year and month, to CalendarDateController. The
 * CalendarDate list built there goes to the view's adapter. The year and month are not sent to the
 * model; they only choose which month is laid out.
 */
package com.zenretix.parkbox.mvp.presenter;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.LogUtils;
import com.rentenix.library.utils.RxUtils;
import com.zenretix.parkbox.app.utils.calendar.CalendarDate;
import com.zenretix.parkbox.app.utils.calendar.CalendarDateController;
import com.zenretix.parkbox.mvp.contract.CalendarContract;
import com.zenretix.parkbox.mvp.model.entity.SignBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class CalendarPresenter extends BasePresenter<CalendarContract.Model, CalendarContract.View> {

    @Inject
    public CalendarPresenter(CalendarContract.Model model
            , CalendarContract.View rootView) {
        super(model, rootView);

    }

    /**
     * A plain Observer is used instead of ErrorHandleSubscriber, so errors are handled here rather
     * than by a global error handler.
     */
    public void getMonthOrder(final int year, final int month, RequestBody body) {
        mModel.getMonthOrder(body)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.debugInfo("onCompleted!");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.warnInfo("", throwable.getMessage());
                        // On any error the requested month is still rendered, built from an empty
                        // sign-in list.
                        mRootView.updateAdapter(CalendarDateController.getCalendarDate(year, month, new ArrayList<SignBean.SignInfo>()));
                    }

                    @Override
                    public void onNext(SignBean responseResult) {
                        // Each map key becomes the date of a new SignInfo, and ctime, is_clock and
                        // oid are copied from the map value. An empty map gives an empty list, the
                        // same input as the error path.
                        Map<String, SignBean.SignInfo> map = responseResult.getData();
                        List<SignBean.SignInfo> signInfoList = new ArrayList<>();
                        for (String key : map.keySet()) {
                            SignBean.SignInfo info = new SignBean.SignInfo();
                            info.setDate(key);
                            info.setCtime(map.get(key).getCtime());
                            info.setIs_clock(map.get(key).getIs_clock());
                            info.setOid(map.get(key).getOid());
                            signInfoList.add(info);
                        }
                        List<CalendarDate> listDataCalendar = CalendarDateController.getCalendarDate(year, month, signInfoList);
                        mRootView.updateAdapter(listDataCalendar);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
