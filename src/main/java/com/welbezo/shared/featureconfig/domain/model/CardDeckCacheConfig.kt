package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * When a payload omits maxCacheSize, decoding fills in the default of 4.
 */
@Serializable
data class CardDeckCacheConfig(
    val maxCacheSize: Int = 4  // Maximum number of cached card decks
)
