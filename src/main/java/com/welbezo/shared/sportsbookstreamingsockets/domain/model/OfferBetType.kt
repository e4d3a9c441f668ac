/*
 * Lists the bet types an offer can have; they are serialized through OfferBetTypeSerializer rather
 * than by the default enum-name encoding.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import com.welbezo.shared.sportsbookstreamingsockets.domain.serializer.OfferBetTypeSerializer
import kotlinx.serialization.Serializable

/** Enum representing the different offer bet types. */
@Serializable(with = OfferBetTypeSerializer::class)
public enum class OfferBetType {
  SINGLE,
  STRAIGHT_PARLAY,
  SAME_GAME_PARLAY,
  SAME_GAME_PARLAY_STACK,
  TEASER,
  UNKNOWN
}
