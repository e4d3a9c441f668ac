/*
 * Describes a partial update to one sporting event, identified by a non-null id.
 */
package com.welbezo.shared.marketstore.domain.models

import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData
import com.welbezo.shared.models.domain.markets.SportingEventState

/**
 * State and displayed have no defaults and must be passed, even as null, while the other nullable
 * fields default to null.
 */
data class EventStoreUpdate(
    val id: String,
    val state: SportingEventState?,
    val sport: String? = null,
    val displayed: Boolean?,
    val matchState: SportingEventMatchState? = null,
    val matchFormat: SportingEventMatchFormat? = null,
    val scoreState: SportingEventScoreStateData? = null,
    val participants: List<ParticipantData>? = null
)
