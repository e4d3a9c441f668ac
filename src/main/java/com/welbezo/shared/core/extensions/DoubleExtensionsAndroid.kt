/*
 * Formats a Double with US digit grouping and exactly two decimals, for example 1234567.891
 * becomes "1,234,567.89".
 */
@file:JvmName("DoubleExtensionsAndroid")

package com.welbezo.shared.core.extensions

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Double.formatToBigNumber(): String {
    // Building from toString formats the decimal text rather than the binary expansion.
    return this.let { BigDecimal(this.toString()) }
        .let {
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        formatter.applyPattern("###,###,##0.00")
        formatter.format(it)
    }
}
