/*
 * Serializable search navigation button; every field defaults to null, so any of them may be
 * absent.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class SearchNavActionButton(
    val label: String? = null,
    val id: String? = null,
    val row: Int? = null,
    val linkType: String? = null
)
