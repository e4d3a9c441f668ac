/*
 * Defines the closed set of keys used to ask for card assistants; object keys name one shared
 * slot, while data-class keys carry fields, so each distinct field combination is its own key.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.models.domain.repository.TableIdRepositoryFeature

sealed class AssistantKey {
    data object PaginationKey : AssistantKey()
    data object ExpansionAssistantKey : AssistantKey()
    data object ParlayEditorAssistantKey : AssistantKey()
    data object LiveActivityAssistantKey : AssistantKey()
    /**
     * Equality covers both fields, so the same eventId with a null and a non-null eventState gives
     * two different keys.
     */
    data class CollapsableTrackerStateKey(val eventId: String, val eventState: String?) : AssistantKey()
    data class MarketContainerAssistantKey(val eventId: String, val key: String) : AssistantKey()
    data object MyBetsTrackerStateKey : AssistantKey()
    data object MyBetsParlayExpansionStateKey : AssistantKey()
    data class EventTrackerContainerKey(val eventId: String) : AssistantKey()
    data class TopPropsStateKey(val eventId: String) : AssistantKey()
    data class TableExpansionStateKey(val tableIdRepositoryFeature: TableIdRepositoryFeature) : AssistantKey()
    data object BetPlacedAssistantKey : AssistantKey()
    data object CashoutAssistantKey : AssistantKey()
    data object MoveTheLineAssistantKey : AssistantKey()
    data object AnchorSelectionAssistantKey : AssistantKey()
}
