/*
 * The user picks one photo with the image picker, the activity previews it, and the presenter
 * uploads it as a multipart part. The presenter's reply comes back in showLoadMessage, which
 * unlocks the next step only when the code is "000". The uploaded flag and btn_next's enabled
 * state both start false, and only a successful reply sets them true. Clicking next checks the
 * network as well before opening the following screen.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.GlideImageLoader;
import com.zenretix.parkbox.di.component.DaggerAppointChoosePhotoComponent;
import com.zenretix.parkbox.di.module.AppointChoosePhotoModule;
import com.zenretix.parkbox.mvp.contract.AppointChoosePhotoContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.AppointChoosePhotoPresenter;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 盒约报名第一步: 选一张本人照片上传 (part 名 partnerfile), 成功后记下 is_upload = "1",
 * 下一步进入身体参数 (AppointBodyParamActivity). 后面的页面整体关闭时 (事件 "AppointChoosePhotoActivity")
 * 本页也关闭.
 */
public class AppointChoosePhotoActivity extends BaseActivity<AppointChoosePhotoPresenter> implements AppointChoosePhotoContract.View {

    /**
     * Ties onActivityResult to the picker launched in choosePhoto. Results that come back with any
     * other request code are ignored.
     */
    private static final int REQUEST_CODE_CHOOSE = 100;

    @BindView(R.id.tool_title)
    TextView tool_title;
    @BindView(R.id.iv_choose_photo)
    ImageView iv_choose_photo;
    @BindView(R.id.btn_next)
    Button btn_next;

    /** 上传成功后才可以下一步 */
    private boolean uploaded;

    /**
     * Injects mPresenter, which onActivityResult needs in order to start the upload.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAppointChoosePhotoComponent
                .builder()
                .appComponent(appComponent)
                .appointChoosePhotoModule(new AppointChoosePhotoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_appoint_choose_photo, null, false);
    }

    @Override
    protected void initData() {
        tool_title.setText("上传本人照片");
        btn_next.setEnabled(false);
    }

    @OnClick({R.id.back, R.id.iv_choose_photo, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_choose_photo:
                choosePhoto();
                break;
            case R.id.btn_next:
                // The uploaded flag is checked here as well as the button's enabled state. After a
                // successful upload, a lost connection blocks the move to the next screen with a
                // toast instead.
                if (!uploaded) {
                    ToastUtil.showAnimToast(this, "请先上传本人照片");
                } else if (DeviceUtils.netIsConnected(this)) {
                    startActivity(new Intent(this, AppointBodyParamActivity.class));
                } else {
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                }
                break;
        }
    }

    /**
     * These settings are applied to the shared ImagePicker instance on every launch and stay on it
     * afterwards: single-image mode with a limit of one, the camera entry shown, and cropping off.
     */
    private void choosePhoto() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early for other request codes, for results not carrying picked items, and for a
        // null intent.
        if (requestCode != REQUEST_CODE_CHOOSE || resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) {
            return;
        }
        // Unchecked cast of the serializable extra. Only the first item is used, which matches the
        // single-selection setup in choosePhoto.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        if (images == null || images.isEmpty()) {
            return;
        }
        String path = images.get(0).path;
        // The preview is shown before the network check. With no connection the photo appears on
        // screen, but nothing is uploaded and uploaded stays false.
        Glide.with(this).load(path).into(iv_choose_photo);
        if (!DeviceUtils.netIsConnected(this)) {
            ToastUtil.showAnimSuccessToast(this, "网络连接断开");
            return;
        }
        File file = new File(path);
        // The whole file is sent with the generic multipart/form-data type, and file.getName()
        // becomes the part's filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        mPresenter.uploadIconPhoto(MultipartBody.Part.createFormData("partnerfile", file.getName(), requestFile));
    }

    @Override
    public void showLoadMessage(ResponseResult responseResult) {
        if (responseResult != null && "000".equals(responseResult.getCode())) {
            uploaded = true;
            btn_next.setEnabled(true);
            PrefUtils.setString(this, "is_upload", "1");
            ToastUtil.showAnimToast(this, "上传成功");
        } else if (responseResult != null) {
            ToastUtil.showAnimToast(this, responseResult.getMsg());
        }
    }

    /** 报名流程整体关闭 */
    @Subscribe
    public void onEvent(String event) {
        // Any other String event is ignored.
        if ("AppointChoosePhotoActivity".equals(event)) {
            finish();
        }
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

    /**
     * Uses UiUtils.startActivity rather than this activity's own startActivity.
     */
    @Override
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
