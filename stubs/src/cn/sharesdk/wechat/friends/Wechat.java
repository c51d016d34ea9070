// Stand-in for ShareSDK's WeChat plugin (cn.sharesdk.wechat.friends, not served). WeChat is not
// installed on this machine, so every action reports onError with WechatClientNotExistException,
// as the real plugin does without the WeChat app.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected void doAction(int action) {
        answer(action, null, new WechatClientNotExistException());
    }
}
