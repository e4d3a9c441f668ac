package com.welbezo.shared.cards.domain.operators

/**
 * Describes the current state of the [CollapsableTrackerAssistantOperator].
 */
enum class CollapsableTrackerState {
    /**
     * setTrackerState(true) gives OPEN and false gives CLOSED.
     */
    OPEN,
    CLOSED,
}
