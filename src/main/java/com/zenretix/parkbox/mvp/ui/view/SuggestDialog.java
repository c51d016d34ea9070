/*
 * Prompts the user to update the app and performs the update. setData supplies the version info
 * and appends the version to the APK path. onCreate inflates the layout, picks forced or optional
 * wording from the version type, asks for storage write permission and wires the buttons. The
 * submit button starts a FileDownloader task that writes the APK to that path and mirrors progress
 * in the title and a notification. On completion the APK is installed only if its package and
 * signatures match the running app; on error the button reappears so the user can retry.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.AppVersionResBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class SuggestDialog extends AlertDialog {

    /**
     * Null until setData runs; init reads it to pick forced or optional mode, and the submit
     * button reads the download link from it.
     */
    private AppVersionResBean appVersionResBean;
    private TextView tv_title;
    private  TextView tv_msg;
    private TextView tv_submit;
    private ImageView iv_close1;
    /**
     * Kept as an Activity because ActivityCompat.requestPermissions needs one.
     */
    private Activity context;
    public SuggestDialog(Activity context) {
        super(context);
        this.context = context;
    }
    public SuggestDialog(Activity context, int upddataDialog) {
        super(context);
        this.context=context;
    }
    /**
     * Call this before the dialog is first shown, since onCreate reads the bean. A version string
     * v turns apkPath into .../parkbox/v.apk. If getData throws, the exception is printed and
     * apkPath stays the bare directory.
     */
    public void setData(AppVersionResBean appVersionResBean){
        this.appVersionResBean = appVersionResBean;
        try {
            apkPath=apkPath+appVersionResBean.getData().getVersion()+".apk";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must come before initEvent because the listeners are attached to the views that
        // init looks up.
        init();
        initPermisson();
        initEvent();
    }
    /**
     * Asks only when write permission is missing. The answer goes to the activity's
     * onRequestPermissionsResult with request code 0, and this dialog does not wait for it.
     */
    public void initPermisson() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
            requestPhotoPermission();
        }
    }
    private void requestPhotoPermission() {
        List<String> permissionsList = new ArrayList<>();
        // Only permissions that are not yet granted are added, and no request is made when none
        // are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionsList.size() > 0)
            ActivityCompat.requestPermissions(context, permissionsList.toArray(new String[permissionsList.size()]), 0);
    }

    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    /**
     * Posts a notification at 0% with a progress bar out of 100. It must run before
     * updateNotification or completedNotification, which use builder and notificationManager; the
     * submit handler calls it right after starting the download.
     */
    public void initNotification() {
        builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.logo)//设置通知小ICON
                .setContentText("0%")
                .setContentTitle("公园盒子更新")
                .setProgress(100, 0, false);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFY_ID, builder.build());
    }
    /**
     * Re-posts only when the percentage rose above the last value seen, which cuts repeated notify
     * calls: 40 then 40 posts once, and 41 posts again. preProgress is updated either way.
     */
    public void updateNotification(long progress) {
        int currProgress = (int) progress;
        if (preProgress < currProgress) {
            builder.setContentText(progress + "%");
            builder.setProgress(100, (int) progress, false);
            notificationManager.notify(NOTIFY_ID, builder.build());
        }
        preProgress = (int) progress;
    }
    public void completedNotification() {
        notificationManager.cancel(NOTIFY_ID);
    }
    /**
     * Returns true only when the archive parses, names this app's package and carries a non-empty
     * signature set equal to the installed app's; comparing HashSets ignores order. A package that
     * cannot be found yields false.
     */
    private boolean hasSameSignature(File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    private void installApk(File file) {
        // A file that fails the check is deleted and no installer is launched.
        if (!hasSameSignature(file)) {
            file.delete();
            return;
        }
        Uri uri;
        Intent intent2 = new Intent(Intent.ACTION_VIEW);
        // From API 24 a file URI may not be handed to another app, so a content URI from the
        // FileProvider with this authority is used and read access is granted. The authority must
        // match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(
                    context,
                    "com.zenretix.parkbox.fileprovider",
                    new File( apkPath));
            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(new File( apkPath));
        }
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent2);
    }
    /**
     * Base directory for the download; setData turns it into a file path by appending the version
     * and .apk.
     */
    private String apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "parkbox" + File.separator;
    /**
     * The last progress percentage posted. The error handler resets it to 0 so a retry's
     * notifications are not held back.
     */
    private int preProgress = 0;
    private PendingIntent updatePendingIntent = null;
    /**
     * One shared id, so the initial post, the updates and the cancel all act on the same
     * notification.
     */
    private int NOTIFY_ID = 1012;
    public void init() {
        setContentView(R.layout.suggest_dialog);
        // Outside taps never close the dialog; the back key does, unless the forced branch below
        // turns it off.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        tv_title = findViewById(R.id.tv_title);
        tv_msg = findViewById(R.id.tv_msg);
        tv_submit = findViewById(R.id.tv_submit);
        iv_close1 = findViewById(R.id.iv_close);
        // type "2": forced update, the dialog cannot be closed
        if(appVersionResBean!=null&&"2".equals(appVersionResBean.getData().getType())){
            tv_title.setText(R.string.update_title);
            tv_msg.setText(R.string.update_msg);
            iv_close1.setVisibility(View.GONE);
            setCancelable(false);
        }else{
            // A null bean or any type other than "2" gives the optional prompt with a visible
            // close icon.
            tv_title.setText(R.string.update_title_1);
            iv_close1.setVisibility(View.VISIBLE);
            tv_msg.setText(R.string.update_msg_1);
            setCancelable(true);
        }
    }
    private void initEvent() {
        iv_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs setData() first for the link. The button is then hidden until a download
                // fails, so only one download runs at a time from this dialog.
                BaseDownloadTask down = createDownloadTask(appVersionResBean.getData().getLink(),apkPath);
                down.start();
                tv_msg.setVisibility(View.INVISIBLE);
                tv_title.setText("下载中...");
                initNotification();
                tv_submit.setVisibility(View.INVISIBLE);
            }
        });
    }
    private OnItemClickListener onItemClickListener;
    /**
     * Builds the task but does not start it. setPath with false treats filePath as a file, not a
     * directory. Progress callbacks are capped at 300, and speed updates come at most every 400
     * ms. The listener's callbacks update this dialog's views.
     */
    public BaseDownloadTask createDownloadTask(String path,String filePath){
        FileDownloader.setup(context);
        BaseDownloadTask task = FileDownloader.getImpl().create(path)
                .setPath(filePath,false).setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400).setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                    }
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        // Multiplying as a long avoids int overflow on large files: 25,000,000 of
                        // 50,000,000 bytes gives 2,500,000,000 / 50,000,000 = 50, where the
                        // product would not fit in an int.
                        int progress = (int) ((long) soFarBytes*100/totalBytes);
                        tv_title.setText("下载中..."+progress+"%");
                        updateNotification(progress);
                    }
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // Cancels the notification and resets preProgress so a retry posts again
                        // from 0%. The message and submit button are shown again for the retry.
                        completedNotification();
                        preProgress = 0;
                        tv_title.setText("下载失败");
                        tv_msg.setVisibility(View.VISIBLE);
                        tv_submit.setVisibility(View.VISIBLE);
                    }
                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                    }
                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                    }
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The notification is cancelled before installApk, which checks the
                        // signatures and either launches the installer or deletes the file.
                        completedNotification();
                        tv_title.setText("下载完成");
                        installApk(new File( apkPath));
                        super.completed(task);
                    }
                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                    }
                });
        return  task;
    }

    public void setViewClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onViewClcik();
    }
}
