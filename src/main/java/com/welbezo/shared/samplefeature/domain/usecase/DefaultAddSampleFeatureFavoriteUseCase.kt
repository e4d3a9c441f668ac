/*
 * Adds an id to the cached favorites, then pushes the new list to the shared state so observers
 * see it. The cache is written before the state, with a seven-day lifetime taken from
 * CACHE_LENGTH_DAYS.
 */
package com.welbezo.shared.samplefeature.domain.usecase

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.samplefeature.domain.data.model.SampleFeatureFavorites
import com.welbezo.shared.samplefeature.domain.repository.SampleFeatureDataRepository
import com.welbezo.shared.samplefeature.domain.repository.SampleFeatureState
import kotlin.time.Duration.Companion.days

class DefaultAddSampleFeatureFavoriteUseCase(
    private val cache: CacheStore,
    private val getSampleFeatureFavoritesUseCase: GetSampleFeatureFavoritesUseCase,
    private val state: SampleFeatureState,
) : AddSampleFeatureFavoriteUseCase {
    override fun invoke(id: Long) {
        // get current favorites
        val favorites: SampleFeatureFavorites? = getSampleFeatureFavoritesUseCase.invoke()
        // No cache entry gives an empty list; toMutableList copies, so the value that was read is
        // left untouched.
        val mutableFavoritesList = favorites?.favorites?.toMutableList() ?: mutableListOf()

        // add the new favorite
        if (!mutableFavoritesList.contains(id)) {
            // Adding only when absent keeps ids unique: adding 5 to [3, 5] leaves [3, 5], while
            // adding 7 gives [3, 5, 7].
            mutableFavoritesList.add(id)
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
