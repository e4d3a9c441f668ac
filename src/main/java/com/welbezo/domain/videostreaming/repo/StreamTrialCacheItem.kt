/*
 * Pairs an event id with its trial action data as a serializable record; the explicit serial name
 * fixes the type name used when serialized.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.actions.VideoStreamingActionBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.domain.videostreaming.repo.DefaultStreamingRepository.StreamTrialCacheItem")
data class StreamTrialCacheItem(
    val eventId: String,
    val trialData: VideoStreamingActionBase
)
