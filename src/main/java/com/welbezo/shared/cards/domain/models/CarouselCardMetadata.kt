/*
 * Sealed carousel card metadata whose single variant carries a maximum leg count.
 */
package com.welbezo.shared.cards.domain.models

sealed class CarouselCardMetadata {
    data class TrendingCardMetadata(val maxLegCount: Int) : CarouselCardMetadata()
}
