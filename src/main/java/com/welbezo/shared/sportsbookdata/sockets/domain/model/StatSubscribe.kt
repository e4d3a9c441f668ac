/*
 * Serializable payload listing the selection and market IDs for a stat subscription.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StatSubscribe(
    val selectionIds: List<Long>,
    val marketIds: List<Long>? = emptyList()
)
