/*
 * Keeps stored teaser states in step with betslip line changes. When a selection is replaced, each
 * state's selection ids are rewritten so that the old id becomes the new one.
 */
package com.welbezo.shared.betslipteaser.domain.repository

import com.welbezo.shared.core.betslip.BetslipLineChangeDelegate
import com.welbezo.shared.core.betslip.LineChangeResult

class TeaserStateLineChangeListener(
    private val teaserActionStateRepository: TeaserActionStateRepository,
) : BetslipLineChangeDelegate {
    override fun invoke(update: LineChangeResult) {
        // Statuses are read before the result type is checked, so this read also happens for
        // results that are not Success.
        val allTeaserStatuses = teaserActionStateRepository.getStatus()
        if (update is LineChangeResult.Success) {
            // Every state is written back, including states that do not contain the old id. For
            // example, with a→c, ids [a, b] become [c, b], while [b, d] is saved unchanged.
            allTeaserStatuses.map { state ->
                state.copy(
                    selectionIds = state.selectionIds.map { id ->
                        if (id == update.oldSelectionId) update.newSelectionId else id
                    }
                )
            }.forEach { updatedState ->
                teaserActionStateRepository.updateSelectedStatus(updatedState)
            }
        }
    }
}
