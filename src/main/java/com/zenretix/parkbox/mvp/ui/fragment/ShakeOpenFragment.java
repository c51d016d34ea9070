/*
 * Lets the user open a box door by shaking the phone, then shows the result of the open request.
 * initData plays one idle shake animation, and ShakeActivity's init flag makes it send nothing.
 * After that, onSensorChanged spots a strong shake and posts START_SHAKE to MyHandler. The handler
 * swaps in a looping frame animation, vibrates and replays the shake animation; when that
 * animation ends, a JSON body with the venue and order ids goes to ScanPresenter.openDoor. The
 * response arrives in startVerify, which drives ShakeHolder into the opened, old-venue or failed
 * state, or moves on to VerifyActivity. The isShake flag blocks new shakes until five seconds
 * after a response.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.LogUtils;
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
import com.zenretix.parkbox.mvp.model.entity.ShakeBean;
import com.zenretix.parkbox.mvp.presenter.ScanPresenter;
import com.zenretix.parkbox.mvp.ui.activity.ShakeActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;
import com.zenretix.parkbox.mvp.ui.holder.ShakeHolder;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShakeOpenFragment extends BaseFragment<ScanPresenter> implements SensorEventListener, ScanContract.View {
    @BindView(R.id.layout_contain)
    RelativeLayout layout_contain;
    @BindView(R.id.iv_shake)
    ImageView iv_shake;

    /**
     * Set on the first strong shake and cleared only by the delayed task in startVerify, so one
     * shake sends one open request.
     */
    private boolean isShake;
    /**
     * Taken from the app component in setupFragmentComponent; used to build the request body and
     * to parse the nested data string of the response.
     */
    private Gson gson;
    //传感器管理
    private SensorManager mSensorManager = null;
    //声明一个加速传感器对象
    private Sensor mAccelerometerSensor = null;
    //声明震动
    private Vibrator mVibrator;
    /**
     * Created in initData, so showLoading and startVerify must not run before initData has.
     */
    private ShakeHolder shakeHolder;

    //动画开始
    private static final int START_SHAKE = 1;
    //结束动画
    private static final int END_SHAKE = 2;

    /**
     * Posts to the looper of the thread that builds the fragment, so sensor callbacks hand their
     * work to it as messages instead of running it inline.
     */
    private Handler mHandler = new MyHandler(this);

    @Override
    public void showLoading() {
        // Replaces whatever the container shows, such as the looping animation from setInitView,
        // with the holder's view, filled with the code held by ShakeActivity.
        layout_contain.removeAllViews();
        shakeHolder.addSelf2View(layout_contain);
        shakeHolder.setData(((ShakeActivity) mActivity).code);
    }

    /**
     * Called from MyHandler on START_SHAKE, so each accepted shake first replaces the container's
     * contents with a fresh looping box animation.
     */
    public void setInitView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_shake_open_holder, null, false);
        // This local view is the one inside the newly inflated layout, not the bound iv_shake
        // field that playShake rotates.
        ImageView iv_shake = (ImageView) view.findViewById(R.id.iv_shake);
        iv_shake.setImageResource(R.drawable.frame_anim_cycles_box);
        AnimationDrawable animationDrawable = ((AnimationDrawable) iv_shake.getDrawable());
        // With one-shot off, the frames repeat until the view is replaced, for example by
        // showLoading.
        animationDrawable.setOneShot(false);
        animationDrawable.start();
        layout_contain.removeAllViews();
        layout_contain.addView(view);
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
        // The shake gate reopens 5000 ms after any response, success or failure, so a second open
        // request cannot start sooner.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isShake = false;
            }
        }, 5000);
        // Only a response whose code equals "000" has its data string parsed; any other code shows
        // the failed state and the server's message.
        if (openDoorBean.getCode().equals("000")) {
            OpenDoorBean.Data data = gson.fromJson(openDoorBean.getData(), OpenDoorBean.Data.class);
            // The action string picks the next step; values other than "0" and "1" leave the
            // screen as it is.
            switch (data.getAction()) {
                case "0":
                    //开门 需判断是新仓还是老仓
                    boolean is_lock = data.getIs_lock();
                    // The lock flag chooses between the two holder states.
                    if (is_lock) {
                        shakeHolder.openOldVenve();
                    } else {
                        shakeHolder.openSuccess();
                    }
                    break;
                case "1":
                    // Verification is launched only with a network connection; without one, a
                    // toast is shown and this fragment stays open.
                    if (DeviceUtils.netIsConnected(mContext)) {
                        ActivityHelper.init(mActivity).startActivity(VerifyActivity.class);
                        killMyself();
                    } else {
                        ToastUtil.showAnimSuccessToast(mContext, "网络连接断开");
                    }

                    break;
                default:
                    break;
            }
        } else {
            shakeHolder.openFailed();
            ToastUtil.showAnimToast(mContext, openDoorBean.getMsg());
        }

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
    public void rollSuccess(NetResponse<RollResponse> rollResponse) {

    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Must be assigned before the first shake animation ends, because its listener serializes
        // the request with it.
        this.gson = appComponent.gson();
        DaggerScanComponent
                .builder()
                .appComponent(appComponent)
                .scanModule(new ScanModule(this))
                .build()
                .inject(this);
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
                // Listening only between onResume and onPause keeps shakes from being detected
                // while the fragment is not in the foreground.
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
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
    public void onPause() {
        if (mSensorManager != null) {
            // Unregistering before super.onPause stops sensor events from arriving at a paused
            // fragment.
            mSensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_shake_open, container, false);
    }

    @Override
    protected void initData() {
        //初始化震动
        mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // The holder must exist before the first request, because showLoading and startVerify use
        // it; the animation started next is the idle one that sends nothing.
        shakeHolder = new ShakeHolder(mContext);
        //播放摇一摇动画
        playShake();
    }

    private void playShake() {
        iv_shake.setImageResource(R.drawable.iv_shake_right);
        // The image swings 30, back to 0, -15 degrees, back to 0, twice per cycle, around the
        // fixed pivot set below.
        ObjectAnimator anim = ObjectAnimator.ofFloat(iv_shake, "rotation", 30, 0, -15, 0, 30, 0, -15, 0);
        iv_shake.setPivotX(369);
        iv_shake.setPivotY(250);
        anim.setDuration(600);
        // A 600 ms cycle with two repeats runs three times, so onAnimationEnd fires about 1800 ms
        // after start.
        anim.setRepeatCount(2);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The first animation to end only clears ShakeActivity's init flag, so the idle
                // animation from initData never opens a door.
                if (((ShakeActivity) mActivity).init) {
                    ((ShakeActivity) mActivity).init = false;
                } else {
                    // The request is skipped if the fragment was detached during the 1800 ms
                    // animation, since it needs the activity and presenter.
                    if (isAdded()) {
                        ShakeBean shake = new ShakeBean();
                        shake.setVenue_id(((ShakeActivity) mActivity).vid);
                        shake.setOrder_id(((ShakeActivity) mActivity).oid);
                        // The ShakeBean is sent as a UTF-8 JSON body built from the ids held by
                        // ShakeActivity.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(shake));
                        mPresenter.openDoor(body);
                    }
                }
            }
        });
        anim.start();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Shakes count only while ShakeActivity has isOpenEffect set.
        if (((ShakeActivity) mActivity).isOpenEffect) {
            int sensorType = event.sensor.getType();
            switch (sensorType) {
                case Sensor.TYPE_ACCELEROMETER:
                    float x = event.values[0];
                    float y = event.values[1];
                    // Accelerometer values are in m/s² and include gravity, so a phone at rest
                    // reads about 9.8 on one axis and stays below 17; only a sharp movement on
                    // some axis passes.
                    float z = event.values[2];
                    //设置一个临界值，当传感器任一轴的值大于临界值时进行动画逻辑
                    if ((Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) && !isShake) {
                        isShake = true;
                        LogUtils.debugInfo(TAG, "onSensorChanged: 摇动");
                        // Handing off to the handler keeps the view swap and the animation out of
                        // the sensor callback itself.
                        mHandler.obtainMessage(START_SHAKE).sendToTarget();
                    }
                    break;
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Static, with a weak reference, so a queued message does not keep a closed fragment alive; a
     * message that arrives after the fragment has been collected is dropped.
     */
    private static class MyHandler extends Handler{
        private WeakReference<ShakeOpenFragment> mReference;

        public MyHandler(ShakeOpenFragment fragment) {
            mReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ShakeOpenFragment mFragment = mReference.get();
            if (mFragment != null) {
                switch (msg.what) {
                    case START_SHAKE:
                        // The loop animation is shown first, then the phone vibrates for 300 ms,
                        // then playShake starts the animation whose end sends the open request.
                        mFragment.setInitView();
                        mFragment.mVibrator.vibrate(300);
                        mFragment.playShake();
                        break;
                    case END_SHAKE:
                        mFragment.isShake = false;
                        break;
                }
            }
        }
    }
}
