/*
 * A hook that reports a clicked coupon and whether it is being removed.
 */
package com.zenretix.parkbox.app.utils.CallBack;

import com.zenretix.parkbox.mvp.model.entity.OrderConfirm;

public interface CouponCallBack {
     void onItemClick(OrderConfirm.CouponsListsBean item, boolean isDelete);
}
