/*
 * Sends one analytics event as a GET request whose single data parameter is a comma-joined record:
 * time in seconds, the device description, the stored cid and the event. postStatistics assembles
 * the record on the calling thread. getInChildThread then enqueues the request asynchronously, so
 * the caller never waits and the outcome is only logged.
 */
package com.zenretix.parkbox.statistics;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.utils.PrefUtils;
import com.google.gson.GsonBuilder;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpStatistics {
    public void postStatistics(Context mContext, String event){
        // A null context is replaced by the application context so that the preference and version
        // lookups still have one.
        if(null==mContext){
            mContext = BaseApplication.getContext();
        }

        GsonBuilder gb =new GsonBuilder();
        gb.disableHtmlEscaping();

        try{
            String  osVersion =  Build.VERSION.RELEASE;
            String version = String.valueOf(ParkBoxHandle.getUtilsHandle().getVersionName(mContext));
            String divice = "Android" + "," + osVersion + ","+version;
            // cid defaults to the literal text "null", and an empty stored cid is changed to the
            // same text.
            String cid = PrefUtils.getString(mContext,"cid","null");
            if(cid.length()==0){
                cid="null";
            }
            String time = String.valueOf(System.currentTimeMillis());
            // Drops the last three digits of the millisecond clock to get whole seconds, so
            // 1234567890123 becomes 1234567890.
            String secode = time.toString().substring(0, time.length()-3);
            String url  ;

            // An event without a comma gets ",null" appended, so the event "open" ends the record
            // as ...,cid,open,null. An event that already contains a comma is sent unchanged.
            if(event.contains(",")){
                //协议：请求域名/index.php?data=时间戳(秒),设备系统,系统版本,版本号,cid,事件内容
                url = "https://stats.example" + "/index.php?data=" +
                        secode+","+ divice + "," + cid+","+event;
            }else{
                url = "https://stats.example" + "/index.php?data=" +
                        secode+","+ divice + "," + cid+","+event + "," +"null";

            }

            System.out.println(url);
            getInChildThread(url);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    private void getInChildThread(String url) {

        // Creates a new client for each call. enqueue returns at once, and the callbacks below
        // only write to the log.
        OkHttpClient okHttpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("ss","HttpStatistics.getInChildThread,result=" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    Log.i("ss", "HttpStatistics.getInChildThread,result=" + result);
                }
                // Closing the response releases the connection whether or not the body was read.
                response.close();
            }

        });
    }
}
