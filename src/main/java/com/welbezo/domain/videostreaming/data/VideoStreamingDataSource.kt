/*
 * Declares the four streaming lookups the domain can make: the device's DMA, fixtures, eligibility
 * and stream access.
 */
package com.welbezo.domain.videostreaming.data

import com.welbezo.domain.videostreaming.models.AccessState
import com.welbezo.domain.videostreaming.models.AvailableStreamData
import com.welbezo.domain.videostreaming.models.AvailableStreams
import com.welbezo.domain.videostreaming.models.DmaData
import com.welbezo.domain.videostreaming.repo.StreamEligibilityData
import com.welbezo.shared.core.DataResult

/**
 * The streaming backend as the domain sees it; every call suspends and returns a DataResult.
 */
interface VideoStreamingDataSource {
    suspend fun getDeviceDma(): DataResult<DmaData, Unit>

    /**
     * Takes a list of event ids and returns their streams in one result.
     */
    suspend fun getFixtures(eventIds: List<String>): DataResult<AvailableStreams, Unit>

    suspend fun getStreamEligible(eventId: String): DataResult<StreamEligibilityData, Unit>

    /**
     * Takes both a chosen stream's data and a link, and returns its access state.
     */
    suspend fun getStreamingData(streamData: AvailableStreamData, link: String): DataResult<AccessState, Unit>
}
