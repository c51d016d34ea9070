/*
 * Pairs a Model that posts a RequestBody through getMonthOrder and emits a SignBean with a View
 * whose updateAdapter takes a List of CalendarDate.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.app.utils.calendar.CalendarDate;
import com.zenretix.parkbox.mvp.model.entity.SignBean;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface CalendarContract {
    interface View extends IView {
        /**
         * Takes CalendarDate items rather than the SignBean, so the emitted SignBean must be
         * turned into a date list first.
         */
        void updateAdapter(List<CalendarDate> calendarDateList);
    }

    interface Model extends IModel {
        Observable<SignBean> getMonthOrder(RequestBody body);
    }
}
