/*
 * Turns the data source's live event ids into display rows, marking a row as favorite when the
 * given favorites collection contains its id, with the heart shown on every row.
 */
package com.welbezo.shared.samplefeature.providers

import com.welbezo.shared.samplefeature.domain.data.model.SampleFeatureFavorites
import com.welbezo.shared.samplefeature.domain.data.source.SampleFeatureDataSource
import com.welbezo.shared.samplefeature.model.SampleFavoriteItemViewData

class DefaultGetSampleFeatureViewDataProvider(
    private val dataSource: SampleFeatureDataSource
) : GetSampleFeatureViewDataProvider {

    override suspend fun invoke(favorites: SampleFeatureFavorites): List<SampleFavoriteItemViewData> {
        // Order and count follow getLiveEvents(), so an empty result gives an empty list; for
        // example, id 7 becomes "Sample Item Name 7".
        return dataSource.getLiveEvents().map {
            SampleFavoriteItemViewData(
                id = it,
                name = "Sample Item Name $it",
                content = "Test Content",
                isFavorite = favorites.favorites.contains(it),
                showHeart = true
            )
        }
    }

}
