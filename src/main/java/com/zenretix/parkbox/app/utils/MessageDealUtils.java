/*
 * Turns a tapped message into a screen start. Both public overloads pull msg_type, from_id and oid
 * out of their bean, turn each into a string with String.valueOf and hand them to one private
 * dispatcher, which switches on the type string. Each case builds its own intent or bundle, and an
 * unknown type does nothing.
 */
package com.zenretix.parkbox.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DataHelper;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreBean;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreSingleBean;
import com.zenretix.parkbox.mvp.ui.activity.CouponActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailIndexActivity;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 点击一条消息后按 msg_type 打开对应页面 (与推送的跳转一致):
 * 4/5 查看发送者资料, 1/2/7/9 订单详情, 3 优惠券, 6 首页; 其余类型不跳转.
 */
public class MessageDealUtils {

    public static void dealMessage(Activity activity, MessaageStoreSingleBean message) {
        // A missing level anywhere in the nested message returns without navigating.
        if (message == null || message.getData() == null || message.getData().getMsg() == null) {
            return;
        }
        dealMessage(activity, String.valueOf(message.getData().getMsg().getMsg_type()),
                String.valueOf(message.getData().getMsg().getFrom_id()),
                String.valueOf(message.getData().getMsg().getOid()));
    }

    public static void dealMessage(Activity activity, MessaageStoreBean.DataBean.MsgBean item) {
        if (item == null) {
            return;
        }
        dealMessage(activity, String.valueOf(item.getMsg_type()), String.valueOf(item.getFrom_id()),
                String.valueOf(item.getOid()));
    }

    private static void dealMessage(Activity activity, String msgType, String fromId, String oid) {
        // Any exception from starting a screen or posting the event is printed and dropped, so a
        // bad message does not crash the tap.
        try {
            switch (msgType) {
                case "4":
                case "5": {//查看资料
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", fromId);
                    bundle.putString("isMySelf", "2");
                    ActivityHelper.init(activity).startActivity(PersonalDetailActivity.class, bundle);
                    break;
                }
                case "1":
                case "2":
                case "7":
                case "9"://查询订单状态
                    // Writes "isComplete" = "3" into preferences before the detail screen starts;
                    // the order id travels as the "order_id" extra.
                    DataHelper.SetStringSF("isComplete", "3");
                    activity.startActivity(new Intent(activity, OrderDetailIndexActivity.class).putExtra("order_id", oid));
                    break;
                case "3": {//查询优惠券
                    Bundle bundle = new Bundle();
                    bundle.putString("mefragment", "1");
                    // The flag goes inside a nested Bundle under the "bundle" extra, not as a
                    // top-level extra, so the receiver has to unwrap it.
                    activity.startActivity(new Intent(activity, CouponActivity.class).putExtra("bundle", bundle));
                    break;
                }
                case "6":
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // After MainActivity is started, the "boxIndex" string is posted on the
                    // default EventBus for its subscribers.
                    EventBus.getDefault().post("boxIndex");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
