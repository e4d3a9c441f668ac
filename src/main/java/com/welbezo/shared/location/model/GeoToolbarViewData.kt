/*
 * Serializable toolbar state made of a title, an icon color and a status; stateCode and error
 * default to null.
 */
package com.welbezo.shared.location.model

import kotlinx.serialization.Serializable

@Serializable
data class GeoToolbarViewData(
    val title: String,
    val color: GeoToolbarIconColor,
    val status: GeoToolbarStatus,
    val stateCode: String? = null,
    val error: String? = null
)
