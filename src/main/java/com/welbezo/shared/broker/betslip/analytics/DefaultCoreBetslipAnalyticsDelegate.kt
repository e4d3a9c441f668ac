/*
 * Turns betslip events into analytics payloads and forwards each one to
 * BetslipAnalyticsDomainActions. Most methods wrap their arguments in a data class. Placement,
 * overask, deselection, parlay and wager-edit payloads are built by injected use cases, and
 * selection tracking goes to BetSelectedTrackingUseCase. Two paths depend on flags: parlay
 * tracking checks BetslipV2CommonUseCase, and starting the bet-update warehouse span checks the
 * performance-tracking configuration. That span is started with a ProcessSpan and later stopped by
 * its operation name, so callers pair the two calls through that name.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.domain.betslipv2.common.repo.usecase.BetslipV2CommonUseCase
import com.welbezo.shared.api.ats.model.bets.Bet
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.betslip.analytics.actions.BetslipAnalyticsDomainActions
import com.welbezo.shared.betslip.analytics.allbetsremoved.model.AllBetsRemovedAnalyticsData
import com.welbezo.shared.betslip.analytics.betplacementerror.model.BetPlacementErrorAnalyticsData
import com.welbezo.shared.betslip.analytics.betplacementoddscomparison.model.BetPlacementOddsComparisonAnalyticsData
import com.welbezo.shared.betslip.analytics.betslipinitiated.model.BetslipInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.betslippreviewinitiated.model.BetslipPreviewInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.betsliptabselected.model.BetslipTabSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackDepthWarningHitAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackMaxDepthExceededAnalyticsData
import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackTotalEventsWarningAnalyticsData
import com.welbezo.shared.betslip.analytics.linknavigationtapped.model.LinkNavigationTappedAnalyticsData
import com.welbezo.shared.betslip.analytics.promoselected.model.PromoSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.quickbetinitiated.model.QuickbetInitiatedAnalyticsData
import com.welbezo.shared.betslip.analytics.seeallpromostoggled.model.SeeAllPromosToggledAnalyticsData
import com.welbezo.shared.betslip.analytics.wagerbuttonchanged.model.WagerButtonChangedAnalyticsData
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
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
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

/**
 * All collaborators are injected and the class holds no mutable fields, so each call is handled on
 * its own and repeated calls simply emit repeated events.
 */
class DefaultCoreBetslipAnalyticsDelegate(
    private val createBetPlacedData: CreateBetPlacedBetslipAnalyticsData,
    private val createBetPlacementStartedData: CreateBetPlacementStartedDataUseCase,
    private val createWagerEditedAnalyticsDataUseCase: CreateWagerEditedAnalyticsDataUseCase,
    private val createBetDeselectedAnalyticsDataUseCase: CreateBetDeselectedAnalyticsDataUseCase,
    private val createOveraskInitiatedAnalyticsDataUseCase: CreateOveraskInitiatedAnalyticsDataUseCase,
    private val createParlayCombinabilityDataUseCase: CreateParlayCombinabilityDataUseCase,
    private val analyticsActions: BetslipAnalyticsDomainActions,
    private val betslipRefactorEnabledUseCase: BetslipV2CommonUseCase,
    private val betSelectedTrackingUseCase: BetSelectedTrackingUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : CoreBetslipAnalyticsDelegate {

    /**
     * Span property keys and values used only by the bet-update warehouse span methods. The tag
     * pair is attached when the span starts, and the processed-count key is attached when it
     * stops.
     */
    companion object {
        private const val BET_UPDATES_WAREHOUSE_TAG = "bet-updates"
        private const val SPAN_WAREHOUSE_TAG_KEY = "warehouse-tag"
        private const val TOTAL_UPDATES_PROCESSED_KEY = "total-updates-processed"
    }

    /**
     * The removed ids are passed on unchanged, so an empty list still produces one event.
     */
    override fun allBetsRemoved(initiatedThrough: String, gesture: String, selectionIdsRemoved: List<String>) {
        analyticsActions.trackAllBetsRemoved(
            AllBetsRemovedAnalyticsData(
                initiatedThrough = initiatedThrough,
                gesture = gesture,
                selectionIdsRemoved = selectionIdsRemoved
            )
        )
    }

    /**
     * The started payload is derived only from the placement domain data. The placed event in
     * betPlacementEnd also uses the wager placement result.
     */
    override fun betPlacementBegin(data: BetPlacementDomainData) {
        analyticsActions.trackBetPlacementStarted(createBetPlacementStartedData.invoke(data))
    }

    /**
     * Pairs with betPlacementBegin for the same placement. The result is passed through to the
     * payload builder untouched.
     */
    override fun betPlacementEnd(data: BetPlacementDomainData, wagerPlacementResult: WagerPlacementResult) {
        analyticsActions.trackBetPlaced(createBetPlacedData.invoke(data, wagerPlacementResult))
    }

    override fun betRemoved(
        bet: AvailableBet.StraightBet,
        betRemoval: BetslipUpdate.BetRemoval
    ) {
        // The deselection use case can return null, for example when it decides the removal should
        // not be reported.
        val betDeselectedData = createBetDeselectedAnalyticsDataUseCase(bet, betRemoval)
        // A null payload skips tracking entirely rather than sending an empty event.
        betDeselectedData?.let { data ->
            analyticsActions.trackBetDeselected(data)
        }
    }

    /**
     * The gesture goes into the lastGesture field. A null gesture passes through as null.
     */
    override fun betslipInitiated(initiatedThrough: String, gesture: String?) {
        analyticsActions.trackBetslipInitiated(
            BetslipInitiatedAnalyticsData(
                initiatedThrough = initiatedThrough,
                lastGesture = gesture
            )
        )
    }

    /**
     * Same shape as betslipInitiated, but the gesture lands in a field named gesture on the
     * preview payload.
     */
    override fun betslipPreviewInitiated(initiatedThrough: String, gesture: String?) {
        analyticsActions.trackBetslipPreviewInitiated(
            BetslipPreviewInitiatedAnalyticsData(
                initiatedThrough = initiatedThrough,
                gesture = gesture
            )
        )
    }

    /**
     * The count data is forwarded as received. No counting happens here.
     */
    override fun betslipTabTapped(tabName: String, allBetsCountData: AllBetsCountData) {
        analyticsActions.trackBetslipTabSelected(
            BetslipTabSelectedAnalyticsData(
                tabName = tabName,
                allBetsCountData = allBetsCountData
            )
        )
    }

    /**
     * The payload is built from the same BetPlacementDomainData type that the placement start and
     * end events use.
     */
    override fun overaskInitiated(data: BetPlacementDomainData) {
        analyticsActions.trackOveraskInitiated(createOveraskInitiatedAnalyticsDataUseCase(data))
    }

    override fun parlayCombinability(parlaysData: ParlaysCombinabilityData) {
        // The flag comes from the injected BetslipV2CommonUseCase. With the flag off nothing is tracked. With it on there is one
        // event per entry, and none for an empty list.
        if (betslipRefactorEnabledUseCase.isEnabled()) {
            parlaysData.data.forEach { parlayCombinabilityData ->
                analyticsActions.trackParlayCombinability(
                    createParlayCombinabilityDataUseCase(parlayCombinabilityData)
                )
            }
        }
    }

    /**
     * Only the wager button state string is sent. No bet or placement data goes with this error.
     */
    override fun preBetPlacementError(wagerButtonState: String) {
        analyticsActions.trackBetPlacementError(
            BetPlacementErrorAnalyticsData(wagerButtonState = wagerButtonState)
        )
    }

    /**
     * The flag tells whether the customer is switching the offer on (true) or off (false).
     */
    override fun promoSelected(
        metadata: VisibleOfferAnalyticsData,
        customerTogglingOn: Boolean
    ) {
        analyticsActions.trackPromoSelected(
            PromoSelectedAnalyticsData(
                metadata = metadata,
                customerTogglingOn = customerTogglingOn
            )
        )
    }

    override fun quickbetInitiated(initiatedThrough: String, gesture: String?) {
        analyticsActions.trackQuickbetInitiated(
            QuickbetInitiatedAnalyticsData(
                initiatedThrough = initiatedThrough,
                gesture = gesture
            )
        )
    }

    /**
     * The whole list of currently visible offers is sent with the expanded state, including when
     * the list is empty.
     */
    override fun seeAllPromosToggled(visibleOffers: List<VisibleOfferAnalyticsData>, isExpanded: Boolean) {
        analyticsActions.trackSeeAllPromosToggled(
            SeeAllPromosToggledAnalyticsData(
                visibleOffers = visibleOffers,
                isExpanded = isExpanded
            )
        )
    }

    /**
     * The spread operator forwards the varargs as they are. A call with no ids forwards an empty
     * set of arguments.
     */
    override fun selectionsShown(vararg selectionId: String) {
        betSelectedTrackingUseCase.selectionsShown(*selectionId)
    }

    /**
     * When the performance-tracking flag is off, no span is started and no data is added.
     */
    override fun startBetUpdateWarehouseSpan(span: ProcessSpan) {
        if (featureConfigDomainActions.configurations.performanceTrackingConfig.enabled) {
            // The span is started first, and the tag is then added under span.operationName. That
            // is the same name that stopBetUpdateWarehouseSpan later receives.
            analyticsActions.startSpan(span)
            analyticsActions.addSpanData(
                spanName = span.operationName,
                props = mapOf(SPAN_WAREHOUSE_TAG_KEY to BET_UPDATES_WAREHOUSE_TAG)
            )
        }
    }

    /**
     * Unlike the start, this method does not check the performance-tracking flag. The count is
     * sent as text, so 42 becomes "42".
     */
    override fun stopBetUpdateWarehouseSpan(spanName: String, totalUpdatesProcessed: Int) {
        analyticsActions.addSpanData(
            spanName = spanName,
            props = mapOf(TOTAL_UPDATES_PROCESSED_KEY to totalUpdatesProcessed.toString())
        )
        // The processed-count data is added before stopSpan is called with the same span name.
        analyticsActions.stopSpan(spanName = spanName)
    }

    override fun trackBetPlacementOddsComparison(
        oddsChange: String,
        requests: List<Bet>,
        responses: PlaceBetResponse
    ) {
        // One odds-comparison event is sent per request, in request order. The matching result is
        // null when the response has no placement results or none of them match.
        for (request in requests) {
            // Pair each request with the placement result holding the same selections, ignoring order
            val matchingResult = responses.betPlacementResult?.firstOrNull { result ->
                val requestSelections = request.parts.betPart.map { it.selectionId }
                // A result with a null bet, parts or betPart yields an empty list, which can only
                // match a request that has no parts. Numeric selection ids are turned into strings
                // so they compare with the request ids.
                val responseSelections = result.bet?.parts?.betPart?.map { it.selection.id.toString() }
                    ?: emptyList()

                // Grouping by hash code puts equal ids in the same bucket, so the maps match when
                // both sides hold the same ids the same number of times, in any order. For
                // example, requests [a, b] and responses [b, a] match, but [a, a] and [a] do not.
                // firstOrNull then takes the first matching result.
                requestSelections.groupBy { it.hashCode() } == responseSelections.groupBy { it.hashCode() }
            }

            analyticsActions.trackBetPlacementOddsComparison(
                BetPlacementOddsComparisonAnalyticsData(
                    request = request,
                    betPlacementResult = matchingResult,
                    oddsAcceptanceType = oddsChange
                )
            )
        }
    }

    override fun trackBetUpdateWarehouseStats(stat: BetUpdateWarehouseStat) {
        // Each warehouse stat variant maps to its own tracker, field for field.
        when (stat) {
            is BetUpdateWarehouseStat.DepthWarningHit -> {
                // The depth threshold, the current depth and the starting event are copied from
                // the stat.
                analyticsActions.trackDepthWarningHit(
                    TrackDepthWarningHitAnalyticsData(
                        depthWarningThreshold = stat.depthWarningThreshold,
                        currentDepth = stat.currentDepth,
                        startingEvent = stat.startingEvent
                    )
                )
            }
            is BetUpdateWarehouseStat.MaxDepthExceeded -> {
                // The limit and the number of dropped events are reported, together with the event
                // that started the chain.
                analyticsActions.trackMaxDepthHit(
                    TrackMaxDepthExceededAnalyticsData(
                        depthLimit = stat.depthLimit,
                        droppedEventsSize = stat.droppedEventsSize,
                        startingEvent = stat.startingEvent
                    )
                )
            }
            is BetUpdateWarehouseStat.TotalEventsWarningHit -> {
                // The total-events threshold and the current total are reported with the starting
                // event.
                analyticsActions.trackBetWarehouseTotalEventsWarningHit(
                    TrackTotalEventsWarningAnalyticsData(
                        totalWarningThreshold = stat.totalWarningThreshold,
                        currentEventTotal = stat.currentEventTotal,
                        startingEvent = stat.startingEvent
                    )
                )
            }
        }
    }

    /**
     * Both navigation endpoints are sent as given, with no checks.
     */
    override fun trackLinkNavigationTapped(navigatingFrom: String, navigatingTo: String) {
        analyticsActions.trackLinkNavigationTapped(LinkNavigationTappedAnalyticsData(
            navigatingFrom = navigatingFrom,
            navigatingTo = navigatingTo
        ))
    }

    /**
     * Carries no payload. The call is forwarded as it is.
     */
    override fun trackOddsChangeModalClosed() {
        analyticsActions.trackOddsChangeModalClosed()
    }

    /**
     * Calls the tracking use case through invoke with the toggled id, the full id list and an
     * optional page name. selectionsShown uses a separate method on the same use case.
     */
    override fun trackToggleSelection(selectionId: String, selectionIds: List<String>, pageName: String?) {
        betSelectedTrackingUseCase(selectionId, selectionIds, pageName)
    }

    /**
     * The status object is wrapped without any conversion.
     */
    override fun trackWagerButtonChanged(betWagerStatus: BetWagerStatus) {
        analyticsActions.trackWagerButtonChanged(
            WagerButtonChangedAnalyticsData(
                betWagerStatus = betWagerStatus
            )
        )
    }

    /**
     * The use case turns the raw edit input into the tracked payload.
     */
    override fun wagerEdited(input: WagerEditedAnalyticsInput) {
        analyticsActions.trackWagerEdited(createWagerEditedAnalyticsDataUseCase(input))
    }
}
