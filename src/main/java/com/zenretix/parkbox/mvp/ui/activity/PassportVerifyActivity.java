/*
 * Collects the details for a manual identity check: name, ID number and nationality, sex from a
 * radio group, and two photos picked through ImagePicker. Each photo is uploaded as soon as it is
 * picked. The submit button is enabled only when changeView finds all three text fields filled, a
 * sex chosen and both photo flags set; the text watchers, radio changes and photo results all call
 * changeView. Submitting checks the input again and sends a VerifyRequest through the presenter. A
 * "000" result posts "verify_success" on EventBus and closes the screen.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.umeng.analytics.MobclickAgent;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.GlideImageLoader;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerPassportVerifyComponent;
import com.zenretix.parkbox.di.module.PassportVerifyModule;
import com.zenretix.parkbox.mvp.contract.PassportVerifyContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.VerifyRequest;
import com.zenretix.parkbox.mvp.presenter.PassportVerifyPresenter;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PassportVerifyActivity extends BaseActivity<PassportVerifyPresenter> implements PassportVerifyContract.View {

    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_action)
    TextView toolAction;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_switch)
    TextView tv_switch;
    @BindView(R.id.edt_crad)
    EditText edtCrad;
    @BindView(R.id.edt_nationality)
    EditText edtNationality;
    /**
     * Null until a radio button is checked, then "1" for male or "2" for female; it is never set
     * back to null.
     */
    String sex=null;
    @BindView(R.id.iv_hand_photo)
    ImageView ivHandPhoto;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    /**
     * Each flag is set in onActivityResult when a photo is picked, not when its upload finishes;
     * changeView needs both flags to be true.
     */
    public boolean ivHandPhotoFlag=false,ivFrontFlag=false;
    /**
     * Placeholder images captured on the first onResume; on submit they are compared with the
     * current images to tell whether a photo was replaced.
     */
    private Drawable mOneDrawable;
    private Drawable mTwoDrawable;
    MyTextWatcher textWatcher;
    ImagePicker imagePicker;
    /**
     * Request codes that tell onActivityResult which image view a picked photo belongs to.
     */
    private static final int REQUEST_CODE_CHOOSE_font = 105;
    private static final int REQUEST_CODE_CHOOSE_hand = 106;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPassportVerifyComponent
                .builder()
                .appComponent(appComponent)
                .passportVerifyModule(new PassportVerifyModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the page load to the statistics handle on each onCreate.
        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.manualverifyid_page_load);

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_passpoart_verify, null, false);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops only the activity's reference; the watcher is not removed from the three text
        // fields.
        if (textWatcher != null) {
            textWatcher = null;
        }

    }


    @Override
    protected void initData() {
        toolTitle.setText("人工审核");
        textWatcher = new MyTextWatcher();
        // One shared watcher on all three fields, so any edit re-evaluates the submit button.
        edtName.addTextChangedListener(textWatcher);
        edtCrad.addTextChangedListener(textWatcher);
        edtNationality.addTextChangedListener(textWatcher);
        // Changing the sex selection also re-evaluates the submit button.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                PassportVerifyActivity.this.changeView();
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
        ToastUtil.showToast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Captured only while still null, so resuming after the picker returns does not replace
        // the placeholder with the chosen photo.
        if (mOneDrawable == null) {
            mOneDrawable = ivHandPhoto.getDrawable();//获得imageView原图  要在onCreate之后调用 不然没用
        }
        if (mTwoDrawable == null) {
            mTwoDrawable = ivFront.getDrawable();//获得imageView原图  要在onCreate之后调用 不然没用
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void choosePhoto(int code) {
        // The shared picker instance is set up again on every call before the grid opens: single
        // selection of at most one image, no cropping, and the camera button shown.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        Intent intent1 = new Intent(PassportVerifyActivity.this, ImageGridActivity.class);
        // The code comes back as the requestCode in onActivityResult, where it picks the target
        // view and the upload field name.
        startActivityForResult(intent1, code);
    }

    @OnClick({R.id.btn_submit, R.id.iv_hand_photo, R.id.iv_front, R.id.tv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String name = edtName.getText().toString().trim();
                String cardNO = edtCrad.getText().toString().trim();
                String nationality = edtNationality.getText().toString().trim();
                // Sex is checked first, so the submit statistic below is posted only when a sex is
                // chosen.
                if ((radioGroup.getCheckedRadioButtonId() == R.id.male)) {
                    sex = "1";
                } else if ((radioGroup.getCheckedRadioButtonId() == R.id.female)) {
                    sex = "2";
                }
                if (TextUtils.isEmpty(sex)) {
                    ToastUtil.showAnimToast(this, "请完善性别");
                    return;
                }
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.manualverifyid_submitbotton_click);
                // This rejects only the case where all three fields are empty; partly filled input
                // continues to the checks below.
                if (TextUtils.isEmpty(name)&&TextUtils.isEmpty(cardNO)&&TextUtils.isEmpty(nationality)) {
                    ToastUtil.showAnimToast(this, "请完善信息");
                    return;
                }

                // The name must be 3 to 30 characters long. For example, "Li" has length 2 and
                // shows the format toast. An empty name with a filled ID number also fails here,
                // since 3 > 0.
                if(name!=null&&(3>name.length()||name.length()>30)){
                    ToastUtil.showAnimToast(this, "姓名格式输入有误");
                    return;
                }

                // Drawable equality here is reference equality, so any image that Glide has set
                // counts as a replacement of the placeholder captured in onResume.
                boolean isSetHandPhoto = ivHandPhoto.getDrawable().equals(mOneDrawable);//获取当前drawable与原图比较  判断有没用替换图片
                if (isSetHandPhoto) {
                    ToastUtil.showAnimToast(this, "请上传图片");
                    return;
                }
                boolean isSetFront = ivFront.getDrawable().equals(mTwoDrawable);//获取当前drawable与原图比较  判断有没用替换图片
                if (isSetFront) {
                    ToastUtil.showAnimToast(this, "请上传图片");
                    return;
                }
                // If any field is still empty at this point, nothing is sent and no message is
                // shown.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cardNO) && !TextUtils.isEmpty(nationality)) {
                    VerifyRequest request = new VerifyRequest();
                    request.setIdcard(cardNO);
                    request.setTruename(name);
                    request.setType("1");
                    request.setSex(sex);
                    request.setCountry(nationality);
                    mPresenter.verify(request);
                }
                break;
            case R.id.iv_hand_photo:
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.manualverifyid_uploadpicbotton1_click);
                choosePhoto(REQUEST_CODE_CHOOSE_hand);
                break;
            case R.id.iv_front:
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.manualverifyid_uploadpicbotton2_click);
                choosePhoto(REQUEST_CODE_CHOOSE_font);
                break;
            // When online, this opens VerifyActivity and closes this screen; when offline, it only
            // shows a toast.
            case R.id.tv_switch://返回
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.manualverifyid_backbotton_click);
                if(DeviceUtils.netIsConnected(this)){
                    ActivityHelper.init(this).startActivity(VerifyActivity.class);
                    finish();

                }else{
                    ToastUtil.showAnimSuccessToast(this,"网络连接断开");

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two picker request codes with ImagePicker's items result are handled; any other
        // result, such as a cancel, is ignored.
        if ((requestCode == REQUEST_CODE_CHOOSE_hand || requestCode == REQUEST_CODE_CHOOSE_font) && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (null == data)
                return;
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // Takes the first item, since the picker is limited to one selection.
            String path = images.get(0).path;
            File file = new File(path);
            // The file body is built once and used by whichever branch matches the request code.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            if (requestCode == REQUEST_CODE_CHOOSE_hand) {
                ivHandPhotoFlag=true;
                Glide.with(this).load(path).into(ivHandPhoto);
                // The hand photo is uploaded under the form field "handfile", and the face photo
                // below under "facefile".
                MultipartBody.Part body = MultipartBody.Part.createFormData("handfile", file.getName(), requestFile);
                mPresenter.uploadHandPhoto(body);
                // Called after the flag is set, so the submit button can enable as soon as both
                // photos have been picked.
                changeView();
            } else {
                ivFrontFlag=true;
                Glide.with(this).load(path).into(ivFront);
                MultipartBody.Part body = MultipartBody.Part.createFormData("facefile", file.getName(), requestFile);
                mPresenter.uploadFacePhoto(body);
                changeView();
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home item posts the same back-click statistic as tv_switch, then
                // finishes without opening VerifyActivity.
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.manualverifyid_backbotton_click);
                killMyself();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSuccessMsg(ResponseResult result) {
        // Only the code "000" counts as success; any other result is ignored here.
        if ("000".equals(result.getCode())) {//请求成功
            // Posts the plain string event "verify_success" on the default EventBus before the
            // toast and finish.
            EventBus.getDefault().post("verify_success");
            ToastUtil.showToast(this, result.getMsg());
            finish();
        }
    }

    /**
     * Acts only after the text has changed, by re-running changeView.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            PassportVerifyActivity.this.changeView();
        }
    }

    /**
     * Recomputes sex from the radio group, then enables submit only if every condition holds. For
     * example, with all fields filled, male checked and only the hand photo picked, ivFrontFlag is
     * false, so the button stays disabled. Any exception is printed and leaves the button as it
     * was.
     */
    public void changeView() {

        try {
            if (radioGroup.getCheckedRadioButtonId() == R.id.male) {
                sex = "1";
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.female) {
                sex = "2";
            }

            if (!TextUtils.isEmpty(edtName.getText()) && !TextUtils.isEmpty(edtCrad.getText()) && !TextUtils.isEmpty(edtNationality.getText()) && !TextUtils.isEmpty(sex) && ivHandPhotoFlag && ivFrontFlag) {
                btnSubmit.setEnabled(true);
            } else {
                btnSubmit.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
