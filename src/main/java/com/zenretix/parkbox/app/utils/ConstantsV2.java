/*
 * Holds app-wide constants (page size, preference keys, input length limits, folder names,
 * notification keys and the URL words of the in-app web pages) next to mutable static state shared
 * across screens: the cached resume, city list, token, a 401 counter and a dialog flag. dealCredit
 * reads the cached resume, so its answer depends on whichever screen last wrote userResume.
 */
package com.zenretix.parkbox.app.utils;

import com.zenretix.parkbox.mvp.model.entity.CityBean;
import com.zenretix.parkbox.mvp.model.entity.UserResume;

import java.util.List;

/**
 * 全局常量与运行期共享状态: 用户简历, 城市列表, 通知中心的键, 输入长度限制等.
 */
public class ConstantsV2 {

    /** 最近一次取到的用户简历 (MainActivity / MeFragment 写入) */
    public static UserResume userResume;

    /** MainActivity 取到的城市列表, 供城市选择弹窗使用 */
    public static List<CityBean> cityList;

    /** 最近一次的 access_token (绑定手机后写入) */
    public static String m_token;

    /** 401 刷新 token 的计数, RefreshToken 使用 */
    public static int TIME_401_COUNT = 0;

    /** 每页条数 */
    public static final int ONCE_RET_NUM = 10;

    /** 本地 SharedPreferences 键 */
    public static final String IS_FIRST = "is_first";
    public static final String FRIST_LOAD_TIME_ORDER_MESSAGE = "frist_load_time_order_message";

    /** 输入长度限制 */
    public static final int MAX_NAME_LENGTH = 12;
    public static final int MAX_REAL_NAME_LENGTH = 15;
    /**
     * Covers the 18-character form, the longer of the two lengths IDCard accepts.
     */
    public static final int MAX_IDCARD_LENGTH = 18;

    /** 本地文件目录 (接在 FileUtilsV2.SDCARD_PAHT 之后) */
    public static final String PARKBOXPATH = "/parkbox/";
    public static final String APPOINTMENT_WEBVIEW_IMAGE = "appointment_webview_image/";

    /** 通知中心的键 */
    public static final String MESSAGE_CHANGE = "message_change";
    public static final String MESSAGE_CHANGE_LIST = "message_change_list";
    public static final String ADD_LOVE_SUPERMAN = "add_love_superman";
    public static final String REMOVE_LOVE_SUPERMAN = "remove_love_superman";
    public static final String CHANGE_LOVE_SUPERMAN = "change_love_superman";
    public static final String REMOVE_SUPERMAN = "remove_superman";
    public static final String LOADING_ORDERFRAGMENT = "loading_orderfragment";
    public static final String ASSESS_LOADING_APPOINTMENTFR = "assess_loading_appointmentfr";
    public static final String ASSESS_LOADING_BOXFRAG = "assess_loading_boxfrag";

    /** 盒约 H5 页面回调的 url 约定 (WEBVIEW_BASE_KEY 开头, 再按关键字区分) */
    public static final String WEBVIEW_BASE_KEY = "parkbox://";
    public static final String WEBVIEW_UP_PHOTO = "upload_photo";
    public static final String WEBVIEW_BACK = "go_back";
    public static final String WEBVIEW_UP_PHOTO_NEXT = "next_step";
    public static final String WEBVIEW_START_APPOINTMENT = "start_appointment";
    public static final String WEBVIEW_START_SUCCESS = "start_success";

    /** 弹窗状态: 1 表示已有弹窗 (更新提示) 在显示或即将显示 */
    private static int dialogState = 0;

    public static void setDialogState(int state) {
        dialogState = state;
    }

    /**
     * 0 by default, so no dialog counts as showing until something sets 1.
     */
    public static int getDialogState() {
        return dialogState;
    }

    /**
     * 按信誉状态判断能否预约, 与 ParkboxTitleActivity 的规则一致:
     * "0"/"1" 可以; "2" (留盒察看) 须已充值保证金 ("1");
     * "3" (关小黑盒) 须已充值保证金且考试合格 (均非 "0"). 尚无简历时不拦截.
     */
    public static boolean dealCredit() {
        // A null credit status is treated the same as having no resume.
        if (userResume == null || userResume.getCredit_status() == null) {
            return true;
        }
        // A switch on a String compares with equals and would throw on null, which the check above
        // rules out.
        switch (userResume.getCredit_status()) {
            case "2":
                // Only an exact "1" passes; null or any other value blocks, e.g. status "2" with
                // bail "0" returns false.
                return "1".equals(userResume.getIs_bail_recharged());
            case "3":
                // Both fields must be present and not "0", so a value such as "2" also passes;
                // e.g. bail "1" with exam "0" returns false.
                return userResume.getIs_bail_recharged() != null && !"0".equals(userResume.getIs_bail_recharged())
                        && userResume.getIs_examined() != null && !"0".equals(userResume.getIs_examined());
            // Any other status, including unknown codes, allows booking.
            default:
                return true;
        }
    }
}
