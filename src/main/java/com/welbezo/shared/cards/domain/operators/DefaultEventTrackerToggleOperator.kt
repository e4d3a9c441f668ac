/*
 * Keeps the selected tracker id in a state flow; reset returns it to the empty string.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultEventTrackerToggleOperator: EventTrackerToggleOperator {
    private val _selectedId = stateFlow("")
    override val selectedId: StateFlow<String> = _selectedId

    override fun toggle(eventId: String, id: String) {
        // Passing the same id again leaves it selected; only reset clears it.
        _selectedId.value = id
    }

    override fun reset() {
        _selectedId.value = ""
    }
}
