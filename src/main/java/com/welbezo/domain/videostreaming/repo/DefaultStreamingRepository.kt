/*
 * Declares two private serializable types: a cache holding a list of per-id trial entries with
 * remaining and used seconds.
 */
package com.welbezo.domain.videostreaming.repo

import kotlinx.serialization.Serializable

internal object DefaultStreamingRepository {
    @Serializable
    private data class StreamTrialCacheItem(val id: String, val remainingTimeInSeconds: Long, val usedTimeInSeconds: Long = 0)

    @Serializable
    private data class StreamTrialCache(val cache: List<StreamTrialCacheItem>)
}
