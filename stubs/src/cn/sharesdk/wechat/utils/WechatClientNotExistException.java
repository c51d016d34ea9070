// Stand-in for ShareSDK's WeChat plugin (cn.sharesdk.wechat, not served): what a WeChat action
// reports when the WeChat app is not installed.
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
    public WechatClientNotExistException() {
        super("WeChat client is not installed");
    }
}
