/*
 * Contract the share feature uses to build, stage and serialise outgoing betslips, to observe
 * markets staged from an incoming link, and to store the wager-visibility preference.
 */
package com.welbezo.shared.domain.shareablebetslip

import com.welbezo.shared.domain.shareablebetslip.models.StagedMarkets
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslipData

import kotlinx.coroutines.flow.Flow

interface ShareableLinkDomainActions {
    fun createShareableItem(
        cardSourceData: CardSourceData.MyBetsCardSourceData,
        betPage: String,
    ): ShareableBetslip

    fun getStaged(): ShareableBetslip?
    fun getStagedBetslipJson(sharedFrom: String?): String
    fun setShareableData(betslip: ShareableBetslip)
    fun getWagerHiddenState(): Boolean
    fun updateWagerHiddenState(showWager: Boolean)
    val stagedSharedMarkets: Flow<LoadedResult<StagedMarkets>>
    /**
     * In the default implementation this waits for feature config before passing data on, within a
     * timeout.
     */
    suspend fun setupLinkData(data: String)
}
