/*
 * Holds one favorite item's display values; isLive and showHeart default to false.
 */
package com.welbezo.shared.samplefeature.model

data class SampleFavoriteItemViewData(
    val id: Long,
    val name: String,
    val content: String,
    val isFavorite: Boolean,
    val isLive: Boolean = false,
    val showHeart: Boolean = false,
)
