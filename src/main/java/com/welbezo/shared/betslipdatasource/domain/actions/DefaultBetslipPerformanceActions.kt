/*
 * Records performance spans for adding bets through the quick bet drawer and for toggling betslip
 * selections. toggleSelection picks a span type from the betslip size and the QB_DISABLED
 * preference, stores that choice in drawerType, starts the span, and attaches context and market
 * store counts to it. Later, selectionsShown reads drawerType to decide which span to stop, and
 * logStep reads it to decide whether a step is recorded. So toggleSelection has to run before
 * selectionsShown for the right span to close. pendingSelections carries the ids a toggle span
 * waits for between those two calls.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.analytics.domain.ExtractBetAnalyticId
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.api.ats.di.TextBuilderUtils
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.analytics.SpanType.Companion.toProcessSpan
import com.welbezo.shared.core.analytics.SpanType.QUICKER_BET
import com.welbezo.shared.core.analytics.SpanType.QUICK_BET_PARLAY
import com.welbezo.shared.core.analytics.SpanType.TOGGLE_SELECTION
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class DefaultBetslipPerformanceActions(
    private val betslipDataRepository: BetslipDataRepository,

    private val performanceProcessActions: PerformanceProcessActions,
    private val marketDomainActions: MarketUpdateSource,
    private val extractBetAnalyticId: ExtractBetAnalyticId,
    private val accountPreferencesActions: AccountPreferencesActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions) : BetslipPerformanceActions {

    /**
     * Starts as QUICK_BET, so a selectionsShown call that comes before any toggle stops the
     * QUICKER_BET span.
     */
    private val drawerType = stateFlow<QuickDrawerDataType>(QuickDrawerDataType.QUICK_BET)
    /**
     * Written only by the toggle branch of toggleSelection and read only in the TOGGLE_SELECTION
     * case of selectionsShown.
     */
    private val pendingSelections = stateFlow<List<String>>(emptyList())

    override fun addData(name: String, props: Map<String, String>) {
        performanceProcessActions.addData(name, props)
    }

    override fun logStep(performanceStep: PerformanceStep) {
        // Steps are only attached to the parlay span; with any other drawer type the step is
        // dropped.
        if (drawerType.value == QuickDrawerDataType.QUICK_BET_PARLAY) {
            TextBuilderUtils.addDataPair(performanceStep.id, performanceStep.value, performanceProcessActions, SpanType.QUICK_BET_PARLAY.operationName)
        }
    }

    override fun selectionsShown(vararg selectionIds: String) {
        when (drawerType.value) {
            QuickDrawerDataType.QUICK_BET -> performanceProcessActions.stopProcess(SpanType.QUICKER_BET.operationName)
            QuickDrawerDataType.QUICK_BET_PARLAY -> performanceProcessActions.stopProcess(SpanType.QUICK_BET_PARLAY.operationName)
            QuickDrawerDataType.TOGGLE_SELECTION -> {
                // Every pending id must be among the shown ids. With nothing pending, containsAll
                // of an empty list is true, so the span stops.
                if (selectionIds.toList().containsAll(pendingSelections.value)) {
                    performanceProcessActions.stopProcess(SpanType.TOGGLE_SELECTION.operationName)
                }
            }
        }
    }

    /**
     * Whether the span is really tracked comes from the feature config flag, read on each call.
     */
    override fun startMessage(vararg selectionIds: String) {
        performanceProcessActions.startProcess(
            SpanType.BETSLIP_MESSAGE.toProcessSpan(), featureConfigDomainActions.configurations.performanceTrackingConfig.enabled)
    }
    override fun stopMessage(vararg selectionIds: String) {
        performanceProcessActions.stopProcess(SpanType.BETSLIP_MESSAGE.operationName)
    }

    override fun toggleSelection(selectionId: String) {
        // The raw selectionId is what gets recorded as SELECTION_CONTEXT. The extracted bare id is
        // what the betslip lookups use.
        val (analyticContext, _selectionId) = extractBetAnalyticId(selectionId)
        val betSlipType = betslipDataRepository.selectionsIds.size
        val alreadyInBetslipMatchesCount = betslipDataRepository.findItem(itemId = _selectionId)
        // If the selection is already the only item in the betslip, the method returns without
        // starting a span, and drawerType keeps its previous value.
        if(alreadyInBetslipMatchesCount && betSlipType == 1) return

        // A failed lookup, or a preference of another type, gives null here, which becomes enabled
        // = false below. False means quick bet is not disabled.
        val quickBetDisablePref = accountPreferencesActions.getPreference(AccountPreferenceType.QB_DISABLED).getOrNull() as? AccountPreferenceData.QuickBetDisabledPref
            val enabled = quickBetDisablePref?.enabled ?: false
            // With one selection in the betslip and quick bet not disabled, the parlay span runs.
            // With zero selections it is the quick bet span. Any other case uses the toggle span:
            // two or more selections, or quick bet disabled at any size.
            if (betSlipType == 1 && enabled.not()) {
                drawerType.value = QuickDrawerDataType.QUICK_BET_PARLAY
                performanceProcessActions.startProcess(QUICK_BET_PARLAY.toProcessSpan(), featureConfigDomainActions.configurations.performanceTrackingConfig.enabled)
                TextBuilderUtils.addDataPair(SELECTION_CONTEXT, selectionId, performanceProcessActions, QUICK_BET_PARLAY.operationName)
                // The event, market and selection counts come from the market store snapshot taken
                // at this moment.
                val store = (marketDomainActions as MarketUpdateManager).storeFlow.value

                performanceProcessActions.addData(
                    QUICK_BET_PARLAY.operationName,
                    mapOf(
                        EVENT_COUNT to store.sportingEvents.size.toString(),
                        MARKET_COUNT to store.marketData.size.toString(),
                        SELECTION_COUNT to store.selections.size.toString()
                    )
                )
            } else if (betSlipType == 0 && enabled.not()) {
                drawerType.value = QuickDrawerDataType.QUICK_BET
                timedLog("BETSLIP PATH STOPPING QUICK BET SPAN COUNT 0")
                performanceProcessActions.startProcess(QUICKER_BET.toProcessSpan(), featureConfigDomainActions.configurations.performanceTrackingConfig.enabled)
                TextBuilderUtils.addDataPair(SELECTION_CONTEXT, selectionId, performanceProcessActions, QUICKER_BET.operationName)
                // Here the page name comes from a second extraction of the raw id; the toggle
                // branch reuses analyticContext instead.
                TextBuilderUtils.addDataPair(PAGE_CONTEXT, extractBetAnalyticId(selectionId).first.page.pageName, performanceProcessActions, QUICKER_BET.operationName)
                val store = (marketDomainActions as MarketUpdateManager).storeFlow.value

                performanceProcessActions.addData(
                    QUICKER_BET.operationName,
                    mapOf(
                        EVENT_COUNT to store.sportingEvents.size.toString(),
                        MARKET_COUNT to store.marketData.size.toString(),
                        SELECTION_COUNT to store.selections.size.toString()
                    )
                )
            } else {
                drawerType.value = QuickDrawerDataType.TOGGLE_SELECTION
                performanceProcessActions.startProcess(TOGGLE_SELECTION.toProcessSpan(), featureConfigDomainActions.configurations.performanceTrackingConfig.enabled)
                TextBuilderUtils.addDataPair(SELECTION_CONTEXT, selectionId, performanceProcessActions, TOGGLE_SELECTION.operationName)
                TextBuilderUtils.addDataPair(PAGE_CONTEXT, analyticContext.page.pageName, performanceProcessActions, TOGGLE_SELECTION.operationName)
                val store = (marketDomainActions as MarketUpdateManager).storeFlow.value
                performanceProcessActions.addData(
                    TOGGLE_SELECTION.operationName,
                    mapOf(
                        EVENT_COUNT to store.sportingEvents.size.toString(),
                        MARKET_COUNT to store.marketData.size.toString(),
                        SELECTION_COUNT to store.selections.size.toString()
                    )
                )

                // The state is decided before the toggle is applied. An id already in the betslip
                // means this toggle removes it, so REMOVED is recorded; otherwise ADDED.
                val (_, id) = extractBetAnalyticId(selectionId)
                if (betslipDataRepository.selectionsIds.contains(id)) {
                    TextBuilderUtils.addDataPair(STATE, REMOVED, performanceProcessActions, TOGGLE_SELECTION.operationName)
                } else {
                    TextBuilderUtils.addDataPair(STATE, ADDED, performanceProcessActions, TOGGLE_SELECTION.operationName)
                }
                // Example: the betslip holds a and b, and c is toggled, so pending becomes [a, b]
                // and selectionsShown("a", "b", "c") stops the span. If b is toggled instead,
                // pending becomes [a].
                pendingSelections.value =
                    betslipDataRepository.selectionsIds.minus(id).toList()
            }
    }

    /**
     * These are the data keys and values attached to the spans above.
     */
    companion object {
        const val SELECTION_CONTEXT = "selection_context"
        const val PAGE_CONTEXT = "page_context"
        const val EVENT_COUNT = "event_count"
        const val MARKET_COUNT = "market_count"
        const val SELECTION_COUNT = "selection_count"
        const val NUMBER_OF_SELECTIONS = "number_of_selections"
        const val PRE_PACK_ADDED = "pre_pack_added"
        const val STATE = "toggle_state"
        const val ADDED = "added"
        const val REMOVED = "removed"
    }

}
