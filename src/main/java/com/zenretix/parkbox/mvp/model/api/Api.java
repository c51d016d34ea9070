/*
 * Holds the string constants used to reach the servers: scan tags, base domains, web page
 * addresses and URL templates.
 */
package com.zenretix.parkbox.mvp.model.api;

/**
 * ================================================
 * 放置关于服务器交互的一些参数
 */
public interface Api {


    String app_scan="parkbox";


    String app_scan_new="gongyuanhezi";

    String app_scan_new2="diaobox";

    String shapejoy_scan="shapejoy";

    String APP_DOMAIN = "https://api.gymapp.example/V2.2.0/";
    String APP_DOMAIN_NEW= "http://integration-api.gymcloud.example:15001/";
    String APP_DOMAIN_TREADMILL = "http://integration-device.gymcloud.example/";

    String protocolUrl="http://activity.gymapp.example/protocol/index.html";

    String appointmentWebViewUrl = "http://html.gymcloud.example/heyue/build/index3.html";

    String treadmill="treadmill/start";
    /**
     * The %s is filled in with String.format, so callers pass the id as the format argument.
     */
    String shareUrl="http://fitness.gymapp.example/index.php?m=wap&c=share&a=partner_share&id=%s";


    /**
     * Ends at data=, so callers append the payload to this string.
     */
    String statisticsUrl="https://dot.gymapp.example/index.php?data=";
}
