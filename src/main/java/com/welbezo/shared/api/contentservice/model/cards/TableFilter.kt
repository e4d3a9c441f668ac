/*
 * Serializable filter option holding a title, a token and its selected state.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class TableFilter(
    val title: String,
    val token: String,
    val isSelected: Boolean
)
