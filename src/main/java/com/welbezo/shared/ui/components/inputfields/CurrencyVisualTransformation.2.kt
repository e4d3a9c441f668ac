package com.welbezo.shared.ui.components.inputfields

/**
 * Treats the string as digits in cents; with currency '$', "5" gives "$0.05", "12345" gives
 * "$123.45", and "1234567" gives "$12,345.67".
 */
fun String.formatCurrency(
    currency: Char,
    thousandSeparator: String = ",",
    decimal: Char = '.',
): String =
    when (length) {
        0, 1, 2 -> "$currency" + "0" + decimal + padStart(2, '0')
        3, 4, 5 ->
            "$currency" + dropLast(2) + "." + takeLast(2)
        else ->
            "$currency${formatGroups(take(length - 2), thousandSeparator)}" +
                "." +
                takeLast(2)
    }

// Groups the digits in threes, counted from the right.
private fun formatGroups(
    value: String,
    groupSeparator: String,
): String =
    value
        .reversed()
        .chunked(3)
        .joinToString(groupSeparator)
        .reversed()
