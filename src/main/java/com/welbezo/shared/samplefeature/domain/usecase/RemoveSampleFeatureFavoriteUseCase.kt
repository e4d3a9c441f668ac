package com.welbezo.shared.samplefeature.domain.usecase

/**
 * Removes a favorite.
 */
interface RemoveSampleFeatureFavoriteUseCase {

    /**
     * @param id Id to remove from favorites.
     */
    operator fun invoke(id: Long)
}
