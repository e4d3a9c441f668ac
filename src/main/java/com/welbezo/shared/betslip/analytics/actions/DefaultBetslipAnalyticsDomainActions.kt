/*
 * Routes betslip analytics events and performance spans to the collaborators that record them.
 * Each tracking method passes its argument unchanged to exactly one injected use case, and each of
 * the 22 use cases is reached from exactly one method. The span methods go to
 * PerformanceProcessActions instead. The class has no mutable state and adds no logic of its own,
 * so it enforces no order between calls. Any sequencing, such as starting a span before adding
 * data to it or stopping it, is left to PerformanceProcessActions and to the callers.
 */
package com.welbezo.shared.betslip.analytics.actions

import com.welbezo.shared.Quickbet.analytics.quickbetinitiated.TrackQuickbetInitiatedUseCase
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.betslip.analytics.allbetsremoved.TrackAllBetsRemovedUseCase
import com.welbezo.shared.betslip.analytics.allbetsremoved.model.AllBetsRemovedAnalyticsData
import com.welbezo.shared.betslip.analytics.betdeselected.TrackBetDeselectedUseCase
import com.welbezo.shared.betslip.analytics.betdeselected.model.BetDeselectedAnalyticsData
import com.welbezo.shared.betslip.analytics.betplaced.TrackBetPlacedBetslipAnalyticsUseCase
import com.welbezo.shared.betslip.analytics.betplaced.model.BetPlacedBetslipAnalyticsData
import com.welbezo.shared.betslip.analytics.betplacementerror.TrackBetPlacementErrorUseCase
import com.welbezo.shared.betslip.analytics.betplacementerror.model.BetPlacementErrorAnalyticsData
import com.welbezo.shared.betslip.analytics.betplacementoddscomparison.TrackBetPlacementOddsComparisonUseCase
import com.welbezo.shared.betslip.analytics.betplacementoddscomparison.model.BetPlacementOddsComparisonAnalyticsData
import com.welbezo.shared.betslip.analytics.betselected.TrackBetSelectedUseCase
import com.welbezo.shared.betslip.analytics.betselected.model.BetSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.betslipinitiated.TrackBetslipInitiatedUseCase
import com.welbezo.shared.betslip.analytics.betslipinitiated.model.BetslipInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.betslippreviewinitiated.TrackBetslipPreviewInitiatedUseCase
import com.welbezo.shared.betslip.analytics.betslippreviewinitiated.model.BetslipPreviewInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.betsliptabselected.TrackBetslipTabSelectedUseCase
import com.welbezo.shared.betslip.analytics.betsliptabselected.model.BetslipTabSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.TrackDepthWarningHitUseCase
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.TrackMaxDepthExceededUseCase
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.TrackTotalEventsWarningHitUseCase
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackDepthWarningHitAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackMaxDepthExceededAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackTotalEventsWarningAnalyticsData
import com.welbezo.shared.betslip.analytics.linknavigationtapped.TrackLinkNavigationTappedUseCase
import com.welbezo.shared.betslip.analytics.linknavigationtapped.model.LinkNavigationTappedAnalyticsData
import com.welbezo.shared.betslip.analytics.oddschangemodal.TrackOddsChangeModalClosedUseCase
import com.welbezo.shared.betslip.analytics.overaskinitiated.TrackOveraskInitiatedUseCase
import com.welbezo.shared.betslip.analytics.overaskinitiated.model.OveraskInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.parlaycombinability.TrackParlayCombinabilityUseCase
import com.welbezo.shared.betslip.analytics.parlaycombinability.model.ParlayCombinabilityAnalyticsData
import com.welbezo.shared.betslip.analytics.placementstarted.TrackBetPlacementStartedUseCase
import com.welbezo.shared.betslip.analytics.placementstarted.model.BetPlacementStartedAnalyticsData
import com.welbezo.shared.betslip.analytics.promoselected.TrackPromoSelectedUseCase
import com.welbezo.shared.betslip.analytics.promoselected.model.PromoSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.quickbetinitiated.model.QuickbetInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.seeallpromostoggled.TrackSeeAllPromosToggledUseCase
import com.welbezo.shared.betslip.analytics.seeallpromostoggled.model.SeeAllPromosToggledAnalyticsData
import com.welbezo.shared.betslip.analytics.wagerbuttonchanged.TrackWagerButtonChangedUseCase
import com.welbezo.shared.betslip.analytics.wagerbuttonchanged.model.WagerButtonChangedAnalyticsData
import com.welbezo.shared.betslip.analytics.wageredit.TrackWagerEditedUseCase
import com.welbezo.shared.betslip.analytics.wageredit.model.WagerEditedAnalyticsData
import com.welbezo.shared.core.analytics.ProcessSpan

/**
 * Receives all 23 collaborators through the constructor and keeps them only as read-only
 * references. Its behaviour therefore depends entirely on what the caller injects. Tests can
 * substitute any single use case without touching the others. Adding a new event means adding a
 * constructor parameter, an interface method and one forwarding override below.
 */
class DefaultBetslipAnalyticsDomainActions(
    private val trackBetPlacedUseCase: TrackBetPlacedBetslipAnalyticsUseCase,
    private val trackBetPlacementStartedUseCase: TrackBetPlacementStartedUseCase,
    private val trackWagerEditedUseCase: TrackWagerEditedUseCase,
    private val trackBetDeselectedUseCase: TrackBetDeselectedUseCase,
    private val trackBetSelectedUseCase: TrackBetSelectedUseCase,
    private val trackBetslipInitiatedUseCase: TrackBetslipInitiatedUseCase,
    private val trackQuickbetInitiatedUseCase: TrackQuickbetInitiatedUseCase,
    private val trackOveraskInitiatedUseCase: TrackOveraskInitiatedUseCase,
    private val trackAllBetsRemovedUseCase: TrackAllBetsRemovedUseCase,
    private val trackBetslipPreviewInitiatedUseCase: TrackBetslipPreviewInitiatedUseCase,
    private val trackOddsChangeModalClosedUseCase: TrackOddsChangeModalClosedUseCase,
    private val trackLinkNavigationTappedUseCase: TrackLinkNavigationTappedUseCase,
    private val trackBetPlacementErrorUseCase: TrackBetPlacementErrorUseCase,
    private val trackParlayCombinabilityUseCase: TrackParlayCombinabilityUseCase,
    private val trackBetPlacementOddsComparisonUseCase: TrackBetPlacementOddsComparisonUseCase,
    private val trackTotalEventsWarningHitUseCase: TrackTotalEventsWarningHitUseCase,
    private val trackDepthWarningHitUseCase: TrackDepthWarningHitUseCase,
    private val trackMaxDepthExceededUseCase: TrackMaxDepthExceededUseCase,
    private val performanceProcessActions: PerformanceProcessActions,
    private val trackSeeAllPromosToggledUseCase: TrackSeeAllPromosToggledUseCase,
    private val trackPromoSelectedUseCase: TrackPromoSelectedUseCase,
    private val trackBetslipTabSelectedUseCase: TrackBetslipTabSelectedUseCase,
    private val trackWagerButtonChangedUseCase: TrackWagerButtonChangedUseCase
) : BetslipAnalyticsDomainActions {
    // Passes the span name and the property map through as given, with no filtering or merging, so
    // an empty map is forwarded as well. The span is identified here only by a String, while
    // startSpan takes a ProcessSpan. Matching this name to a started span is up to
    // PerformanceProcessActions.
    override fun addSpanData(spanName: String, props: Map<String, String>) {
        performanceProcessActions.addData(spanName, props)
    }

    // Always passes true as the second argument, so callers of this interface cannot vary that
    // option. Changing it here changes it for every span started through betslip analytics.
    override fun startSpan(processSpan: ProcessSpan) {
        performanceProcessActions.startProcess(processSpan, true)
    }

    // Stops by name alone and does not check that a matching startSpan call happened first. How an
    // unknown or repeated name is handled is decided by PerformanceProcessActions.
    override fun stopSpan(spanName: String) {
        performanceProcessActions.stopProcess(spanName)
    }

    // Every tracking override from here down has the same shape. It calls its use case through
    // Kotlin's invoke operator with the argument untouched and returns Unit. It catches nothing,
    // so any exception a use case throws reaches the caller.
    override fun trackAllBetsRemoved(analyticsData: AllBetsRemovedAnalyticsData) {
        trackAllBetsRemovedUseCase(analyticsData)
    }

    override fun trackBetDeselected(analyticsData: BetDeselectedAnalyticsData) {
        trackBetDeselectedUseCase(analyticsData)
    }

    override fun trackBetPlaced(analyticsData: BetPlacedBetslipAnalyticsData) {
        trackBetPlacedUseCase(analyticsData)
    }

    override fun trackBetPlacementError(analyticsData: BetPlacementErrorAnalyticsData) {
        trackBetPlacementErrorUseCase(analyticsData)
    }

    override fun trackBetPlacementOddsComparison(analyticsData: BetPlacementOddsComparisonAnalyticsData) {
        trackBetPlacementOddsComparisonUseCase(analyticsData)
    }

    override fun trackBetPlacementStarted(analyticsData: BetPlacementStartedAnalyticsData) {
        trackBetPlacementStartedUseCase(analyticsData)
    }

    override fun trackBetSelected(analyticsData: BetSelectedAnalyticsData) {
        trackBetSelectedUseCase(analyticsData)
    }

    // The interface method name and the use case name differ here ("BetWarehouse" versus
    // "TotalEventsWarningHit"). When renaming either side, this mapping must be kept pointing at
    // the total-events use case rather than the depth ones beside it.
    override fun trackBetWarehouseTotalEventsWarningHit(analyticsData: TrackTotalEventsWarningAnalyticsData) {
        trackTotalEventsWarningHitUseCase(analyticsData)
    }

    override fun trackBetslipInitiated(betslipInitiated: BetslipInitiatedAnalyticsData) {
        trackBetslipInitiatedUseCase(betslipInitiated)
    }

    override fun trackBetslipPreviewInitiated(analyticsData: BetslipPreviewInitiatedAnalyticsData) {
        trackBetslipPreviewInitiatedUseCase(analyticsData)
    }

    override fun trackBetslipTabSelected(analyticsData: BetslipTabSelectedAnalyticsData) {
        trackBetslipTabSelectedUseCase(analyticsData)
    }

    // This method and trackMaxDepthHit below take different data types and go to different use
    // cases. A warning-level depth event and an exceeded-depth event are therefore recorded as
    // separate events.
    override fun trackDepthWarningHit(analyticsData: TrackDepthWarningHitAnalyticsData) {
        trackDepthWarningHitUseCase(analyticsData)
    }

    override fun trackLinkNavigationTapped(analyticsData: LinkNavigationTappedAnalyticsData) {
        trackLinkNavigationTappedUseCase(analyticsData)
    }

    // The interface calls this "MaxDepthHit", but it forwards to the use case for the exceeded
    // case, with TrackMaxDepthExceededAnalyticsData as the payload.
    override fun trackMaxDepthHit(analyticsData: TrackMaxDepthExceededAnalyticsData) {
        trackMaxDepthExceededUseCase(analyticsData)
    }

    // This is the only tracking method with no payload. The explicit .invoke() is the same call
    // that the other overrides make with plain parentheses.
    override fun trackOddsChangeModalClosed() {
        trackOddsChangeModalClosedUseCase.invoke()
    }

    override fun trackOveraskInitiated(analyticsData: OveraskInitiatedAnalyticsData) {
        trackOveraskInitiatedUseCase(analyticsData)
    }

    override fun trackParlayCombinability(analyticsData: ParlayCombinabilityAnalyticsData) {
        trackParlayCombinabilityUseCase(analyticsData)
    }

    override fun trackPromoSelected(analyticsData: PromoSelectedAnalyticsData) {
        trackPromoSelectedUseCase(analyticsData)
    }

    // The use case is imported from the com.welbezo.shared.Quickbet package, while its data model
    // comes from betslip.analytics.quickbetinitiated. If either type is moved, both imports have
    // to be updated together.
    override fun trackQuickbetInitiated(quickbetInitiated: QuickbetInitiatedAnalyticsData) {
        trackQuickbetInitiatedUseCase(quickbetInitiated)
    }

    // Forwards a toggle of the "see all promos" view. Selecting a promo is reported separately
    // through trackPromoSelected, so one user action can produce both events when callers invoke
    // both methods.
    override fun trackSeeAllPromosToggled(analyticsData: SeeAllPromosToggledAnalyticsData) {
        trackSeeAllPromosToggledUseCase(analyticsData)
    }

    // Changing the wager button is tracked apart from editing the wager amount below. This class
    // does not deduplicate, so a UI action that triggers both calls records two events.
    override fun trackWagerButtonChanged(analyticsData: WagerButtonChangedAnalyticsData) {
        trackWagerButtonChangedUseCase(analyticsData)
    }

    // The last forwarding override. As with the others, whether the event is sent, batched or
    // dropped is decided inside the use case, not here.
    override fun trackWagerEdited(analyticsData: WagerEditedAnalyticsData) {
        trackWagerEditedUseCase(analyticsData)
    }
}
