/*
 * Supplies live event ids by fetching sample data from the repository and passing that result to
 * the mappings, which extract the ids.
 */
package com.welbezo.shared.broker.sportsbook.samplefeature

import com.welbezo.shared.samplefeature.api.SampleFeatureRepository
import com.welbezo.shared.samplefeature.domain.data.source.SampleFeatureDataSource

public class DefaultSampleFeatureDataSource(
    private val repository: SampleFeatureRepository,
    private val mappings: SampleFeatureDataSourceMappings,
) : SampleFeatureDataSource {
    /**
     * A repository failure reaches callers as an empty list, not as an error.
     */
    override suspend fun getLiveEvents(): List<Long> {
        return mappings.mapLiveEventIds(repository.getSampleData())
    }

}
