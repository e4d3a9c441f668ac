/*
 * Contract for holding the outgoing staged betslip and the betslip consumed from a link, exposed
 * as a flow of staged markets. Bootstrap completion is reported separately through
 * setBootstrapped.
 */
package com.welbezo.shared.domain.shareablebetslip

import com.welbezo.shared.domain.shareablebetslip.models.StagedMarkets
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslipData

import kotlinx.coroutines.flow.Flow

interface ShareableBetslipRepository {
    var shareableBetslip: ShareableBetslip?
    val consumedBetslip: Flow<LoadedResult<StagedMarkets>>
    /**
     * Takes the raw JSON text received from a link.
     */
    fun setConsumedBetslip(data: String)
    fun setBootstrapped()
}
