package com.welbezo.shared.models.domain.markets

/**
 * Live event count for a path.
 */
data class EventCountDetail(
    val path: String,
    val liveCount: Int
)
