/*
 * Declares the state operations behind the FanCash convert screen. create builds the first view
 * data from a balance and a list of destinations. Each later change takes the current view data
 * and returns a replacement, so callers must pass the latest value into every call. create may
 * return null, and getContinueData may return null instead of a selection.
 */
package com.welbezo.shared.fancashconvertv2.providers

import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancashconvertv2.FanCashConvertCurrency
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Destination
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ViewData
import com.welbezo.shared.fancashconvertv2.usecase.FanCashConvertExternalErrorType

interface FanCashConvertV2ViewDataProvider {
    /**
     * Only the balance and destinations are required; every other argument defaults to null or
     * false.
     */
    fun create(
        fanCashBalance: Float,
        destinations: List<FanCashConvertV2Destination>,
        externalError: FanCashConvertExternalErrorType? = null,
        initialConversionAmountDelegate: FanCashConversionHook? = null,
        initialDestination: FanCashConvertCurrency? = null,
        fromBetslip: Boolean = false,
    ): FanCashConvertV2ViewData?

    fun changeFromAmount(
        currentData: FanCashConvertV2ViewData,
        amountCents: Long,
    ): FanCashConvertV2ViewData

    fun changeToAmount(
        currentData: FanCashConvertV2ViewData,
        amountCents: Long,
    ): FanCashConvertV2ViewData

    fun changeDestinationCurrency(
        currentData: FanCashConvertV2ViewData,
        currency: FanCashConvertCurrency,
    ): FanCashConvertV2ViewData

    fun setLoading(currentData: FanCashConvertV2ViewData): FanCashConvertV2ViewData

    fun setConvertComplete(currentData: FanCashConvertV2ViewData): FanCashConvertV2ViewData

    fun getContinueData(currentData: FanCashConvertV2ViewData): FanCashConversionSelection?

    fun resetBetslipLoading()
}
