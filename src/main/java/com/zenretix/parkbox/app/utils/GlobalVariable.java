package com.zenretix.parkbox.app.utils;

/**
 * 进程内共享的用户信息.
 */
public class GlobalVariable {
    /** 当前昵称; 取到简历或改名成功后写入 */
    public static String custom_name = "";
}
