package com.salesforce.android.smi.ui.internal.common.domain

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

internal object DateUtils {

    /** Number of seconds in a minute */
    const val SECONDS_PER_MINUTE = 60

    /** Time of day format, also appended to relative day labels */
    private const val TIME_FORMAT = "hh:mm aa"

    /** Timestamp format for messages delivered within the past week, before yesterday */
    private const val DATE_FORMAT_LESS_THAN_WEEK = "EEE - $TIME_FORMAT" // Example: Mon - 08:45 AM

    /** Timestamp format for messages delivered more than a week before the current date */
    private const val DATE_FORMAT_GREATER_THAN_WEEK = "MMM d - $TIME_FORMAT" // Example: May 16 - 08:45 AM

    /** @return the difference of [after] and [before] in days */
    private fun differenceInDays(before: Long, after: Long): Int =
        (TimeUnit.MILLISECONDS.toDays(after) - TimeUnit.MILLISECONDS.toDays(before)).toInt()

    /** @return true if this timestamp is from this week, false otherwise */
    private fun isThisWeek(timestamp: Long, currentTimestamp: Long): Boolean {
        // Days are counted as whole days since the epoch in UTC, so two timestamps a few minutes
        // apart either side of UTC midnight differ by 1.
        val nbDaysSinceDS = differenceInDays(timestamp, currentTimestamp)
        // Inclusive of 7, so a timestamp 8 epoch days back uses the month format. A future
        // timestamp gives a negative count and also passes.
        return nbDaysSinceDS <= 7
    }

    /** Verifies if timestamp is for yesterday */
    private fun isYesterday(timestamp: Long) = android.text.format.DateUtils.isToday(timestamp + android.text.format.DateUtils.DAY_IN_MILLIS)

    /** @return the difference of [after] and [before] in hours */
    fun differenceInHours(before: Long, after: Long): Int = (TimeUnit.MILLISECONDS.toHours(after) - TimeUnit.MILLISECONDS.toHours(before)).toInt()

    /** @return the difference of [after] and [before] in seconds */
    fun differenceInSeconds(before: Long, after: Long): Int = (TimeUnit.MILLISECONDS.toSeconds(after) - TimeUnit.MILLISECONDS.toSeconds(before)).toInt()

    /** @return true if the before and after timestamps fall on different calendar days */
    fun isDifferentCalendarDay(before: Long, after: Long): Boolean {
        val cal1: Calendar = Calendar.getInstance()
        cal1.timeInMillis = before
        val cal2: Calendar = Calendar.getInstance()
        cal2.timeInMillis = after
        // Both the year and the day of year are compared, so the same day of year in two different
        // years counts as a different day.
        return cal1[Calendar.YEAR] != cal2[Calendar.YEAR] ||
            cal1[Calendar.DAY_OF_YEAR] != cal2[Calendar.DAY_OF_YEAR]
    }

    /** Verifies if timestamp is for today */
    fun isToday(timestamp: Long): Boolean {
        return android.text.format.DateUtils.isToday(timestamp)
    }

    /** @return true if timestamp is less than 5 seconds older than the timestamp for the current time. False otherwise */
    fun isWithinFiveSeconds(timestamp: Long, currentTimestamp: Long = System.currentTimeMillis()): Boolean =
        differenceInSeconds(before = timestamp, after = currentTimestamp) < 5

    /** @return [seconds] converted to minutes, rounded up */
    fun secondsToMinutes(seconds: Int) : Int = Math.ceil(seconds / SECONDS_PER_MINUTE.toDouble()).toInt()


    /**
     * @param timestamp Timestamp in Ms Unix Time as defined by [System.currentTimeMillis]
     * This can also be the timestamp of the chat message
     * @param [currentTimestamp] timestamp represents current time.
     * @return Timestamp Ms in relative string format
     */
    fun timestampToRelativeDateFormat(timestamp: Long, currentTimestamp: Long = System.currentTimeMillis()): String = when {
        // Checked before the week branch, so today and yesterday get relative labels instead of
        // weekday names.
        isToday(timestamp) || isYesterday(timestamp) ->
            android.text.format.DateUtils.getRelativeTimeSpanString(timestamp, currentTimestamp, android.text.format.DateUtils.DAY_IN_MILLIS).toString() +
                " - " + timestampToTimeFormat(timestamp)
        // The week is counted in days back from currentTimestamp, not as a calendar week.
        isThisWeek(timestamp, currentTimestamp) ->
            SimpleDateFormat(DATE_FORMAT_LESS_THAN_WEEK, LocaleUtil.currentLocale).format(Date(timestamp))
        else ->
            SimpleDateFormat(DATE_FORMAT_GREATER_THAN_WEEK, LocaleUtil.currentLocale).format(Date(timestamp))
    }


    /**
     * @param timestamp Timestamp in Ms Unix Time as defined by [System.currentTimeMillis]
     * Can also be the timestamp of the chat message
     * @return Timestamp in hh:mm aa format
     */
    fun timestampToTimeFormat(timestamp: Long): String =
        SimpleDateFormat(TIME_FORMAT, LocaleUtil.currentLocale).format(Date(timestamp))
}
