/*
 * Models each way a bet placement can fail as a closed set of variants, so callers can branch
 * exhaustively on the kind of failure. Every variant has an id that defaults to a value from
 * NativeExtensionsAndroid.uuid(). The selectionId, errorReason and betId properties default to
 * empty strings, and variants tied to a selection or bet override them. Some variants carry extra
 * data, such as replacement odds or line, stake caps, or wallet and stake totals. Two extension
 * predicates at the end test for one variant each.
 */
package com.welbezo.shared.wager.domain.models

import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay

sealed class BetPlacementErrorData {
    /**
     * Each variant must supply this. Because the default is evaluated per construction, two
     * data-class instances built from the same arguments but default ids are not equal.
     */
    abstract val id: String

    /**
     * Variants without a selection or bet, such as KycError and NoNetwork, inherit these
     * empty-string values instead of declaring their own.
     */
    open val selectionId: String = ""
    open val errorReason: String = ""
    open val betId: String = ""

    /**
     * The replacement fields (new odds, line, selection and market) and the original selection and
     * market ids default to null, so callers must handle their absence.
     */
    data class LineChanged(
        override val selectionId: String,
        val newSelectionId: String? = null,
        val newMarketId: String? = null,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String,
        val isQuickbet: Boolean,
        val newOdds: OddsData? = null,
        val newLine: Double? = null,
        val originalSelectionId: String? = null,
        val originalMarketId: String? = null

    ) : BetPlacementErrorData()

    /**
     * The betPartPlacement list defaults to empty when no per-part odds are supplied; parlayUpdate
     * defaults to null.
     */
    data class OddsChanged(
        override val selectionId: String,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String,
        val isQuickbet: Boolean,
        val newOdds: OddsData? = null,
        val parlayUpdate: AvailableParlay? = null,
        val betPartPlacement: List<Pair<String, OddsData>> = emptyList()

    ) : BetPlacementErrorData()

    data class NonequivalentTotalPrice(
        override val selectionId: String,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String
    ) : BetPlacementErrorData()

    data class UnsupportedSelection(
        override val selectionId: String,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String
    ) : BetPlacementErrorData()

    data class UnavailableSelection(
        override val selectionId: String,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String
    ) : BetPlacementErrorData()

    data class BetRepeat(
        override val selectionId: String,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String
    ) : BetPlacementErrorData()

    data class InvalidBonus(
        override val selectionId: String,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String
    ) : BetPlacementErrorData()

    /**
     * Carries the same maxStake payload as MaxStake, but showOnWager below returns false for this
     * variant.
     */
    data class MaxBetLimit(
        override val selectionId: String,
        val maxStake: Double,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String
    ) : BetPlacementErrorData()

    data class MaxStake(
        override val selectionId: String,
        val maxStake: Double,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String,
    ) : BetPlacementErrorData()

    /**
     * SystemError can be used to capture default system error messages.
     */
    class SystemError(
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String = DEFAULT_SYSTEM_ERROR,
        override val betId: String = "",
        override val selectionId: String = "",
        val clientErrorData: ClientErrorData? = null
    ) : BetPlacementErrorData()

    /**
     * This is a plain class, not a data class, so equality is by reference, and each instance gets
     * its own id.
     */
    class KycError : BetPlacementErrorData() {
        override val id: String = NativeExtensionsAndroid.uuid()
    }

    class NoNetwork : BetPlacementErrorData() {
        override val id: String = NativeExtensionsAndroid.uuid()
    }

    /**
     * As an object, its id is computed once on first access and then shared by every use, unlike
     * the class variants, which get a fresh id per instance.
     */
    object SelfExclusion : BetPlacementErrorData() {
        override val id: String = NativeExtensionsAndroid.uuid()
    }

    object DepositLimitReached : BetPlacementErrorData() {
        override val id: String = NativeExtensionsAndroid.uuid()
    }

    /**
     * Only maxStake is required; every string property defaults to empty.
     */
    data class Overask(
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String = "",
        override val betId: String = "",
        override val selectionId: String = "",
        val maxStake: Double
    ) : BetPlacementErrorData()

    /**
     * Holds both the limit and the totalStake that was attempted, so a caller can compare the two.
     */
    data class SelfStakeLimit(
        override val selectionId: String,
        val limit: Double,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String,
        val totalStake: Double,
    ) : BetPlacementErrorData()

    data class InvalidBonusRequirements(
        override val selectionId: String,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String
    ) : BetPlacementErrorData()

    data class LocationErrorData(
        override val selectionId: String,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String,
    ) : BetPlacementErrorData()

    class NetworkTimeout() : BetPlacementErrorData() {
        override val id: String = NativeExtensionsAndroid.uuid()
    }

    /**
     * Reports the wallet balance alongside the total stake that exceeded it.
     */
    data class InsufficientFunds(
        override val selectionId: String,
        override val id: String = NativeExtensionsAndroid.uuid(),
        override val errorReason: String,
        override val betId: String,
        val walletBalance: Double,
        val totalStakeAmount: Double
    ) : BetPlacementErrorData()

    /**
     * Instances are distinct by reference and id, so checks for this variant need an is test
     * rather than equality.
     */
    class None() : BetPlacementErrorData() {
        override val id: String = NativeExtensionsAndroid.uuid()
    }


    companion object {
        /**
         * Used as SystemError's default errorReason when none is given.
         */
        const val DEFAULT_SYSTEM_ERROR = "System_Error"
    }
}

/**
 * Returns true only for SelfStakeLimit instances and false for every other variant.
 */
fun BetPlacementErrorData.selfStakeLimit() = this is BetPlacementErrorData.SelfStakeLimit

/**
 * Matches only MaxStake; MaxBetLimit and Overask also carry a maxStake but return false.
 */
fun BetPlacementErrorData.showOnWager() = this is BetPlacementErrorData.MaxStake
