// Stand-in for ShareSDK (cn.sharesdk.framework, not served): hands out the platform by name.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        throw new IllegalArgumentException("unknown platform " + name);
    }
}
