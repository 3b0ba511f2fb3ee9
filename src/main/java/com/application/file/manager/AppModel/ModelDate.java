/*
 * Holds a year, month, day, hour and minute parsed from text and formats them back as a date, a
 * short time, a month name plus day, or a weekday name. The constructor stores the current local
 * time through getNowWithTime. setDataString picks a parsing path by string length and falls back
 * to the current time for any length it does not handle.
 */
package com.application.file.manager.AppModel;

import android.content.Context;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ModelDate implements Serializable {
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    private int mHour = 0;
    private int mMinute = 0;

    /**
     * Seeds all five fields from the current time in "yyyy-MM-dd HH:mm:ss" form, which
     * setDataString handles as its 19-character case.
     */
    public ModelDate(Context context) {
        setDataString(getNowWithTime());
    }

    /**
     * Length picks the layout. 19 or 16 means date plus time, 10 a bare date with the time reset
     * to 00:00, and 13 a date whose text after the space is ignored. 5 means a bare "HH:mm" that
     * keeps the stored date, and any other length resets to now. Non-numeric parts make
     * Integer.parseInt throw NumberFormatException.
     */
    public void setDataString(String dateString) {
        if (dateString.length() == 19 || dateString.length() == 16) {
            String[] dateAndTime = dateString.split(" ");
            String[] parts = dateAndTime[0].split("-");
            mYear = Integer.parseInt(parts[0]);
            mMonth = Integer.parseInt(parts[1]);
            mDay = Integer.parseInt(parts[2]);
            // Only the first two time parts are read, so seconds in the 19-character form are
            // dropped.
            parts = dateAndTime[1].split(":");
            mHour = Integer.parseInt(parts[0]);
            mMinute = Integer.parseInt(parts[1]);
        } else if (dateString.length() == 10) {
            String[] parts = dateString.split("-");
            mYear = Integer.parseInt(parts[0]);
            mMonth = Integer.parseInt(parts[1]);
            mDay = Integer.parseInt(parts[2]);
            mHour = 0;
            mMinute = 0;
        } else if (dateString.length() == 13) {
            String[] dateAndTime = dateString.split(" ");
            String[] parts = dateAndTime[0].split("-");
            mYear = Integer.parseInt(parts[0]);
            mMonth = Integer.parseInt(parts[1]);
            mDay = Integer.parseInt(parts[2]);
        } else if (dateString.length() == 5) {
            // Only hour and minute change; year, month and day stay as they were.
            String[] parts = dateString.split(":");

            mHour = Integer.parseInt(parts[0]);
            mMinute = Integer.parseInt(parts[1]);

        } else {
            // Recursion stops here because getNowWithTime yields 19 characters for four-digit
            // years.
            setDataString(getNowWithTime());
        }
    }

    public String getMonthDayString() {
        // The month name follows the default locale and the day is not zero-padded.
        return getMonth(mMonth) + " " + mDay;
    }

    public String getDateString() {
        // Pads each part, so a month of 3 and a day of 7 print as 03 and 07.
        return String.format("%04d-%02d-%02d", mYear, mMonth, mDay);
    }

    public String getShortTimeString() {
        return String.format("%02d:%02d", mHour, mMinute);
    }

    /**
     * Month is 1-based: 1 reads index 0 of getMonths(), and a month of 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getMonth(int month) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        return months[month - 1];
    }

    public String getNowWithTime() {
        // Uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return simpleDateFormat.format(date);
    }

    public String getToday() {
        // Rebuilds a Date at midnight from getDateString and formats it with "EEEE", so the
        // weekday name depends on the default locale.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE"); // the day of the week spelled out completely
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(getDateString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return simpleDateformat.format(date);
    }
}
