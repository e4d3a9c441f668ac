/*
 * Reports to Datadog whether a prepack just added to the betslip could be combined in full into
 * one parlay. It reads the last added prepack selections from the action state repository. It
 * tracks pre_pack_added_to_empty_betslip_event only when that list is not empty, exactly one
 * parlay exists and the given legs add up to the prepack's size. The prepack list is only read
 * here, not cleared.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipActionStateRepositoryLegacy
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultTrackPrepackNonCombinableUseCase(
    private val betslipActionStateRepository: BetslipActionStateRepositoryLegacy,
    private val analyticActions: AnalyticsActions,

    ) : TrackPrepackNonCombinableUseCase {
    override fun invoke(
        numberOfParlays: Int,
        nonCombinableLegs: List<SelectionBetslipData>,
        combinableLegs: List<SelectionBetslipData>,
    ) {
        val prepackSelections = betslipActionStateRepository.lastAddedPrepackSelections
        // if a prepack was just added and there is a single parlay
        if (prepackSelections.isNotEmpty() && numberOfParlays == 1) {
            // and all legs are the newly added prepack selections
            if (nonCombinableLegs.size + combinableLegs.size == prepackSelections.size) {
                // Sends the prepack entries and the ids of the non-combinable legs. success is
                // true only when no leg is non-combinable: a prepack of 3 with 3 combinable legs
                // gives true, while 2 combinable and 1 non-combinable gives false.
                analyticActions.track(
                    AnalyticEvent(
                        name = "pre_pack_added_to_empty_betslip_event",
                        properties = mapOf(
                            "prepack_selections" to (
                                prepackSelections.map {
                                    it.toCoreAnalyticProperty()
                                }.toTypedArray()
                            ).toCoreAnalyticProperty(),
                            "non_combinable_legs" to (
                                nonCombinableLegs.map { it.selection.id.toCoreAnalyticProperty() }
                                    .toTypedArray()
                            ).toCoreAnalyticProperty(),
                            "success" to
                                if (nonCombinableLegs.isEmpty()) {
                                    true.toCoreAnalyticProperty()
                                } else {
                                    false.toCoreAnalyticProperty()
                                },
                                ),
                        destinations = listOf(CoreAnalyticsDestination.DATADOG),
                    ),
                )
            }
        }
        return
    }
}
