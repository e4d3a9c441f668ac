/*
 * Contract for following live activity ids, with the current state exposed as an observable
 * StateFlow snapshot.
 */
package com.welbezo.shared.cards.domain.operators

import kotlinx.coroutines.flow.StateFlow

interface LiveActivityOperator {
    val liveActivitiesFollowed: StateFlow<LiveActivitiesFollowed>

    fun addIdToFollow(id: String)

    fun removeIdFromFollow(id: String)

    fun incrementNotificationViews()

    fun reset()
}
