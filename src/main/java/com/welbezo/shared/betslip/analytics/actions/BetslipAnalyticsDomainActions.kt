package com.welbezo.shared.betslip.analytics.actions

import com.welbezo.shared.betslip.analytics.allbetsremoved.model.AllBetsRemovedAnalyticsData
import com.welbezo.shared.betslip.analytics.betdeselected.model.BetDeselectedAnalyticsData
import com.welbezo.shared.betslip.analytics.betplaced.model.BetPlacedBetslipAnalyticsData
import com.welbezo.shared.betslip.analytics.betplacementerror.model.BetPlacementErrorAnalyticsData
import com.welbezo.shared.betslip.analytics.betplacementoddscomparison.model.BetPlacementOddsComparisonAnalyticsData
import com.welbezo.shared.betslip.analytics.betselected.model.BetSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.betslipinitiated.model.BetslipInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.betslippreviewinitiated.model.BetslipPreviewInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.betsliptabselected.model.BetslipTabSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackDepthWarningHitAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackMaxDepthExceededAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackTotalEventsWarningAnalyticsData
import com.welbezo.shared.betslip.analytics.linknavigationtapped.model.LinkNavigationTappedAnalyticsData
import com.welbezo.shared.betslip.analytics.overaskinitiated.model.OveraskInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.parlaycombinability.model.ParlayCombinabilityAnalyticsData
import com.welbezo.shared.betslip.analytics.placementstarted.model.BetPlacementStartedAnalyticsData
import com.welbezo.shared.betslip.analytics.promoselected.model.PromoSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.quickbetinitiated.model.QuickbetInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.seeallpromostoggled.model.SeeAllPromosToggledAnalyticsData
import com.welbezo.shared.betslip.analytics.wagerbuttonchanged.model.WagerButtonChangedAnalyticsData
import com.welbezo.shared.betslip.analytics.wageredit.model.WagerEditedAnalyticsData
import com.welbezo.shared.core.analytics.ProcessSpan

/**
 * Defines the contract for betslip-related analytics tracking events.
 */
interface BetslipAnalyticsDomainActions {

    /**
     * Tracks when a bet is successfully placed.
     *
     * @param analyticsData The [BetPlacedBetslipAnalyticsData] to track
     */
    fun trackBetPlaced(analyticsData: BetPlacedBetslipAnalyticsData)

    /**
     * Tracks the odds comparison made during bet placement.
     *
     * @param analyticsData The [BetPlacementOddsComparisonAnalyticsData] to track
     */
    fun trackBetPlacementOddsComparison(analyticsData: BetPlacementOddsComparisonAnalyticsData)

    /**
     * Tracks when a user deselects a bet.
     *
     * @param analyticsData The [BetDeselectedAnalyticsData] to track
     */
    fun trackBetDeselected(analyticsData: BetDeselectedAnalyticsData)

    /**
     * Tracks when a user selects a bet.
     *
     * @param analyticsData The [BetSelectedAnalyticsData] to track
     */
    fun trackBetSelected(analyticsData: BetSelectedAnalyticsData)

    /**
     * Tracks when bet placement starts.
     *
     * @param analyticsData The [BetPlacementStartedAnalyticsData] to track
     */
    fun trackBetPlacementStarted(analyticsData: BetPlacementStartedAnalyticsData)

    /**
     * Tracks when bet placement fails.
     *
     * @param analyticsData The [BetPlacementErrorAnalyticsData] to track
     */
    fun trackBetPlacementError(analyticsData: BetPlacementErrorAnalyticsData)

    /**
     * Tracks when a betting offer is overasked by the user.
     *
     * @param analyticsData The [OveraskInitiatedAnalyticsData] to track
     */
    fun trackOveraskInitiated(analyticsData: OveraskInitiatedAnalyticsData)

    /**
     * Tracks when the odds change modal is closed.
     */
    fun trackOddsChangeModalClosed()

    /**
     * Tracks when all the bets are removed from the betslip.
     *
     * @param analyticsData The [AllBetsRemovedAnalyticsData] to track
     */
    fun trackAllBetsRemoved(analyticsData: AllBetsRemovedAnalyticsData)

    /**
     * Tracks when a betslip tab is selected.
     *
     * @param analyticsData The [BetslipTabSelectedAnalyticsData] to track
     */
    fun trackBetslipTabSelected(analyticsData: BetslipTabSelectedAnalyticsData)

    /**
     * Tracks when the user selects a promo.
     *
     * @param analyticsData The [PromoSelectedAnalyticsData] to track
     */
    fun trackPromoSelected(analyticsData: PromoSelectedAnalyticsData)

    /**
     * Tracks when the "see all promos" section is toggled.
     *
     * @see SeeAllPromosToggledAnalyticsData
     */
    fun trackSeeAllPromosToggled(analyticsData: SeeAllPromosToggledAnalyticsData)

    /**
     * Tracks when the wager button changes.
     *
     * @see WagerButtonChangedAnalyticsData
     */
    fun trackWagerButtonChanged(analyticsData: WagerButtonChangedAnalyticsData)

    /**
     * Tracks when the wager is edited.
     *
     * @see WagerEditedAnalyticsData
     */
    fun trackWagerEdited(analyticsData: WagerEditedAnalyticsData)

    /**
     * Tracks Combinability and Depth for a parlay.
     *
     * @see ParlayCombinabilityAnalyticsData
     */
    fun trackParlayCombinability(analyticsData: ParlayCombinabilityAnalyticsData)

    /**
     * Tracks when the betslip preview is initiated.
     *
     * @param analyticsData The [BetslipPreviewInitiatedAnalyticsData] to track
     */
    fun trackBetslipPreviewInitiated(analyticsData: BetslipPreviewInitiatedAnalyticsData)

    /**
     * Tracks when a link/navigation action is tapped.
     *
     * @param analyticsData The [LinkNavigationTappedAnalyticsData] capturing the navigation context
     */
    fun trackLinkNavigationTapped(analyticsData: LinkNavigationTappedAnalyticsData)

    /**
     * Tracks when a quickbet is initiated.
     *
     * @param quickbetInitiated The [QuickbetInitiatedAnalyticsData] to track
     */
    fun trackQuickbetInitiated(quickbetInitiated: QuickbetInitiatedAnalyticsData)

    /**
     * Tracks when a betslip is initiated.
     *
     * @param betslipInitiated The [BetslipInitiatedAnalyticsData] to track
     */
    fun trackBetslipInitiated(betslipInitiated: BetslipInitiatedAnalyticsData)

    /**
     * Tracks when a slip depth warning is hit.
     *
     * @param analyticsData The [TrackDepthWarningHitAnalyticsData] to track
     */
    fun trackDepthWarningHit(analyticsData: TrackDepthWarningHitAnalyticsData)

    /**
     * Tracks when the slip max depth is exceeded.
     *
     * @param analyticsData The [TrackMaxDepthExceededAnalyticsData] to track
     */
    fun trackMaxDepthHit(analyticsData: TrackMaxDepthExceededAnalyticsData)

    /**
     * Tracks when the total events warning is hit.
     *
     * @param analyticsData The [TrackTotalEventsWarningAnalyticsData] to track
     */
    fun trackBetWarehouseTotalEventsWarningHit(analyticsData: TrackTotalEventsWarningAnalyticsData)

    /** Starts, stops and adds properties to process spans. */
    fun startSpan(processSpan: ProcessSpan)
    /**
     * Ends a span begun with startSpan. It takes only a name string, not the ProcessSpan object,
     * so the span must be identifiable by the same name that was used when starting it.
     */
    fun stopSpan(spanName: String)
    /**
     * Attaches extra properties to a span chosen by name, as in stopSpan. Keys and values are both
     * strings, so numbers, flags and other data must be converted to text before they are passed.
     */
    fun addSpanData(spanName: String, props: Map<String, String>)
}
