/*
 * Serializable filter entry from the cards feed's filters list, with an id and title.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class CardsFilterItemResponse(
    val id: String,
    val title: String
)
