/*
 * Deprecated left and right title pair, still typed by FeaturedItemHeaderViewData.titleItems.
 */
package com.welbezo.shared.commonmarketui.model

@Deprecated("")
data class FeaturedHeaderTitleItem(
    val leftText: String,
    val rightText: String? = null
)
