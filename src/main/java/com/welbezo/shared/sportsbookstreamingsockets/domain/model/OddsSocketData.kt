/*
 * Carries one odds price in decimal, fractional and money-line forms; when a field is missing
 * during decoding, decimal becomes 0.0 and the others become null.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
public data class OddsSocketData(
  val decimal: Double = 0.0,
  val fractional: String? = null,
  val moneyLine: Long? = null,
  val rootIdx: Int? = null,
)
