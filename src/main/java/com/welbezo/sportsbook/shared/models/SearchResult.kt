package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The place a details lookup returns; only its formatted address is read.
 */
@Serializable
data class SearchResult(
    @SerialName("formatted_address")
    val formattedAddress: String
)
