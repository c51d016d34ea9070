/*
 * Checks a resident ID number step by step and returns either the user message of the first
 * failing step or "YES"; it also derives an age from the birth date in the number. A 15-digit
 * number is widened to the 17-digit body by inserting "19" before its six birth digits, so both
 * lengths share the digit, date and area checks. Only 18-digit numbers also get the check
 * character test.
 */
package com.zenretix.parkbox.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 居民身份证号校验 (15 位或 18 位).
 */
public class IDCard {

    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String[] AREA = {"11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35",
            "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
            "71", "81", "82", "91"};

    /**
     * @return 通过时返回 "YES", 否则返回给用户看的错误信息
     */
    public String IDCardValidate(String idStr) {
        if (idStr == null) {
            return "身份证号码不能为空";
        }
        String id = idStr.trim().toUpperCase();
        if (id.length() != 15 && id.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        String ai = id.length() == 18 ? id.substring(0, 17) : id.substring(0, 6) + "19" + id.substring(6, 15);
        if (!ai.matches("\\d+")) {
            return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字";
        }
        // Characters 6-13 of the body are yyyyMMdd; non-lenient parsing rejects a date such as
        // 20230230 instead of rolling it over.
        String birth = ai.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            Calendar cal = Calendar.getInstance();
            int year = Integer.parseInt(birth.substring(0, 4));
            // Rejected if the birth date is in the future or its year is more than 150 before the
            // current year.
            if (date.after(new Date()) || cal.get(Calendar.YEAR) - year > 150) {
                return "身份证生日不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        boolean areaOk = false;
        for (String a : AREA) {
            // Only the first two digits of the body are compared against AREA.
            if (a.equals(ai.substring(0, 2))) {
                areaOk = true;
                break;
            }
        }
        if (!areaOk) {
            return "身份证地区编码错误";
        }
        if (id.length() == 18) {
            int sum = 0;
            // Each of the 17 body digits is multiplied by its WEIGHT entry and the products are
            // summed; the sum mod 11 indexes CHECK, e.g. a sum of 100 gives 100 % 11 = 1 and
            // requires a last character of '0'. The earlier upper-casing lets a lowercase x match
            // 'X'.
            for (int i = 0; i < 17; i++) {
                sum += (ai.charAt(i) - '0') * WEIGHT[i];
            }
            if (CHECK[sum % 11] != id.charAt(17)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "YES";
    }

    /**
     * 按身份证上的出生日期算周岁; 号码格式不对时返回 0.
     */
    public int getAgeByIdCard(String idStr) {
        if (idStr == null) return 0;
        String id = idStr.trim();
        String birth;
        // With 18 digits the birth date sits at positions 6-13; with 15 digits the two-digit year
        // at 6-7 is taken as 19xx.
        if (id.length() == 18) {
            birth = id.substring(6, 14);
        } else if (id.length() == 15) {
            birth = "19" + id.substring(6, 12);
        } else {
            return 0;
        }
        try {
            int year = Integer.parseInt(birth.substring(0, 4));
            int month = Integer.parseInt(birth.substring(4, 6));
            int day = Integer.parseInt(birth.substring(6, 8));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - year;
            int nowMonth = now.get(Calendar.MONTH) + 1;
            // One year is taken off until this year's birthday month and day are reached; e.g.
            // born 20000615 and checked on 20240614, the result is 24 - 1 = 23.
            if (nowMonth < month || (nowMonth == month && now.get(Calendar.DATE) < day)) {
                age--;
            }
            return age;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
