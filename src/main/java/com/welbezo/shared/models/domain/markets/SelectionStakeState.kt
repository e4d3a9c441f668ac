/*
 * Models the result of checking a selection's stake as a serializable sealed set of states. The
 * error states carry an optional limit amount and offer type. Two derived flags group these states
 * for callers.
 */
package com.welbezo.shared.models.domain.markets

import com.welbezo.shared.models.domain.offers.AppliedOfferType
import kotlinx.serialization.Serializable

@Serializable
sealed class SelectionStakeState  {
    @Serializable
    data object Valid: SelectionStakeState()

    @Serializable
    data object FreeBet: SelectionStakeState()

    @Serializable
    data object ProfitBoost: SelectionStakeState()

    @Serializable
    data class MinError(val amount: Double?, val appliedOfferType: AppliedOfferType?): SelectionStakeState()

    @Serializable
    data class MaxError(val amount: Double?, val appliedOfferType: AppliedOfferType?): SelectionStakeState()

    @Serializable
    data object Empty: SelectionStakeState()

    @Serializable
    data object Locked: SelectionStakeState()

    /**
     * True for FreeBet, and for a min or max error only when its offer type is BONUS_BET.
     */
    val isBonusBet: Boolean
        get() = this == FreeBet ||
                (this is MinError && this.appliedOfferType == AppliedOfferType.BONUS_BET) ||
                (this is MaxError && this.appliedOfferType == AppliedOfferType.BONUS_BET)


    /**
     * MinError, MaxError, Empty and Locked all count as invalid.
     */
    val isValid: Boolean
        get() = this == Valid || this == FreeBet || this == ProfitBoost

}
