/*
 * Shows a shake screen that asks to roll together for a partner order and reacts to the shake. The
 * first time the fragment is visible, setUserVisibleHint plays the idle animation, and the local
 * init flag keeps it from sending anything. After that, a strong shake, accepted only while
 * ShakeActivity has isHiEffect set, posts START_SHAKE to MyHandler. The handler vibrates and
 * animates two hands; when the right one stops, a RollTogether body goes to
 * ScanPresenter.rollTogether and END_SHAKE reopens the shake gate. rollSuccess or a matching
 * EventBus string adds ShakeRollHolder to the container.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.LogUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerScanComponent;
import com.zenretix.parkbox.di.module.ScanModule;
import com.zenretix.parkbox.mvp.contract.ScanContract;
import com.zenretix.parkbox.mvp.model.entity.BuyResponse;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.OpenDoorBean;
import com.zenretix.parkbox.mvp.model.entity.PayResponse;
import com.zenretix.parkbox.mvp.model.entity.RollResponse;
import com.zenretix.parkbox.mvp.model.entity.RollTogether;
import com.zenretix.parkbox.mvp.presenter.ScanPresenter;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.ShakeActivity;
import com.zenretix.parkbox.mvp.ui.holder.ShakeRollHolder;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShakeSayHiFragment extends BaseFragment<ScanPresenter> implements ScanContract.View, SensorEventListener {
    @BindView(R.id.iv_shake_left)
    ImageView iv_shake_left;
    @BindView(R.id.iv_shake_right)
    ImageView iv_shake_right;
    @BindView(R.id.layout_contain)
    RelativeLayout layout_contain;
    @BindView(R.id.btn_try_together)
    Button btn_try_together;
    @BindView(R.id.tv_get_coupon)
    TextView tv_get_coupon;

    /**
     * Set on an accepted shake and cleared by END_SHAKE, which is posted right after the request,
     * without waiting for the reply.
     */
    private boolean isShake;
    /**
     * Starts true so the first animation to end, the idle one, only clears it and sends no
     * request.
     */
    private boolean init = true;
    private Gson gson;
    //传感器管理
    private SensorManager mSensorManager = null;
    //声明一个加速传感器对象
    private Sensor mAccelerometerSensor = null;
    //声明震动
    private Vibrator mVibrator;

    //动画开始
    private static final int START_SHAKE = 1;
    //结束动画
    private static final int END_SHAKE = 2;

    /**
     * Static handler with a weak reference, used to move sensor work onto this fragment's thread
     * as messages.
     */
    private Handler mHandler = new MyHandler(this);

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        this.gson = appComponent.gson();
        DaggerScanComponent
                .builder()
                .appComponent(appComponent)
                .scanModule(new ScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_shake_sayhi, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        //实例化传感器管理类
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            //实例化加速传感器对象
            mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            //注册监听器，参数分别为：事件监听器、想监听的传感器、传感器事件的延迟
            if (mAccelerometerSensor != null) {
                // Sensor events are received only between onResume and onPause, at UI rate.
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onPause() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    private void playShake() {
        // The right hand swings 30, 0, -15, 0 and the left hand mirrors it with 15, 0, -30, 0;
        // each cycle is 600 ms and runs three times, about 1800 ms in all.
        ObjectAnimator anim = ObjectAnimator.ofFloat(iv_shake_right, "rotation", 30, 0, -15, 0, 30, 0, -15, 0);
        iv_shake_right.setPivotX(369);
        iv_shake_right.setPivotY(250);
        anim.setDuration(600);
        anim.setRepeatCount(2);
        anim.start();

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(iv_shake_left, "rotation", 15, 0, -30, 0, 15, 0, -30, 0);
        iv_shake_left.setPivotX(26);
        iv_shake_left.setPivotY(250);
        anim1.setDuration(600);
        anim1.setRepeatCount(2);
        anim1.start();
        // The roll request hangs off the right hand's animation only.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (init) {
                    // The idle animation played on first visibility ends here and sends nothing.
                    init = false;
                } else {
                    // If the fragment was detached during the animation, nothing is sent and
                    // isShake stays set.
                    if (isAdded()) {
                        RollTogether roll = new RollTogether();
                        roll.setOrder_id(((ShakeActivity) mActivity).oid);
                        roll.setValid_time(((ShakeActivity) mActivity).valid);
                        roll.setVenue_id(((ShakeActivity) mActivity).vid);
                        RequestBody body = RequestBody.create(MediaType
                                .parse("application/json; charset=utf-8"), gson.toJson(roll));
                        // The body carries the order id, valid time and venue id held by
                        // ShakeActivity, serialized as UTF-8 JSON.
                        mPresenter.rollTogether(body);
                        // Clearing isShake now lets a new shake start even while the roll reply is
                        // still pending.
                        mHandler.obtainMessage(END_SHAKE).sendToTarget();
                    }
                }
            }
        });
        anim.start();
    }

    @Override
    protected void initData() {
        //初始化震动
        mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        PrefUtils.getString(BaseApplication.getContext(), "is_box_partner", "0");
        // "1".equals also covers a null partnerOrder, so any value other than "1" keeps the button
        // visible and shows the other text.
        btn_try_together.setVisibility("1".equals(((ShakeActivity) mActivity).partnerOrder) ? View.GONE : View.VISIBLE);
        tv_get_coupon.setText("1".equals(((ShakeActivity) mActivity).partnerOrder) ? R.string.shake_together_get_coupon : R.string.no_date_date_ta);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        switch (event) {
            // This event string has the same effect as a waiting reply in rollSuccess: the roll
            // holder is added on the main thread.
            case "SEE_YOUE_SUCCESS":
                ShakeRollHolder holder = new ShakeRollHolder(mActivity);
                holder.addSelf2View(layout_contain);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        mActivity.finish();
    }

    @Override
    public void startVerify(OpenDoorBean openDoorBean) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void initPayInfo(BuyResponse buy) {

    }

    @Override
    public void setPaySuccess() {

    }

    @Override
    public void setPayFailed() {

    }

    @Override
    public void startWXPay(PayResponse payResponse) {

    }

    @Override
    public void startAliPay(PayResponse payResponse) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The idle animation plays only while init is still true, so later visibility changes do
        // not replay it.
        if (isVisible && init) {
            playShake();
        }
    }

    @Override
    public void onFirstUserVisible() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void rollSuccess(NetResponse<RollResponse> rollResponse) {
        // A wait value of 0 shows only the server message; 1 adds the waiting roll holder; any
        // other value does nothing.
        if (rollResponse.getData().getWait() == 0) {
            ToastUtil.showAnimToast(mContext, rollResponse.getMsg());
        } else if (1 == rollResponse.getData().getWait()) {
            ShakeRollHolder holder = new ShakeRollHolder(mActivity);
            holder.addSelf2View(layout_contain);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Shakes count only while ShakeActivity has isHiEffect set.
        if (((ShakeActivity) mActivity).isHiEffect) {
            int sensorType = event.sensor.getType();
            switch (sensorType) {
                case Sensor.TYPE_ACCELEROMETER:
                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];
                    //设置一个临界值，当传感器任一轴的值大于临界值时进行动画逻辑
                    if ((Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) && !isShake) {
                        isShake = true;
                        LogUtils.debugInfo(TAG, "onSensorChanged: 摇动");
                        mHandler.obtainMessage(START_SHAKE).sendToTarget();
                    }
                    break;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @OnClick({R.id.btn_try_together})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_try_together:
                // Opens MainActivity, posts the "appointment" string on the default EventBus, and
                // closes this screen.
                ActivityHelper.init(mActivity).startActivity(MainActivity.class);
                EventBus.getDefault().post("appointment");
                killMyself();
                break;
            default:
                break;
        }
    }

    private static class MyHandler extends Handler{
        private WeakReference<ShakeSayHiFragment> mReference;

        public MyHandler(ShakeSayHiFragment fragment) {
            mReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ShakeSayHiFragment mFragment = mReference.get();
            if (mFragment != null) {
                switch (msg.what) {
                    case START_SHAKE:
                        // Vibrates for 300 ms, then starts the animation whose end sends the roll
                        // request.
                        mFragment.mVibrator.vibrate(300);
                        mFragment.playShake();
                        break;
                    // Reopens the shake gate once the roll request has been sent.
                    case END_SHAKE:
                        mFragment.isShake = false;
                        break;
                }
            }
        }
    }
}
