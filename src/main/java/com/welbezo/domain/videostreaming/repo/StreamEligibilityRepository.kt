/*
 * Keeps a per-event eligibility map that starts empty and is keyed by event ID, beside the data
 * source that fills missing entries.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.data.VideoStreamingDataSource
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class StreamEligibilityRepository(
    val streamingDataSource: VideoStreamingDataSource,
) {
    val eligibilityState: MutableStateFlow<Map<String, StreamEligibilityData>> =
        stateFlow<Map<String, StreamEligibilityData>>(emptyMap())
}
