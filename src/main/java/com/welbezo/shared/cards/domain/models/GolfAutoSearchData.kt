package com.welbezo.shared.cards.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Auto-search data for Golf-specific metadata
 */
@Serializable
data class GolfAutoSearchData(
    @SerialName("context")
    val context: GolfContext? = null
)
