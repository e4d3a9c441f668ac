/*
 * Removes an id from the cached favorites, then pushes the remaining list to the shared state. It
 * reads through the get use case, then writes the cache with a seven-day lifetime, then updates
 * state.
 */
package com.welbezo.shared.samplefeature.domain.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.samplefeature.domain.data.model.SampleFeatureFavorites
import com.welbezo.shared.samplefeature.domain.repository.SampleFeatureDataRepository
import com.welbezo.shared.samplefeature.domain.repository.SampleFeatureState
import kotlin.time.Duration.Companion.days

class DefaultRemoveSampleFeatureFavoriteUseCase(
    private val cache: CacheStore,
    private val getSampleFeatureFavoritesUseCase: GetSampleFeatureFavoritesUseCase,
    private val state: SampleFeatureState,
) : RemoveSampleFeatureFavoriteUseCase {
    override fun invoke(id: Long) {
        // get current favorites
        val favorites: SampleFeatureFavorites? = getSampleFeatureFavoritesUseCase.invoke()
        // No cache entry gives an empty list, which is still written back to both the cache and
        // the state.
        val mutableFavoritesList = favorites?.favorites?.toMutableList() ?: mutableListOf()

        // remove the requested favorite
        if (mutableFavoritesList.contains(id)) {
            // remove deletes the first match only: removing 5 from [3, 5] gives [3], and an absent
            // id leaves the list as it was.
            mutableFavoritesList.remove(id)
        }

        // store favorites
        cache.putItem(
            item = SampleFeatureFavorites(
                mutableFavoritesList,
            ),
            cacheId = SampleFeatureDataRepository.FAVORITES_ID,
            cacheLength = SampleFeatureDataRepository.CACHE_LENGTH_DAYS.days,
        )

        // update state
        state.setFavorites(SampleFeatureFavorites(mutableFavoritesList))
    }
}
