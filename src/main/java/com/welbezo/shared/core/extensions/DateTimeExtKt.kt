/*
 * Turns kotlinx-datetime instants, local date-times and date strings into display and API text,
 * and checks birth dates and card expiry dates. Most formatters first convert an Instant to a
 * LocalDateTime in a given TimeZone, then hand it to LocalDateTime.format. That function switches
 * on DateTimePatternFormat and builds text from java.time fields through the private helpers
 * formatNumber, getFormattedHour and getTimeSuffix. Today and Tomorrow labels compare calendar
 * dates against a now that defaults to the system clock, so passing now and timeZone makes the
 * output repeatable. Birth-date checks split the input into day, month and year strings and share
 * validateDob, which maps parse failures to INVALID.
 */
package com.welbezo.shared.core.extensions

import com.welbezo.shared.core.NativeExtensionsAndroid
import java.time.DayOfWeek
import java.time.Month
import java.util.Locale
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

private const val DAYS_IN_YEAR = 365
private const val HOURS_IN_DAY = 24
/**
 * Eight characters is the MMddyyyy form that getKycDate reads and convertApiDatetoDOB produces;
 * toApiDate also uses it as the minimum cleaned length.
 */
private const val KYC_DATE_LENGTH = 8
/**
 * Ages are whole years computed in validateDob, and both bounds are inclusive: 21 and 120 pass,
 * while 20 or less and 121 or more are rejected.
 */
private const val KYC_DATE_MAX_AGE = 120
private const val KYC_DATE_MIN_AGE = 21
/**
 * The window, in two-digit years, that isCardDateValid accepts ahead of the current year; it is
 * also the largest rollover gap allowed when the entered year is numerically below the current
 * one.
 */
private const val MAXIMUM_VALID_YEAR_DIFFERENCE = 20
private const val MILLIS_IN_SECONDS = 1000
private const val PAD_LENGTH = 2
private const val SECS_IN_HOUR = 3600
private const val SECS_IN_MINUTE = 60
private const val TODAY = "Today"
private const val TOMORROW = "Tomorrow"
private const val ZERO_PAD = '0'

/**
 * Formats a given [Instant] into a string representation based on the specified [DateTimePatternFormat].
 */
fun Instant.format(
    format: DateTimePatternFormat,
    now: Instant = Clock.System.now(),
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
): String {
    // Passes timeZone.id on so that the Today/Tomorrow checks and any zone display name use the
    // same zone the instant was converted with.
    return toLocalDateTime(
        timeZone = timeZone
    ).format(
        format = format,
        now = now,
        timeZone = timeZone.id,
    )
}

/**
 * Three-letter English abbreviations used by DAY_MONTH_TEXT_ONLY, DAY_SHORT_NAME and
 * DAY_SHORT_NAME_WEEKDAY_ONLY; no locale is consulted.
 */
fun DayOfWeek.shortName(): String {
    return when (this) {
        DayOfWeek.MONDAY -> "Mon"
        DayOfWeek.TUESDAY -> "Tue"
        DayOfWeek.WEDNESDAY -> "Wed"
        DayOfWeek.THURSDAY -> "Thu"
        DayOfWeek.FRIDAY -> "Fri"
        DayOfWeek.SATURDAY -> "Sat"
        DayOfWeek.SUNDAY -> "Sun"
        else -> ""
    }
}

/** Transaction extension functions */
fun Instant.toTransactionFullDateTimeFormat(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
    // Renders as MM/dd/yyyy at h:mm AM/PM, for example 03/10/2024 at 7:05 PM; now keeps its
    // default because this format does no Today check.
    return toLocalDateTime(
        timeZone = timeZone
    ).format(
        format = DateTimePatternFormat.DATE_TIME_LONG_FORMAT
    )
}

fun Instant.toTransactionShortDateFormat(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
    // Renders zero-padded MM/dd/yyyy in timeZone, so near midnight the date can differ from the
    // UTC date.
    return toLocalDateTime(
        timeZone = timeZone
    ).format(
        format = DateTimePatternFormat.DATE_ONLY
    )
}

fun String.toTransactionTimestampFormatUTC(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
    // Parses an ISO local date-time such as 2024-03-10T19:05:09 and treats it as UTC. It then
    // renders it in timeZone as h:mm:ssPM followed by the zone display name.
    return LocalDateTime.parse(this).toInstant(timeZone = TimeZone.UTC).format(
        format = DateTimePatternFormat.TIMESTAMP_WITH_TZ,
        timeZone = timeZone
    )
}

/**
 * The string is read as a UTC wall-clock time before taking epoch milliseconds.
 */
fun String.toTransactionDateEpochMillisecondsUTC(timeZone: TimeZone = TimeZone.currentSystemDefault()): Long {
    return LocalDateTime.parse(this).toInstant(
        timeZone = TimeZone.UTC
    ).toEpochMilliseconds()
}

fun String.toTransactionFullDateTimeFormatUTC(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
    // The string gets the same UTC reading as above, then the long date-time format in timeZone; a
    // string carrying an offset or a trailing Z fails LocalDateTime.parse and the exception
    // propagates.
    return LocalDateTime.parse(this).toInstant(timeZone = TimeZone.UTC).toTransactionFullDateTimeFormat(timeZone = timeZone)
}

fun String.toTransactionShortDateFormatUTC(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
    // Converts a UTC wall-clock string to MM/dd/yyyy in timeZone; in a zone five hours behind UTC,
    // 2024-03-11T02:00:00 becomes 03/10/2024.
    return LocalDateTime.parse(this).toInstant(timeZone = TimeZone.UTC).toTransactionShortDateFormat(timeZone = timeZone)
}

fun String.toTransactionFullDateTimeFormat(): String {
    // Converts with the system default zone in both directions, so the wall-clock fields come back
    // as parsed rather than shifted from UTC.
    return LocalDateTime.parse(this).toInstant(timeZone = TimeZone.currentSystemDefault()).format(
        format = DateTimePatternFormat.DATE_TIME_LONG_FORMAT
    )
}

fun String.toTransactionShortDateFormat(): String {
    // Short-date counterpart of the method above, again round-tripping through the system default
    // zone.
    return LocalDateTime.parse(this).toInstant(timeZone = TimeZone.currentSystemDefault()).format(
        format = DateTimePatternFormat.DATE_ONLY
    )
}

/**
 * Formats a given [LocalDateTime] into a string representation based on the specified [DateTimePatternFormat].
 */
fun LocalDateTime.format(
    format: DateTimePatternFormat,
    now: Instant = Clock.System.now(),
    timeZone: String = TimeZone.currentSystemDefault().id
): String {
    // Every branch reads fields through toJavaLocalDateTime. formatNumber pads month, day, minute
    // and second to two digits, getFormattedHour gives an unpadded 12-hour value and getTimeSuffix
    // gives AM or PM. now matters only in the branches that call isToday or isTomorrow, and
    // timeZone matters there and in the two branches that print a zone name.
    return when (format) {
        // 19:05 gives 7:05PM, with an uppercase suffix and no space.
        DateTimePatternFormat.TIME_ONLY -> {
            "${getFormattedHour(this)}:${formatNumber(number = this.toJavaLocalDateTime().minute)}${
                getTimeSuffix(this.toJavaLocalDateTime().hour)
            }"
        }
        // Today and Tomorrow take precedence over the weekday text; other dates give text such as
        // Sunday, Mar 10, with the day unpadded.
        DateTimePatternFormat.DATE_DAY -> {
            if (isToday(now = now, timeZone = timeZone, this)) TODAY
            else if (isTomorrow(now = now, timeZone = timeZone, this)) TOMORROW
            else "${dayOfWeek.longName()}, ${month.shortName()} ${this.toJavaLocalDateTime().dayOfMonth}"
        }
        // A matching date gives Today 7:05pm or Tomorrow 7:05pm; other dates add the year, as in
        // Mar 10, 2024, 7:05pm.
        DateTimePatternFormat.DAY_TIME -> {
            if (isToday(now = now, timeZone = timeZone, this))
                "$TODAY ${getFormattedHour(date = this)}:${formatNumber(number = this.toJavaLocalDateTime().minute) + getTimeSuffix(this.toJavaLocalDateTime().hour).lowercase(Locale.ROOT) }"
            else if (isTomorrow(now = now, timeZone = timeZone, this))
                "$TOMORROW ${getFormattedHour(date = this)}:${formatNumber(number = this.toJavaLocalDateTime().minute) + getTimeSuffix(this.toJavaLocalDateTime().hour).lowercase(Locale.ROOT) }"
            else {
                val shortName = this.month.shortName()
                val dayOfMonth = this.toJavaLocalDateTime().dayOfMonth
                val year = this.toJavaLocalDateTime().year
                val hour = getFormattedHour(this)
                val minute = formatNumber(this.toJavaLocalDateTime().minute)
                val amPm = getTimeSuffix(this.toJavaLocalDateTime().hour).lowercase(Locale.ROOT)

                "$shortName $dayOfMonth, $year, $hour:$minute$amPm"
            }
        }
        // 03/10/2024; the year is printed as it is.
        DateTimePatternFormat.DATE_ONLY -> {
            "${formatNumber(number = this.toJavaLocalDateTime().monthValue)}/${formatNumber(number = this.toJavaLocalDateTime().dayOfMonth)}/${this.toJavaLocalDateTime().year}"
        }
        // takeLast(2) keeps the last two digits of the year, so 2024 becomes 24.
        DateTimePatternFormat.DATE_ONLY_SHORTENED_YEAR -> {
            val monthNumber = formatNumber(number = this.toJavaLocalDateTime().monthValue)
            val dayNumber = formatNumber(number = this.toJavaLocalDateTime().dayOfMonth)
            val year = this.toJavaLocalDateTime().year.toString()

            "$monthNumber/$dayNumber/${year.takeLast(2)}"
        }
        // Produces text such as 03/10/2024 7:05:09 pm, with seconds and a space before the
        // lowercase suffix.
        DateTimePatternFormat.DATE_TIME_COUPON_FORMAT -> {
            val monthNumber = formatNumber(number = this.toJavaLocalDateTime().monthValue)
            val dayNumber = formatNumber(number = this.toJavaLocalDateTime().dayOfMonth)
            val year = this.toJavaLocalDateTime().year
            val hour = getFormattedHour(date = this)
            val minute = formatNumber(number = this.toJavaLocalDateTime().minute)

            val seconds = formatNumber(number = this.toJavaLocalDateTime().second)
            val zone = getTimeSuffix(this.toJavaLocalDateTime().hour).lowercase()

            "$monthNumber/$dayNumber/$year $hour:$minute:$seconds $zone"
        }
        // Produces text such as 03/10/24 7:05 PM.
        DateTimePatternFormat.DATE_TIME_SHORTENED_YEAR -> {
            val monthNumber = formatNumber(number = this.toJavaLocalDateTime().monthValue)
            val dayNumber = formatNumber(number = this.toJavaLocalDateTime().dayOfMonth)
            val year = this.toJavaLocalDateTime().year.toString().takeLast(2)
            val hour = getFormattedHour(date = this)
            val minute = formatNumber(number = this.toJavaLocalDateTime().minute)
            val zone = getTimeSuffix(this.toJavaLocalDateTime().hour)

            "$monthNumber/$dayNumber/$year $hour:$minute $zone"
        }
        // Produces text such as 03/10/2024 at 7:05 PM; the transaction and casino credit full
        // formatters rely on this branch.
        DateTimePatternFormat.DATE_TIME_LONG_FORMAT -> {
            val monthNumber = formatNumber(number = this.toJavaLocalDateTime().monthValue)
            val dayNumber = formatNumber(number = this.toJavaLocalDateTime().dayOfMonth)
            val year = this.toJavaLocalDateTime().year
            val hour = getFormattedHour(date = this)
            val minute = formatNumber(number = this.toJavaLocalDateTime().minute)
            val zone = getTimeSuffix(this.toJavaLocalDateTime().hour)

            "$monthNumber/$dayNumber/$year at $hour:$minute $zone"
        }
        DateTimePatternFormat.DATE_TIME_LONG_FORMAT_WITH_SECONDS_TZ -> {
            val monthNumber = formatNumber(number = this.toJavaLocalDateTime().monthValue)
            val dayNumber = formatNumber(number = this.toJavaLocalDateTime().dayOfMonth)
            val year = this.toJavaLocalDateTime().year
            val hour = getFormattedHour(date = this)
            val minute = formatNumber(number = this.toJavaLocalDateTime().minute)
            val seconds = formatNumber(number = this.toJavaLocalDateTime().second)
            val zone = getTimeSuffix(this.toJavaLocalDateTime().hour).uppercase()
            // The suffix is joined to the seconds with no space, and the result of
            // NativeExtensionsAndroid.getTimezoneDisplayName for the zone id string follows, as in
            // 03/10/2024 7:05:09PM plus that name.
            val timeZoneName = NativeExtensionsAndroid.getTimezoneDisplayName(timeZone)

            "$monthNumber/$dayNumber/$year $hour:$minute:$seconds$zone $timeZoneName"
        }
        // Month and day are not padded here: March 5, 2024 gives 3-5-24.
        DateTimePatternFormat.MONTH_DAY_SHORTENED_YEAR_HYPHENATED -> {
            val monthNumber = this.toJavaLocalDateTime().monthValue
            val dayNumber = this.toJavaLocalDateTime().dayOfMonth
            val year = this.toJavaLocalDateTime().year.toString().takeLast(2)

            "$monthNumber-${dayNumber}-$year"

        }
        // Padded year-month-day, such as 2024-03-05.
        DateTimePatternFormat.YEAR_MONTH_DAY_HYPHENATED -> {
            val monthNumber = formatNumber(number = this.toJavaLocalDateTime().monthValue)
            val dayNumber = formatNumber(number = this.toJavaLocalDateTime().dayOfMonth)
            val year = this.toJavaLocalDateTime().year

            "$year-$monthNumber-$dayNumber"
        }
        // 24-hour text with every field padded, such as 2024-03-05T19:05:09.
        DateTimePatternFormat.DATE_TIME_DASHES_24HRS -> {
            val year = this.toJavaLocalDateTime().year
            val month = formatNumber(number = this.toJavaLocalDateTime().monthValue)
            val day = formatNumber(number = this.toJavaLocalDateTime().dayOfMonth)
            val hour = formatNumber(number = this.toJavaLocalDateTime().hour)
            val minute = formatNumber(number = this.toJavaLocalDateTime().minute)
            val second = formatNumber(number = this.toJavaLocalDateTime().second)

            "$year-$month-${day}T$hour:$minute:$second"
        }
        // Uses the same fields as the branch above with a literal Z appended; this branch writes
        // the fields as they are, with no zone conversion.
        DateTimePatternFormat.DATE_TIME_DASHES_24HRS_SECONDS_API -> {
            val year = this.toJavaLocalDateTime().year
            val month = formatNumber(number = this.toJavaLocalDateTime().monthValue)
            val day = formatNumber(number = this.toJavaLocalDateTime().dayOfMonth)
            val hour = formatNumber(number = this.toJavaLocalDateTime().hour)
            val minute = formatNumber(number = this.toJavaLocalDateTime().minute)
            val second = formatNumber(number = this.toJavaLocalDateTime().second)

            "$year-$month-${day}T$hour:$minute:${second}Z"
        }
        // Seconds are left out, giving 2024-03-05T19:05Z.
        DateTimePatternFormat.DATE_TIME_DASHES_24HRS_MINUTES_API -> {
            val year = this.toJavaLocalDateTime().year
            val month = formatNumber(number = this.toJavaLocalDateTime().monthValue)
            val day = formatNumber(number = this.toJavaLocalDateTime().dayOfMonth)
            val hour = formatNumber(number = this.toJavaLocalDateTime().hour)
            val minute = formatNumber(number = this.toJavaLocalDateTime().minute)

            "$year-$month-${day}T$hour:${minute}Z"
        }
        // Produces text such as Sun, Mar 10, without a year.
        DateTimePatternFormat.DAY_MONTH_TEXT_ONLY -> {
            "${this.dayOfWeek.shortName()}, ${this.month.shortName()} ${this.toJavaLocalDateTime().dayOfMonth}"
        }
        // Blank for today and the short weekday otherwise; this is why toGameDayGameTime trims its
        // joined result.
        DateTimePatternFormat.DAY_SHORT_NAME_WEEKDAY_ONLY -> {
            "${if (isToday(now = now, timeZone = timeZone, this)) "" else this.dayOfWeek.shortName()}"
        }
        DateTimePatternFormat.MONTH_DAY_ONLY -> {
            "${this.month.shortName()} ${this.toJavaLocalDateTime().dayOfMonth}"
        }
        // This is toGameDay's default format: Today, Tomorrow or a short weekday.
        DateTimePatternFormat.DAY_SHORT_NAME -> {
            "${if (isToday(now = now, timeZone = timeZone, this)) TODAY else if (isTomorrow(now = now, timeZone = timeZone, this)) TOMORROW else this.dayOfWeek.shortName()}"
        }
        DateTimePatternFormat.DAY_MONTH_YEAR -> "${this.month.shortName()} ${this.toJavaLocalDateTime().dayOfMonth}, ${this.toJavaLocalDateTime().year}"
        // Time only, with seconds and the zone name, as in 7:05:09PM followed by that name;
        // toTransactionTimestampFormatUTC uses this branch.
        DateTimePatternFormat.TIMESTAMP_WITH_TZ -> {
            val hour = getFormattedHour(date = this)
            val minutes = formatNumber(number = this.toJavaLocalDateTime().minute)
            val seconds = formatNumber(number = this.toJavaLocalDateTime().second)
            val zone = getTimeSuffix(this.toJavaLocalDateTime().hour)
            val timeZoneName = NativeExtensionsAndroid.getTimezoneDisplayName(timeZone)

            "$hour:$minutes:$seconds$zone $timeZoneName"
        }
    }
}

/**
 * Three-letter English month abbreviations, independent of locale.
 */
fun Month.shortName(): String {
    return when (this) {
        Month.JANUARY -> "Jan"
        Month.FEBRUARY -> "Feb"
        Month.MARCH -> "Mar"
        Month.APRIL -> "Apr"
        Month.MAY -> "May"
        Month.JUNE -> "Jun"
        Month.JULY -> "Jul"
        Month.AUGUST -> "Aug"
        Month.SEPTEMBER -> "Sep"
        Month.OCTOBER -> "Oct"
        Month.NOVEMBER -> "Nov"
        Month.DECEMBER -> "Dec"
        else -> ""
    }
}

/**
 * Adds a given [DatePeriod] to [date], keeping its time of day.
 */
fun addPeriodToDate(
    date: Instant = Clock.System.now(),
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
    period: DatePeriod,
): Instant {
    // Works on the local calendar date, so adding days or months keeps the wall-clock time in
    // timeZone rather than adding a fixed count of hours; across a daylight-saving change the
    // elapsed time therefore differs from whole days.
    val localDateTime = date.toLocalDateTime(timeZone = timeZone)
    // atTime sets only hour, minute and second, so any fraction of a second in date is dropped.
    return localDateTime.date.plus(period).atTime(hour = localDateTime.hour, minute = localDateTime.minute, second = localDateTime.second).toInstant(timeZone = timeZone)
}

/**
 * Converts an API date string to a string in the DOB format (MMddyyyy).
 */
fun String.convertApiDatetoDOB(): String {
    if (this.isBlank()) return ""
    // runCatching turns the index error from input with fewer than three dash parts into null,
    // which becomes an empty string.
    return runCatching {
        val parts = this.split("-")

        val year = parts[0]
        val month = parts[1]
        val day = parts[2]
        val dob = "$month$day$year"
        // Only an all-digit eight-character result from exactly three parts is kept. 1990-07-04
        // gives 07041990, while 1990-7-4 gives 741990 and is rejected.
        dob.takeIf { it.all { char -> char.isDigit() } && it.length == KYC_DATE_LENGTH && parts.size == 3 }
    }.getOrNull() ?: ""
}

/**
 * Converts a time value in seconds to a string representation.
 */
fun createTimeValue(seconds: Int): String {
    // Each unit is the total in that unit minus what the larger units already took. For 694860
    // seconds: weeks is 1, days is 8-7=1, hours is 193-24-168=1 and minutes is
    // 11581-60-1440-10080=1. The result is 1 Week 1 Day 1 Hour 1 Minute with a trailing space.
    val weeks = seconds / (SECS_IN_HOUR * HOURS_IN_DAY * 7)
    val days = seconds / (SECS_IN_HOUR * HOURS_IN_DAY) - (weeks * 7)
    val hours = (seconds / SECS_IN_HOUR) - (days * HOURS_IN_DAY) - (weeks * HOURS_IN_DAY * 7)
    // hours * SECS_IN_MINUTE serves as minutes per hour because both are 60. Leftover seconds are
    // discarded, so inputs under 60 return an empty string.
    val minutes = (seconds / SECS_IN_MINUTE) - (hours * SECS_IN_MINUTE) - (days * HOURS_IN_DAY * SECS_IN_MINUTE) - (weeks * HOURS_IN_DAY * 7 * SECS_IN_MINUTE)

    val resultString = StringBuilder()

    // Zero units are skipped, and toPluralizedSuffix adds s only for counts above 1.
    if (weeks > 0) {
        resultString.append("$weeks Week${weeks.toPluralizedSuffix()} ")
    }
    if (days > 0) {
        resultString.append("$days Day${days.toPluralizedSuffix()} ")
    }
    if (hours > 0) {
        resultString.append("$hours Hour${hours.toPluralizedSuffix()}".toString() + " ")
    }
    if (minutes > 0) {
        resultString.append("$minutes Minute${minutes.toPluralizedSuffix()}".toString() + " ")
    }
    return resultString.toString()
}

/**
 * Returns a string representation of the end of the year.
 */
fun endOfTheYear(
    now: Instant = Clock.System.now(),
    timeZone: TimeZone = TimeZone.currentSystemDefault()
) : String {
    // The result is 12/31/ plus the last two digits of the current year in timeZone, so a year
    // ending in 25 gives 12/31/25.
    val currentYear = now.toLocalDateTime(timeZone = timeZone).toJavaLocalDateTime().year.toString()
    val formattedYear = "12/31/" + currentYear.takeLast(2)

    return formattedYear
}

/** Private functions */
private fun formatNumber(number: Int): String {
    // Pads values 0 to 9 to two digits: 5 gives 05 and 12 stays 12.
    return if (number < 10) "0$number"
    else "$number"
}

private fun getFormattedHour(date: LocalDateTime): String {
    val hour = date.toJavaLocalDateTime().hour
    // Hours 13 to 23 map to 1 to 11, midnight maps to 12 and noon stays 12; no leading zero is
    // added.
    return if (hour > 12) "${date.toJavaLocalDateTime().hour - 12}"
    else if(date.toJavaLocalDateTime().hour == 0) "12"
    else "${date.toJavaLocalDateTime().hour}"
}

private fun getTimeSuffix(hour: Int): String {
    // Noon (12) and later are PM.
    return if (hour >= 12) "PM" else "AM"
}

private fun isToday(
    now: Instant,
    timeZone: String,
    date: LocalDateTime
): Boolean {
    // Only the calendar dates are compared, so the time of day of date is ignored. TimeZone.of
    // throws for an unknown zone id, and LocalDateTime.format does not catch it.
    val currentDate = now.toLocalDateTime(timeZone = TimeZone.of(timeZone))
    return date.date == currentDate.date
}

private fun isTomorrow(now: Instant, timeZone: String, date: LocalDateTime): Boolean {
    // Adds 24 hours to now, takes the calendar date in the zone and compares that date alone.
    val tomorrow = now.plus(1.days)
    val tomorrowDate = tomorrow.toLocalDateTime(timeZone = TimeZone.of(timeZone))
    return date.date == tomorrowDate.date
}

/**
 * Formats a casino credit date string to a full date-time format.
 */
fun String.formatCasinoCreditToFullDateTimeFormat(
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): String {
    // Parses an ISO instant with an offset or Z, such as 2024-03-10T19:05:09Z, and renders it in
    // the long date-time format in timeZone; a malformed string throws.
    return Instant.parse(this).toTransactionFullDateTimeFormat(timeZone = timeZone)
}

/**
 * Formats a casino credit date string to a short date-time format.
 */
fun String.formatCasinoCreditToShortDateTimeFormat(
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): String {
    // Same parsing as above, rendered as MM/dd/yyyy in timeZone.
    return Instant.parse(this).toTransactionShortDateFormat(timeZone = timeZone)
}

/**
 * Formats an [Instant] object for API output.
 */
fun Instant.formatForApi(): String {
    // Instant.toString gives ISO-8601 in UTC ending in Z; removing the Z leaves text such as
    // 2024-03-10T19:05:09.123, with the fraction kept when present.
    return this.toString().replace("Z", "").trim()
}

/**
 * Formats an [Instant] to a date with time string.
 */
fun Instant.formatToDateWithTime(timeZone: TimeZone = TimeZone.currentSystemDefault(), includeAt: Boolean = true): String {
    val localDateTime = this.toLocalDateTime(timeZone = timeZone)
    val formattedTime = this.formatToTimeWithAmPm(timeZone = timeZone)
    val formattedDate = localDateTime.format(format = DateTimePatternFormat.DAY_MONTH_YEAR)
    // Joins DAY_MONTH_YEAR with formatToTimeWithAmPm to give Mar 10, 2024 at 7:05pm; when
    // includeAt is false the at is left out.
    return if (includeAt) "$formattedDate at $formattedTime"
    else "$formattedDate $formattedTime"
}

fun Instant.formatToDateWithTimeCouponFormat(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
    val localDateTime = this.toLocalDateTime(timeZone = timeZone)
    val formattedTime = this.formatToTimeWithAmPm(timeZone = timeZone)
    val formattedDate = localDateTime.format(format = DateTimePatternFormat.DATE_ONLY)
    // Produces text such as 03/10/2024 at 7:05pm.
    return "$formattedDate at $formattedTime"
}

/**
 * Formats a time in milliseconds to a duration string.
 */
fun Long.formatToDuration(): String {
    // Integer division drops leftover milliseconds. 3725000 gives 1:02:05, and 65000 gives 1:05,
    // with minutes unpadded when under an hour.
    val totalSeconds = this / MILLIS_IN_SECONDS
    val hours = totalSeconds / SECS_IN_HOUR
    val minutes = ((totalSeconds % SECS_IN_HOUR) / SECS_IN_MINUTE).toString()
    val seconds = (totalSeconds % SECS_IN_MINUTE).toString().padStart(PAD_LENGTH, ZERO_PAD)
    return if (hours > 0) {
        "$hours:${minutes.padStart(PAD_LENGTH, ZERO_PAD)}:$seconds"
    }else{
        "$minutes:$seconds"
    }
}

/**
 * Formats a [Double] to milliseconds.
 */
fun Double.formatToMilliseconds(): Long {
    // roundToLong rounds to the nearest whole millisecond, so 2.5 seconds gives 2500; it throws
    // for NaN.
    return (this * MILLIS_IN_SECONDS).roundToLong()
}

/**
 * Formats an [Instant] to a reset date string.
 */
fun Instant.formatToResetDate(now: Instant, timeZone: TimeZone): String {
    // Each difference is the time elapsed since that instant's start of day in timeZone, as given
    // by withStartOfDay, so only the times of day are compared.
    val nowTimeAtMidnight = now - now.withStartOfDay(timeZone)
    val resetTimeAtMidnight = this - this.withStartOfDay(timeZone)

    val timeForReset = this.formatToTimeWithAmPm(timeZone = timeZone)
    // If now's time of day is earlier than the reset's, the label is today, otherwise tomorrow,
    // whatever the reset's actual date. For example, now at 08:00 and a reset at 10:00 gives today
    // at 10:00am.
    return if (nowTimeAtMidnight.compareTo(other = resetTimeAtMidnight) < 0) "${TODAY.lowercase()} at $timeForReset" else "${TOMORROW.lowercase()} at $timeForReset"
}

/**
 * Formats an [Instant] to a time with AM/PM indicator string.
 */
fun Instant.formatToTimeWithAmPm(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
    val localDateTime = this.toLocalDateTime(timeZone = timeZone).toJavaLocalDateTime()
    val minutes = localDateTime.minute.toString().padStart(PAD_LENGTH, ZERO_PAD)
    // Noon maps 12 to 24 before subtracting 12 so that it prints 12, 13 prints 1 and midnight
    // prints 12am; minutes are zero-padded.
    return if (localDateTime.hour >= 12) {
        "${(if (localDateTime.hour == 12) 24 else localDateTime.hour) - 12}:${minutes}pm"
    } else {
        "${if (localDateTime.hour != 0) localDateTime.hour else 12}:${minutes}am"
    }
}

fun Instant.formatToTimeWithDayOfMonth(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
    // The day of month gets an ordinal suffix from getOrdinalValue, giving text such as 22nd at
    // 7:05pm.
    val ordinal = this.toLocalDateTime(timeZone = timeZone).toJavaLocalDateTime().dayOfMonth.getOrdinalValue()
    val time = this.formatToTimeWithAmPm(timeZone = timeZone)
    return "$ordinal at $time"
}

fun Instant.formatToTimeWithDayOfWeek(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
    // Full weekday name from longName, giving text such as Sunday at 7:05pm.
    val weekName = this.toLocalDateTime(timeZone = timeZone).dayOfWeek.longName()
    val time = this.formatToTimeWithAmPm(timeZone = timeZone)
    return "$weekName at $time"
}

/**
 * Gets a string representation of the hour for a given [LocalDateTime].
 */
private fun LocalDateTime.getHourString(): String {
    val minutes = toJavaLocalDateTime().minute.toString().padStart(PAD_LENGTH, ZERO_PAD)
    // Same 12-hour mapping as formatToTimeWithAmPm, but with a space and an uppercase suffix:
    // 12:30 gives 12:30 PM.
    return when {
        toJavaLocalDateTime().hour >= 12 -> {
            val hour = if (toJavaLocalDateTime().hour == 12) 24 else toJavaLocalDateTime().hour
            "${hour - 12}:$minutes PM"
        }
        else -> {
            val hour = if (toJavaLocalDateTime().hour == 0) 12 else toJavaLocalDateTime().hour
            "$hour:$minutes AM"
        }
    }
}

/**
 * Retrieves a [KYCDateResult] based on the KYC date string and current date.
 *
 * @param now The current date.
 * @param timeZone The time zone for the current date.
 * @return The KYC age status.
 */
fun String.getKycDate(
    now: Instant = Clock.System.now(),
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): KYCDateResult {
    // Any length other than eight is INVALID before parsing; non-digit characters are left for
    // validateDob to reject through its parse.
    if (this.length != KYC_DATE_LENGTH) return KYCDateResult.INVALID

    // The input is read as MMddyyyy, so 01152000 splits into month 01, day 15 and year 2000.
    val yearString = this.substring(startIndex = 4, endIndex = 8)
    val monthString = this.substring(startIndex = 0, endIndex = 2)
    val dayString = this.substring(startIndex = 2, endIndex = 4)

    return validateDob(
        day = dayString,
        month = monthString,
        year = yearString,
        now = now,
        timeZone = timeZone
    )
}

/**
 * Gets the ordinal suffix (st, nd, rd, th) for a given number.
 */
fun Int.getOrdinalValue(): String {
    // The 11..13 check runs first, so 11, 12, 13 and 111 get th, while 21, 22 and 23 get st, nd
    // and rd.
    return when {
        this % 100 in 11..13 -> "$this" + "th"
        this % 10 == 1 -> "$this" + "st"
        this % 10 == 2 -> "$this" + "nd"
        this % 10 == 3 -> "$this" + "rd"
        else -> "$this" + "th"
    }
}

/**
 * Extracts and formats the settlement date from a date-time string.
 *
 * @return Formatted date string or empty string if parsing fails.
 */
fun String.getSportsbookSettlementDate(): String {
    // 2024-03-10 becomes 03/10/2024; a split into any other number of parts yields an empty
    // string.
    return split("-").let { parts ->
        if (parts.size != 3) null else "${parts[1]}/${parts[2]}/${parts[0]}"
    } ?: ""
}

/**
 * Validates a credit card expiration date.
 *
 * @param now The current date.
 * @param timeZone The time zone for validation.
 * @return TRUE if the expiration date is valid, otherwise FALSE.
 */
fun String.isCardDateValid(
    now: Instant = Clock.System.now(),
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): Boolean {
    val parts = this.split("/")
    // Parts beyond the second are ignored.
    if (parts.size < 2) return false

    val month = parts[0]
    val year = parts[1]

    // Both parts must be non-empty and all digits, which keeps the toInt below from throwing.
    if (month.isEmpty() || year.isEmpty() || !month.all { it.isDigit() } || !year.all { it.isDigit() }) {
        return false
    }

    val monthInt = month.toInt()
    if (monthInt !in 1..12) return false

    // Comparisons use two-digit years, so with the current year ending in 25 this value is 25.
    val minTwoDigitKycYear = now.toLocalDateTime(timeZone = timeZone).toJavaLocalDateTime().year % 100
    val actualYear = when (year.length) {
        // A four-digit year keeps its last two digits, so 2030 becomes 30; any other length fails.
        4 -> year.substring(2).toIntOrNull()
        2 -> year.toIntOrNull()
        else -> return false
    } ?: return false

    // In the current year, a month before the current month is expired and the current month
    // itself passes; month.ordinal is zero-based, hence the +1.
    if (actualYear == minTwoDigitKycYear) {
        if (monthInt < now.toLocalDateTime(timeZone = timeZone).month.ordinal + 1) {
            return false
        }
    } else if (actualYear < minTwoDigitKycYear) {
        // A year numerically below the current one counts as next century. With the current year
        // 25, an entered 24 gives 124-25=99 and fails; with current 90, an entered 05 gives 15 and
        // passes.
        val twoDigitRolloverDiff = (actualYear + 100) - minTwoDigitKycYear
        if (twoDigitRolloverDiff > MAXIMUM_VALID_YEAR_DIFFERENCE) {
            return false
        }
    }

    // Caps expiry at 20 years ahead: with the current year 25, 45 passes and 46 fails.
    return actualYear <= minTwoDigitKycYear + MAXIMUM_VALID_YEAR_DIFFERENCE
}

/**
 * Checks if an [Instant] is expired compared to the current time.
 *
 * @return TRUE if the instant is before the current time.
 */
fun Instant.isTimeExpired(): Boolean {
    // True only for instants strictly earlier than the system clock, so an instant equal to now is
    // not expired.
    return this < Clock.System.now()
}

/**
 * Gets the full name of the day of the week.
 */
fun DayOfWeek.longName(): String {
    // Full English weekday names, used by DATE_DAY and formatToTimeWithDayOfWeek.
    return when (this) {
        DayOfWeek.MONDAY -> "Monday"
        DayOfWeek.TUESDAY -> "Tuesday"
        DayOfWeek.WEDNESDAY -> "Wednesday"
        DayOfWeek.THURSDAY -> "Thursday"
        DayOfWeek.FRIDAY -> "Friday"
        DayOfWeek.SATURDAY -> "Saturday"
        DayOfWeek.SUNDAY -> "Sunday"
        else -> ""
    }
}

/**
 * Parses an ISO8601 date string and returns a formatted short date.
 *
 * @param timeZone The time zone to convert the date to.
 * @return A formatted date string or an empty string if parsing fails.
 */
fun String.parseIso8601ToShortDate(
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): String {
    // Every parse step sits inside the try, so a missing T, fewer than three date or time fields,
    // or a non-numeric field returns an empty string. Seconds are parsed as doubles, so a fraction
    // such as 09.5 is accepted and truncated.
    try {
        // Split the date and time parts
        val (datePart, timePart) = split("T")

        // Parse the date
        val (year, month, day) = datePart.split("-").map { it.toInt() }

        // Parse the time (ignoring milliseconds)
        val (hour, minute, second) = timePart.split(":").map { it.toDouble() }

        // Create a LocalDateTime object
        val localDateTime = LocalDateTime(
            year,
            month,
            day,
            hour.toInt(),
            minute.toInt(),
            second.toInt()
        )
        // The fields are read as UTC and then shifted to timeZone, so 2024-03-11T02:00:00 becomes
        // 03/10/2024 in a zone more than two hours behind UTC.
        val convertedLocalDate = localDateTime.toInstant(timeZone = TimeZone.UTC).toLocalDateTime(timeZone = timeZone)

        // Format the LocalDateTime to MM/dd/yyyy format
        val date = convertedLocalDate.toJavaLocalDateTime()
        try {
            return "${date.monthValue.toString().padStart(PAD_LENGTH, ZERO_PAD)}/${date.dayOfMonth.toString().padStart(PAD_LENGTH, ZERO_PAD)}/${date.year}"
        } catch (ex: Exception) {
            return ""
        }
    } catch (e: Exception) {
        return ""
    }
}

/**
 * Formats an API date string to the API format (yyyy-MM-dd).
 */
fun String.toApiDate(): String {
    // Removes dashes and slashes, so 03/10/2024 becomes 03102024 and then 2024-03-10. Input that
    // cleans to fewer than eight characters is returned unchanged, and characters past the eighth
    // are ignored.
    val cleanDate = this.replace("-", "").replace("/", "")
    if (cleanDate.length < KYC_DATE_LENGTH) return this
    val yearString = cleanDate.substring(startIndex = 4, endIndex = 8)
    val monthString = cleanDate.substring(0, 2)
    val dayString = cleanDate.substring(2, 4)

    return "$yearString-$monthString-$dayString"
}

/**
 * Converts an [Instant] to a game day based on the provided time zone and weekly format.
 */
fun Instant.toGameDay(
    now: Instant = Clock.System.now(),
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
    upcomingWeekFormat: DateTimePatternFormat = DateTimePatternFormat.DAY_SHORT_NAME
): String {
    val gameTimeByTimeZone = this.toLocalDateTime(timeZone = timeZone)
    val today = now.toLocalDateTime(timeZone = timeZone)
    val gameDate = gameTimeByTimeZone.date
    val weekendDay = today.date.plus(value = 7, unit = DateTimeUnit.DAY)
    // Games dated before today plus seven days, past ones included, use upcomingWeekFormat; later
    // ones get text such as Mar 17. If today is Sunday, the following Sunday already falls in the
    // second group.
    return if(gameDate < weekendDay){
        gameTimeByTimeZone.format(format = upcomingWeekFormat, now = now, timeZone = timeZone.id)
    }else {
        gameTimeByTimeZone.month.shortName() + " " + gameTimeByTimeZone.toJavaLocalDateTime().dayOfMonth
    }
}

/**
 * Converts an [Instant] to a game day and time string based on the provided time zone and weekly format.
 */
fun Instant.toGameDayGameTime(
    now: Instant = Clock.System.now(),
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
    upcomingWeekFormat: DateTimePatternFormat = DateTimePatternFormat.DAY_SHORT_NAME
): String {
    val loweredGameDay = this.toGameDay(now = now, timeZone = timeZone, upcomingWeekFormat = upcomingWeekFormat)
    val loweredGameTime = this.toGameTime(timeZone = timeZone).lowercase()
    // The lowercased TIME_ONLY time follows the day, as in Today 7:05pm; trim removes the leading
    // space when the day part is blank.
    return "$loweredGameDay $loweredGameTime".trim()
}

/**
 * Converts an [Instant] to a game time string based on the provided time zone.
 */
fun Instant.toGameTime(timeZone: TimeZone = TimeZone.currentSystemDefault()): String {
    return this.toLocalDateTime(timeZone).format(format = DateTimePatternFormat.TIME_ONLY)
}

/**
 * Converts epoch milliseconds to a [LocalDateTime] in the provided time zone, or null if the conversion fails.
 */
fun Long.toLocalDateTime(timeZone: TimeZone = TimeZone.currentSystemDefault()): LocalDateTime? = runCatching {
    // Any exception during the conversion yields null instead of propagating.
    Instant.fromEpochMilliseconds(this).toLocalDateTime(timeZone = timeZone)
}.getOrNull()

/**
 * Returns a pluralized suffix for a given integer.
 */
fun Int.toPluralizedSuffix(): String {
    // Counts of 1, 0 and below get no suffix.
    return if (this > 1) "s" else ""
}

/**
 * Validates a date of birth against the current date and the allowed age range.
 */
private fun validateDob(
    day: String,
    month: String,
    year: String,
    now: Instant,
    timeZone: TimeZone
): KYCDateResult {
    return runCatching {
        // A component that does not form a valid ISO date, such as month 13 or day 31 in April,
        // makes parse throw, and getOrDefault turns that into INVALID.
        val dob = Instant.parse("$year-$month-${day}T00:00:00Z")
        // The birth instant is UTC midnight, and its calendar date is taken in UTC, so it matches
        // the digits entered.
        val dobDate = dob.toLocalDateTime(timeZone = TimeZone.UTC).date
        val nowDate = now.toLocalDateTime(timeZone = timeZone).date
        // FUTURE is checked first, against the exact instant. After that, whole years in the
        // period between the local dates decide the age bounds, so someone turning 21 today is
        // VALID.
        when {
            dob > now -> KYCDateResult.FUTURE
            (nowDate - dobDate).years < KYC_DATE_MIN_AGE -> KYCDateResult.UNDER_21
            (nowDate - dobDate).years > KYC_DATE_MAX_AGE -> KYCDateResult.OVER_MAX_AGE
            else -> KYCDateResult.VALID
        }
    }.getOrDefault(KYCDateResult.INVALID)
}

/**
 * Validates a date of birth given as MM/dd/yyyy segments.
 */
fun String.validateSegmentedDob(
    now: Instant = Clock.System.now(),
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): KYCDateResult {
    val parts = this.split("/")
    // Exactly three slash-separated parts are required.
    if (parts.size != 3) return KYCDateResult.INVALID

    val month = parts[0]
    val day = parts[1]
    val year = parts[2]

    // Empty checks run in month, day, year order, so only the first empty segment is reported.
    if (month.isEmpty()) return KYCDateResult.EMPTY_MONTH
    if (day.isEmpty()) return KYCDateResult.EMPTY_DAY
    // A zero day gets its own result; other bad values, such as month 00 or day 32, reach
    // validateDob and come back INVALID.
    if (day == "0" || day == "00") return KYCDateResult.INVALID_DAY
    if (year.isEmpty()) return KYCDateResult.EMPTY_YEAR

    return validateDob(
        day = day,
        month = month,
        year = year,
        now = now,
        timeZone = timeZone
    )
}
