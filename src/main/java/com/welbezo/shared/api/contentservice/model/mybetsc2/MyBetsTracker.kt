/*
 * Models the tracker shown for a bet as one of four shapes: a data-viz card, an event with a live
 * flag, a list of stat trackers with a live flag, or an empty NoResult. JSON decoding goes through
 * MyBetsTrackerSerializer, which picks the subclass from the object's "type" field.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2

import com.welbezo.shared.api.ats.model.bets.StatTrackerResponse
import com.welbezo.shared.core.models.EventAtsResponse
import kotlinx.serialization.Serializable
import unnamed.DataVizCardResponse
import unnamed.DataVizCardResponseSerializer

@Serializable(with = MyBetsTrackerSerializer::class)
sealed class MyBetsTracker {
    @Serializable
    data class DataVizTracker(
        @Serializable(with = DataVizCardResponseSerializer::class)
        val dataViz: DataVizCardResponse
    ) : MyBetsTracker()

    @Serializable
    data class EventTracker(
        val event: EventAtsResponse,
        val isLive: Boolean = false
    ) : MyBetsTracker()

    /**
     * Unlike EventTracker, isLive has no default here, so incoming JSON must supply it.
     */
    @Serializable
    data class StatTracker(
        val stats: List<StatTrackerResponse>,
        val isLive: Boolean
    ) : MyBetsTracker()

    /**
     * Not marked serializable; the serializer's fallback yields this object for unrecognised
     * types.
     */
    data object NoResult : MyBetsTracker()
}
