/*
 * Tab navigation payload with tab containers and card pack references; both lists must be present.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class TabNavigationResponse(
    val tabContainers: List<CardsTabContainer>,
    val cardPackReference: List<CardPackReferenceResponse>,
)
