/*
 * One subscription entry from SubscriptionResponse.subscriptions.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty values.
 */
@Serializable
data class Subscriptions(
    val id: String = "",
    val path: String = "",
    val marketTypes: List<String> = emptyList(),
)
