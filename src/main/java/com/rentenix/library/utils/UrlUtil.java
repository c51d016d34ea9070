package com.rentenix.library.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the query parameters of a URL (e.g. a scanned QR code: ...?c=Parkpay&id=12).
 */
public class UrlUtil {

    /**
     * Parameter name -> value of the URL's query; an empty map when there is none. Values are
     * taken as written (no percent decoding); a name without "=" maps to "".
     */
    public static Map<String, String> getMethod(String url) {
        Map<String, String> map = new HashMap<>();
        if (url == null) {
            return map;
        }
        int start = url.indexOf('?');
        String query = start >= 0 ? url.substring(start + 1) : url;
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        if (start < 0 && !query.contains("=")) {
            return map;
        }
        for (String pair : query.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq >= 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            } else {
                map.put(pair, "");
            }
        }
        return map;
    }
}
