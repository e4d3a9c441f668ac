/*
 * Models one statistic tied to an event, market and selection, pairing a target value with a
 * current value for kotlinx.serialization.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when keys are absent; only unitType and
 * lastUpdated accept null.
 */
@Serializable
data class SelectionStats(
    val messageType: String = "",
    val statId: String = "",
    val marketId: String = "",
    val eventId: String = "",
    val selectionId: String = "",
    val state: String = "",
    val target: Double = 0.0,
    val current: Double = 0.0,
    val selectionType: String = "",
    val tracked: Boolean = true,
    val unitType: String? = "",
    val lastUpdated: String? = ""
)
