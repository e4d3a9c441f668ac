/*
 * Rounds to three decimals, within Float precision; for example 1.23456f gives about 1.235.
 */
package com.welbezo.shared.core.extensions

import kotlin.math.round

fun Float.toPrecisionFloat(): Float {
    val precision = 1000
    var value = this
    value *= precision
    value = round(value)
    return value / precision
}
