/*
 * Forwards both calls unchanged to the wrapped repository, so the add and remove use cases, which
 * depend on this type, push new favorites into whatever repository it wraps.
 */
package com.welbezo.shared.samplefeature.domain.repository

import com.welbezo.shared.samplefeature.domain.data.model.SampleFeatureFavorites
import kotlinx.coroutines.flow.Flow

class SampleFeatureState(
    private val repository: SampleFeatureDataRepository,
) : SampleFeatureDataRepository {
    override fun observeFavorites(): Flow<SampleFeatureFavorites?> {
        return repository.observeFavorites()
    }

    override fun setFavorites(favorites: SampleFeatureFavorites) {
        repository.setFavorites(favorites)
    }
}
