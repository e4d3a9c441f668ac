/*
 * Serializable payload of selection IDs plus nullable market IDs, which default to an empty list.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StatUnsubscribe(
    val selectionIds: List<Long>,
    val marketIds: List<Long>? = emptyList()
)
