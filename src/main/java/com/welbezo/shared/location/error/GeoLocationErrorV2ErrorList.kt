/*
 * Serializable error list; every field has a default, so input lacking header, backgroundColor or
 * items still decodes.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationErrorV2ErrorList(
    val header: TextItemViewData? = null,
    val backgroundColor: String? = null,
    val items: List<GeoLocationErrorV2ErrorListItem> = emptyList<GeoLocationErrorV2ErrorListItem>()
)
