/*
 * Long helpers for signed odds text and null-or-zero checks.
 */
package com.welbezo.shared.core.extensions

fun Long.americanOddsDisplay(): String {
    val longString = this.toString()
    // Negatives keep their own sign; 150 becomes "+150" and zero becomes "+0".
    return if (longString.startsWith("+") || longString.startsWith("-")) {
        longString
    } else {
        "+$this"
    }
}

fun Long?.isNullOrZero(): Boolean {
    return this == null || this == 0L
}
