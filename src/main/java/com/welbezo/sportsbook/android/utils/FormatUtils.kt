/*
 * Checks name text: a string passes when each character is a letter, hyphen, space, apostrophe or
 * period, so an empty string passes.
 */
package com.welbezo.sportsbook.android.utils

import java.text.DecimalFormat
import java.text.NumberFormat

object FormatUtils {
    private val formatterThousand: NumberFormat = DecimalFormat("#,###,###")

    fun String.isValidName(): Boolean = none { !it.isLetter() && it != '-' && it != ' ' && it != '\'' && it != '.' }
}
