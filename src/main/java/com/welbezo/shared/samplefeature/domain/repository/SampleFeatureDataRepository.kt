package com.welbezo.shared.samplefeature.domain.repository

import com.welbezo.shared.samplefeature.domain.data.model.SampleFeatureFavorites
import kotlinx.coroutines.flow.Flow

interface SampleFeatureDataRepository {

    /**
     * Observes favorites.
     */
    fun observeFavorites(): Flow<SampleFeatureFavorites?> = TODO()

    /**
     * Updates favorites.
     */
    fun setFavorites(favorites: SampleFeatureFavorites): Unit = TODO()

    /**
     * FAVORITES_ID is the key that the get, add and remove use cases all use, and
     * CACHE_LENGTH_DAYS sets the expiration on every write.
     */
    companion object {
        /**
         * CacheStore cache id.
         */
        const val CACHE_ID = "sampleid"

        /**
         * Length of time for cache expiration.
         */
        const val CACHE_LENGTH_DAYS = 7

        /**
         * Key to store sample feature favorites cache.
         */
        const val FAVORITES_ID = "favorites"
    }
}
