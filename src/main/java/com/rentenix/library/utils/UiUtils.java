package com.rentenix.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.rentenix.library.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * UI helpers that need no context of their own: starting screens from anywhere, list setup,
 * text gradients, input checks.
 */
public class UiUtils {

    /**
     * Starts the intent from the activity in front, or from the application with a new task when
     * no activity is showing.
     */
    public static void startActivity(Intent intent) {
        Activity current = currentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            Context context = BaseApplication.getContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startActivity(Class<?> activityClass) {
        Activity current = currentActivity();
        Context context = current != null ? current : BaseApplication.getContext();
        startActivity(new Intent(context, activityClass));
    }

    private static Activity currentActivity() {
        Context context = BaseApplication.getContext();
        if (context instanceof BaseApplication && ((BaseApplication) context).getAppComponent() != null) {
            return ((BaseApplication) context).getAppComponent().appManager().getCurrentActivity();
        }
        return null;
    }

    /**
     * Gives the list its layout manager and the default item animation.
     */
    public static void configRecycleView(final RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * A left-to-right gradient over the width of the view's text, for its paint's shader.
     */
    public static Shader getGradient(TextView textView, int startColor, int endColor) {
        CharSequence text = textView.getText();
        float width = textView.getPaint().measureText(text == null ? "" : text.toString());
        if (width <= 0) {
            width = Math.max(textView.getWidth(), 1);
        }
        return new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP);
    }

    /**
     * Saves the bitmap as JPEG to path/fileName (making the folder) and returns the file path,
     * or null if it could not be written.
     */
    public static String savePhotoToSDCard(Bitmap photoBitmap, String path, String photoName) {
        if (photoBitmap == null || path == null || photoName == null) {
            return null;
        }
        File dir = new File(path);
        if (!FileUtilsV2.createOrExistsDir(dir)) {
            return null;
        }
        File photoFile = new File(dir, photoName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(photoFile);
            if (photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                fileOutputStream.flush();
                return photoFile.getAbsolutePath();
            }
            photoFile.delete();
            return null;
        } catch (IOException e) {
            photoFile.delete();
            e.printStackTrace();
            return null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * A real name: 2 to 15 Chinese characters (a middle dot allowed between parts), or Latin
     * letters with single spaces.
     */
    public static boolean isLegalName(String name) {
        if (name == null) {
            return false;
        }
        String n = name.trim();
        return Pattern.matches("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$", n) && n.length() >= 2 && n.length() <= 15
                || Pattern.matches("^[A-Za-z]+( [A-Za-z]+)*$", n) && n.length() <= 30;
    }

    /**
     * Shape of a mainland ID number: 15 digits, or 17 digits followed by a digit or X.
     */
    public static boolean personIdValidation(String text) {
        if (text == null) {
            return false;
        }
        return Pattern.matches("^(\\d{15}|\\d{17}[\\dXx])$", text.trim());
    }
}
