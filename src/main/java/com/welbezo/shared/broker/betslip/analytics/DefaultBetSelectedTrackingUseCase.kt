/*
 * Opens a performance span when a selection is tapped and closes it once the betslip shows the
 * result. invoke reads the half-sheet account preference and the incoming slip to choose between a
 * half-sheet span and a toggle span. It tags that span with selection, page and market store
 * counts, and records the chosen drawer type and, for toggles, the slip it expects to see.
 * selectionsShown must follow invoke, since it reads those two state flows to decide whether and
 * which span to stop.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.api.ats.di.TextBuilderUtils
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.analytics.SpanType.Companion.toProcessSpan
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlin.collections.mapOf

/**
 * Used to track analytics for bet selection.
 */
class DefaultBetSelectedTrackingUseCase(
    private val performanceProcessActions: PerformanceProcessActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val marketDomainActions: MarketUpdateSource,
    private val accountPreferencesActions: AccountPreferencesActions,
) : BetSelectedTrackingUseCase {

    /**
     * Which span the latest invoke opened; it starts as QUICK_BET, so a selectionsShown call
     * before any invoke tries to stop the half-sheet span.
     */
    private val drawerType = stateFlow(BetslipV2DrawerDataType.QUICK_BET)
    /**
     * Ids the toggle span waits for; only the toggle path writes it, so after a half-sheet call it
     * keeps the last toggle's value.
     */
    private val pendingSelections = stateFlow(listOf<String>())

    override operator fun invoke(
        selectionId: String,
        selectionIds: List<String>,
        pageName: String?
    ) {
        // A missing preference, a failed read or another data type all end as null here, and null
        // counts as disabled in the check below.
        val enabledPref = accountPreferencesActions
            .getPreference(AccountPreferenceType.BETSLIP_HALF_SHEET_ENABLED)
            .getOrNull() as? AccountPreferenceData.BetslipHalfSheetEnabledPref
        val showBetslipHalfSheet = enabledPref?.enabled
        // The half-sheet path needs both an empty slip and the preference explicitly on; ids []
        // with the preference off, or ids [a] with it on, both take the toggle path.
        if (selectionIds.isEmpty() && showBetslipHalfSheet == true) {
            drawerType.value = BetslipV2DrawerDataType.QUICK_BET
            // The second argument passes the configured performance-tracking flag through to the
            // process.
            performanceProcessActions.startProcess(
                SpanType.HALF_SHEET_BETSLIP.toProcessSpan(),
                featureConfigDomainActions.configurations.performanceTrackingConfig.enabled
            )
            TextBuilderUtils.addDataPair(
                "selection_context",
                selectionId,
                performanceProcessActions,
                SpanType.HALF_SHEET_BETSLIP.operationName
            )
            // Page context is added only when a page name is given; a null name leaves it out of
            // the span.
            pageName?.let {
                TextBuilderUtils.addDataPair("page_context", it, performanceProcessActions, SpanType.HALF_SHEET_BETSLIP.operationName)
            }
            (marketDomainActions as MarketUpdateManager).storeFlow.value.let {
                // Counts come from the market store snapshot current at call time and do not
                // follow later updates.
                performanceProcessActions.addData(
                    SpanType.HALF_SHEET_BETSLIP.operationName,
                    mapOf(
                        "event_count" to it.sportingEvents.size.toString(),
                        "market_count" to it.marketData.size.toString(),
                        "selection_count" to it.selections.size.toString()
                    )
                )
            }
        } else {
            drawerType.value = BetslipV2DrawerDataType.TOGGLE_SELECTION
            performanceProcessActions.startProcess(
                SpanType.TOGGLE_SELECTION.toProcessSpan(),
                featureConfigDomainActions.configurations.performanceTrackingConfig.enabled
            )
            TextBuilderUtils.addDataPair(
                "selection_context",
                selectionId,
                performanceProcessActions,
                SpanType.TOGGLE_SELECTION.operationName
            )
            pageName?.let {
                TextBuilderUtils.addDataPair("page_context", it, performanceProcessActions, SpanType.TOGGLE_SELECTION.operationName)
            }

            (marketDomainActions as MarketUpdateManager).storeFlow.value.let {
                // Unlike the half-sheet span, this one also records how many ids the slip held
                // before the toggle.
                performanceProcessActions.addData(
                    SpanType.TOGGLE_SELECTION.operationName,
                    mapOf(
                        "event_count" to it.sportingEvents.size.toString(),
                        "market_count" to it.marketData.size.toString(),
                        "selection_count" to it.selections.size.toString(),
                        "bets_count" to selectionIds.size.toString()
                    )
                )
            }

            // An id already in the slip means this tap removes it; otherwise it adds it.
            if (selectionIds.contains(selectionId)) {
                TextBuilderUtils.addDataPair(
                    "toggle_state",
                    "removed",
                    performanceProcessActions,
                    SpanType.TOGGLE_SELECTION.operationName
                )
            } else {
                TextBuilderUtils.addDataPair(
                    "toggle_state",
                    "added",
                    performanceProcessActions,
                    SpanType.TOGGLE_SELECTION.operationName
                )
            }
            // The slip as it should look after this toggle. E.g. ids [a, b] and selectionId b
            // gives [a] (removal); selectionId c gives [a, b, c] (addition).
            pendingSelections.value = if (selectionIds.contains(selectionId)) {
                (selectionIds - selectionId).toList()
            } else {
                (selectionIds + selectionId).toList()
            }
        }
    }

    /**
     * Stops the span that the last invoke opened, judged by the recorded drawer type.
     */
    override fun selectionsShown(vararg selectionId: String) {
        when (drawerType.value) {
            // The half-sheet span stops on the first call, whatever ids are passed.
            BetslipV2DrawerDataType.QUICK_BET -> performanceProcessActions.stopProcess(
                SpanType.HALF_SHEET_BETSLIP.operationName
            )
            BetslipV2DrawerDataType.TOGGLE_SELECTION -> {
                // Stops the toggle span only when every id of the expected slip is shown; with an
                // empty expected slip any call passes.
                if (selectionId.toList().containsAll(pendingSelections.value)) {
                    // Extra shown ids do not matter: expected [a] with shown [a, c] stops the
                    // span, while shown [c] does not.
                    performanceProcessActions.stopProcess(SpanType.TOGGLE_SELECTION.operationName)
                }
            }
        }
    }
}
