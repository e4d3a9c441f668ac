package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import kotlinx.coroutines.flow.Flow

/**
 * Trackers come grouped by container ID; the emitted list and its entries may both be null.
 */
interface CreateTrackersForMyBets {
    /**
     * Returns [Flow] of the trackers data for mybets events, keyed by tracker container.
     */
    operator fun invoke(
        eventTrackers: Map<TrackerContainerId, List<MyBetsTrackerSourceData>>,
        sourceMetadata: List<SourceMetadata>
    ): Flow<Map<TrackerContainerId, List<MyBetsTrackerSourceData>>>
}
