/*
 * Lazily creates and hands out one shared UtilsV2 and one shared HttpStatistics, each built on its
 * first request and reused after that.
 */
package com.zenretix.parkbox.app.utils;

import com.rentenix.library.utils.UtilsV2;
import com.zenretix.parkbox.statistics.HttpStatistics;

public class ParkBoxHandle {
    private static UtilsV2 utils;
    private static HttpStatistics httpStatistics;



    public static UtilsV2 getUtilsHandle() {
        if (utils != null) {
            return utils;
        }
        synchronized (ParkBoxHandle.class) {
            // The check is repeated under the class lock, so when two threads both pass the first
            // check, only one of them builds the instance.
            if (utils != null) {
                return utils;
            }
            utils = new UtilsV2();
        }
        return utils;
    }

    public static HttpStatistics getHttpStatisticsHandle() {
        if (httpStatistics != null) {
            return httpStatistics;
        }
        // This uses the same class lock as getUtilsHandle, so the two creations never run at the
        // same time.
        synchronized (ParkBoxHandle.class) {
            if (httpStatistics != null) {
                return httpStatistics;
            }
            httpStatistics = new HttpStatistics();
        }
        return httpStatistics;
    }


}
