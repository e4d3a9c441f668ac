package com.welbezo.shared.shareablebetslip.models

import kotlinx.serialization.Serializable

/*
* ShareableContentViewData Object
* {
*   "layout": ListLayout value,
*   "betItems": [ { ShareableBetItemViewData Object }, ... ],
* }
* */
@Serializable
data class ShareableContentViewData(
    val layout: ListLayout,
    val betItems: List<ShareableBetItemViewData>
)
