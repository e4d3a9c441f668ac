/*
 * Declares the contract that turns a StateFlow of nullable shared betslip data into a flow of
 * loading results of StagedMarkets.
 */
package com.welbezo.shared.domain.shareablebetslip.usecases

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslipData
import com.welbezo.shared.domain.shareablebetslip.models.StagedMarkets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ProvideConsumedBetslip {
    operator fun invoke(consumedData: StateFlow<ShareableBetslipData?>): Flow<LoadedResult<StagedMarkets>>
}
