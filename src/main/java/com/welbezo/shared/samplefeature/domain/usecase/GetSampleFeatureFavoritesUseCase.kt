/*
 * Declares the favorites read used by the repository and by the add and remove use cases.
 */
package com.welbezo.shared.samplefeature.domain.usecase

import com.welbezo.shared.samplefeature.domain.data.model.SampleFeatureFavorites

/**
 * @return current favorites from cache.
 *
 */
interface GetSampleFeatureFavoritesUseCase {
    operator fun invoke(): SampleFeatureFavorites?
}
