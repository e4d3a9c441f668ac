/*
 * Bet display and stake-input helpers capping whole digits at seven.
 */
package com.welbezo.shared.utils.betutils

const val BETS_AMOUNT_LIMIT = 7
const val BET_SLIP_AMOUNT_LIMIT = 7

/**
 * Positive values gain "+"; negatives already print "-", zero prints unsigned.
 */
fun Double.moneyLine(): String {
    return if (this > 0) "+$this" else "$this"
}

fun String.validatedNumber(amountLimit: Int = BET_SLIP_AMOUNT_LIMIT): String {
    // Keeps digits and only the first dot, dropping letters and any later dots.
    val filtered = this.filterIndexed { index, char ->
        ("0123456789".contains(char)) || (char == '.' && this.indexOf('.') == index)
    }

    val noLeadingZeros = if (filtered == "0." || filtered == "0") {
        filtered
    } else if (filtered == ".") {
        "0."
    } else {
        if (filtered.contains(".")) {
            // Leading zeros vanish via toIntOrNull, decimals cut to two: "0012.345" becomes
            // "12.34"; ".5" gives an empty integer part, so ".5".
            val beforeSeperator = filtered.substringBefore('.').take(amountLimit).toIntOrNull() ?: ""
            val afterSeperator = filtered.substringAfter('.', filtered).take(2)
            "$beforeSeperator.$afterSeperator"
        } else {
            // Empty or non-numeric input yields "" since toIntOrNull returns null.
            filtered.take(amountLimit).toIntOrNull() ?: ""
        }
    }

    return noLeadingZeros.toString()
}
