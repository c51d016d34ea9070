/*
 * A screen where the user adds a phone number to an account described by the WeixinInfo record
 * that was saved under "wxBackData". The phone field is checked as it is typed, a verification
 * code is requested through the presenter, and saving encrypts the stored record, now holding
 * phone and code, and hands it to the presenter. The presenter answers through onSendMsCodeResult,
 * which starts the resend countdown, and onBindingResult, which stores the returned session values
 * in preferences and opens MainActivity. gson and mPresenter come from setupActivityComponent, so
 * it must run before either button is used.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.customview.TimeButton;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.Base64Utils;
import com.rentenix.library.utils.DesUtils;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.RSAUtils;
import com.rentenix.library.utils.RegexUtils;
import com.rentenix.library.utils.ToastUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerBindingPhoneComponent;
import com.zenretix.parkbox.di.module.BindingPhoneModule;
import com.zenretix.parkbox.mvp.contract.BindingPhoneContract;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.PhoneBean;
import com.zenretix.parkbox.mvp.model.entity.PhoneLoginRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.WeixinInfo;
import com.zenretix.parkbox.mvp.presenter.BindingPhonePresenter;

import java.util.ArrayList;
import java.util.List;

public class BindingPhoneActivity extends BaseActivity<BindingPhonePresenter> implements BindingPhoneContract.View {

	@BindView(R.id.tool_title)
	TextView toolTitle;
	@BindView(R.id.edt_phone)
	EditText edtPhone;
	@BindView(R.id.edt_code)
	EditText edtCode;
	@BindView(R.id.btn_get_code)
	TimeButton btnGetCode;
	@BindView(R.id.btn_save)
	Button btnSave;
	@BindView(R.id.tv_agreement)
	TextView tvAgreement;
	CountDownTimer timer;

	private Gson gson;

	/**
	 * Re-parsed from preferences on each save click. If parsing fails, it keeps the value from an
	 * earlier successful click, or stays null, and then nothing is sent.
	 */
	private WeixinInfo weixinInfo;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		// gson is taken straight from the app component rather than injected by the component
		// built below. onViewClicked uses it to parse and serialize WeixinInfo.
		gson = appComponent.gson();
		DaggerBindingPhoneComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.bindingPhoneModule(new BindingPhoneModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected View initView() {
		// No parent is given and attachToRoot is false, so the returned view is not yet attached
		// to anything.
		View view = LayoutInflater.from(this).inflate(
				R.layout.activity_binding_phone, null, false);
		return view;
	}

	@Override
	protected void initData() {
		// The span range covers the last six characters of the agreement text. For a 20-character
		// text it runs from index 14 to 20. A text shorter than six characters makes end - 6
		// negative, and setSpan throws.
		int end = tvAgreement.getText().toString().length();
		SpannableStringBuilder style = new SpannableStringBuilder(tvAgreement.getText().toString());

		//设置部分文字点击事件
		ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.blue_btn_bg_color));
		style.setSpan(fcs, end - 6, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				loadWeb("http://fitness.host.example/Public/protocol.html", "用户协议");
			}
		};
		// The same six characters get both the color span and the click handler, so the colored
		// part is exactly the tappable part.
		style.setSpan(clickableSpan, end - 6, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvAgreement.setText(style);
		// Without LinkMovementMethod the ClickableSpan never receives taps.
		tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
		tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮
		toolTitle.setText("完善手机号");
		MyTextWatcher textWatcher = new MyTextWatcher();
		edtPhone.addTextChangedListener(textWatcher);
		edtCode.addTextChangedListener(textWatcher);
		// 60 * 1000 = 60000 is passed as the countdown length. The before-text is the exact string
		// the click handler compares against to tell an idle button from a running countdown.
		btnGetCode.setTextAfter("秒后重发").setTextBefore("获取验证码")
				.setLenght(60 * 1000);
		btnGetCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (btnGetCode.getText().toString().equals("获取验证码")) {//不在倒计时中才可以点击

					// Posted on every click while idle, before the phone number is checked.
					ParkBoxHandle.getHttpStatisticsHandle().postStatistics(
							BindingPhoneActivity.this,
							StatisticeConstants.band_phone_sendbotton_click);

					String phone = edtPhone.getText().toString().trim();
					// An empty phone field ends the click with no message. A non-empty one must
					// also pass RegexUtils.isMobileSimple before a code is requested.
					if (!TextUtils.isEmpty(phone)) {
						if (RegexUtils.isMobileSimple(phone)) {
							PhoneBean phoneBean = new PhoneBean();
							phoneBean.setPhone(phone);
							mPresenter.getPhoneCode(phoneBean);
						} else {
							ToastUtil.showToast(BindingPhoneActivity.this, "请检查手机号是否输入正确！");
						}
					}
				}
			}
		});
	}

	@Override
	public String getToolbarTitle() {
		return null;
	}

	@Override
	public void showError(String message) {
		ToastUtil.showToast(this, message);
	}

	@Override
	public void showLoading() {
		loading();
	}

	@Override
	public void hideLoading() {
		destroyDialog();
	}

	@Override
	public void showMessage(String message) {
		ToastUtil.showAnimToast(this, message);
	}

	@Override
	public void launchActivity(Intent intent) {

	}

	@Override
	public void killMyself() {
		finish();
	}

	/**
	 * On save, the handler reloads WeixinInfo, attaches phone and code, then encrypts and sends.
	 * Every exception is only printed, so the user gets no feedback when a step throws.
	 */
	@OnClick({ R.id.btn_save })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.btn_save:
			String phone = edtPhone.getText().toString().trim();
			String code = edtCode.getText().toString().trim();
			// "001" is returned when nothing is stored under "wxBackData". If decode or fromJson
			// throws, the catch leaves weixinInfo unchanged.
			String res = PrefUtilsNoClean.getString(BindingPhoneActivity.this,
					"wxBackData", "001");
			try {
				res = DesUtils.decode(res);
				weixinInfo = gson.fromJson(res, WeixinInfo.class);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Posted on every save click, before any field is checked.
			ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this,
					StatisticeConstants.band_phone_savebotton_click);

			// A blank phone or code, or a null weixinInfo, ends the click silently. The text
			// watcher normally keeps the save button disabled in the first two cases.
			if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)
					&& weixinInfo != null) {
				weixinInfo.setCode(code);
				weixinInfo.setPhone(phone);
				try {
					// A new 24-character random key is made on every click. It is RSA-encrypted
					// with the public key and Base64-encoded into _key. The plain key is also
					// passed to the presenter alongside the request.
					String key = DesUtils.createRandom(false, 24);
					// DesUtils.encode takes no key argument here, so jsonData does not depend on
					// the random key made above.
					final String jsonData = DesUtils.encode(gson.toJson(weixinInfo));
					String verifyJson = RSAUtils.PUBLIC_KEY_VALUE;
					final String _key = Base64Utils.encode(RSAUtils.encryptByPublicKey(key.getBytes(), verifyJson));

					LoginRequest request = new LoginRequest(jsonData, _key);
					mPresenter.bindingPhone(request, key);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Called with the server's answer to a bind. It stores the session and then finishes the
	 * screen, unless a step throws first.
	 */
	@Override
	public void onBindingResult(PhoneLoginRequest loginMessage) {
		try {
			// A null access token throws here. The catch only logs it, so earlier
			// writes stay and the activity stays open.
			String access_token = loginMessage.getAccess_token().trim();
			PrefUtils.setString(BindingPhoneActivity.this, "access_token",
					access_token).booleanValue();
			//更新cid
			if(loginMessage.getCid() != null && loginMessage.getCid().length() > 0){
				System.out.println("token save cid=" + loginMessage.getCid());
				PrefUtils.setString(BaseApplication.getContext(),"cid",
						loginMessage.getCid());
			}
			// Keeps the trimmed token in memory as well as in preferences.
			ConstantsV2.m_token = access_token;
			PrefUtils.setString(BindingPhoneActivity.this, "expire",
					loginMessage.getExpire());
			if (loginMessage.getRefresh_token() != null)
				PrefUtils.setString(BindingPhoneActivity.this, "refresh_token",
						loginMessage.getRefresh_token().trim());
			if (loginMessage.getUsername() != null)
				PrefUtils.setString(BindingPhoneActivity.this, "username",
						loginMessage.getUsername().trim());
			// The save moment in epoch milliseconds is stored as text, next to access_expire.
			PrefUtils.setString(BindingPhoneActivity.this,
					"access_token_time", System.currentTimeMillis() + "");
			PrefUtils.setString(BindingPhoneActivity.this, "access_expire", loginMessage.getExpire() + "");
			PrefUtils.setString(BindingPhoneActivity.this, "sex", loginMessage.getSex());
			if(loginMessage.getIs_talent() != null && loginMessage.getIs_talent().length() > 0)
				PrefUtils.setString(BindingPhoneActivity.this, "is_talent", loginMessage.getIs_talent());
			PrefUtils.setString(BaseApplication.getContext(),"is_box_partner", loginMessage.getIs_box_partner());

			// is_verify is written only when is_verified is exactly "1". Otherwise any earlier
			// stored value stays.
			if("1".equals(loginMessage.getIs_verified())){
				PrefUtils.setString(BindingPhoneActivity.this, "is_verify", "1");
			}

			// The phone comes from the input field, not the response, and goes both into the
			// object passed on and into preferences.
			loginMessage.setPhone(edtPhone.getText().toString().trim());
			PrefUtils.setString(BindingPhoneActivity.this, "phone",
					edtPhone.getText().toString().trim());

			// MainActivity is opened with the response only when the network is up. Otherwise a
			// toast is shown, and the screen still finishes.
			if (DeviceUtils.netIsConnected(this)) {
				Intent intent = new Intent(BindingPhoneActivity.this, MainActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("data", loginMessage);
				intent.putExtras(bundle);
				startActivity(intent);
			} else {
				ToastUtil.showAnimSuccessToast(this, "网络连接断开");
			}
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Only result code "000" starts the countdown and shows the sent toast. Any other code leaves
	 * the button idle with no message here.
	 */
	@Override
	public void onSendMsCodeResult(ResponseResult result) {
		if ("000".equals(result.getCode())) {
			btnGetCode.start();
			ToastUtil.showToast(BindingPhoneActivity.this, "短信发送成功");
		}
	}

	/* 监听手机号和验证码输入框 */
	class MyTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		/**
		 * One instance watches both fields, so each check reads both fields fresh instead of using
		 * s.
		 */
		@Override
		public void afterTextChanged(Editable s) {
			int edtcode_length = edtCode.getText().toString().trim().length();
			int phone_length = edtPhone.getText().toString().trim().length();
			boolean isTime = btnGetCode.getIsTime();
			// A first character other than "1" shows a toast and clears the phone field. Clearing
			// calls this watcher again with length 0, which disables both buttons.
			if (phone_length == 1
					&& !edtPhone.getText().toString().trim().equals("1")) {
				ToastUtil.showAnimToast(BindingPhoneActivity.this,
						"请输入有效手机号", 3000);
				edtPhone.setText("");
			}

			// Get-code is enabled only for exactly 11 characters while getIsTime is false.
			// Otherwise it turns gray and is disabled.
			if (phone_length == 11 && !isTime) {
				btnGetCode.setBackgroundColor(getResources().getColor(
						R.color.bg_button));
				btnGetCode.setEnabled(true);
			} else {
				btnGetCode.setBackgroundColor(getResources().getColor(
						R.color.gray_3));
				btnGetCode.setEnabled(false);
			}

			// Save needs a 4 to 6 character code and an 11-character phone. For example, a phone
			// of 11 and a code of 3 keeps it disabled.
			if (edtcode_length < 4 || edtcode_length > 6 || phone_length != 11) {
				btnSave.setEnabled(false);
			} else {
				btnSave.setEnabled(true);
			}
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The home arrow closes the screen, and super is still called afterwards.
		case android.R.id.home:
			killMyself();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the MobclickAgent.onPause call below for each visible period.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 在网页页面中打开指定地址
	 */
	protected void loadWeb(String url, String title) {
		// The url goes first and the title second in the "parameters" list extra. When offline,
		// nothing starts and only a toast is shown.
		Intent intent = new Intent(BindingPhoneActivity.this,
				WebLoadView.class);
		List<String> listParameters = new ArrayList<String>();
		listParameters.add(url);
		listParameters.add(title);
		intent.putStringArrayListExtra("parameters",
				(ArrayList<String>) listParameters);
		if (DeviceUtils.netIsConnected(BindingPhoneActivity.this)) {
			startActivity(intent);
		} else {
			ToastUtil.showAnimSuccessToast(BindingPhoneActivity.this, "网络连接断开");
		}
	}

}
