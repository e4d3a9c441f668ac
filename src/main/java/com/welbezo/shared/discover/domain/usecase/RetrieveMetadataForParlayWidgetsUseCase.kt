package com.welbezo.shared.discover.domain.usecase

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.discover.domain.data.source.DiscoverItemSourceData
import kotlinx.coroutines.flow.Flow

interface RetrieveMetadataForParlayWidgetsUseCase {
    /**
     * Returns a Flow of metadata keyed by parlay id, so a collector may receive any number of maps, including none.
     */
    operator fun invoke(
        parlays: List<DiscoverItemSourceData.ParlayWidget>,
        gatewayItems: List<SportingEventMarkets>,
    ): Flow<Map<String, ParlayWidgetsMetadata>>
}
