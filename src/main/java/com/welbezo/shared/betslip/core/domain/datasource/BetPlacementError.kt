/*
 * Models the ways a bet placement can be rejected as one closed set of cases. Each case carries
 * the AvailableBet it concerns and an optional reason text. Because the hierarchy is sealed, a
 * `when` over it can be exhaustive, so adding a case makes every such `when` handle it. A few
 * cases also carry numbers, such as stake limits or updated odds.
 */
package com.welbezo.shared.betslip.core.domain.datasource

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.models.domain.odds.OddsData

sealed class BetPlacementError {
    abstract val availableBet: AvailableBet
    /**
     * Nullable in every case, so code that shows or logs the reason must handle its absence.
     */
    abstract val errorReason: String?

    data class BetslipRejected(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    /**
     * All cases are data classes, so equality compares every constructor field; two errors of one
     * type for the same bet and reason are equal.
     */
    data class UnavailableSelection(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    data class UnsupportedSelection(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    data class InvalidBonus(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    data class InvalidBonusRequirements(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    data class LocationErrorData(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    data class DepositLimitReached(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    data class InsufficientFunds(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    data class KycError(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    /**
     * MaxStake, OveraskRejected and MaxBetLimit have the same fields, a reason plus a maxStake
     * number, so code must match on the class to tell them apart.
     */
    data class MaxStake(
        override val availableBet: AvailableBet,
        override val errorReason: String?,
        val maxStake: Double
    ) : BetPlacementError()

    data class NonEquivalentTotalPrice(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    /**
     * Sealed within the sealed parent, so matching on OddsChanged covers both straight and parlay
     * updates at once; each subclass passes availableBet up and also overrides it as its own
     * property.
     */
    sealed class OddsChanged(override val availableBet: AvailableBet) : BetPlacementError() {
        abstract val newOdds: OddsData?

        data class StraightBetUpdated(
            override val availableBet: AvailableBet,
            override val newOdds: OddsData?,
            override val errorReason: String?
        ) : OddsChanged(availableBet)

        // Holds its own newOdds plus nested StraightBetUpdated values, and that list may be empty.
        data class ParlayBetUpdated(
            override val availableBet: AvailableBet,
            override val newOdds: OddsData?,
            override val errorReason: String?,
            val straightUpdates: List<StraightBetUpdated>
        ) : OddsChanged(availableBet)
    }

    data class OveraskRejected(
        override val availableBet: AvailableBet,
        override val errorReason: String?,
        val maxStake: Double
    ) : BetPlacementError()

    data class SelfExclusion(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    /**
     * Limit and totalStake are kept as separate values; nothing here enforces any relation between
     * them.
     */
    data class SelfStakeLimit(
        override val availableBet: AvailableBet,
        override val errorReason: String?,
        val limit: Double,
        val totalStake: Double
    ) : BetPlacementError()

    data class Unknown(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()

    data class MaxBetLimit(
        override val availableBet: AvailableBet,
        override val errorReason: String?,
        val maxStake: Double
    ) : BetPlacementError()

    data class BetRepeat(
        override val availableBet: AvailableBet,
        override val errorReason: String?
    ) : BetPlacementError()
}
