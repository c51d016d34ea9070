package com.zenretix.parkbox.network;

/**
 * Description: 状态码
 */

public class ServerStateCode {
    //闲置
    public static String DEMAND_E = "E";

    //发布
    public static String DEMAND_N = "N";

    //洽谈
    public static String DEMAND_C = "C";

    //约定
    public static String DEMAND_Y = "Y";

}
