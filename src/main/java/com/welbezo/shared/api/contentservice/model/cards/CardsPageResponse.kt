/*
 * Serializable model of a cards page; the header is decoded with PageContentSerializer and each
 * starter pack entry with StarterPackSerializer.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable
import unnamed.HeaderItemResponse
import unnamed.PageContentSerializer

/**
 * Only tabs has no default, so decoding fails without it; any other absent field becomes null.
 */
@Serializable
data class CardsPageResponse(
    val pageRenderId: String? = null,
    @Serializable(with = PageContentSerializer::class)
    val header: HeaderItemResponse? = null,
    val tabs: List<CardsTabResponse>,
    val navigation: TabNavigationResponse? = null,
    val metadata: MetaDataItemResponse? = null,
    val cardPack: CardsFeedResponse? = null,
    val starterPack: List<
            @Serializable(StarterPackSerializer::class) StarterPackResponse
            >? = null,
)
