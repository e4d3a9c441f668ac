/*
 * Groups an event's score state, state, displayed flag and event data as non-null values, so
 * instances compare equal only when all four match.
 */
package com.welbezo.shared.marketstore.domain.models

import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData
import com.welbezo.shared.models.domain.markets.SportingEventState

data class EventUpdateChangeKey(
    val scoreStateData: SportingEventScoreStateData,
    val state: SportingEventState,
    val displayed: Boolean,
    val eventData: SportingEventData
)
