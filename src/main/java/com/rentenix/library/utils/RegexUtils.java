/*
 * Checks text against a simple mobile-number pattern.
 */
package com.rentenix.library.utils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class RegexUtils {
    /** 简单手机号: 1 followed by ten digits. */
    public static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";

    /**
     * The whole input must match "1" followed by exactly ten digits, so spaces or a leading "+"
     * fail.
     */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_MOBILE_SIMPLE, input);
    }
}
