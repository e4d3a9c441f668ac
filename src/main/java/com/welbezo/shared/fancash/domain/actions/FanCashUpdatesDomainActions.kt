/*
 * Sets out the FanCash domain surface that feature code talks to: streams of FanCash updates and
 * refresh signals, the current conversion selection, the last conversion result, analytics
 * tracking calls, and the conversion request itself. The selection is held state that callers read
 * through fanCashConversionSelection, replace with setFanCashConversionSelection and reset with
 * clearFanCashConversionSelection. The conversion call is a suspend function returning a
 * DataResult, so callers must run it in a coroutine and handle both outcomes.
 */
package com.welbezo.shared.fancash.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancash.domain.model.ConvertFanCashToRewardResult
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate
import kotlinx.coroutines.flow.Flow

interface FanCashUpdatesDomainActions {
    /**
     * Star-projected flows expose no element type, so collectors can only observe emissions and
     * not read typed values from them.
     */
    val fancashEarnUpdates: Flow<*>

    val fanCashEarnUpdates: Flow<*>
        get() = TODO()

    /**
     * Each emission is a LoadedResult, so collectors see loading and error states as well as
     * FanCashUpdate values.
     */
    val fancashUpdates: Flow<LoadedResult<FanCashUpdate>>

    /** Emits when the conversion types should be refreshed. */
    val refreshConversionTypesFlow: Flow<Unit>

    fun refreshConversionTypes() {
        TODO()
    }

    /**
     * Returns a star-projected flow, so callers learn nothing about element types from this
     * signature.
     */
    fun fetchFanCashConversions(): Flow<*>

    /** Current FanCash conversion selection (amount and conversion type). */
    val fanCashConversionSelection: FanCashConversionSelection?

    /** Updates the FanCash conversion selection. */
    fun setFanCashConversionSelection(data: FanCashConversionSelection)

    /** Clears the FanCash conversion selection. */
    fun clearFanCashConversionSelection()

    /** Result of the most recent convert-to-reward attempt. */
    val lastFanCashConversionResult: ConvertFanCashToRewardResult?

    /** Clears the last conversion result. */
    fun clearFanCashConversionResult() {
        TODO()
    }

    /**
     * No parameters and no result, so any retried work must report back through the flows above.
     */
    fun retry()

    /**
     * When omitted, conversionAmount is null and conversionType is "bonus_bets".
     */
    fun addConvertFanCashAnalytics(
        amount: String,
        conversionAmount: String? = null,
        conversionType: String? = "bonus_bets",
    )

    fun trackConvertFanCashBonusSelected(
        fancashBalance: String,
        conversionType: String?,
    ) {
        TODO()
    }

    fun trackConvertFanCashConfirmationTapped(
        buttonTapped: String,
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
    ) {
        TODO()
    }

    fun trackConvertFanCashInitiated(
        balance: String,
        initiatedFrom: String,
    )

    fun trackConvertFanCashResult(
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
        conversionResult: String,
    ) {
        TODO()
    }

    fun trackConvertFancashFieldFocused(
        amount: String,
        field: String,
        error: String?,
    ) {
        TODO()
    }

    fun trackConvertScreenOpened(fromBetslip: Boolean) {
        TODO()
    }

    fun trackFanCashConversionButtonTapped(
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
        conversionResult: String,
        buttonText: String,
    ) {
        TODO()
    }

    /**
     * Marked suspend, unlike the submitted variant, so it can only be called from a coroutine.
     */
    suspend fun trackFanCashMarketplaceOfferInitiated(offerId: String)

    fun trackFanCashMarketplaceOfferSubmitted(offerId: String)

    /**
     * initiatedFrom defaults to "discover" when callers pass only the balance.
     */
    fun trackWhatIsFanCashTapped(
        balance: String,
        initiatedFrom: String = "discover",
    )

    /** Converts FanCash balance to a reward of the given bonus type. */
    suspend fun convertFanCashToReward(
        creditAmountCents: String,
        operatingCode: String,
        rewardType: String,
        conversionRate: Double,
    ): DataResult<com.welbezo.shared.fancash.domain.model.ConvertFanCashToRewardResult.Success, com.welbezo.shared.fancash.domain.model.ConvertFanCashToRewardResult.Failure?>
}
