/*
 * Compares the parlays the server offers with the selections on the betslip and sends one
 * analytics event for each parlay that leaves betslip selections out. Each parlay type has its own
 * rule for which left-out selections count. Every event carries the same four properties,
 * differing only in the parlay type label, and goes only to Datadog. All events are built first
 * and tracked afterwards, in the order of the parlay list.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay

/**
 * Basic implementation for the analysis of not combinable selections.
 * At any point of time when the server sends available parlays,
 * the method invoke checks if the current selected selections in the betslip are valid or not.
 *
 *  -> For power parlays,
 *           If the list of selections that exist on the betslip contain
 *  sgp selections and they are not contained on the type of parlays, it needs to be logged
 *  -> For Std parlays,
 *           If the list of selections that exist on the betslip contain
 *  selections that are not contained on the parlay, it needs to be logged
 *  -> For sgp parlays,
 *           filter all the selections that belong to the same event as the parlay.
 *           If there are  selections in the betslip that belong to the same event as the parlay
 *  and are not in the parlay itself, it needs to be logged
 */
class DefaultLogNonCombinableUseCase(
    private val analyticsActions: AnalyticsActions,
) : LogNonCombinableUseCase {
    /**
     * An empty parlay list or an empty betslip tracks nothing; a parlay with no qualifying
     * left-out selections maps to null and mapNotNull drops it. Betslip ids are strings parsed
     * with toLongOrNull before they are matched against the combo's ids, so an id that isn't
     * numeric becomes null.
     */
    override fun invoke(
        parlays: List<AvailableParlay>,
        selections: List<SelectionBetslipData>,
    ) {
        // analytics to send
        val analyticsList =
            parlays.mapNotNull { parlay ->
                // selections present in betslip, not in parlay
                val outstandingSelections =
                    selections.filterNot { parlay.combo.selectionIds.contains(it.selection.id.toLongOrNull()) }

                // The when is the lambda's result and has no else, so it must cover every
                // AvailableParlay subtype; adding a subtype requires a branch here.
                when (parlay) {
                    is AvailableParlay.PowerParlay -> {
                        // Event ids of the betslip selections the power parlay does include;
                        // selections without event data are skipped.
                        val selectionsForParlay =
                            selections
                                .filter { parlay.combo.selectionIds.contains(it.selection.id.toLongOrNull()) }
                                .mapNotNull { it.eventData?.id }
                        // Only left-out selections that share an event with an included one count.
                        // Example: combo ids 1 and 2, and betslip 1 on event A, 2 on event B, 3 on
                        // event A, 4 on event C: outstanding is 3 and 4, events are A and B, so
                        // only 3 is logged.
                        val missingSelections =
                            outstandingSelections.filter { selectionsForParlay.contains(it.eventData?.id) }

                        if (missingSelections.isNotEmpty()) {
                            // Labelled sgpstack; the missing list holds the left-out ids that
                            // share an event, while selectionsOnParlay lists every combo id.
                            AnalyticEvent(
                                name = EVENT_NAME,
                                properties =
                                    mapOf(
                                        SELECTION_PATHS to
                                            (
                                                selections
                                                    .filter { parlay.selectionIds.contains(it.selection.id.toLongOrNull()) }
                                                    .joinToString(separator = ",") {
                                                        // Paths cover only betslip selections whose id
                                                        // appears in parlay.selectionIds, joined with
                                                        // commas.
                                                        buildSelectionPath(it)
                                                    }
                                            ).toCoreAnalyticProperty(),
                                        SELECTIONS_MISSING to
                                            (
                                                missingSelections.joinToString(separator = ",") { it.selection.id }
                                            ).toCoreAnalyticProperty(),
                                        SELECTIONS_ON_PARLAY to
                                            (
                                                parlay.combo.selectionIds
                                                    .joinToString(separator = ",")
                                            ).toCoreAnalyticProperty(),
                                        PARLAY_TYPE to
                                            ("sgpstack").toCoreAnalyticProperty(),
                                    ),
                                destinations = CoreAnalyticsDestination.DATADOG.asList(),
                            )
                        } else {
                            // With no shared-event leftovers this parlay produces no event, even
                            // if it leaves out selections on other events.
                            null
                        }
                    }
                    is AvailableParlay.SameGameParlay -> {
                        // Left-out selections whose event id equals the parlay's eventId;
                        // selections on other events or without event data are ignored.
                        val sameEventForParlay =
                            outstandingSelections.filter { it.eventData?.id == parlay.eventId }

                        // E.g. a parlay on event E with combo 5,6 and betslip 5,6,7, where 7 is on
                        // E: 7 is logged; if 7 were on event F, nothing is.
                        if (sameEventForParlay.isNotEmpty()) {
                            // Same properties as the power case, labelled sgp, with the same-event
                            // leftovers as the missing list.
                            AnalyticEvent(
                                name = EVENT_NAME,
                                properties =
                                    mapOf(
                                        SELECTION_PATHS to
                                            (
                                                selections
                                                    .filter { parlay.selectionIds.contains(it.selection.id.toLongOrNull()) }
                                                    .joinToString(separator = ",") {
                                                        buildSelectionPath(it)
                                                    }
                                            ).toCoreAnalyticProperty(),
                                        SELECTIONS_MISSING to
                                            (
                                                sameEventForParlay
                                                    .joinToString(separator = ",") {
                                                        // Missing ids are the betslip id strings as stored,
                                                        // not the parsed Longs.
                                                        it.selection.id
                                                    }
                                            ).toCoreAnalyticProperty(),
                                        SELECTIONS_ON_PARLAY to
                                            (
                                                parlay.combo.selectionIds
                                                    .joinToString(separator = ",")
                                            ).toCoreAnalyticProperty(),
                                        PARLAY_TYPE to ("sgp").toCoreAnalyticProperty(),
                                    ),
                                destinations = CoreAnalyticsDestination.DATADOG.asList(),
                            )
                        } else {
                            null
                        }
                    }
                    is AvailableParlay.Standard -> {
                        // A standard parlay flags any left-out selection regardless of event, e.g.
                        // combo 1,2 with betslip 1,2,3 logs 3.
                        if (outstandingSelections.isNotEmpty()) {
                            AnalyticEvent(
                                name = EVENT_NAME,
                                properties =
                                    mapOf(
                                        SELECTION_PATHS to
                                            (
                                                selections
                                                    .filter { parlay.selectionIds.contains(it.selection.id.toLongOrNull()) }
                                                    .joinToString(separator = ",") {
                                                        buildSelectionPath(it)
                                                    }
                                            ).toCoreAnalyticProperty(),
                                        SELECTIONS_MISSING to
                                            (
                                                outstandingSelections
                                                    .joinToString(separator = ",") {
                                                        it.selection.id
                                                    }
                                            ).toCoreAnalyticProperty(),
                                        SELECTIONS_ON_PARLAY to
                                            (
                                                parlay.combo.selectionIds
                                                    .joinToString(separator = ",")
                                            ).toCoreAnalyticProperty(),
                                        PARLAY_TYPE to ("standard").toCoreAnalyticProperty(),
                                    ),
                                destinations = CoreAnalyticsDestination.DATADOG.asList(),
                            )
                        } else {
                            null
                        }
                    }
                }
            }

        // Each built event is passed to track one at a time.
        analyticsList.forEach {
            analyticsActions.track(it)
        }
    }

    /**
     * Joins event id, market id and selection id with colons, e.g. 10:20:30; a missing event or
     * market is written as the text null because a nullable string is concatenated.
     */
    private fun buildSelectionPath(selectionBetslipData: SelectionBetslipData) =
        selectionBetslipData.eventData?.id +
            ":" + selectionBetslipData.marketData?.id +
            ":" + selectionBetslipData.selection.id

    /**
     * Event name and keys shared by all three branches; changing a value renames that property in
     * every logged event.
     */
    companion object {
        const val EVENT_NAME = "NonCombinableSelections"
        const val SELECTION_PATHS = "selectionPaths"
        const val SELECTIONS_ON_PARLAY = "selectionsOnParlay"
        const val SELECTIONS_MISSING = "selectionsMissing"
        const val PARLAY_TYPE = "parlayType"
    }
}
