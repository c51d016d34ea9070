/*
 * Shows and edits the signed-in user's profile. initData fills the views from a UserResume passed
 * in the launching intent's "bundle" extra. Taps on the rows open other screens, a photo picker,
 * or the wx bind/unbind flow. An avatar change runs as a chain of activity results: camera capture
 * or gallery pick, then a crop, then a multipart upload through the presenter, with imgPath,
 * outputUri and urlpath carrying file locations between steps. Binding asks the presenter for a wx
 * login, which answers through goLogin and then onBindingWxResult. Unbinding starts from a confirm
 * dialog and answers through onUnBindingWxResult, and both results update resume in place.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.Glide;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.Base64Utils;
import com.rentenix.library.utils.DesUtils;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RSAUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.GlobalVariable;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.app.utils.pickImage.FileUtils;
import com.zenretix.parkbox.app.utils.pickImage.ImageTools;
import com.zenretix.parkbox.app.utils.pickImage.UIUtils;
import com.zenretix.parkbox.di.component.DaggerMeMessageComponent;
import com.zenretix.parkbox.di.module.MeMessageModule;
import com.zenretix.parkbox.mvp.contract.MeMessageContract;
import com.zenretix.parkbox.mvp.model.entity.LoginRequest;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserResume;
import com.zenretix.parkbox.mvp.model.entity.WinXinBindBean;
import com.zenretix.parkbox.mvp.presenter.MeMessagePresenter;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;
import com.zenretix.parkbox.mvp.ui.view.SelectPopupWindow;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * setupActivityComponent injects the presenter into mPresenter. Every network action here goes
 * through it, and answers come back through the MeMessageContract.View callbacks below.
 */
public class MeMessageActivity extends BaseActivity<MeMessagePresenter> implements MeMessageContract.View {
    @BindView(R.id.me_icon)
    HexagonViewV2 me_icon;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.tv_alipayname)
    TextView tv_alipayname;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_isattestation)
    TextView tv_isattestation;
    @BindView(R.id.right_photo2)
    ImageView right_photo2;
    @BindView(R.id.rl_wx)
    AutoRelativeLayout rl_wx;
    @BindView(R.id.rl_name)
    AutoRelativeLayout rl_name;
    @BindView(R.id.rl_icon)
    AutoRelativeLayout rl_icon;
    @BindView(R.id.rl_isattestation)
    AutoRelativeLayout rl_isattestation;
    @BindView(R.id.me_phone)
    AutoRelativeLayout me_phone;
    @BindView(R.id.tv_wxname)
    TextView tv_wxname;
    @BindView(R.id.tool_title)
    public TextView tool_title;
    /**
     * Path the camera writes to. It is set before the camera or the permission request starts, and
     * it is saved in onSaveInstanceState and restored in onCreate, so REQ_TAKE_PHOTO and REQ_ZOOM
     * can still find the file if the activity is recreated while the camera app is in front.
     */
    String imgPath;

    /**
     * Created on the first tap on the name row and reused after that; each launch of
     * MeMessageNameActivity puts the current resume into it under "memessage".
     */
    private Bundle bundle;
    /**
     * Stays null when the intent has no "bundle" extra; initData then leaves the views as
     * inflated. The result callbacks and the phone observer update its phone and wx_name in place,
     * so later taps on the rows see the new values.
     */
    private UserResume resume;
    private ImageLoader imageLoader;

    private Gson gson;

    /**
     * Only goLogin fills this field; cancelWx builds its own local bean.
     */
    private WinXinBindBean winXinBindBean;

    /**
     * Request codes for the camera chain: REQ_TAKE_PHOTO marks the capture result and REQ_ZOOM the
     * crop that follows it. They share onActivityResult's switch with REQUESTCODE_PICK and
     * REQUESTCODE_CUTTING, so all four must stay distinct.
     */
    public static final int REQ_TAKE_PHOTO = 10011;
    public static final int REQ_ZOOM = 102;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // gson has to be set here because goLogin and cancelWx serialise request beans with it.
        imageLoader = appComponent.imageLoader();
        gson = appComponent.gson();
        DaggerMeMessageComponent
                .builder()
                .appComponent(appComponent)
                .meMessageModule(new MeMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_memessage, null, false);
    }

    @Override
    protected void initData() {
        tool_title.setText("个人信息");
        // A missing extra leaves resume null, and then all of the view setup below is skipped.
        if (getIntent().getBundleExtra("bundle") != null) {
            resume = (UserResume) getIntent().getBundleExtra("bundle").getSerializable("resume");
        }
        if (resume != null) {
            if (resume.getAvatar() != null && resume.getAvatar().length() != 0) {
                // When the avatar URL fails to load, Glide shows social_icon_good_default.
                Glide.with(this)
                        .load(resume.getAvatar())
                        .error(R.drawable.social_icon_good_default)
                        .into(me_icon);

            } else {
                Glide.with(this)
                        .load(resume.getAvatar())
                        .error(R.drawable.social_icon_good_default)
                        .into(me_icon);
            }
            et_name.setText(resume.getCustom_name());
            int sex = resume.getSex();
            // Sex codes 1 and 2 map to the two labels; any other value, such as 0, shows the
            // unknown label.
            if (sex == 1) {
                tv_sex.setText("男");
            } else if (sex == 2) {
                tv_sex.setText("女");
            } else {
                tv_sex.setText("未知");
            }

            // Only is_verified == 1 counts as verified: the arrow is hidden and the text uses the
            // dark color. Otherwise the text is orange and the arrow stays visible.
            if (resume.getIs_verified() == 1) {
                tv_isattestation.setText("已认证");
                tv_isattestation.setTextColor(Color.parseColor("#2a2930"));
                right_photo2.setVisibility(View.GONE);
            } else {
                tv_isattestation.setText("未认证");
                tv_isattestation.setTextColor(Color.parseColor("#FF9800"));
                right_photo2.setVisibility(View.VISIBLE);
            }
            tv_phone.setText(resume.getPhone());

            // The wx label comes from preferences, not from resume, because onBindingWxResult and
            // onUnBindingWxResult write this same key. The empty default gives a blank label in
            // the dark color, since only the exact unbound text turns the label orange.
            String isBinding = PrefUtils.getString(this, "isBinding", "");
            if (isBinding.equals("未绑定")) {
                tv_wxname.setText(isBinding);
                tv_wxname.setTextColor(Color.parseColor("#FF9800"));
            } else {
                tv_wxname.setText(isBinding);
                tv_wxname.setTextColor(Color.parseColor("#2a2930"));
            }
            // A null or empty alipay name shows the unbound text in orange. A set name keeps the
            // layout's default color.
            if (TextUtils.isEmpty(resume.getAlipay_name())) {
                tv_alipayname.setText("未绑定");
                tv_alipayname.setTextColor(Color.parseColor("#FF9800"));
            } else {
                tv_alipayname.setText(resume.getAlipay_name());

            }


        }


    }

    @Nullable
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The observer is added before super.onCreate and removed in onDestroy, so phone changes
        // posted while this screen is alive reach tv_phone.
        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, StatisticeConstants.CHANGE_PHOEN);
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on a first launch. On recreation it holds the camera target
        // path that onSaveInstanceState saved.
        if (savedInstanceState != null) {
            imgPath = savedInstanceState.getString("imgPath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imgPath", imgPath);
    }

    /**
     * Runs on CHANGE_PHOEN with the new number as userInfo. It returns early if the views are not
     * bound or no resume was passed. Otherwise resume is updated first, so the me_phone row hands
     * the new number to ChangePhoneActivity on the next tap.
     */
    NotificationCenter.NotificationCenterObserver notificationCenterObserver = new NotificationCenter.NotificationCenterObserver() {
        @Override
        public void onReceive(String eventName, Object userInfo) {
            if (StatisticeConstants.CHANGE_PHOEN.equals(eventName)) {
                if (tv_phone == null || resume == null) {
                    return;
                }
                resume.setPhone((String) userInfo);
                tv_phone.setText(resume.getPhone());
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver, StatisticeConstants.CHANGE_PHOEN);
        super.onDestroy();
    }

    @Override
    public String getToolbarTitle() {
        // Returns null; initData sets the title text directly on tool_title.
        return null;
    }

    @Override
    public void showError(@NonNull String error) {
        ToastUtil.showToast(this, error);
    }

    @Override
    public void showLoading() {
        // loading and destroyDialog come from BaseActivity; showLoading and hideLoading pair them
        // up.
        loading();
    }

    @Override
    public void hideLoading() {
        destroyDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showAnimToast(this, message);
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
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Each time the screen comes back to the front, the name text is replaced with
        // GlobalVariable.custom_name, so an edit made in MeMessageNameActivity shows on return.
        et_name.setText(GlobalVariable.custom_name);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the activity, and the event is still passed on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.rl_icon, R.id.me_phone, R.id.rl_wx, R.id.rl_name, R.id.rl_isattestation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_icon:
                // A new popup is built on every tap. itemsOnClick dismisses it through menuWindow,
                // so the field must be set before the popup can fire.
                menuWindow = new SelectPopupWindow(this, itemsOnClick);
                //显示窗口
                menuWindow.showAtLocation(rl_icon, "拍照",//拍照
                        "从相册选择");
                break;
            case R.id.rl_name:
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putSerializable("memessage", resume);
                ActivityHelper.init(this).startActivity(MeMessageNameActivity.class, bundle);
                break;
            case R.id.rl_isattestation:
                // A verified user gets the row marked unclickable. Otherwise VerifyActivity opens
                // only when the network is connected, and a toast is shown when it is not.
                if (resume.getIs_verified() == 1) {
                    rl_isattestation.setClickable(false);
                } else {
                    rl_isattestation.setClickable(true);
                    if (DeviceUtils.netIsConnected(this)) {
                        ActivityHelper.init(this).startActivity(VerifyActivity.class);
                    } else {
                        ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                    }
                }
                break;
            case R.id.me_phone:
                // With no phone on file the bind screen opens. Otherwise the current number goes
                // to ChangePhoneActivity in a local bundle that shadows the field.
                if (TextUtils.isEmpty(resume.getPhone())) {
                    ActivityHelper.init(this).startActivity(BindingPhoneActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    String phone = resume.getPhone();
                    bundle.putString("phone", phone);
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.personalpage_Change_cell_phone_number_click);

                    ActivityHelper.init(this).startActivity(ChangePhoneActivity.class, bundle);
                }
                break;

            case R.id.rl_wx:
                // The choice follows resume.getWx_name. Null, empty or the unbound text starts
                // binding; any other value asks to unbind. The result callbacks rewrite wx_name,
                // so the next tap goes the other way.
                String wxname = resume.getWx_name();
                if (!TextUtils.isEmpty(wxname)) {
                    if (wxname.equals("未绑定")) {
                        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.personalpage_WeChat_bind_click);
                        bindWx();
                    } else {
                        cancelWx();
                        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.personalpage_WeChat_tie_click);
                    }
                } else {
                    bindWx();
                }
                break;


        }

    }

    public void bindWx() {

        // The sharing SDK is initialised on every call before the presenter starts the wx login.
        // goLogin receives the resulting profile.
        MobSDK.init(this, "MOB_APP_KEY_PLACEHOLDER", "MOB_APP_SECRET_PLACEHOLDER");
        if (DeviceUtils.netIsConnected(this)) {
            mPresenter.requestWeChatLogin();
        } else {
            ToastUtil.showAnimSuccessToast(this, "网络连接断开");
        }
    }

    public void cancelWx() {
        // Only OkDown sends the unbind request. CancleDown just closes the dialog.
        DialogCallBack callBack = new DialogCallBack() {

            @Override
            public void OkDown(Dialog dialog) {
                dialog.cancel();

                try {
                    // The unbind payload carries only type "wx". The data field is the bean's JSON
                    // passed through DesUtils.encode. The sign field is the random key from
                    // createRandom(false, 24), RSA-encrypted with the public key and
                    // Base64-encoded. The key itself also goes to the presenter.
                    WinXinBindBean winXinBindBean = new WinXinBindBean();
                    String key = DesUtils.createRandom(false, 24);
                    winXinBindBean.setType("wx");
                    String data = DesUtils.encode(gson.toJson(winXinBindBean));
                    String sign = Base64Utils.encode(RSAUtils.encryptByPublicKey(key.getBytes(), RSAUtils.PUBLIC_KEY_VALUE));
                    LoginRequest request1 = new LoginRequest(data, sign);
                    mPresenter.unBindingWx(request1, key);
                } catch (Exception e) {
                    // Any failure while encoding is only printed: no request is sent and no
                    // message is shown.
                    e.printStackTrace();
                }

            }

            @Override
            public void CancleDown(Dialog dialog) {
                dialog.cancel();

            }

        };
        Dialog dialog = new ParkBoxPopDialog(MeMessageActivity.this, "", "确定解绑微信吗？",
                "确认", R.style.CustomDialog_1, callBack, 2);
        // Touching outside the dialog cancels it, and no request is sent, because only OkDown
        // sends one.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    private SelectPopupWindow menuWindow; //自定义的头像编辑弹出框

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // btn_one starts the camera and btn_two the gallery; the popup is dismissed first in
            // both cases.
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_one:
                    // The target path is made before the permission check, so
                    // onRequestPermissionsResult can open the camera on the same path once access
                    // is granted.
                    imgPath = FileUtils.generateImgePathInStoragePath();
                    // CAMERA and storage are both checked here. requestCameraPermission asks for
                    // whichever is missing.
                    if (ActivityCompat.checkSelfPermission(MeMessageActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(MeMessageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestCameraPermission();
                    } else {
                        openCamera(imgPath);
                    }

                    break;
                case R.id.btn_two:
                    // The gallery needs only storage access. Without it, the pick is deferred to
                    // onRequestPermissionsResult under REQUEST_PHOTO.
                    if (ContextCompat.checkSelfPermission(MeMessageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPhotoPermission();

                    } else {
                        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(pickIntent, REQUESTCODE_PICK);
                    }


                    break;
                default:
                    break;
            }
        }
    };

    private void openCamera(String imgPath) {
        File imgFile = new File(imgPath);
        Uri imgUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            imgUri = FileProvider.getUriForFile(this, UIUtils.getPackageName() + ".fileprovider", imgFile);
        } else {
            imgUri = Uri.fromFile(imgFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQ_TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled result does nothing. Two chains meet here:
        // gallery goes through REQUESTCODE_PICK, the crop, REQUESTCODE_CUTTING and setPicToView;
        // camera goes through REQ_TAKE_PHOTO, the FileUtils crop, REQ_ZOOM and uploadIcon(path).
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_PICK:
                    try {
                        // A pick with no data intent throws NullPointerException here. It is
                        // caught, so the screen stays up and nothing is uploaded.
                        startPhotoZoom(data.getData());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUESTCODE_CUTTING:
                    if (data != null) {
                        setPicToView(data);
                    }
                    break;
                case REQ_TAKE_PHOTO: {
                    File srcFile = new File(imgPath);
                    // The crop output goes to a second new file. Its Uri is kept in outputUri
                    // because the REQ_ZOOM result is read back from that file.
                    File outPutFile = new File(FileUtils.generateImgePathInStoragePath());
                    outputUri = Uri.fromFile(outPutFile);
                    FileUtils.startPhotoZoom(this, srcFile, outPutFile, REQ_ZOOM);
                }
                break;
                case REQ_ZOOM: {
                    if (null != data) {
                        if (null != outputUri) {
                            // Decodes the cropped file, deletes the raw camera file at imgPath,
                            // re-saves the bitmap at quality 80 and uploads that copy. A null data
                            // intent shows an error toast instead.
                            Bitmap bm = ImageTools.decodeUriAsBitmap(outputUri);
                            File temFile = new File(imgPath);
                            if (temFile.exists()) {
                                temFile.delete();
                            }
                            String scaleImgPath = FileUtils.saveBitmapByQuality(bm, 80);
                            uploadIcon(scaleImgPath);
                        }
                    } else {
                        UIUtils.showToast("选择图片发生错误，图片可能已经移位或删除");
                    }

                }
                break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Request codes for the gallery chain; see REQ_TAKE_PHOTO for the distinctness rule.
     */
    private final static int REQUESTCODE_PICK = 7;        // 相册选图标记
    private final static int REQUESTCODE_TAKE = 9;        // 相机拍照标记
    private final static int REQUESTCODE_CUTTING = 8;     // 图片裁切标记
    private static final String IMAGE_FILE_NAME = "parkbox.png";

    private void requestPhotoPermission() {
        // Called only when storage access is missing. If it is already granted, nothing is
        // requested and no permission callback follows.
        List<String> permissionsList2 = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsList2.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionsList2.size() > 0) {
            ActivityCompat.requestPermissions(this, permissionsList2.toArray(new String[permissionsList2.size()]), REQUEST_PHOTO);
        }
    }

    /**
     * Permission request codes, read only by onRequestPermissionsResult. They never reach
     * onActivityResult, so they may overlap activity-result codes.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_PHOTO = 1;
    /**
     * Where setPicToView saved the cropped gallery bitmap; the no-argument uploadIcon reads it.
     */
    private String urlpath;

    public void startPhotoZoom(Uri uri) {
        // Asks a crop activity for a 1:1 crop scaled to 300×300. Because of "return-data", the
        // bitmap comes back in the result's "data" extra, which is where setPicToView looks,
        // rather than in a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUESTCODE_CUTTING);
    }

    /**
     * Timestamp name in yyyy-MM-dd_HH-mm-ss-SSS. Millisecond precision keeps quick successive
     * saves from sharing a name.
     */
    private String mName;

    /**
     * save the picture data and upload
     *
     * @param picdata
     */
    private void setPicToView(Intent picdata) {
        // With no extras nothing is saved or uploaded. A null path from savePhotoToSDCard also
        // stops the upload.
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS");
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            mName = formatter.format(curDate);
            String path = Environment.getExternalStorageDirectory() + "/parkbox";
            urlpath = UiUtils.savePhotoToSDCard(photo, path, mName);
            if (urlpath != null) {
                uploadIcon();
            }
        }
    }

    private void requestCameraPermission() {
        // If both permissions are already granted nothing is asked, and onRequestPermissionsResult
        // never runs for REQUEST_CAMERA.
        List<String> permissionsList2 = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsList2.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsList2.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionsList2.size() > 0) {
            ActivityCompat.requestPermissions(this, permissionsList2.toArray(new String[permissionsList2.size()]), REQUEST_CAMERA);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Starts true only if some result came back, so an empty array, as from an interrupted
        // request, counts as denied. Each result is then ANDed in: for example, [GRANTED, DENIED]
        // gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted = granted && result == PackageManager.PERMISSION_GRANTED;
        }
        // REQUEST_CAMERA comes from requestCameraPermission and REQUEST_PHOTO from
        // requestPhotoPermission; neither is an activity-result code. Every
        // requested permission must be granted.
        if (requestCode == REQUEST_CAMERA) {
            if (granted) {
                // Opens the camera on the imgPath chosen before the request was made.
                openCamera(imgPath);
            } else {
                ToastUtil.showAnimToast(this, "请在应用管理中打开“相机”、“文件读写”权限", 2000L);
            }
        } else if (requestCode == REQUEST_PHOTO) {
            if (granted) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pickIntent, REQUESTCODE_PICK);
            } else {
                ToastUtil.showAnimToast(this, "“文件读写”权限", 2000L);
            }
        }

    }

    /**
     * Builds the "avatar" form part from urlpath. The two uploadIcon methods differ only in where
     * the path comes from.
     */
    private void uploadIcon() {
        File file = new File(urlpath);
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part，partName是用avatar
        MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        mPresenter.uploadIconPhoto(body);
    }

    /**
     * Set at REQ_TAKE_PHOTO and read at REQ_ZOOM; the camera chain relies on it staying set
     * between the two results.
     */
    private Uri outputUri;

    private void uploadIcon(String urlpath) {
        File file = new File(urlpath);
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part，partName是用avatar
        MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        mPresenter.uploadIconPhoto(body);
    }

    @Override
    public void showLoadMessage(ResponseResult result) {
        // Only code "000" counts as success. The returned data, when non-empty, is loaded as the
        // new avatar URL, and "verify_success" is posted on EventBus. Other codes show nothing
        // here.
        if (result.getCode().equals("000")) {
            ToastUtil.showAnimToast(this, "保存成功");
            if (result.getData() != null && result.getData().length() != 0) {
                Glide.with(this).load(result.getData()).into(me_icon);
            }
            EventBus.getDefault().post("verify_success");
        }
    }


    @Override
    public void goLogin(Platform platform, int action, HashMap<String, Object> userInfo) {
        // headimgurl is cast and may be null. nickname, unionid and sex are read with toString, so
        // if one of those is missing the method throws before any request is built.
        String headImageUrl = (String) userInfo.get("headimgurl");
        String type = "wx";
        String nickname = userInfo.get("nickname").toString();
        String unionid = userInfo.get("unionid").toString();
        String sex = userInfo.get("sex").toString();
        // Kept in a field because onBindingWxResult reads the nickname from it after the server
        // answers.
        winXinBindBean = new WinXinBindBean();
        winXinBindBean.setHeadimgurl(headImageUrl);
        winXinBindBean.setNickname(nickname);
        winXinBindBean.setType(type);
        winXinBindBean.setUnionid(unionid);
        winXinBindBean.setSex(sex);

        try {
            // Uses the same scheme as unbinding, but with the full profile JSON: DesUtils-encoded
            // data, plus the random key RSA-encrypted and Base64-encoded as sign, with the key
            // also passed to the presenter.
            String key = DesUtils.createRandom(false, 24);
            String data = DesUtils.encode(gson.toJson(winXinBindBean));
            String sign = Base64Utils.encode(RSAUtils.encryptByPublicKey(key.getBytes(), RSAUtils.PUBLIC_KEY_VALUE));
            LoginRequest request1 = new LoginRequest(data, sign);
            mPresenter.bindingWx(request1, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindingWxResult(ResponseResult responseResult) {
        // On "000", the nickname goes into the label; for example, nickname abc gives "已绑定(abc )",
        // keeping the space before the bracket. The same text is saved under isBinding for
        // initData, and wx_name switches the wx row to unbinding.
        if (responseResult.getCode().equals("000")) {
            ToastUtil.showAnimToast(this, "绑定成功");
            tv_wxname.setText("已绑定(" + winXinBindBean.getNickname() + " )");
            tv_wxname.setTextColor(Color.parseColor("#2a2930"));
            resume.setWx_name("已绑定");
            PrefUtils.setString(this, "isBinding", "已绑定(" + winXinBindBean.getNickname() + " )");
        }
    }

    @Override
    public void onUnBindingWxResult(ResponseResult responseResult) {
        // On "000", the label, the isBinding preference and wx_name all go back to the unbound
        // text, so the wx row starts binding on the next tap.
        if (responseResult.getCode().equals("000")) {
            ToastUtil.showAnimToast(this, "取消绑定");
            tv_wxname.setText("未绑定");
            tv_wxname.setTextColor(Color.parseColor("#FF9800"));
            PrefUtils.setString(this, "isBinding", "未绑定");
            resume.setWx_name("未绑定");
        }
    }

    @Subscribe
    public void onEvent(String event) {
        // Only the label and the arrow change; the value of resume.getIs_verified stays as it was.
        if ("setVerify".equals(event)) {
            tv_isattestation.setText("已实名认证");
            tv_isattestation.setTextColor(Color.parseColor("#2a2930"));
            right_photo2.setVisibility(View.GONE);
        }
    }

}
