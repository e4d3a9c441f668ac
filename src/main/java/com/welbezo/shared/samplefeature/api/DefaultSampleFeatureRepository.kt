/*
 * Serves a fixed list of three sample records as a successful result without calling the network,
 * even though it receives an ApiClient and passes it up to ApiInteraction.
 */
package com.welbezo.shared.samplefeature.api

import com.welbezo.shared.api.ats.model.geo.SampleFeatureApiResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction

class DefaultSampleFeatureRepository(apiClient: ApiClient) : ApiInteraction(apiClient),
    SampleFeatureRepository {
    /**
     * Always returns Success with ids 1, 2 and 3, each sharing the same name and type strings, so
     * callers never see the Unit error branch.
     */
    override suspend fun getSampleData(): DataResult<List<SampleFeatureApiResponse>, Unit> =
        DataResult.Success(
            listOf(
                SampleFeatureApiResponse(1L, "TestName", "TestType"),
                SampleFeatureApiResponse(2L, "TestName", "TestType"),
                SampleFeatureApiResponse(3L, "TestName", "TestType")
            )
        )
}
