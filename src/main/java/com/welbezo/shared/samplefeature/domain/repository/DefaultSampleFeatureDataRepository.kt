package com.welbezo.shared.samplefeature.domain.repository

import com.welbezo.shared.samplefeature.domain.data.model.SampleFeatureFavorites
import com.welbezo.shared.samplefeature.domain.usecase.GetSampleFeatureFavoritesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A simple implementation of a [SampleFeatureDataRepository].
 */
class DefaultSampleFeatureDataRepository(
    private val getSampleFeatureFavoritesUseCase: GetSampleFeatureFavoritesUseCase,
) : SampleFeatureDataRepository {

    /**
     * Some state flow to keep this in sync across all usages.
     *
     * It's initiated to the current value in cache.
     */
    private var _favoritesFlow: StateFlow<SampleFeatureFavorites?> = MutableStateFlow(getSampleFeatureFavoritesUseCase.invoke())

    /**
     * Every caller gets the same flow instance, so all observers see each value passed to
     * setFavorites.
     */
    override fun observeFavorites(): StateFlow<SampleFeatureFavorites?> {
        // stateflow will be initiated with the current value from cache.
        return _favoritesFlow
    }

    /**
     * The cast holds because this private field is only assigned a MutableStateFlow.
     */
    override fun setFavorites(favorites: SampleFeatureFavorites) {
        (_favoritesFlow as MutableStateFlow).value = favorites
    }
}
