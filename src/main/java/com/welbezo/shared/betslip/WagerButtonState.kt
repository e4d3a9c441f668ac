/*
 * Defines a closed set of states for a wager button. Most are singletons; a few carry the values
 * that their state depends on. Because the class is sealed, a `when` over it can cover every case
 * without an else branch.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.models.domain.betslip.BlockedBetslipData
import com.welbezo.shared.models.domain.offers.AppliedOfferType

sealed class WagerButtonState {

    /**
     * appliedOfferType defaults to null, so this state can be built without naming an offer.
     */
    data class UpdateMaxWagerAmount(
        val appliedOfferType: AppliedOfferType? = null
    ) : WagerButtonState()

    data class Blocked(val blockedBetslipData: BlockedBetslipData) : WagerButtonState()

    data object WagerNeeded : WagerButtonState()

    data object MaxWagerAmount : WagerButtonState()

    data object UpdateMinWagerAmount : WagerButtonState()

    /**
     * Two instances are equal only when preBet matches, since data class equality compares it.
     */
    data class OddsChanged(val preBet: Boolean): WagerButtonState()
    data class LineChanged(val preBet: Boolean): WagerButtonState()

    data object UnsupportedSelection : WagerButtonState()

    data object TeaserMoreLegRequired : WagerButtonState()

    data object SuspendedClosedBets : WagerButtonState()

    data object VerifyingLocation : WagerButtonState()

    data object LocationError : WagerButtonState()

    data object KycFailed: WagerButtonState()

    data object Loading : WagerButtonState()

    data object KYC_ERROR : WagerButtonState()

    data object Valid : WagerButtonState()

    data object NotLoggedIn : WagerButtonState()

    data object OfferIneligible : WagerButtonState()

    /**
     * Holds the wallet balance and total stake as plain Doubles; equality compares both.
     */
    data class InsufficientFunds(
        val walletBalance: Double,
        val totalStakeAmount: Double
    ) : WagerButtonState()
}
