/*
 * Serializable column holding a name and its codes; both default to empty when absent.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class MarketCardCustomDisplayColumnResponse(
    val name: String = "",
    val codes: List<String> = emptyList()
)
