/*
 * Formats and parses dates with SimpleDateFormat in the Chinese locale, rounds numeric strings to
 * two decimals, and builds a year-only picker from the pickerview library.
 */
package com.obbetia.sharedlibrary.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getDateStr(Date date, String pattern) {
        // Times use the device's default time zone, so the same Date can print differently on
        // devices set to other zones.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 日期字符串转时间戳(毫秒)，format为空时按yyyy-MM-dd HH:mm:ss；解析失败返回0
     */
    public static long date2TimeStamp(String date, String format) {
        try {
            // A null or mismatched date string throws inside the try and returns 0, the same value
            // that getTime shows as empty.
            return new SimpleDateFormat(TextUtils.isEmpty(format) ? DEFAULT_FORMAT : format, Locale.CHINA).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 时间戳显示为yyyy-MM-dd HH:mm，0显示为空
     */
    public static String getTime(long timeStamp) {
        return timeStamp == 0 ? "" : getDateStr(new Date(timeStamp), "yyyy-MM-dd HH:mm");
    }

    /**
     * 数字字符串保留两位小数，非数字原样返回
     */
    public static String ChangeDataToD(String num) {
        try {
            // Example: " 3.145 " gives 3.15 and "2" gives 2.00. A null throws on trim and is
            // returned as null.
            return new BigDecimal(num.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return num;
        }
    }

    /**
     * 年份选择
     */
    public static TimePickerView SelectYear(Activity activity, OnTimeSelectListener listener) {
        // Only the first flag, the year column, is on.
        return new TimePickerBuilder(activity, listener)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setTitleText("选择年份")
                .build();
    }
}
