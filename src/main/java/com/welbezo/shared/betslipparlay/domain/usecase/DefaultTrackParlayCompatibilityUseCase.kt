/*
 * Sends one parlay_combinability event to Datadog each time the legacy betslip reaches a new count
 * of two or more selections. It reads the selections from the data repository and classifies the
 * bet from the first parlay in the given list. It then builds metadata for the combinable and
 * non-combinable legs and flags whether those legs match the last added prepack. The selection
 * count is kept between calls, and the prepack record is cleared after each event.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.domain.betslipv2.common.repo.usecase.BetslipV2CommonUseCase
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipActionStateRepositoryLegacy
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipparlay.domain.model.ParlayLegData
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultTrackParlayCompatibilityUseCase(
    private val analyticsActions: AnalyticsActions,
    private val dataRepository: BetslipDataRepository,
    private val betslipActionStateRepository: BetslipActionStateRepositoryLegacy,
    private val betslipRefactorEnabledUseCase: BetslipV2CommonUseCase,
) : TrackParlayCompatibilityUseCase {

    // Last number of selections, so the event is only tracked when it changes
    private var previousSelectionCount: Int = 0

    /**
     * Builds one property map per leg, in leg order, matching each leg to a betslip selection by
     * selection id; a null leg list yields an empty list.
     */
    private fun getLegMetadata(
        parlayLegData: List<ParlayLegData>?,
        selectionsList: List<SelectionBetslipData>,
    ): List<Map<String, CoreAnalyticProperty>> {
        val legsMetadata = mutableListOf<Map<String, CoreAnalyticProperty>>()

        parlayLegData?.forEach {
            // When no selection matches, the ?. chains give null and toString turns it into the
            // text "null", so the entry is still written.
            val correspondingSelectionData = selectionsList.firstOrNull { selectionBetslipData ->
                selectionBetslipData.selection.id == it.selectionId
            }
            val legMetadata = mutableMapOf<String, CoreAnalyticProperty>().apply {
                this["market_name"] =
                    it.marketName.toCoreAnalyticProperty()
                this["selection_name"] =
                    (correspondingSelectionData?.selection?.name.toString()).toCoreAnalyticProperty()
                this["sport"] =
                    (correspondingSelectionData?.eventData?.sport.toString()).toCoreAnalyticProperty()
                this["league_type"] =
                    (correspondingSelectionData?.eventData?.leagueName.toString()).toCoreAnalyticProperty()
            }

            legsMetadata.add(legMetadata)
        }

        return legsMetadata
    }

    override fun invoke(parlays: List<ParlayItemData>) {
        // Returns at once while the refactored betslip is on, leaving previousSelectionCount
        // untouched.
        if (betslipRefactorEnabledUseCase.isEnabled()) return

        val selections: List<SelectionBetslipData> = dataRepository.selectionBetslipData ?: emptyList()

        // Zero or one selection resets the stored count, so a later return to the same count
        // tracks again: counts 3, then 1, then 3 fire twice.
        if (selections.size <= 1) {
            previousSelectionCount = 0
            return
        } else if (!(selections.size > 1 && previousSelectionCount != selections.size)) {
            return
        }

        // Stored before tracking, so later calls with the same count return early.
        previousSelectionCount = selections.size

        val topParlay = parlays.firstOrNull()
        // Checks run in order, so the first parlay's SGP flag wins over its power flag. Without
        // any parlay, repeated event ids decide: events A, A give same_game_parlay, A, A, B give
        // sgp_stack, and all-distinct events fall to standard_parlay.
        val betType = when {
            topParlay?.isSgp == true -> "same_game_parlay"
            topParlay?.isPowerParlay == true -> "sgp_stack"
            topParlay == null && selections.distinctBy { it.eventData?.id }.size != selections.size ->
                if (selections.groupBy { it.eventData?.id }.size == 1) {
                    "same_game_parlay"
                } else {
                    "sgp_stack"
                }

            else -> "standard_parlay"
        }
        val numberOfCombinableLegs = topParlay?.legs?.size ?: 0
        // Without a parlay every selection counts as non-combinable, while the combinable count
        // stays 0.
        val numberOfNonCombinableLegs = topParlay?.noncombinableLegs?.size ?: selections.size
        val combinableLegsMetadata = getLegMetadata(topParlay?.legs, selections)
        val nonCombinableLegsMetadata = getLegMetadata(topParlay?.noncombinableLegs, selections)
        // Read here, before the clear at the end, so the pre_pack flag sees the latest prepack.
        val prepackSelections = betslipActionStateRepository.lastAddedPrepackSelections

        // pre_pack is true only when a prepack was just added and the leg total equals its size,
        // e.g. 2 + 1 legs against 3 prepack selections.
        analyticsActions.track(
            AnalyticEvent(
                name = "parlay_combinability",
                destinations = listOf(CoreAnalyticsDestination.DATADOG),
                properties = mapOf(
                    "bet_type" to CoreAnalyticProperty.createEnum(betType),
                    "number_of_combinable_legs" to CoreAnalyticProperty.createInt(
                        numberOfCombinableLegs,
                    ),
                    "number_of_non_combinable_legs" to CoreAnalyticProperty.createInt(
                        numberOfNonCombinableLegs,
                    ),
                    "pre_pack" to CoreAnalyticProperty.createBoolean(
                        prepackSelections.isNotEmpty() &&
                            numberOfNonCombinableLegs + numberOfCombinableLegs == prepackSelections.size,
                    ),
                    "betslip_version" to CoreAnalyticProperty.createString(
                        BETSLIP_VERSION,
                    ),
                    "combinable_legs_metadata" to CoreAnalyticProperty.createObjectList(
                        combinableLegsMetadata,
                    ),
                    "non_combinable_legs_metadata" to CoreAnalyticProperty.createObjectList(
                        nonCombinableLegsMetadata,
                    ),
                ),
            ),
        )
        // Cleared so that a later event for a different count does not report the same prepack
        // again.
        betslipActionStateRepository.clearLastAddedPrepackSelections()
        return
    }

    companion object {
        private const val BETSLIP_VERSION = "LEGACY"
    }
}
