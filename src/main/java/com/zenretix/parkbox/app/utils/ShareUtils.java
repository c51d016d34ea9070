/*
 * Shares a web page link to WeChat through the WeChat open SDK, either to a chat or to the
 * timeline. `share` registers the app, returns false when WeChat is missing, and builds a webpage
 * message. It attaches a thumbnail that `loadThumb` downloads and shrinks, then returns whether
 * the SDK accepted the request. The thumbnail download blocks, so callers run `share` off the main
 * thread.
 */
package com.zenretix.parkbox.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.rentenix.library.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * 分享网页到微信. 在后台线程调用 (会下载缩略图).
 */
public class ShareUtils {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * @param type 0 微信好友, 1 朋友圈
     * @return 是否已交给微信 (未安装微信时为 false)
     */
    public static boolean share(String title, String text, String url, String imageUrl, int type) {
        // The API object is created and registered on every call; nothing is cached between
        // shares.
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getContext(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            return false;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = text;
        // A missing or failed thumbnail does not stop the share; the message is sent without one.
        byte[] thumb = loadThumb(imageUrl);
        if (thumb != null) {
            msg.thumbData = thumb;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Timestamp suffix gives each request a distinct transaction id, e.g. "webpage" followed
        // by the current millis.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only `type == 1` targets the timeline; any other value, not just 0, goes to a single
        // chat.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }

    /** 缩略图不超过 32K, 取不到时返回 null */
    private static byte[] loadThumb(String imageUrl) {
        if (imageUrl == null || imageUrl.length() == 0) {
            return null;
        }
        // Opens a plain URL stream and decodes it synchronously; any network or decode error falls
        // to the catch and yields null.
        try (InputStream in = new URL(imageUrl).openStream()) {
            Bitmap bmp = BitmapFactory.decodeStream(in);
            if (bmp == null) return null;
            // Scales to a fixed 120x120 regardless of aspect ratio, then JPEG at quality 80, to
            // keep the thumbnail bytes small.
            Bitmap scaled = Bitmap.createScaledBitmap(bmp, 120, 120, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
