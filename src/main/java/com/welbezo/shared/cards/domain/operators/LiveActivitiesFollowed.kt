/*
 * Serializable snapshot of followed live activity ids and a notification view count.
 */
package com.welbezo.shared.cards.domain.operators

import kotlinx.serialization.Serializable

@Serializable
data class LiveActivitiesFollowed(
    val idsBeingFollowed: List<String>,
    val countOfNotificationViews: Int,
)
