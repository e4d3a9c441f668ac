package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Match state of an event; the concrete subtype is chosen by the "subClass" discriminator.
@Serializable
@JsonClassDiscriminator("subClass")
public sealed class MatchStateResponse {

  /**
   * Stays false when the key is absent.
   */
  public val preMatch: Boolean = false

  /**
   * Mutable, so it can change after decoding.
   */
  public var matchCompleted: Boolean = false

  /**
   * Must equal the JSON "subClass" value, or this subtype cannot be decoded.
   */
  @Serializable
  @SerialName("BadmintonSimpleMatchState")
  public data class BadmintonSimpleMatchState(
    val gamesA: Int? = null,
    val gamesB: Int? = null,
    val pointsA: Int? = null,
    val pointsB: Int? = null,
    val serve: String? = null,
    val serveInFirstGame: String? = null,
  ) : MatchStateResponse()
}
