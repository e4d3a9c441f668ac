/*
 * Renders a form date picker, plus a time picker for date-time inputs, and writes the chosen
 * moment back into the input as a formatted string. The input's stored value, start date and
 * bounds are parsed with the input's own format in UTC and passed to the picker as epoch
 * milliseconds. On every recomposition the selected UTC day is merged with the time picker's hour
 * and minute, then formatted into `input.value`. Parsing and formatting share one helper that
 * returns null on any failure.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import android.content.Context
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.common.domain.LocaleUtil
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.branding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@Composable
fun FormDatePickerInput(
    dateInput: Input.DatePickerInput,
    validationError: Input.ValidationError?,
) {
    // If the stored value is missing or fails to parse, the start date is used instead; if both
    // fail, the picker starts with nothing selected.
    val value = dateInput.value
        ?.let { toDate(it, dateInput.dateOrTimeFormat) }
        ?: toDate(dateInput.startDate, dateInput.dateOrTimeFormat)
    val initialSelectedDate = value?.time
    val selectDateMin = toDate(dateInput.minimumDate, dateInput.dateOrTimeFormat)?.time
    val selectDateMax = toDate(dateInput.maximumDate, dateInput.dateOrTimeFormat)?.time

    FormDatePicker(
        dateInput,
        initialSelectedDate,
        selectDateMin,
        selectDateMax,
        validationError,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FormDatePicker(
    input: Input.DatePickerInput,
    startTime: Long?,
    minimumDate: Long?,
    maximumDate: Long?,
    validationError: Input.ValidationError?,
) {
    val datePickerState = rememberDatePicker(startTime, minimumDate, maximumDate)
    // The calendar is read in UTC so the initial hour and minute agree with the UTC formatter that
    // produced `startTime`.
    val startCal = startTime?.let { Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = it } }
    val timePickerState = rememberTimePickerState(
        initialHour = startCal?.get(Calendar.HOUR_OF_DAY) ?: 0,
        initialMinute = startCal?.get(Calendar.MINUTE) ?: 0,
        is24Hour = LocalContext.current.is24Hour,
    )

    // Combine the selected UTC date with the picked hour and minute
    input.value = datePickerState.selectedDateMillis?.let { date ->
        val systemCal = Calendar.getInstance().apply {
            // The zone is set before the millis so the hour and minute below are applied to the
            // selected UTC day.
            timeZone = TimeZone.getTimeZone("UTC")
            timeInMillis = date
            set(Calendar.HOUR_OF_DAY, timePickerState.hour)
            set(Calendar.MINUTE, timePickerState.minute)
        }.time
        // When no date is selected, the whole expression is null and `input.value` is cleared.
        systemCal.toFormattedString(input.dateOrTimeFormat)
    }

    DatePicker(
        datePickerState,
        title = null,
        headline = null,
        showModeToggle = false,
        colors = DatePickerDefaults.colors(
            titleContentColor = MaterialTheme.branding.form.formDatePickerIcon,
        ),
    )

    // Without this, the hour and minute merged above stay at the values taken from the start time,
    // or 0 if there is none.
    if (input.isDateTimeValue) {
        TimePicker(timePickerState)
    }

    validationError
        ?.mapToString(LocalContext.current)
        ?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.error,
            )
        }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun rememberDatePicker(
    startTime: Long?,
    minimumDate: Long?,
    maximumDate: Long?,
) = rememberDatePickerState(
    selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            // The minimum is rounded down to the start of its UTC day so that every moment on that
            // day passes. For example, a minimum of 129_600_000 (midday on day 1) becomes
            // 86_400_000. The maximum is compared unrounded.
            val isValidMinDate = minimumDate?.let { utcTimeMillis >= it - it.mod(86_400_000L) } ?: true
            val isValidMaxDate = maximumDate?.let { utcTimeMillis <= it } ?: true
            return isValidMinDate && isValidMaxDate
        }
    },
    initialSelectedDateMillis = startTime,
    initialDisplayedMonthMillis = startTime,
)

private val Context.is24Hour: Boolean
    get() = android.text.format.DateFormat.is24HourFormat(this)

private fun Date?.toFormattedString(format: String): String? = this?.let { date ->
    dateFormatter(format) { it.format(date) }
}

private fun toDate(str: String?, format: String) = str?.let {
    dateFormatter(format) { it.parse(str) }
}

/**
 * A new UTC formatter is built on each call. Any exception, such as a bad pattern or unparseable
 * text, yields null.
 */
private fun <R> dateFormatter(format: String, cb: (SimpleDateFormat) -> R): R? = try {
    SimpleDateFormat(format, LocaleUtil.currentLocale)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .let { cb(it) }
} catch (e: Exception) {
    null
}
