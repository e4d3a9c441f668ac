/*
 * Reports whether a game finished and the Instant of its next reset.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class FinalizeGameResponse(val gameComplete: Boolean, val nextReset: Instant)
