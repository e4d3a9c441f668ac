/*
 * Serializable payload of selection subscription strings and selection stats; each list is
 * nullable and defaults to null when absent.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StatUpdate(
    val selectionSubscriptions: List<String>? = null,
    val selectionStats: List<SelectionStats>? = null
)
