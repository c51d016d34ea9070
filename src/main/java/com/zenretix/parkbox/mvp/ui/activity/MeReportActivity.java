/*
 * Collects a fault report and sends it through the presenter. The report can hold up to eight
 * toggleable tag buttons, free text, a box address or order, and photos. Submitting posts the
 * report bean first; when the server replies in responceData with a fid, each photo is uploaded
 * against that fid. showLoadMessage counts successful uploads until the batch is done, then shows
 * the success dialog. Photos live in img_uri, which the grid adapter draws and which picker and
 * preview results rewrite; while fewer than nine images are held, a trailing null entry stands for
 * the add-photo tile. A call row asks for the phone permission before dialing a hard-coded number.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.GlideRoundTransform;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.app.utils.GlideImageLoader;
import com.zenretix.parkbox.di.component.DaggerMeReportComponent;
import com.zenretix.parkbox.di.module.MeReportModule;
import com.zenretix.parkbox.mvp.contract.MeReportContract;
import com.zenretix.parkbox.mvp.model.entity.MeReportBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.MeReportPresenter;
import com.zenretix.parkbox.mvp.ui.view.MyGridView;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog1;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * ================================================
 * 我的界面反馈
 * <p>
 * ================================================
 */
public class MeReportActivity extends BaseActivity<MeReportPresenter> implements MeReportContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_back)
    RelativeLayout ll_back;
    @BindView(R.id.ll_boxaddress)
    RelativeLayout ll_boxaddress;
    @BindView(R.id.ll_callphone)
    RelativeLayout ll_callphone;
    @BindView(R.id.iv_callphone)
    ImageView iv_callphone;
    @BindView(R.id.iv_choose)
    ImageView iv_choose;
    @BindView(R.id.tv_choose)
    TextView tv_choose;
    @BindView(R.id.tv_reports1)
    TextView tv_reports1;
    @BindView(R.id.tv_reports2)
    TextView tv_reports2;
    @BindView(R.id.tv_reports3)
    TextView tv_reports3;
    @BindView(R.id.tv_reports4)
    TextView tv_reports4;
    @BindView(R.id.tv_reports5)
    TextView tv_reports5;
    @BindView(R.id.tv_reports6)
    TextView tv_reports6;
    @BindView(R.id.tv_reports7)
    TextView tv_reports7;
    @BindView(R.id.tv_reports8)
    TextView tv_reports8;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.et_report)
    EditText et_report;
    @BindView(R.id.my_goods_GV)
    MyGridView my_goods_GV;
    /**
     * Adapter that draws img_uri directly; it must be notified after every change to that list, or
     * the grid shows stale cells.
     */
    private GridImgAdapter gridImgAdapter;
    /**
     * Side length in pixels of each square grid cell, computed once in initData and applied to
     * every cell in getView.
     */
    private int screen_widthOffset;
    private Context context;
    /**
     * Selected images in display order. While fewer than nine images are held, the last entry is
     * null and is drawn as the add tile, so a list holding only null means no photos.
     */
    private ArrayList<ImageItem> img_uri = new ArrayList<ImageItem>();
    /**
     * Picker singleton configured in startPhoto; this reference and the singleton are released in
     * onDestroy.
     */
    ImagePicker imagePicker;
    /**
     * Selection state of tag buttons one to eight. Taps flip these flags, and submit reads them to
     * build the tag list.
     */
    private boolean isFirstOne = false;
    private boolean isFirstTwo = false;
    private boolean isFirstThree = false;
    private boolean isFirstFour = false;
    private boolean isFirstFive = false;
    private boolean isFirstSix = false;
    private boolean isFirstSeven = false;
    private boolean isFirstEight = false;

    /**
     * Request codes for the picker grid and the preview screen; the box address screen uses code
     * 1, which is handled in the same onActivityResult switch.
     */
    public static final int REQUEST_IMAGE = 2;
    public static final int REQUEST_CODE_PREVIEW = 3;

    /**
     * One bean reused by every submit on this screen. Each setter runs only for non-empty input,
     * so a field set by an earlier submit keeps its value on later ones.
     */
    private MeReportBean meReportBean = new MeReportBean();
    /**
     * Texts of the selected tag buttons, cleared and rebuilt on each submit.
     */
    private List<String> tag = new ArrayList<>();
    /**
     * Read from preferences in initData; an empty value leaves the address row free to choose.
     */
    private String isIndexReport;
    /**
     * Venue id returned by BoxAddressActivity under request code 1.
     */
    private String vid;
    /**
     * Order id taken from the launching bundle when the address row is locked.
     */
    private String oid;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module wrapping this
        // view, then injects this activity's dependencies.
        DaggerMeReportComponent
                .builder()
                .appComponent(appComponent)
                .meReportModule(new MeReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Lets a touch outside the window bounds finish the activity.
        this.setFinishOnTouchOutside(true);
        return LayoutInflater.from(this).inflate(R.layout.activity_report, null, false);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String message) {
        ToastUtil.showAnimToast(this, message);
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

    /**
     * Requests CALL_PHONE through AndPermission with request code 300. The rationale dialog lets
     * the user resume or cancel the request, and on success the number is dialed.
     */
    public void initCallPhone() {
        AndPermission.with(this)
                .requestCode(300)
                .permission(Manifest.permission.CALL_PHONE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        // 这里的对话框可以自定义，只要调用rationale.resume()就可以继续申请。
                        AlertDialog.newBuilder(MeReportActivity.this)
                                .setTitle("友好提醒")
                                .setMessage("您拒绝了我们必要的一些权限，请去设置打开拨打电话权限！")
                                .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // resume continues the pending permission request; cancel
                                        // stops it.
                                        rationale.resume();
                                    }
                                })
                                .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        rationale.cancel();
                                    }
                                }).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        // Matches the code given to requestCode above, so only this request dials.
                        if (requestCode == 300) {  //拨打电话
                            intentToCall("4001234567");
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // When the user has permanently denied the permission, only the system
                        // settings can grant it, so a dialog leading there is shown with 400 as
                        // its request code.
                        if (AndPermission.hasAlwaysDeniedPermission(MeReportActivity.this, deniedPermissions)) {
                            AndPermission.defaultSettingDialog(MeReportActivity.this, 400)
                                    .setTitle("权限申请失败")
                                    .setMessage("您拒绝了我们必要的一些权限，请去设置打开拨打电话权限")
                                    .setPositiveButton("好，去设置")
                                    .show();
                        }
                        // The toast follows every failure for code 300, including after the
                        // settings dialog is shown.
                        if (requestCode == 300) {

                            ToastUtil.showAnimToast(MeReportActivity.this, "请去设置打开拨打电话权限", 3000);
                        }
                    }
                })
                .start();
    }

    /**
     * ACTION_CALL dials without user confirmation and needs CALL_PHONE, so the permission is
     * checked again and the intent starts only when granted; otherwise nothing happens. Any
     * exception, such as no app handling the intent, is logged and swallowed.
     */
    private void intentToCall(String PhoneNumber) {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + PhoneNumber);
            intent.setData(data);

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            }
        } catch (Exception e) {
            System.out.println("call phone error");
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        try {
            // An empty stored value keeps the address row tappable with its arrow shown. Any other
            // value hides the arrow, disables the row, and fills it from the launching bundle.
            isIndexReport = PrefUtils.getString(this, "isIndexReport", "");
            if (TextUtils.isEmpty(isIndexReport)) {
                iv_choose.setVisibility(View.VISIBLE);
                ll_boxaddress.setEnabled(true);
            } else {
                // getBundleExtra returns null when the extra is absent; the resulting exception
                // lands in the outer catch, which also skips the grid setup below.
                String name = this.getIntent().getBundleExtra("bundle").getString("name");
                String order_id = this.getIntent().getBundleExtra("bundle").getString("order_id");
                iv_choose.setVisibility(View.GONE);
                ll_boxaddress.setEnabled(false);
                // oid and the label are set only when both name and order_id are non-empty;
                // otherwise oid stays null and the label keeps its layout text.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(order_id)) {
                    tv_choose.setText(name);
                    oid = order_id;
                }

            }

            WindowManager wm = this.getWindowManager();
            Display display = wm.getDefaultDisplay();
            // Five cells per row, with 2dp per cell taken off the screen width. On a 1080px screen
            // where 2dp converts to 6px, this gives (1080 - 30) / 5 = 210px per side.
            screen_widthOffset = (display.getWidth() - DisplayUtils.dp2px(this, 2) * 5) / 5;
            gridImgAdapter = new GridImgAdapter();
            my_goods_GV.setAdapter(gridImgAdapter);
            // Seeds the list with the null add tile, so the grid starts with a single add cell.
            img_uri.add(null);
            gridImgAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Confirmation dialog before dialing: OK closes it and starts the permission flow, cancel only
     * closes it, and an outside touch does not dismiss it.
     */
    public void CallPhone(Activity activity) {
        DialogCallBack dialogCallBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog dialog) {


                dialog.cancel();
                try {
                    initCallPhone();

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

            @Override
            public void CancleDown(Dialog dialog) {
                dialog.cancel();

            }
        };
        Dialog dialog = new ParkBoxPopDialog(activity, "400 123 4567", activity.getString(R.string.callphone_notify), activity.getString(R.string.comfirm_callphone), activity.getString(R.string.cancel)
                , "#ff5800", "#000000", R.style.CustomDialog_1, dialogCallBack, 2);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @OnClick({R.id.tv_submit, R.id.ll_back, R.id.ll_callphone, R.id.ll_boxaddress, R.id.tv_reports1,
            R.id.tv_reports2, R.id.tv_reports3, R.id.tv_reports4, R.id.tv_reports5, R.id.tv_reports6, R.id.tv_reports7, R.id.tv_reports8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Tags are collected in button order one to eight, using each selected button's
                // current text.
                tag.clear();
                if (isFirstOne) {
                    String tv1 = tv_reports1.getText().toString();
                    tag.add(tv1);
                }
                if (isFirstTwo) {
                    String tv2 = tv_reports2.getText().toString();
                    tag.add(tv2);
                }
                if (isFirstThree) {
                    String tv3 = tv_reports3.getText().toString();
                    tag.add(tv3);
                }
                if (isFirstFour) {
                    String tv4 = tv_reports4.getText().toString();
                    tag.add(tv4);
                }
                if (isFirstFive) {
                    String tv5 = tv_reports5.getText().toString();
                    tag.add(tv5);
                }
                if (isFirstSix) {
                    String tv6 = tv_reports6.getText().toString();
                    tag.add(tv6);
                }
                if (isFirstSeven) {
                    String tv7 = tv_reports7.getText().toString();
                    tag.add(tv7);
                }
                if (isFirstEight) {
                    String tv8 = tv_reports8.getText().toString();
                    tag.add(tv8);
                }
                // Tags are set only when at least one button is selected; with none selected, the
                // bean keeps any tags it already had.
                if (tag != null && tag.size() != 0) {
                    meReportBean.setTags(tag);
                }
                // The remark is stored exactly as typed, including leading and trailing spaces.
                if (!TextUtils.isEmpty(et_report.getText())) {
                    String trim = et_report.getText().toString();
                    meReportBean.setRemark(trim);
                }
                if (!TextUtils.isEmpty(vid)) {
                    meReportBean.setVenue_id(vid);
                }
                if (!TextUtils.isEmpty(oid)) {
                    meReportBean.setOid(oid);
                }
                try {
                    // The fault date is today's date in GMT+08:00 as yyyy-MM-dd, whatever the
                    // device zone. From 16:00 UTC onward, the date written is already the next
                    // calendar day.
                    long newTime = System.currentTimeMillis();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
                    String data = sdf.format(new Date(newTime));
                    meReportBean.setFault_date(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The toast blocks submission only when nothing is given: no order, no venue, no
                // text, no photo and no tag. The date alone does not count, and any one of the
                // five is enough to post.
                if (TextUtils.isEmpty(oid) && TextUtils.isEmpty(vid) && TextUtils.isEmpty(et_report.getText()) && imgUrlIsNull() && (tag == null || tag.size() == 0)) {
                    ToastUtil.showAnimToast(this, "请选择举报信息");
                } else {
                    // Posting sends the text data only; photo uploads wait for the reply in
                    // responceData, which carries the fid they attach to.
                    mPresenter.postReportData(meReportBean);
                }

                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_callphone:
                CallPhone(this);
                break;
            case R.id.ll_boxaddress:

                // The box address picker opens only with a network connection; its choice comes
                // back under request code 1.
                if (DeviceUtils.netIsConnected(this)) {
                    ActivityHelper.initTop(this).startActivityForResult(BoxAddressActivity.class, 1);

                } else {

                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                }
                break;
            // Each tag button toggles on tap. The first tap sets white text on bg_oranger and
            // raises its flag; the next tap restores #879ca6 text on bg_huise and clears it.
            // Submit reads only the flag, so the colors are purely visual.
            case R.id.tv_reports1:
                if (!isFirstOne) {
                    tv_reports1.setTextColor(Color.WHITE);
                    tv_reports1.setBackgroundResource(R.drawable.bg_oranger);
                    isFirstOne = true;
                } else {
                    tv_reports1.setTextColor(Color.parseColor("#879ca6"));
                    tv_reports1.setBackgroundResource(R.drawable.bg_huise);
                    isFirstOne = false;
                }

                break;
            case R.id.tv_reports2:
                if (!isFirstTwo) {
                    tv_reports2.setTextColor(Color.WHITE);
                    tv_reports2.setBackgroundResource(R.drawable.bg_oranger);
                    isFirstTwo = true;
                } else {
                    tv_reports2.setTextColor(Color.parseColor("#879ca6"));
                    tv_reports2.setBackgroundResource(R.drawable.bg_huise);
                    isFirstTwo = false;
                }

                break;
            case R.id.tv_reports3:
                if (!isFirstThree) {
                    tv_reports3.setTextColor(Color.WHITE);
                    tv_reports3.setBackgroundResource(R.drawable.bg_oranger);
                    isFirstThree = true;
                } else {
                    tv_reports3.setTextColor(Color.parseColor("#879ca6"));
                    tv_reports3.setBackgroundResource(R.drawable.bg_huise);
                    isFirstThree = false;
                }

                break;
            case R.id.tv_reports4:
                if (!isFirstFour) {
                    tv_reports4.setTextColor(Color.WHITE);
                    tv_reports4.setBackgroundResource(R.drawable.bg_oranger);
                    isFirstFour = true;
                } else {
                    tv_reports4.setTextColor(Color.parseColor("#879ca6"));
                    tv_reports4.setBackgroundResource(R.drawable.bg_huise);
                    isFirstFour = false;
                }

                break;
            case R.id.tv_reports5:
                if (!isFirstFive) {
                    tv_reports5.setTextColor(Color.WHITE);
                    tv_reports5.setBackgroundResource(R.drawable.bg_oranger);
                    isFirstFive = true;
                } else {
                    tv_reports5.setTextColor(Color.parseColor("#879ca6"));
                    tv_reports5.setBackgroundResource(R.drawable.bg_huise);
                    isFirstFive = false;
                }

                break;
            case R.id.tv_reports6:
                if (!isFirstSix) {
                    tv_reports6.setTextColor(Color.WHITE);
                    tv_reports6.setBackgroundResource(R.drawable.bg_oranger);
                    isFirstSix = true;
                } else {
                    tv_reports6.setTextColor(Color.parseColor("#879ca6"));
                    tv_reports6.setBackgroundResource(R.drawable.bg_huise);
                    isFirstSix = false;
                }

                break;
            // Cases for buttons eight and seven appear in swapped order, which has no effect in a
            // switch.
            case R.id.tv_reports8:
                if (!isFirstEight) {
                    tv_reports8.setTextColor(Color.WHITE);
                    tv_reports8.setBackgroundResource(R.drawable.bg_oranger);
                    isFirstEight = true;
                } else {
                    tv_reports8.setTextColor(Color.parseColor("#879ca6"));
                    tv_reports8.setBackgroundResource(R.drawable.bg_huise);
                    isFirstEight = false;
                }

                break;
            case R.id.tv_reports7:
                if (!isFirstSeven) {
                    tv_reports7.setTextColor(Color.WHITE);
                    tv_reports7.setBackgroundResource(R.drawable.bg_oranger);
                    isFirstSeven = true;
                } else {
                    tv_reports7.setTextColor(Color.parseColor("#879ca6"));
                    tv_reports7.setBackgroundResource(R.drawable.bg_huise);
                    isFirstSeven = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reports no photos when the list is null or has at most one entry. A single real image is
     * always followed by the tile, giving size 2, so size 1 means the tile alone.
     */
    public boolean imgUrlIsNull() {

        if (img_uri == null || img_uri.size() <= 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 上传举报图片
     */
    private void uploadIcon(File file, String fId) {
        // The file is sent as a multipart part named faultfile carrying its own file name, and the
        // presenter receives the part together with the fid of the posted report.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("faultfile", file.getName(), requestFile);
        mPresenter.uploadIconPhoto(body, fId);
    }


    @Override
    protected void onDestroy() {
        try {
            // Drops the picker singleton and this activity's reference to it before the base
            // teardown runs.
            ImagePicker.destoryInstance();
            if (imagePicker != null) {
                imagePicker = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Number of photo uploads answered with code "000". It is reset to zero before each batch in
     * responceData and compared with the photo count in showLoadMessage.
     */
    int count = 0;

    /**
     * 图片资源上传多次返回码
     */
    @Override
    public void showLoadMessage(ResponseResult result) {
        // 末尾的 null 为添加按钮占位，不计入图片数
        int size = img_uri.size();
        // Example: [a, b, c, null] gives size 3, and the third successful reply brings count to 3
        // and opens the dialog. A reply with any other code leaves count unchanged, so that batch
        // does not reach size.
        if (size > 0 && img_uri.get(size - 1) == null) {
            size = size - 1;
        }
        Boolean result1 = "000".equals(result.getCode());
        if (result1) {
            count++;
            if (count == size) {
                dialogMsg();
            }

        }
    }

    /**
     * 返回用户提交信息参数
     */
    @Override
    public void responceData(ResponseResult result) {
        // On "000" the data string is parsed as JSON; optString yields an empty fid when the key
        // is missing, and a parse failure is caught and logged. Any other code does nothing.
        Boolean result1 = "000".equals(result.getCode());
        try {
            if (result1) {
                JSONObject jsonObject = new JSONObject(result.getData());
                String fid = jsonObject.optString("fid");
                if (img_uri.size() > 0) {
                    int size = img_uri.size();
                    if (img_uri.get(size - 1) == null) {
                        size = size - 1;
                    }
                    // With no photos, the success dialog opens at once. Otherwise count is reset
                    // and each image is uploaded in list order as a separate call, with completion
                    // tracked by showLoadMessage.
                    if (size == 0) {
                        dialogMsg();
                    } else {
                        count = 0;
                        for (int i = 0; i < size; i++) {
                            File file1 = new File(img_uri.get(i).path);
                            uploadIcon(file1, fid);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Success dialog: OK closes it and finishes the screen, cancel only closes it, and an outside
     * tap dismisses it without finishing.
     */
    public void dialogMsg() {
        DialogCallBack dialogCallBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog dialog) {

                dialog.cancel();
                finish();

            }

            @Override
            public void CancleDown(Dialog dialog) {
                dialog.cancel();

            }
        };
        Dialog dialog = new ParkBoxPopDialog1(this, "反馈提交成功", "您的体验对我们非常重要，我们会在24小时内处理答复。", "我知道了"
                , R.style.CustomDialog_1, dialogCallBack, 2);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * The limit is nine minus the number of real images; list size includes the tile, hence the
     * +1. For example, three images plus the tile gives size 4, so 9 - 4 + 1 = 6 more may be
     * picked.
     */
    public void startPhoto() {
        int selectTemp;
        if (null == img_uri) {
            selectTemp = 9;
        } else {
            selectTemp = 9 - img_uri.size() + 1;
        }

        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);   //显示拍照按钮
        imagePicker.setCrop(false);        //是否裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(selectTemp);   //选中数量限制

        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素

        Intent intent1 = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent1, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three request codes share this handler; super is called at the end unless case 1 returns
        // early.
        switch (requestCode) {
            case 1:
                try {
                    // The name must be non-null, not the literal text "null", and non-empty.
                    // Otherwise the method returns with vid and the label unchanged. A null data
                    // intent throws here and is caught and logged.
                    if (data.getStringExtra("name") != null && !"null".equals(data.getStringExtra("name")) && !"".equals(data.getStringExtra("name"))) {
                        String name = data.getStringExtra("name");
                        vid = data.getStringExtra("vid");
                        tv_choose.setText(name);
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_IMAGE:
                // Only result code 1004 merges picks: the tile is removed, the new items are
                // appended, and the tile is re-added if the total is below nine. For example, [a,
                // b, null] plus two picks gives [a, b, c, d, null], while seven images plus two
                // picks gives nine images and no tile.
                if (resultCode == 1004 && requestCode == REQUEST_IMAGE) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (img_uri.size() > 0) {
                        img_uri.remove(img_uri.size() - 1);
                    }
                    img_uri.addAll(images);
                    if (img_uri.size() < 9) {
                        img_uri.add(null);
                    }
                    gridImgAdapter.notifyDataSetChanged();
                }
                break;
            case REQUEST_CODE_PREVIEW:
                if (resultCode == 1005) {
                    // The preview returns the full list after any deletions, and it replaces
                    // img_uri wholesale; the tile is appended again when fewer than nine images
                    // remain.
                    img_uri = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    if (img_uri != null) {
                        if (img_uri.size() < 9) {
                            img_uri.add(null);
                        }
                        gridImgAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One cell per list entry, tile included; getItem returns null and ids are simply positions.
     */
    class GridImgAdapter extends BaseAdapter implements ListAdapter {
        @Override
        public int getCount() {
            return img_uri.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A fresh cell is inflated on each call; the holder only carries the two views looked
            // up below.
            view = LayoutInflater.from(MeReportActivity.this).inflate(R.layout.activity_addstory_img_item, null);
            ViewHolder holder = null;
            if (view != null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(MeReportActivity.this).inflate(R.layout.activity_addstory_img_item, null);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.add_IB = (ImageView) view.findViewById(R.id.add_IB);
            holder.delete_IV = (ImageView) view.findViewById(R.id.delete_IV);

            // Forces the cell to the square side computed in initData.
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(screen_widthOffset, screen_widthOffset);
            view.setLayoutParams(param);
            // A null entry is the add tile: delete is hidden, the default add image is shown, and
            // a tap opens the picker. Both branches center-crop and round corners with a radius
            // argument of 5.
            if (img_uri.get(position) == null) {
                holder.delete_IV.setVisibility(View.GONE);
                Glide.with(MeReportActivity.this)
                        .load(R.mipmap.achieve_icon_addphoto_default)
                        .transform(new BitmapTransformation[]{new CenterCrop(MeReportActivity.this), new GlideRoundTransform(MeReportActivity.this,5)})
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade()
                        .into(holder.add_IB);
                holder.add_IB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        startPhoto();
                    }
                });
            } else {
                Glide.with(MeReportActivity.this)
                        .load("file://" + img_uri.get(position).path)
                        .transform(new BitmapTransformation[]{new CenterCrop(MeReportActivity.this), new GlideRoundTransform(MeReportActivity.this,5)})
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade()
                        .into(holder.add_IB);
                // Delete removes the entry at this cell's position, then appends a tile only if no
                // null remains. Nine images with no tile become eight plus a tile; [a, b, null]
                // minus a becomes [b, null] with no extra tile.
                holder.delete_IV.setOnClickListener(new View.OnClickListener() {
                    private boolean is_addNull;

                    @Override
                    public void onClick(View arg0) {
                        is_addNull = true;
                        String path = img_uri.remove(position).path;
                        for (int j = 0; j < img_uri.size(); j++) {
                            if (img_uri.get(j) == null) {
                                is_addNull = false;
                            }
                        }
                        if (is_addNull) {
                            img_uri.add(null);
                        }
                        gridImgAdapter.notifyDataSetChanged();
                    }
                });
                // Tapping a photo strips the trailing tile and opens the preview with the list and
                // the tapped position. The tile is restored by the REQUEST_CODE_PREVIEW branch
                // when the preview returns 1005.
                holder.add_IB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intentPreview = new Intent(MeReportActivity.this, ImagePreviewDelActivity.class);
                            // 只去掉末尾的添加按钮占位
                            if (img_uri.get(img_uri.size() - 1) == null) {
                                img_uri.remove(img_uri.size() - 1);
                            }
                            intentPreview.putExtra("extra_image_items", img_uri);
                            intentPreview.putExtra("selected_image_position", position);
                            intentPreview.putExtra("extra_from_items", true);
                            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            return view;
        }

        class ViewHolder {
            ImageView add_IB;
            ImageView delete_IV;
        }
    }
}
