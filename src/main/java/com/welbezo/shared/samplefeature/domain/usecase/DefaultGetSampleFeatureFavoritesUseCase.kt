/*
 * Reads the favorites stored in the cache under the favorites id, returning whatever the cache
 * yields, which may be null.
 */
package com.welbezo.shared.samplefeature.domain.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.samplefeature.domain.data.model.SampleFeatureFavorites
import com.welbezo.shared.samplefeature.domain.repository.SampleFeatureDataRepository

class DefaultGetSampleFeatureFavoritesUseCase(
    private val cache: CacheStore,
) : GetSampleFeatureFavoritesUseCase {
    override fun invoke(): SampleFeatureFavorites? {
        // The add and remove use cases write under this same id, so this read sees their last
        // write.
        return cache.getCacheOrNull(
            classType = SampleFeatureFavorites::class,
            cacheId = SampleFeatureDataRepository.FAVORITES_ID,
        )
    }
}
