/*
 * Every field has a default, so absent keys still decode; a missing rate map decodes as empty.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StreamingSocketBetslipFanCashMessage(
  val createdAtTimestamp: Long? = null,
  val responseCode: Int? = null,
  val betslipOfferIdToEarnRate: Map<String, Double>? = emptyMap(),
)
