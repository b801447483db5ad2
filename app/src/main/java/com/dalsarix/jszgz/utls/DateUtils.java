/*
 * Static helpers that format durations as text, convert exam lengths to milliseconds and cut a
 * date-time string down to its date part.
 */
package com.dalsarix.jszgz.utls;

import util.StringUtils;

public class DateUtils {

    /**
     * 毫秒转时间显示
     */
    public static String formatTime(long millis) {
        // Each unit is found after subtracting the larger ones. For example, 90061000 ms gives 1
        // day, 1 hour, 1 minute and 1 second, which formats as "1天 1小时 1分钟 1秒 ". Zero units are
        // skipped, so anything under one second returns an empty string, and a trailing space
        // always remains.
        long day = millis / (24 * 60 * 60 * 1000);
        long hour = (millis - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long min = (millis - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
        long sec = (millis - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - min * (60 * 1000)) / 1000;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day + "天 ");
        }
        if (hour > 0) {
            sb.append(hour + "小时 ");
        }
        if (min > 0) {
            sb.append(min + "分钟 ");
        }
        if (sec > 0) {
            sb.append(sec + "秒 ");
        }

        return sb.toString();
    }

    /**
     * 获取考试时长，单位：毫秒
     *
     * @param examTime 单位：分钟，为空时按120分钟
     */
    public static int getMillislnFuture(String examTime) {
        // A null or empty examTime means 120 minutes, which is 7200000 ms. A non-numeric value
        // makes parseInt throw NumberFormatException. The result is an int, so minute values above
        // 35791 overflow.
        int mExamTime = 120;
        if (!StringUtils.isEmpty(examTime)) {
            mExamTime = Integer.parseInt(examTime);
        }
        return mExamTime * 60 * 1000;
    }

    /**
     * 获得测试时长
     * @param secondLong 单位：秒
     */
    public static String getTestTime(int secondLong) {
        // Under an hour the result is mm:ss, for example 125 gives "02:05". From an hour up it is
        // hh:mm:ss, for example 3725 gives "01:02:05". Zero or negative input gives "00:00", and
        // 100 hours or more is capped at "99:59:59".
        String time = "00:00";
        if (secondLong > 0) {
            int minute = secondLong / 60;
            if (minute < 60) {
                int second = secondLong % 60;
                time = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                int hour = minute / 60;
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                int second = secondLong - hour * 3600 - minute * 60;
                time = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return time;
    }

    /**
     * 计时数字补0
     */
    private static String unitFormat(int i) {
        String retStr;
        // Only values from 0 to 9 get a leading zero; negative values and values of 10 or more are
        // printed as they are.
        if (i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * yyyy-MM-dd HH:mm:ss格式字符串转换为yyyy-MM-dd格式的日期
     */
    public static String parseTimeToYmd(String time){
        String result = "";
        // The method keeps the text before the first space. Input with no space returns an empty
        // string, not the input itself, and null input throws.
        if(time.contains(" ")){
            result = time.substring(0,time.indexOf(" "));
        }
        return result;
    }


}
