package com.welbezo.shared.samplefeature.domain.usecase

/**
 * Adds a favorite.
 */
interface AddSampleFeatureFavoriteUseCase {

    /**
     * @param id Id to add to favorites.
     */
    operator fun invoke(id: Long)
}
