/*
 * Keeps one in-memory UserInfoBean for the current user, loaded from the first row of the user
 * table when the singleton is built and written back on each update. init creates the instance
 * once with the application context, and getUserInfoBean returns the cached bean. updateUser swaps
 * in the new bean at once and then replaces the table's contents on CommonHelper's executor. Reads
 * that follow updateUser therefore see the new bean before the background write has finished.
 */
package com.rentenix.library.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.rentenix.library.utils.CommonHelper;

public class UserHelper {
    private Context context;
    private UserInfoBean userInfoBean;
    private static volatile UserHelper helper;
    /**
     * Only the first row is read. If the query returns null or no rows, the bean keeps its default
     * values, and an exception partway through keeps the fields set before it.
     */
    private UserHelper(Context context){
        this.context = context;
        Cursor query = OperateSQLiteHelper.getInstance(context).queryData("user");
        userInfoBean = new UserInfoBean();
        if (query!=null && query.getCount()>0){
            query.moveToFirst();
            try {
                userInfoBean.setMobile(query.getString(query.getColumnIndex("mobile")));
                userInfoBean.setEmail(query.getString(query.getColumnIndex("email")));
                userInfoBean.setAccBal(query.getString(query.getColumnIndex("accBal")));
                userInfoBean.setAuthStatus(query.getInt(query.getColumnIndex("authStatus")));
                userInfoBean.setAuthType(query.getInt(query.getColumnIndex("authType")));
                userInfoBean.setName(query.getString(query.getColumnIndex("name")));
                userInfoBean.setIdNo(query.getString(query.getColumnIndex("idNo")));
                userInfoBean.setOrgName(query.getString(query.getColumnIndex("orgName")));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The cursor is closed whether or not a row was read.
        if (query != null) {
            query.close();
        }
    }

    /**
     * The application context is stored, and the context passed on later calls is ignored.
     */
    public static UserHelper init(Context context){
        if (helper==null){
            synchronized (UserHelper.class){
                if (helper == null){
                    helper = new UserHelper(context.getApplicationContext());
                }
            }
        }
        return helper;
    }

    public  UserInfoBean getUserInfoBean() {
        // The bean can only be null here if updateUser was given null.
        if (userInfoBean == null){
            userInfoBean = new UserInfoBean();
        }
        return userInfoBean;
    }

    public  void updateUser(final UserInfoBean userInfoBean) {
        try {
            // The bean is cached before the task is queued, so getUserInfoBean returns it
            // immediately.
            this.userInfoBean = userInfoBean;
            CommonHelper.with().getExecutorService().execute(new Runnable() {
                @Override
                public void run() {
                    ContentValues values = new ContentValues();
                    try {
                        values.put("mobile",userInfoBean.getMobile());
                        values.put("email",userInfoBean.getEmail());
                        values.put("accBal",userInfoBean.getAccBal());
                        values.put("authStatus",userInfoBean.getAuthStatus());
                        values.put("authType",userInfoBean.getAuthType());
                        values.put("name",userInfoBean.getName());
                        values.put("idNo",userInfoBean.getIdNo());
                        values.put("orgName",userInfoBean.getOrgName());
                        // Deleting before inserting keeps the table to one row, which is the only
                        // row the constructor reads.
                        OperateSQLiteHelper.getInstance(context).deleteData("user");
                        OperateSQLiteHelper.getInstance(context).insertData("user",values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
