/*
 * Date helpers built on SimpleDateFormat and Calendar. They create a date picker preset to today
 * and return the current date or date-time as text, in the patterns yyyy-MM-dd and yyyy-MM-dd
 * HH:mm:ss.
 */
package com.cyvirel.esunny.mbl.util;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    /**
     * SimpleDateFormat keeps working state while it formats, so each of these shared instances is
     * for one thread at a time.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault());

    /**
     * 创建DatePickerDialog
     *
     * @param context 上下文
     * @return DatePickerDialog对象
     */
    public static DatePickerDialog createDatePicker(Context context,
                                                    DatePickerDialog.OnDateSetListener listener) {

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // 取当前日期
        Date date = new Date();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, the same base DatePickerDialog expects, so it is passed on
        // unchanged; in March this gives 2.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        return new DatePickerDialog(context, listener, year, month, day);
    }

    /**
     * 取得当前日期
     *
     * @return 当前日期
     */
    public static String getCurrentDate() {
        // Builds a new formatter on each call, with the default locale.
        return new SimpleDateFormat("yyyy-MM-dd")
                .format(new Date(System.currentTimeMillis()));
    }

    /**
     * 取得当前日期时间
     *
     * @return 当前日期时间
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis()));
    }

}
