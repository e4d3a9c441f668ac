/*
 * Declares the contract for loading sample feature records.
 */
package com.welbezo.shared.samplefeature.api

import com.welbezo.shared.api.ats.model.geo.SampleFeatureApiResponse
import com.welbezo.shared.core.DataResult

interface SampleFeatureRepository {
    /**
     * Implementers such as DefaultSampleFeatureRepository override this default body.
     */
    suspend fun getSampleData(): DataResult<List<SampleFeatureApiResponse>, Unit> = TODO()
}
