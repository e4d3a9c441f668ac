/*
 * Serializable pairing of a string index with a badge's text group view data.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
public data class CommonBadge(
    val index: String,
    val badge: TextGroupViewData,
)
