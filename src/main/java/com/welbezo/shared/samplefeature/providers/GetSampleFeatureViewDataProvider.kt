/*
 * A fun interface with one suspend operator invoke, so implementations are called like functions:
 * provider(favorites).
 */
package com.welbezo.shared.samplefeature.providers

import com.welbezo.shared.samplefeature.domain.data.model.SampleFeatureFavorites
import com.welbezo.shared.samplefeature.model.SampleFavoriteItemViewData

fun interface GetSampleFeatureViewDataProvider {
    suspend operator fun invoke(favorites: SampleFeatureFavorites): List<SampleFavoriteItemViewData>
}
