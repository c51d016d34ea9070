/*
 * Callback that a BoxBaseHolder uses to report events on its views. The string constants are tags
 * passed as the first argument so that one handler can tell the sources apart; TAG_NONE is the
 * default tag.
 */
package com.rentenix.library.base;

import android.view.View;

public interface IHolderViewHandler<T> {

    /**
     * 功能简要: 持有的ViewHolder点击事件进行响应
     * 功能详细:
     * 参数: @param view
     * 结果: 无
     */
    void onHolderViewHandle(String tag, BoxBaseHolder<T> holderView, T data, View view);

    String TAG_HOOK_VIEW_1 = "hook_view_1";
    String TAG_HOOK_VIEW_2 = "hook_view_2";
    String TAG_HOOK_VIEW_3 = "hook_view_3";
    String TAG_HOOK_VIEW_4 = "hook_view_4";
    String TAG_HOOK_VIEW_5 = "hook_view_5";
    String TAG_CLICK = "click";
    String TAG_LONG_CLICK = "long_click";
    String TAG_NONE = "none";
}
