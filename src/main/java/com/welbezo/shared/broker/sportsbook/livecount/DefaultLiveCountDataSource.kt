package com.welbezo.shared.broker.sportsbook.livecount

import com.welbezo.domain.livecount.LiveCountRepository
import com.welbezo.shared.api.contentservice.ContentServiceApi
import com.welbezo.shared.core.getOrNull

/**
 * CS-backed implementation of [LiveCountRepository].
 *
 * Delegates directly to [ContentServiceApi.getLiveCount] and returns the live count as a string,
 * or null when the request fails.
 */
public class DefaultLiveCountDataSource(
    private val contentServiceApi: ContentServiceApi,
) : LiveCountRepository {
    override suspend fun fetchLiveCount(): String? {
        // Any API failure becomes null, so callers cannot tell a failed request apart from a
        // response without a live count.
        val response = contentServiceApi.getLiveCount().getOrNull()
        return response?.liveCount?.toString()
    }
}
