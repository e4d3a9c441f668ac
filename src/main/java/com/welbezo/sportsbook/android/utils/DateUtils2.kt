package com.welbezo.sportsbook.android.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateUtils2 {
    // Standard date format
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    /**
     * E.g. years=1 gives 366, or 367 across a leap day; years=0 gives 1.
     */
    fun yearsAgoInDays(years: Int): Long{
        // Provided date - set date value in calendar to year (number of years ago), and day to 1 day before current day
        val calendarInstance = Calendar.getInstance()
        calendarInstance.add(Calendar.YEAR, -years)
        calendarInstance.add(Calendar.DAY_OF_MONTH, -1)
        val providedDateMillis = calendarInstance.time

        // Stays 0 when years is negative, since the date is then in the future.
        var diffInDays: Long = 0

        return try {
            val currDate = Calendar.getInstance().time

            // Difference in milliseconds, between provided date and current date
            val diffInMillis = providedDateMillis.time - currDate.time

            // Convert millisecond difference to days
            if(diffInMillis < -1) {
                // convert truncates, so the few milliseconds between the two clock reads are
                // dropped.
                diffInDays = TimeUnit.DAYS.convert(abs(diffInMillis), TimeUnit.MILLISECONDS)
            }

            return diffInDays
        } catch (e: Exception) {
            return diffInDays
        }
    }
}
