package com.welbezo.shared.cards.generator

import com.welbezo.shared.core.extensions.formatToCurrency

internal object ParlayCardConstants {
    /**
     * Both amounts use truncateZeros = true, and the text reads "<bet> pays <payout>".
     */
    fun parlayToWinText(betAmount: Double, payoutAmount: Double): String {
        return "${
            betAmount.formatToCurrency(
                truncateZeros = true
            )
        } pays ${
            payoutAmount.formatToCurrency(
                truncateZeros = true
            )
        }"
    }
}
