package com.welbezo.shared.cards.generator

import com.welbezo.shared.core.extensions.formatToCurrency

internal object ParlayCardConstants {
    /**
     * Both amounts use isAbsoluteAmount = true, and the text reads "<bet> pays <payout>".
     */
    fun parlayToWinText(betAmount: Double, payoutAmount: Double): String {
        return "${
            betAmount.formatToCurrency(
                isAbsoluteAmount = true
            )
        } pays ${
            payoutAmount.formatToCurrency(
                isAbsoluteAmount = true
            )
        }"
    }
}
