/*
 * Groups a featured placement's header with an optional background image and selection display.
 */
package com.welbezo.shared.commonmarketui.model

data class FeaturedMarketPlacementViewData(
    val headerView: FeaturedItemHeaderViewData,
    val backgroundImage: String? = null,
    val selectionDisplay: FeaturedMarketSelectionDisplay? = null,
)
