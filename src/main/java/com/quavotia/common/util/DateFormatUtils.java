/*
 * Converts dates between text patterns, Date objects and epoch milliseconds, and compares them.
 * Most methods build a new SimpleDateFormat on each call. They parse the input with one pattern
 * and format it with another. No fields are shared, so the calls can run in any order. When a
 * parse fails, the error is caught inside the method, the stack trace is printed, and the method
 * returns null, "", 0 or false. The yyyyMMdd helpers cut substrings instead of parsing. All
 * formatting uses the device's default time zone.
 */
package com.quavotia.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期相关操作的一些工具类
 *
 */
public class DateFormatUtils {
    /**
     * 将特指格式的时间字符串转换为Date类型数据
     *
     */
    public static Date stringToDate(String dateString, String model) {
        // Locale.CHINA fixes locale-dependent text, such as weekday names in model. The time zone
        // is still the device default.
        SimpleDateFormat df = new SimpleDateFormat(model, Locale.CHINA);
        Date date = null;
        try {
            date = df.parse(dateString);
        } catch (ParseException e) {
            // A failed parse returns null, so callers such as getNextMonthString must check for
            // null.
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 这里是在特定的使用场景下使用的方法
     */
    public static String stringFormat(String data, String dataFormat) {
        String date = null;
        // The parser and the formatter share one pattern, so only the layout is normalized. For
        // example, the lenient parser accepts "2017-8-2 14:5" and this returns "2017-08-02 14:05".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date str = sdf.parse(data);
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(str);
        } catch (ParseException e) {
            e.printStackTrace();
            // A failed parse returns "" here, not null.
            return "";
        }
        return date;

    }

    public static String stringFormat(String data) {
        String date = null;
        // The input needs the year, a weekday name in the Chinese locale's form, and the 时/分
        // markers. The output is yyyy-MM-dd HH:mm, for example "2017-08-02 14:05".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 E HH时mm分", Locale.CHINA);
        Date str = null;
        try {
            str = sdf.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(str);
        return date;
    }

    /**
     * 传入时间data  把传入的dataFormat格式转为formatbefore
     */
    public static String stringDataFormat(String data, SimpleDateFormat dataFormat, SimpleDateFormat formatbefore) {
        String date = "";
        Date str = null;
        try {
            // Every Exception is caught, so any failure while parsing or formatting leaves the
            // initial "".
            str = dataFormat.parse(data);
            date = formatbefore.format(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;

    }

    /**
     * 传入时间data  把传入的dataFormat格式转为formatbefore这种格式
     */
    public static String stringDataFormat(String data, String dataFormat, String formatbefore) {
        String date = "";
        try {
            // The formatters are built inside the try, so an invalid pattern string (an
            // IllegalArgumentException) also ends in "" instead of propagating.
            SimpleDateFormat sdf = new SimpleDateFormat(dataFormat, Locale.CHINA);
            SimpleDateFormat sdfs = new SimpleDateFormat(formatbefore, Locale.CHINA);
            date = sdfs.format(sdf.parse(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;

    }

    /**
     * 传入MM月dd日 E HH时mm分格式  转为 HH:mm格式
     */
    public static String stringFormatToHour(String data) {
        String date = null;
        // The pattern has no year, so the parsed Date falls in 1970. Only the hour and minute
        // reach the output, so "... 14时05分" gives "14:05".
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 E HH时mm分", Locale.CHINA);
        Date str = null;
        try {
            str = sdf.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        date = new SimpleDateFormat("HH:mm", Locale.CHINA).format(str);
        return date;
    }

    /**
     * 传入HH时mm分格式  转为 HH:mm格式
     */
    public static String stringFormatToTodayHour(String data) {
        String date = "";
        // For example, "09时30分" gives "09:30". A failed parse returns the preset "".
        SimpleDateFormat sdf = new SimpleDateFormat("HH时mm分", Locale.CHINA);
        Date str = null;
        SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm", Locale.CHINA);
        try {
            str = sdf.parse(data);
            date = sdfs.format(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将Date类型的数据转换为特指格式的字符串
     * 利用java原生的类实现
     *
     */
    public static String dateToString(Date date, String model) {
        // An invalid model pattern throws here, because this method has no try/catch.
        SimpleDateFormat df = new SimpleDateFormat(model, Locale.CHINA);
        return df.format(date);
    }

    /**
     * 将Long类型转换为指定格式的日期
     *
     */
    public static String longToDate(long time, String formatstr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatstr, Locale.CHINA);
        // time is in epoch milliseconds. For example, 0 shows as 1970-01-01 00:00 only when the
        // default zone is UTC; in other zones it is shifted by the zone offset.
        Date date = new Date();
        date.setTime(time);
        return sdf.format(date);
    }

    /**
     * 将Date类型的数据转换为字符串
     * yyyy-MM-dd HH:mm:ss
     */
    public static String dateToStrLong(Date dateDate) {
        // Unlike the methods above, this formatter uses the default locale, not Locale.CHINA.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = dateFormat.format(dateDate);
        return dateString;
    }

    /**
     * 获取当前时间字符串 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTimeStr() {
        String dateString = "";
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateString = simpleDateFormat.format(date);
        return dateString;

    }

    /**
     * 将Date类型转换为一个String类型
     */
    public static String dateToString(Date dateDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = dateFormat.format(dateDate);
        return dateString;
    }

    /**
     * 比较两个String日期的先后 yyyy-MM-dd
     */
    public static int twoDateCompare(String dateone, String datetwo) {
        // parse reads only the leading yyyy-MM-dd text, so a trailing time part is ignored in the
        // comparison.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = df.parse(dateone);
            dt2 = df.parse(datetwo);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns 0, which looks the same as two equal dates.
            return 0;
        }
        // The result follows Date.compareTo. It is negative when dateone is earlier, so
        // "2017-08-01" against "2017-08-02" gives a negative value.
        return dt1.compareTo(dt2);
    }

    /**
     * 获取传入月份(yyyyMM)的下一个月份
     */
    public static String getNextMonthString(String data) {
        Date date = stringToDate(data, "yyyyMM");
        if (date == null) {
            return "";
        }

        Calendar calendar2 = new GregorianCalendar();
        calendar2.setTime(date);
        // Calendar.add carries into the year, so "201712" becomes "201801".
        calendar2.add(Calendar.MONTH, 1);

        Date str = calendar2.getTime();
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyyMM");
        data = sdfs.format(str);
        return data;
    }

    public static String getTodayDataString(SimpleDateFormat sdfs) {
        String data = "";
        // The current instant is formatted with the caller's formatter, so the output layout
        // depends entirely on that formatter.
        Date str = new Date();
        Calendar calendar2 = new GregorianCalendar();
        calendar2.setTime(str);
        str = calendar2.getTime();
        data = sdfs.format(str);
        return data;

    }

    /**
     * 获取当前年
     */
    public static String getYear() {
        String data = "";
        Date str = new Date();
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy年");
        data = sdfs.format(str);
        return data;
    }

    /**
     * 发票时间  传入当前时间，返回格式 06月15日 14:00
     */
    public static String dateInvoiceToString(Date dateDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        String dateString = dateFormat.format(dateDate);
        return dateString;
    }

    /**
     * 传入当前时间，返回格式 yyyy年MM月dd日 HH:mm
     */
    public static String DetailsToString(Date dateDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String dateString = dateFormat.format(dateDate);
        return dateString;
    }

    /**
     * 传入yyyyMMdd格式的时间，输出yyyy.MM.dd格式
     */
    public static String formatDate(String str) {
        // This is plain substring slicing with no check of the characters. "20170802" gives
        // "2017.08.02". Characters after the eighth are dropped. Null, empty or shorter input
        // returns "".
        if (!TextUtils.isEmpty(str)) {
            if (str.length() >= 8) {
                str = str.substring(0, 4) + "." + str.substring(4, 6) + "." + str.substring(6, 8);
                return str;
            }
        }

        return "";
    }

    /**
     * 传入20170802  输出2017-08-02
     */
    public static String formatDateRein(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.length() >= 8) {
                // This slices the same way as formatDate but uses '-' separators, so "20170802"
                // gives "2017-08-02".
                str = str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6, 8);
                return str;
            }
        }

        return "";
    }

    /**
     * 根据beginformat 输出 endformat 日期
     */
    public static String formatDateStr(String str, String beginformat, String endformat) {
        // Null or empty input returns "" before any formatter is built. A failed parse also ends
        // in the final "".
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(beginformat, Locale.CHINA);
            SimpleDateFormat sdfs = new SimpleDateFormat(endformat, Locale.CHINA);
            try {
                return sdfs.format(sdf.parse(str));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";

    }

    /**
     * 判断传入的时间(yyyyMMdd HH:mm)距当前时间是否超过限制的分钟数
     *
     * @Restrict 限制的分钟数，超过其值返回true
     */
    public static boolean getCurrentTimeDifference(String date, String times, String Restrict) {
        try {
            // The date (yyyyMMdd) and time (HH:mm) are joined with a space to match the pattern
            // below. For example, "20170802" and "14:30" become "20170802 14:30".
            date = date + " " + times;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm");
            Date date1 = simpleDateFormat.parse(date);
            // The difference is the target time minus now, so a time in the past gives a negative
            // value and returns false. If Restrict converts to 30, the limit is 30 × 60 × 1000 =
            // 1,800,000 ms. A target 40 minutes ahead, about 2,400,000 ms, returns true; one 20
            // minutes ahead returns false.
            if (date1.getTime() - System.currentTimeMillis() > BasicUtils.stringToInt(Restrict) * 60 * 1000) {
                return true;
            }

            return false;
        } catch (ParseException e) {
            // An unparseable date or time ends in false, the same result as "within the limit".
            e.printStackTrace();
        }
        return false;
    }

}
