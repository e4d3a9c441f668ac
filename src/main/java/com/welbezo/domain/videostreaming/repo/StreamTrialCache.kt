/*
 * Serializable list of per-event trial states, written and read under the "stream_cache" key.
 */
package com.welbezo.domain.videostreaming.repo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("com.welbezo.domain.videostreaming.repo.DefaultStreamingRepository.StreamTrialCache") data class StreamTrialCache(val items: List<StreamTrialCacheItem>)
