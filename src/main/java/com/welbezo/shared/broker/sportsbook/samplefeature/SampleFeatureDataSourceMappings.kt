/*
 * Reduces a sample-feature API result to the ids of the events it holds.
 */
package com.welbezo.shared.broker.sportsbook.samplefeature

import com.welbezo.shared.api.ats.model.geo.SampleFeatureApiResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess

public class SampleFeatureDataSourceMappings {
    /**
     * Ids keep the order of the responses. A failed result yields an empty list, so callers cannot
     * tell a failure from having no events.
     */
    public suspend fun mapLiveEventIds(result: DataResult<List<SampleFeatureApiResponse>, Unit>): List<Long> {
        return result
            .mapSuccess { data -> data.map { event -> event.id } }
            .getOrNull() ?: emptyList()
    }
}
