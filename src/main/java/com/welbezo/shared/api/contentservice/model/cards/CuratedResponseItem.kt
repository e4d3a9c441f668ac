/*
 * Holds four optional string lists decoded by kotlinx.serialization.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Each list defaults to null, so an absent JSON key decodes as null rather than as an empty list.
 */
@Serializable
data class CuratedResponseItem(
    val marketIds: List<String>? = null,
    val selectionIds: List<String>? = null,
    val periods: List<String>? = null,
    val subTypes: List<String>? = null
)
