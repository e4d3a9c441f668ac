/*
 * Holds the event fields whose changes should trigger a redraw, together with the event itself.
 * Equality and hash cover only score state, state and displayed, so distinctUntilChanged passes on
 * the event data of the first emission in each run of equal keys.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData
import com.welbezo.shared.models.domain.markets.SportingEventState

data class EventUpdateKey(
    val scoreStateData: SportingEventScoreStateData,
    val state: SportingEventState,
    val displayed: Boolean,
    val eventData: SportingEventData,
) {
    // eventData is left out of equality
    override fun equals(other: Any?): Boolean =
        other is EventUpdateKey &&
            scoreStateData == other.scoreStateData &&
            state == other.state &&
            displayed == other.displayed

    /**
     * The hash combines the same three fields as equals, so equal keys hash alike.
     */
    override fun hashCode(): Int {
        var result = scoreStateData.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + displayed.hashCode()
        return result
    }
}
