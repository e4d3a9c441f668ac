package com.welbezo.shared.cards.domain.operators

/**
 * Assists with state changes and analytics when the user taps the collapsable tracker.
 */
interface CollapsableTrackerAssistantOperator {
    /**
     * The current [CollapsableTrackerState] of the tracker.
     */
    val trackerState: CollapsableTrackerState

    /**
     * Switches the state from [CollapsableTrackerState.CLOSED] to [CollapsableTrackerState.OPEN]
     * OR from [CollapsableTrackerState.OPEN] to [CollapsableTrackerState.CLOSED]
     */
    fun toggleTrackerState()

    /**
     * Sets the state to [CollapsableTrackerState.OPEN] if [state] is true or
     * [CollapsableTrackerState.CLOSED] if [state] is false
     */
    fun setTrackerState(state: Boolean)

    /**
     * Sends an analytic event describing the user's interaction with the event.
     */
    fun sendAnalyticEvent(
        eventId: String,
        eventName: String,
        eventState: String,
        compName: String,
        sportType: String,
    )
}
