/*
 * Hosts an appointment web page in a WebView and acts as its native side. The page signals actions
 * by navigating to URLs that start with a fixed key, and androidClient intercepts these to open a
 * photo picker, close the screen, send user info or go on to AppointmentCardActivity. A chosen or
 * captured photo is processed by ImageUtils on a worker thread, written to the app's image folder
 * and handed to the presenter as a multipart upload. Results go back to the page through
 * javascript: URLs that call uploadImgUrl and uploadUserInfo. The WebView, camera_path, imagepath
 * and the cid and sex preferences carry state between steps.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.jsbridge.BridgeWebView;
import com.rentenix.library.jsbridge.BridgeWebViewClient;
import com.rentenix.library.utils.FileUtilsV2;
import com.rentenix.library.utils.ImageUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.di.component.DaggerAppointmentWebViewComponent;
import com.zenretix.parkbox.di.module.AppointmentWebViewModule;
import com.zenretix.parkbox.mvp.contract.AppointmentWebViewContract;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserResume;
import com.zenretix.parkbox.mvp.presenter.AppointmentWebViewPresenter;
import com.zenretix.parkbox.mvp.ui.view.SelectPopupWindow;
import com.zenretix.parkbox.network.URLConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentWebViewActivity extends BaseActivity<AppointmentWebViewPresenter>
        implements AppointmentWebViewContract.View {
    /**
     * Builds the Dagger component from the shared AppComponent plus a module bound to this
     * activity as the view, then injects mPresenter into this instance.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppointmentWebViewComponent
                .builder()
                .appComponent(appComponent)
                .appointmentWebViewModule(new AppointmentWebViewModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_appointmentwebview, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initWebView("https://html.appointments.example/heyue/build/index3.html");
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Assigned in initWebView. setNext, showLoadMessage and openImageChoice all use it, so none of
     * them may run before initWebView has.
     */
    WebView webview;
    /**
     * Server path of the last successful upload. A non-empty value makes the start-appointment
     * command also store is_upload = 1.
     */
    public String imagepath;


    /**
     * Clears the image folder that cropImage writes to, left over from earlier runs, and binds the
     * views. It then enables JavaScript, zoom, DOM storage and an 8 MiB app cache, and installs
     * androidClient for command URLs plus a chrome client that drives the progress bar.
     */
    public void initWebView(String path) {
        FileUtilsV2.deleteDirectory(new File(FileUtilsV2.SDCARD_PAHT + ConstantsV2.PARKBOXPATH
                + ConstantsV2.APPOINTMENT_WEBVIEW_IMAGE));
        System.out.print("whome url =" + path);
        webview = (BridgeWebView) findViewById(R.id.webview);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webview.loadUrl(path);

        webview.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes.
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webview.getSettings().setAppCachePath(appCachePath);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAppCacheEnabled(true);

        webview.setWebViewClient(new androidClient());
        // Mixed-content mode exists from API 21 on. Compatibility mode lets an HTTPS page load
        // some HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the page is done and the bar is hidden. Any other value shows the bar
                // again if it was hidden. A reported 0 is raised to 5 so the bar shows a small
                // fill at the start instead of looking empty.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    if (progressbar.getVisibility() == View.GONE)
                        progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(newProgress);
                    if (newProgress == 0) {
                        progressbar.setProgress(5);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });

    }

    /**
     * Kept in a field so that itemsOnClick can dismiss the same popup it was opened from.
     */
    SelectPopupWindow menuWindow;

    public void openImageChoice() {
        // The popup is anchored to the WebView, and its button clicks reach itemsOnClick.
        menuWindow = new SelectPopupWindow(AppointmentWebViewActivity.this, itemsOnClick);
        menuWindow.showAtLocation(webview, "拍照", "从相册选择");
    }

    ProgressBar progressbar;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For a gallery pick, the returned content URI is decoded to a Bitmap. If the pick was
        // cancelled and data is null, the exception lands in the catch and nothing is uploaded.
        switch (requestCode) {
            case REQUESTCODE_PICK:
                try {
                    ContentResolver resolver = getContentResolver();
                    Bitmap bm = MediaStore.Images.Media.getBitmap(resolver, data.getData());
                    setPicToView(bm);
                } catch (Exception eq) {
                    eq.printStackTrace();
                }
                break;
            // The camera writes into camera_path, which camera() set before launching it, so only
            // the result code is checked before the stored path is processed.
            case REQUESTCODE_TAKE:
                if (resultCode == RESULT_OK) {
                    setZipPic(camera_path);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Activity-result codes for album() and camera(). REQUEST_CAMERA and REQUEST_PHOTO are the
     * separate permission request codes.
     */
    private static final int REQUESTCODE_PICK = 7;
    private static final int REQUESTCODE_CUTTING = 8;
    private static final int REQUESTCODE_TAKE = 9;
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_PHOTO = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // granted starts true only when results exist, and any denial clears it. An empty array
        // from an interrupted request therefore counts as denied, and [GRANTED, DENIED] gives
        // false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // Once permission is granted, the pending action resumes directly, so the user does not
        // have to tap the popup again.
        if (requestCode == REQUEST_CAMERA) {
            if (granted) {
                camera();
            } else {
                ToastUtil.showAnimToast(this, "请在应用管理中打开“相机”、“文件读写”权限", 2000);
            }
        } else if (requestCode == REQUEST_PHOTO) {
            if (granted) {
                album();
            } else {
                ToastUtil.showAnimToast(this, "“文件读写”权限", 2000);
            }
        }
    }

    /**
     * Asks only for the permissions still missing. The answer comes back under REQUEST_CAMERA and
     * opens the camera once everything is granted.
     */
    private void requestCameraPermission() {
        List<String> permissionsList2 = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //拍照权限
            permissionsList2.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //存储权限
            permissionsList2.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionsList2.size() > 0) {
            ActivityCompat.requestPermissions(this, permissionsList2.toArray(new String[permissionsList2.size()]), REQUEST_CAMERA);
        }
    }

    /**
     * Same pattern for the gallery, which needs only storage write permission. The answer arrives
     * under REQUEST_PHOTO.
     */
    private void requestPhotoPermission() {
        List<String> permissionsList2 = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //存储权限
            permissionsList2.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionsList2.size() > 0) {
            ActivityCompat.requestPermissions(this, permissionsList2.toArray(new String[permissionsList2.size()]), REQUEST_PHOTO);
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

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Code "000" marks a successful upload. The data field is parsed as JSON, and its path is kept
     * in imagepath and passed to the page's uploadImgUrl function. A parse error leaves imagepath
     * unchanged after the success toast. Loading is hidden on both branches.
     */
    @Override
    public void showLoadMessage(ResponseResult result) {
        if (result.getCode().equals("000")) {
            ToastUtil.showAnimToast(this, "上传成功");
            hideLoading();
            JSONObject obj = null;
            String path = "";
            try {
                obj = new JSONObject(result.getData());
                path = obj.getString("path");
                System.out.println("webView = " + path);
                imagepath = path;
                webview.loadUrl("javascript:uploadImgUrl('" + path + "')");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            hideLoading();
        }
    }

    /**
     * Caches sex and cid so that later next-step commands skip the network call, then answers the
     * page. sex is read back from preferences after the write, so the page gets the same string
     * that later next-step commands read.
     */
    @Override
    public void showUserResume(UserResume res) {
        PrefUtils.setString(BaseApplication.getContext(), "sex", String.valueOf(res.getSex()));
        PrefUtils.setString(BaseApplication.getContext(), "cid", res.getCid());
        String sex = PrefUtils.getString(this, "sex", "0");
        String webViewUrl = URLConstants.getWebViewURL(this);
        setNext(res.getCid(), sex, webViewUrl);
    }


    //拍照
    private void camera() {
        // A millisecond timestamp keeps consecutive captures from sharing a file name. camera_path
        // keeps the full path for onActivityResult.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS");
        camera_path_name = sdf.format(new Date()) + ".png";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Photos go to a parkbox folder under the public DCIM directory, which is created on first
        // use.
        String pathStr = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/parkbox";
        File dirFile = new File(pathStr);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        camera_path = pathStr + "/" + camera_path_name;

        File file = new File(camera_path);
        try {
            // Creates the empty target file for the camera app to write into. An IOException here
            // is only printed.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, "com.zenretix.parkbox.fileprovider", file);
        } else {
            // 从文件中创建uri
            uri = Uri.fromFile(file);
        }
        Log.e("B_EditBaseInfoActivity", uri + "   " + camera_path);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUESTCODE_TAKE);
    }

    private void album() {
        // Picks from the external image store. The chosen URI comes back in onActivityResult under
        // REQUESTCODE_PICK.
        Intent i = new Intent(Intent.ACTION_PICK, null);
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(i, REQUESTCODE_PICK);
    }

    /**
     * Wraps the file as the multipart form field partnerfile, keeping its file name, and hands it
     * to the presenter. This runs on the worker thread started by setPicToView or setZipPic.
     */
    public void uploadIcon(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("partnerfile", file.getName(), requestFile);
        mPresenter.uploadIconPhoto(body);
    }

    /**
     * Path of the file the camera was asked to fill. It stays null until camera() runs.
     */
    private String camera_path = null;

    /**
     * Shows the loading dialog, then compresses and saves the bitmap off the UI thread before
     * uploading it. Any failure, including a null stream that turns into a null path and makes new
     * File throw, is caught and hides the dialog.
     */
    private void setPicToView(final Bitmap bitmap) {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream bit = ImageUtils.compressImage(bitmap);
                    String despath = cropImage(bit);
                    File file = new File(despath);
                    uploadIcon(file);
                } catch (Exception e) {
                    hideLoading();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    String camera_path_name;

    /**
     * Camera counterpart of setPicToView. It reads the captured file at srcPath through
     * ImageUtils.getimage, which also takes the window manager, then saves and uploads it on a
     * worker thread.
     */
    public void setZipPic(final String srcPath) {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream is = ImageUtils.getimage(getWindowManager(), srcPath);
                    String path = cropImage(is);
                    File file = new File(path);
                    uploadIcon(file);
                } catch (Exception e) {
                    hideLoading();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Makes sure the base folder and then the image subfolder exist, names the output by a
     * millisecond timestamp with a .png suffix, and writes the stream into it. It returns null for
     * a null stream, and callers then hit a caught exception.
     */
    private String cropImage(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }

        FileUtilsV2.createOrExistsDir(new File(FileUtilsV2.SDCARD_PAHT + ConstantsV2.PARKBOXPATH));
        FileUtilsV2.createOrExistsDir(new File(FileUtilsV2.SDCARD_PAHT + ConstantsV2.PARKBOXPATH
                + ConstantsV2.APPOINTMENT_WEBVIEW_IMAGE));

        String path_name;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS");
        String Name = sdf.format(new Date());
        path_name = FileUtilsV2.SDCARD_PAHT + ConstantsV2.PARKBOXPATH + ConstantsV2.APPOINTMENT_WEBVIEW_IMAGE
                + Name + ".png";


        FileUtilsV2.writeFileFromIS(new File(path_name), inputStream, true);
        return path_name;
    }

    /**
     * Every click dismisses the popup first. The camera needs both CAMERA and storage write
     * permission, while the album needs storage only. When a permission is missing, the request is
     * made instead, and onRequestPermissionsResult starts the action once it is granted.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_one:
                    if (ActivityCompat.checkSelfPermission(AppointmentWebViewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(AppointmentWebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        camera();
                    } else {
                        requestCameraPermission();
                    }
                    break;
                case R.id.btn_two:
                    if (ContextCompat.checkSelfPermission(AppointmentWebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        album();
                    } else {
                        requestPhotoPermission();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Handles command URLs from the page. Each URL is first percent-decoded, and a failed decode
     * keeps it unchanged. A URL starting with WEBVIEW_BASE_KEY is treated as a command and returns
     * true, so the WebView never navigates to it; other URLs get the default handling.
     */
    class androidClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url == null) return super.shouldOverrideUrlLoading(view, url);
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The contains checks run in order and stop at the first match, so a URL holding
            // several keys runs only the earliest branch. A command matching no key is still
            // consumed.
            if (url.startsWith(ConstantsV2.WEBVIEW_BASE_KEY)) {
                //上传照片
                if (url.contains(ConstantsV2.WEBVIEW_UP_PHOTO)) {
                    openImageChoice();
                }
                //返回
                else if (url.contains(ConstantsV2.WEBVIEW_BACK)) {
                    finish();
                }
                //继续下一步操作
                else if (url.contains(ConstantsV2.WEBVIEW_UP_PHOTO_NEXT)) {
                    // With no cached cid, the presenter fetches the user resume and showUserResume
                    // finishes the step. Otherwise the cached values go straight to the page.
                    String cid = PrefUtils.getString(AppointmentWebViewActivity.this, "cid", "");
                    String sex = PrefUtils.getString(AppointmentWebViewActivity.this, "sex", "0");
                    if (cid.length() == 0) {
                        mPresenter.getUserResume();
                    } else {
                        setNext(cid, sex, URLConstants.getWebViewURL(AppointmentWebViewActivity.this));
                    }
                }
                //开始预约
                else if (url.contains(ConstantsV2.WEBVIEW_START_APPOINTMENT)) {
                    // Marks the user as a box partner, and also as uploaded when an upload
                    // succeeded in this activity. It then opens AppointmentCardActivity with
                    // CLEAR_TOP, which clears any activities above an existing instance of it, and
                    // closes this page.
                    PrefUtils.setString(AppointmentWebViewActivity.this, "is_box_partner", "1");
                    if (imagepath != null && imagepath.length() > 0) {
                        PrefUtils.setString(AppointmentWebViewActivity.this, "is_upload", "1");
                    }
                    startActivity(new Intent(AppointmentWebViewActivity.this, AppointmentCardActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    finish();
                } else if (url.contains(ConstantsV2.WEBVIEW_START_SUCCESS)) {
                    PrefUtils.setString(AppointmentWebViewActivity.this, "is_box_partner", "1");
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }


    /**
     * Bridge client variant that cancels the load on any SSL error and otherwise defers to
     * BridgeWebViewClient.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handle, SslError error) {
            // 证书校验失败时中止加载
            handle.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Packs cid, sex and url into a JSON object and calls the page's uploadUserInfo with its text
     * as a single-quoted string argument. WebView.loadUrl must run on the WebView's UI thread.
     */
    public void setNext(String sid, String sex, String url) {
        JSONObject json = new JSONObject();
        try {
            json.put("cid", sid);
            json.put("sex", sex);
            json.put("url", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("webview sss url " + json.toString());
        webview.loadUrl("javascript:uploadUserInfo('" + json + "')");
    }
}
