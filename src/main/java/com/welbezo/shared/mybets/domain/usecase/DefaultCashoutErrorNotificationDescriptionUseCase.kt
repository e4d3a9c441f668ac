/*
 * Maps each cashout status to fixed user-facing text, or to null when nothing needs to be shown.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.mybets.domain.CashoutStatus

class DefaultCashoutErrorNotificationDescriptionUseCase: CashoutErrorNotificationDescriptionUseCase {

    override operator fun invoke(cashoutStatus: CashoutStatus) = when (cashoutStatus) {
        is CashoutStatus.Valid -> {
            // A valid status gets text only when its price went up or down; otherwise it gets
            // null.
            if (cashoutStatus.priceIncrease || cashoutStatus.priceDecrease) {
                "Cashout price has changed."
            } else {
                null
            }
        }
        is CashoutStatus.Suspended -> {
            "Cashouts have been suspended on this bet."
        }
        is CashoutStatus.Unavailable -> {
            "This bet is already settled."
        }
        is CashoutStatus.Failed -> {
            // Only an exact match of this message, including its punctuation and case, gets the
            // shorter location text. Any other failure message falls back to the generic text.
            if (cashoutStatus.message == "We were unable to determine your location, tap here to resolve the issue.") {
                "We were unable to determine your location."
            } else {
                "Cashouts are not available at this time."
            }
        }
        else -> null
    }
}
