/*
 * Receives JPush broadcasts, tells app listeners that messages changed, and reacts to the JSON
 * extra in each push. onReceive first posts two NotificationCenter events for every broadcast,
 * then checks the action: only a tapped notification leads to openNotification, which parses the
 * extra into a JpushBean and starts an activity chosen by msg_type. After that check, onReceive
 * parses the extra again for any action and posts EventBus strings for msg_type 6 and 2, so a
 * tapped type-6 notification posts both boxIndex and SEE_YOUE_SUCCESS.
 */
package com.zenretix.parkbox.app.utils.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.rentenix.library.utils.DataHelper;
import com.rentenix.library.utils.NotificationCenter;
import com.google.gson.Gson;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.model.entity.JpushBean;
import com.zenretix.parkbox.mvp.ui.activity.CouponActivity;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailIndexActivity;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class JpushReceiver extends BroadcastReceiver {

	private static final String TAG = "JPUSH";
	private static final int NOTIFICATION_FLAG = 1;
	private NotificationManager nm;
	private Context mContext;
	private String type = "";
	@Override
	public void onReceive(Context context,Intent intent) {

		// The NotificationManager is looked up once per receiver instance and reused on later
		// broadcasts to that same instance.
		if (null == nm) {
			nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		mContext = context;
		Bundle bundle = intent.getExtras();
		Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: ");
		bundle.getString(JPushInterface.EXTRA_EXTRA);
		bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
		// Posted for every broadcast before the action is checked, so registration and unhandled
		// intents also raise both change events.
		NotificationCenter.defaultCenter().postNotification(ConstantsV2.MESSAGE_CHANGE,"");
		NotificationCenter.defaultCenter().postNotification(ConstantsV2.MESSAGE_CHANGE_LIST,"");

		// The registration, custom-message and notification-received actions only log; only the
		// opened action does more here.
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			Log.d(TAG, "JPush"+"用户注册成功");

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "接受到推送下来的自定义消息");

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {


			Log.d(TAG, "接受到推送下来的通知");
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

			System.out.println("jpush " + "用户点击打开了通知");
			

			openNotification(context, bundle);
		} else {

			Log.d(TAG, "Unhandled intent - " + intent.getAction());

		}

		// Runs for every action. If the extra is missing or is not valid JSON, fromJson returns
		// null or throws, the exception is caught and ignored, and no event is posted.
		String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
		try{
			JpushBean jpushBean = new Gson().fromJson (extra, JpushBean.class);

			if (jpushBean.getData ().getMsg_type () == 6){
				EventBus.getDefault ().post ("SEE_YOUE_SUCCESS");

			}else if (jpushBean.getData ().getMsg_type () == 2){
				EventBus.getDefault ().post ("HAVE_SOMEONE_DATE_ME");

			}
		}catch (Exception e){

		}



	}



	/**
	 * 打开通知
	 * @param context
	 * @param bundle
	 */
	private void openNotification(Context context, Bundle bundle) {

		String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
		try {
			JpushBean jpushBean = new Gson().fromJson (extra, JpushBean.class);
			Bundle pushBundle;
			Intent intent;
			pushBundle = new Bundle();
			intent = new Intent();
			// The receiver's context is not an Activity, so starting an activity from it needs
			// FLAG_ACTIVITY_NEW_TASK.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			System.out.println("jpushBean.getData().getMsgType() ="+jpushBean.getData().getMsg_type());
			// Types 4 and 5 open the sender's profile, with cid carrying from_id and isMySelf set
			// to "2".
			if (jpushBean.getData ().getMsg_type () == 4){
				intent.setClass(context,PersonalDetailActivity.class);

				pushBundle.putString("cid", jpushBean.getData().getFrom_id());
				pushBundle.putString("isMySelf", "2");
				pushBundle.putString("isPD", "isPD");
				intent.putExtra("bundle", pushBundle);
				context.startActivity(intent,bundle);

			}else if (jpushBean.getData ().getMsg_type () == 2){
				// Types 1, 2, 7 and 9 store isComplete as "3" and open the order details. oid is
				// turned into a string, so oid 125 is sent as order_id "125".
				DataHelper.SetStringSF ("isComplete","3");
				String roderId = jpushBean.getData ().getOid ()+"";

				intent.putExtra("order_id",roderId);
				intent.setClass(context,OrderDetailIndexActivity.class);
				context.startActivity(intent,bundle);

			}else if (jpushBean.getData ().getMsg_type () == 1){
				DataHelper.SetStringSF ("isComplete","3");
				String roderId = jpushBean.getData ().getOid ()+"";

				intent.putExtra("order_id",roderId);
				intent.setClass(context,OrderDetailIndexActivity.class);
				context.startActivity(intent,bundle);
			}else if(jpushBean.getData ().getMsg_type () == 3){
				// Unlike the other branches, this writes into the broadcast's own extras bundle
				// and passes that bundle, not pushBundle, as the "bundle" extra.
				bundle.putString("mefragment","1");
				intent.setClass(context, CouponActivity.class);
				intent.putExtra("bundle", bundle);
				context.startActivity(intent,bundle);

			}else if (jpushBean.getData ().getMsg_type () == 5){
				intent.setClass(context,PersonalDetailActivity.class);

				pushBundle.putString("cid", jpushBean.getData().getFrom_id());
				pushBundle.putString("isMySelf", "2");
				pushBundle.putString("isPD", "isPD");
				intent.putExtra("bundle", pushBundle);
				context.startActivity(intent,bundle);

			}else if (jpushBean.getData ().getMsg_type () == 7){
				DataHelper.SetStringSF ("isComplete","3");
				String roderId = jpushBean.getData ().getOid ()+"";

				intent.putExtra("order_id",roderId);
				intent.setClass(context,OrderDetailIndexActivity.class);
				context.startActivity(intent,bundle);

			}else if (jpushBean.getData ().getMsg_type () == 6){
				// Type 6 opens MainActivity and posts "boxIndex" on EventBus. A msg_type not
				// listed here launches nothing.
				intent.setClass(context,MainActivity.class);
				context.startActivity(intent,bundle);
				EventBus.getDefault().post("boxIndex");
			}else if (jpushBean.getData ().getMsg_type () == 9){
				DataHelper.SetStringSF ("isComplete","3");
				String roderId = jpushBean.getData ().getOid ()+"";

				intent.putExtra("order_id",roderId);
				intent.setClass(context,OrderDetailIndexActivity.class);
				context.startActivity(intent,bundle);
			}



		} catch (Exception e){
			// Parse failures, a null data part and startActivity errors all end here with only a
			// stack trace.
			e.printStackTrace();
		}
	}
}
