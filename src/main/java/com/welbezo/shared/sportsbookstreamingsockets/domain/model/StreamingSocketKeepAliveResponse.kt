/*
 * Keep-alive reply whose status must be present to decode, while reqId may be absent.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StreamingSocketKeepAliveResponse(
  val status: String,
  val reqId: Int? = null,
)
