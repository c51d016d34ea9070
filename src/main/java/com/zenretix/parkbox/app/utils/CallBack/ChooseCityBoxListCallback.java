/*
 * A single hook that passes a chosen box request and the row holder showing it back to the caller.
 */
package com.zenretix.parkbox.app.utils.CallBack;

import android.support.v7.widget.RecyclerView;

import com.zenretix.parkbox.mvp.model.entity.BoxReq;

public interface ChooseCityBoxListCallback {
     void chooseCityBoxListCallBack(BoxReq item, RecyclerView.ViewHolder holder);
}
