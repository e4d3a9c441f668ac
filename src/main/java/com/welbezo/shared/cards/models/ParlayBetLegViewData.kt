/*
 * Holds an id, an optional logo URL, and a title and subtitle, each as a deprecated string and as
 * text view data.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextItemViewData

data class ParlayBetLegViewData(
    val id: Int,
    val logoURL: String?,
    @Deprecated("Use titleViewData")
    val title: String?,
    val titleViewData: TextItemViewData?,
    @Deprecated("Use subTitleViewData")
    val subTitle: String?,
    val subTitleViewData: TextItemViewData?
)
