/*
 * Receives the result of a payment made through the WeChat SDK and turns it into a server check
 * and a follow-up screen. initData and onNewIntent hand the incoming intent to
 * IWXAPI.handleIntent, which calls back onResp. onResp reloads the flags and order details stored
 * in preferences. On success it asks the presenter to check the order; on cancel or failure it
 * clears the flags and closes. showSussess then uses the flags loaded in onResp to choose which
 * event to post or whether to open PayResultActivity.
 */
package com.zenretix.parkbox.wxapi;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerWXPayEntryComponent;
import com.zenretix.parkbox.di.module.WXPayEntryModule;
import com.zenretix.parkbox.mvp.contract.WXPayEntryContract;
import com.zenretix.parkbox.mvp.model.entity.CheckOrderBean;
import com.zenretix.parkbox.mvp.model.entity.CheckOrderInfo;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.VCheckOrder;
import com.zenretix.parkbox.mvp.presenter.WXPayEntryPresenter;
import com.zenretix.parkbox.mvp.ui.activity.PayResultActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class WXPayEntryActivity extends BaseActivity<WXPayEntryPresenter> implements WXPayEntryContract.View,IWXAPIEventHandler {



	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    /**
     * isFresh, isComment, goodsPay and isRecharge are copies of preference flags loaded in onResp.
     * showSussess tests them in that order, so only one branch runs even when several are set.
     */
    private boolean isFresh;

    private boolean isComment;

	private boolean goodsPay;

    /**
     * time, trade_no, order_id and orderid come from preferences and are forwarded to the check
     * request or to PayResultActivity.
     */
    private String time;
	
	private String trade_no;

	private String order_id;

	private String order_type;

	private String orderid;

	private Gson gson;

	private boolean isRecharge = false;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// gson must be set before onResp serialises request bodies; it is taken from the app
		// component.
		gson = appComponent.gson();
		DaggerWXPayEntryComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.wXPayEntryModule(new WXPayEntryModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent pointing at the new payment result before it is handled.
		setIntent(intent);
		api.handleIntent(intent, this);
	}



	@Override

	protected View initView() {
		return LayoutInflater.from(this).inflate(R.layout.pay_result, null,false);
	}

	@Override
	protected void initData() {
		// api is created here, so onNewIntent relies on initData having run first.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);

	}

	@Override
	public String getToolbarTitle() {
		return null;
	}



	@Override
	public void showError(String message) {
    }

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {

	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		UiUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
        finish();
	}

	@Override

	public void onReq(BaseReq req) {


    }
    @Override
	public void onResp(BaseResp resp) {



		Timber.tag(TAG).d("onPayFinish, errCode = %d", resp.errCode);

		// Flags are re-read on every response, so the values saved just before payment started are
		// the ones used.
		isFresh = PrefUtils.getBoolean(this, "isFresh", false);
        isComment = PrefUtils.getBoolean(this, "isComment", false);
        time = PrefUtils.getString(this, "time", "");
		trade_no = PrefUtils.getString(this, "trade_no", "");
		goodsPay = PrefUtils.getBoolean(this, "goods_pay", false);
		orderid =  PrefUtils.getString(this,"orderid","");
		order_type = PrefUtils.getString(this,"order_type","");
		isRecharge = PrefUtils.getBoolean(this,"isRecharge",false);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:

				// Goods payments are checked by out_trade_no alone. Other orders send the order
				// id, the venue time and the optional scan and talent ids.
				if(goodsPay){
					VCheckOrder vCheckOrder = new VCheckOrder();
					vCheckOrder.setOut_trade_no(PrefUtils.getString(this, "out_trade_no", ""));
					RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gson.toJson(vCheckOrder));
					mPresenter.vcheckOrder(requestBody);
				}else {
					order_id = PrefUtils.getString(this, "order_id", "");
					CheckOrderBean checkOrderBean = new CheckOrderBean();
					String scan = PrefUtils.getString(this, "scan", null);
					// scan is only added when it is non-empty.
					if (!TextUtils.isEmpty(scan)) {
						checkOrderBean.setQrcode_id(scan);
					}
					String supermancid = PrefUtils.getString(this, "have_talent_id", null);
					// have_talent_id is cleared as soon as it is read, so it is attached to one
					// check request only.
					PrefUtils.setString(this, "have_talent_id", null);
					if (supermancid != null && supermancid.length() > 0) {
						checkOrderBean.setHave_talent_id(supermancid);
					}
					checkOrderBean.setOrder_id(order_id);
					checkOrderBean.setVenue_time(time);
					RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(checkOrderBean));
					mPresenter.checkOrder(body);
				}
                break;
			// Cancel and communication error reset the same four flags, so a later payment result
			// does not inherit them.
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				PrefUtils.setBoolean(this, "isFresh", false);
                PrefUtils.setBoolean(WXPayEntryActivity.this, "isComment", false);
				PrefUtils.setBoolean(this, "goods_pay", false);
				PrefUtils.setBoolean(this,"isRecharge",false);
				ToastUtil.showAnimToast(this, "取消支付");
                finish();
				break;
			case BaseResp.ErrCode.ERR_COMM:
				PrefUtils.setBoolean(this, "isFresh", false);
                PrefUtils.setBoolean(WXPayEntryActivity.this, "isComment", false);
				PrefUtils.setBoolean(this, "goods_pay", false);
				PrefUtils.setBoolean(this,"isRecharge",false);
				ToastUtil.showAnimToast(this, "支付失败");
                finish();
				break;
			// Any other error code leaves the activity open and shows no message.
			default:
				break;
		}
	}

	@Override
	public void showSussess(ResponseResult responseResult) {
		// Each of these branches clears only its own flag, posts its EventBus string and closes
		// the activity.
		if (isFresh) {
			PrefUtils.setBoolean(this, "isFresh", false);
			EventBus.getDefault().post("MemberCard");
			finish();
		} else if (isComment) {
			PrefUtils.setBoolean(WXPayEntryActivity.this, "isComment", false);
			EventBus.getDefault().post("ISCOMMENT");
			finish();
		}else if(goodsPay){
			PrefUtils.setBoolean(WXPayEntryActivity.this, "goods_pay", false);
			EventBus.getDefault().post("goods_pay");
			finish();
		}else if(isRecharge){
			PrefUtils.setBoolean(WXPayEntryActivity.this,"isRecharge",false);
			EventBus.getDefault().post("isRecharge");
			finish();
		} else {
			try {
				CheckOrderInfo checkOrderInfo = null;
				try {
					// A parse failure is swallowed, so the success path still runs with
					// checkOrderInfo left null.
					checkOrderInfo = gson.fromJson(responseResult.getData(),CheckOrderInfo.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				ToastUtil.showAnimToast(this, "支付成功");
				Intent intent = new Intent(this, PayResultActivity.class);

				EventBus.getDefault().post("order_detail_refresh");
				// For order type 603 the result screen receives orderid rather than order_id.
				if (order_type != null && "603".equals(order_type)) {
					intent.putExtra("order_id", orderid);
				} else {
					intent.putExtra("order_id", order_id);
				}
				intent.putExtra("time", time);
				intent.putExtra("trade_no", trade_no);
				// denomination falls back to an empty string when parsing failed or the response
				// holds no coupons.
				intent.putExtra("denomination",checkOrderInfo == null || checkOrderInfo.getCoupons() == null ? "": checkOrderInfo.getCoupons().getDenomination());
				startActivity(intent);

				finish();
			}catch (Exception e){
				e.printStackTrace();
			}

		}
	}
}
