package com.welbezo.shared.utils.betutils

import com.welbezo.shared.core.extensions.sanitizedAmount

/**
 * Passes showDecimalsIfZero = false, so 0.0 becomes "0" rather than "0.00".
 */
fun Double.asDecimal() = asWholeWithDecimal(showDecimalsIfZero = false)

@Deprecated("Use asMoney()")
fun Double.asDecimalMoney() = asMoney()

@Deprecated("Use asMoney()")
fun Double.asDecimalWithOneZeroMoney() = asMoney()

/**
 * Formats the value as money with a leading dollar sign.
 */
fun Double.asMoney() = "$${asDecimal()}"

fun Double.asWholeWithDecimalNoComma() = asWholeWithDecimal(groupByComa = false).sanitizedAmount
