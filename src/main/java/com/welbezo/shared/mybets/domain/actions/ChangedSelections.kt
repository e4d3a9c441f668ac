/*
 * Keeps the updated selections that are new or differ in decimal odds or state, or returns the
 * previous list when none do.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.markets.SelectionData

internal fun changedSelections(
    previousSelections: List<SelectionData>,
    updatedSelections: List<SelectionData>
) = updatedSelections
    .filter { newSelection ->
        val old = previousSelections.firstOrNull { it.id == newSelection.id }
        // A selection whose id is not in the previous list counts as changed.
        val changed = old == null || old.oddsData.decimal != newSelection.oddsData.decimal ||
            old.state != newSelection.state
        changed
    }
    .ifEmpty { previousSelections }
