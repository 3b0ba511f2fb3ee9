/*
 * Extension functions that turn a Long into display text, plus one that gives today's date. Most
 * treat the Long as epoch milliseconds and format it with a new SimpleDateFormat in the device's
 * default zone and locale. formatDuration and formatToDigitalClock instead treat it as a count of
 * seconds and do the arithmetic themselves. Each call builds its own formatter, so the functions
 * share no state and can be called in any order.
 */
package com.application.file.manager.AppUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun Long.formatDate(): String {
    // "hh" is the 1-12 hour field, so noon prints as "12:xx PM".
    val local = SimpleDateFormat("dd MMM yyyy hh:mm a").format(Date(this))
    return local
}

fun Long.formatDateDMY(): String {
    val local = SimpleDateFormat("dd MMM yyyy").format(Date(this))
    return local
}

fun Long.formatDateHHMM(): String {
    // This pattern uses the 0-23 hour, so morning and evening times print differently without an
    // "a" marker.
    val local = SimpleDateFormat("dd MMM yyyy HH:mm").format(Date(this))
    return local
}

fun Long.formatDateDM(): String {
    val local = SimpleDateFormat("dd MMM hh:mm a").format(Date(this))
    return local
}

/**
 * True once the system clock has moved past this timestamp, meaning the timestamp is in the past;
 * a value equal to the current millisecond still gives false.
 */
fun Long.isAfter(): Boolean {
    return System.currentTimeMillis() > this
}

/**
 * Prefixes the abbreviated month name, so a March timestamp gives "Story of Mar" in an English
 * locale.
 */
fun Long.toMonth(): String {
    val local = SimpleDateFormat("MMM").format(Date(this))
    return "Story of $local"
}

fun Long.toOnlyMonth(): String {
    val local = SimpleDateFormat("MMMM").format(Date(this))
    return local
}

fun Long.toOnlyYear(): String {
    val local = SimpleDateFormat("yyyy").format(Date(this))
    return local
}

/**
 * Only the result of formatting the Date is returned: the full month name followed by the
 * four-digit year.
 */
fun Long.toMonthAndYear(): String {
    val d = Date(this)
    val sdf = SimpleDateFormat("MMMM yyyy")
    val millisecond = this
    sdf.format(millisecond)
    val moYear = sdf.format(d)
    return moYear
}

fun todayDate(): String {
    val todayDate = SimpleDateFormat("dd MMM yyyy").format(Date(Calendar.getInstance().timeInMillis))
    return todayDate
}

/**
 * The pattern has two spaces between the day and the hour.
 */
fun Long.convertTime(): String {
    return SimpleDateFormat("MMM dd  hh:mm a").format(Date(this))
}

fun Long.toTime(): String {
    return SimpleDateFormat("hh:mm a").format(Date(this))
}

fun Long.toHours(): Int? {
    // Returns 0-23 from "HH"; the String-to-Int parse cannot fail for these patterns.
    return SimpleDateFormat("HH").format(Date(this)).toInt()
}

fun Long.toMinute(): Int? {
    return SimpleDateFormat("mm").format(Date(this)).toInt()
}

fun Long.toDuration(): String {
    // Formats the duration in millis in UTC, so no zone offset is added; hours wrap at 24.
    val sdf = SimpleDateFormat("HH:mm:ss")
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(Date(this))
}

/**
 * Takes whole seconds, formats the absolute value and adds a leading minus, so -3725 gives 1 h, 2
 * m, 5 s and returns "-1:02:05"; hours do not wrap at 24.
 */
fun Long.formatDuration(): String {
    val duration = Math.abs(this)
    val hours = duration / 3600
    val minutes = (duration % 3600) / 60
    val seconds = duration % 60
    val hhMmSs = String.format("%d:%02d:%02d", hours, minutes, seconds)
    return if (this < 0) "-$hhMmSs" else hhMmSs
}

/**
 * Takes seconds; hours wrap at 24 and "%2d" pads with a space. So 125 gives " 2m  5s", and exactly
 * 86400 gives 0 h, 0 m and 0 s and falls through to "00:00", as does zero or any negative input.
 */
fun Long.formatToDigitalClock(): String {
    val millis = this * 1000L
    val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt() % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis).toInt() % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis).toInt() % 60
    return when {
        hours > 0 -> String.format("%dh %2dm %2ds", hours, minutes, seconds)
        minutes > 0 -> String.format("%2dm %2ds", minutes, seconds)
        seconds > 0 -> String.format("%2ds", seconds)
        else -> "00:00"
    }
}

/**
 * Adds the abbreviated weekday name in front of the day, month and year.
 */
fun Long.convertTimeInDay(): String {
    val milliSeconds = this
    val d = Date(milliSeconds)
    val sdf = SimpleDateFormat("EEE, dd MMM yyyy")
    return sdf.format(d)
}

fun Long.convertTimeInAmPm(): String {
    return SimpleDateFormat("hh:mm a").format(Date(this))
}

/**
 * Uses the 24-hour field with no AM/PM marker, unlike convertTimeInAmPm.
 */
fun Long.convertTimeForChat(): String {
    return SimpleDateFormat("HH:mm").format(Date(this))
}

fun Long.convertTimeInDayAndAmPm(): String {
    return SimpleDateFormat("dd-MM-yyyy hh:mm a").format(Date(this))
}
