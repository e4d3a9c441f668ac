/*
 * Serializable error list entry; icon, title and description have no defaults, so decoding
 * requires all three.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationErrorV2ErrorListItem(
    val icon: GeoLocationErrorV2Icon,
    val title: TextItemViewData,
    val description: TextItemViewData,
)
