package com.welbezo.shared.samplefeature.domain.data.source

/**
 * SampleFeatureDataSource supplies the live event ids of the sample feature.
 * The default implementation is not implemented and throws.
 */
interface SampleFeatureDataSource {
    /**
     * Implementations must override this, because the default throws NotImplementedError.
     */
    suspend fun getLiveEvents(): List<Long> = TODO()
}
