/*
 * Lists two scoreboard link destinations; their encoded form comes from
 * EventScoreboardLinkDestinationSerializer, not default enum-name serialization.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.EventScoreboardLinkDestinationSerializer
import kotlinx.serialization.Serializable

@Serializable(with = EventScoreboardLinkDestinationSerializer::class)
enum class EventScoreboardLinkDestination {
    SEP, SLP
}
