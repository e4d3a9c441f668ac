/*
 * Formats a Double as a US-locale number string. Zero is handled first, then API 30+ uses ICU
 * NumberFormatter with optional comma grouping; older devices go to formatToBigNumber.
 */
package com.welbezo.shared.utils.betutils

import android.annotation.SuppressLint
import android.icu.number.NumberFormatter
import android.icu.number.NumberFormatter.GroupingStrategy
import android.os.Build

import com.welbezo.shared.core.extensions.formatToBigNumber

import java.util.Locale

/**
 * NumberFormatter needs API 30; the SDK check guards it.
 */
@SuppressLint("NewApi")
fun Double.asWholeWithDecimal(
    showDecimalsIfZero: Boolean = true,
    groupByComa: Boolean = true
): String = when {
    // Checked first, so zero skips both formatters.
    this == 0.0 -> if (showDecimalsIfZero) "0.00" else "0"

    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
        NumberFormatter.withLocale(Locale.US)
            .grouping(
                if (groupByComa) GroupingStrategy.AUTO
                else GroupingStrategy.OFF
            )
            .format(this)
            .toString()

    else -> this.formatToBigNumber()
}
