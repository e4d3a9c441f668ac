/*
 * Holds two fixed SampleFavoriteItemViewData samples: id 0 marked favorite and id 1 not, so both
 * heart states can be shown side by side.
 */
package com.welbezo.shared.samplefeature.model.mock

import com.welbezo.shared.samplefeature.model.SampleFavoriteItemViewData

import org.koin.core.component.KoinComponent

class SampleFeatureDebugTemplates : KoinComponent {

    val favoritedItem = SampleFavoriteItemViewData(
        id = 0,
        name = "Item 1",
        content = "This is a favorited item",
        isFavorite = true
    )

    val notFavoritedItem = SampleFavoriteItemViewData(
        id = 1,
        name = "Item 2",
        content = "This is a non favorited item",
        isFavorite = false
    )

}
