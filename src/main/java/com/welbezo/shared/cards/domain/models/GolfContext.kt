package com.welbezo.shared.cards.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Golf context containing hole-specific information
 */
@Serializable
data class GolfContext(
    @SerialName("holeNo")
    val holeNo: Int? = null
)
