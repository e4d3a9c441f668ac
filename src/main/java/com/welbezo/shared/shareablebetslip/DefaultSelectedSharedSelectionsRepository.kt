/*
 * Keeps the chosen selection ids in a MutableStateFlow and exposes them read-only as selections;
 * setLegs replaces the whole list and toggle adds or removes one id.
 */
package com.welbezo.shared.shareablebetslip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

public class DefaultSelectedSharedSelectionsRepository : SelectedSharedSelectionsRepository {
    private val _selections: MutableStateFlow<List<String>> = MutableStateFlow(listOf())
    override val selections: Flow<List<String>> = _selections

    /**
     * StateFlow drops a value equal to the current list, so setting the same ids again emits
     * nothing.
     */
    override fun setLegs(selectionIds: List<String>) {
        _selections.value = selectionIds
    }

    override fun toggle(selectionId: String) {
        if (_selections.value.contains(selectionId))
            // Removes every copy of the id: toggling "a" on [a, b] gives [b], while toggling "c"
            // on it gives [a, b, c].
            _selections.value = _selections.value.filter { it != selectionId }
        else
            // We instantiate a new instance of the list to trigger the Flow.
            _selections.value += selectionId
    }
}
