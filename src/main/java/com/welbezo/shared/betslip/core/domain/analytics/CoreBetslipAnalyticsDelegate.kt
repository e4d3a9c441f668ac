/*
 * Declares the analytics callbacks the betslip domain reports events through, such as navigation,
 * bet placement, bet removal, promos, wager edits, tab taps and selection toggles. Every method
 * returns Unit, so an implementation only records and cannot change betslip behaviour. The models
 * in this package supply the structured arguments these callbacks take.
 */
package com.welbezo.shared.betslip.core.domain.analytics

import com.welbezo.shared.api.ats.model.bets.Bet
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.betslip.core.domain.analytics.models.BetUpdateWarehouseStat
import com.welbezo.shared.betslip.core.domain.analytics.models.VisibleOfferAnalyticsData
import com.welbezo.shared.betslip.core.domain.analytics.models.WagerEditedAnalyticsInput
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.drivers.ParlaysCombinabilityData
import com.welbezo.shared.betslip.core.domain.models.AllBetsCountData
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.operator.BetWagerStatus
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementDomainData
import com.welbezo.shared.core.analytics.ProcessSpan

interface CoreBetslipAnalyticsDelegate {

    fun trackLinkNavigationTapped(navigatingFrom: String, navigatingTo: String)
    fun preBetPlacementError(wagerButtonState: String)
    /**
     * betPlacementBegin and betPlacementEnd take the same BetPlacementDomainData, and End adds the
     * WagerPlacementResult, so an implementation can match an end to its begin.
     */
    fun betPlacementBegin(data: BetPlacementDomainData)
    fun betPlacementEnd(data: BetPlacementDomainData, wagerPlacementResult: WagerPlacementResult)
    fun betRemoved(bet: AvailableBet.StraightBet, betRemoval: BetslipUpdate.BetRemoval)
    fun allBetsRemoved(initiatedThrough: String, gesture: String, selectionIdsRemoved: List<String>)
    fun promoSelected(metadata: VisibleOfferAnalyticsData, customerTogglingOn: Boolean)
    fun seeAllPromosToggled(visibleOffers: List<VisibleOfferAnalyticsData>, isExpanded: Boolean)
    fun overaskInitiated(data: BetPlacementDomainData)
    fun wagerEdited(input: WagerEditedAnalyticsInput)
    fun trackBetPlacementOddsComparison(oddsChange: String, requests: List<Bet>, response: PlaceBetResponse)
    /**
     * Start receives the whole ProcessSpan, but stop identifies it only by spanName, so an
     * implementation has to match the two by name.
     */
    fun startBetUpdateWarehouseSpan(span: ProcessSpan)
    fun stopBetUpdateWarehouseSpan(spanName: String, totalUpdatesProcessed: Int)
    fun trackBetUpdateWarehouseStats(stat: BetUpdateWarehouseStat)
    /**
     * The vararg lets callers pass one id, many ids or none at all.
     */
    fun selectionsShown(vararg selectionId: String)
    /**
     * Gesture may be null here and in betslipPreviewInitiated and quickbetInitiated, but
     * allBetsRemoved requires it.
     */
    fun betslipInitiated(initiatedThrough: String, gesture: String?)
    fun betslipPreviewInitiated(initiatedThrough: String, gesture: String?)
    fun betslipTabTapped(tabName: String, allBetsCountData: AllBetsCountData)
    fun parlayCombinability(parlaysData: ParlaysCombinabilityData)
    fun quickbetInitiated(initiatedThrough: String, gesture: String?)
    fun trackWagerButtonChanged(betWagerStatus: BetWagerStatus)
    /**
     * Takes a single selectionId as well as a selectionIds list, and pageName may be null.
     */
    fun trackToggleSelection(
        selectionId: String,
        selectionIds: List<String>,
        pageName: String?
    )
    fun trackOddsChangeModalClosed()
}
