/*
 * Exposes one selected id as a StateFlow, changed by toggle with an event id and cleared by reset.
 */
package com.welbezo.shared.cards.domain.operators

import kotlinx.coroutines.flow.StateFlow

interface EventTrackerToggleOperator {
    val selectedId: StateFlow<String>

    fun toggle(
        eventId: String,
        id: String
    )

    fun reset()
}
