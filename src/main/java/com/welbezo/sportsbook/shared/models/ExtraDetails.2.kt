package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * An empty details list decodes fine, but the key itself is required.
 */
@Serializable
data class ExtraDetails(
    val details: List<Detail>,
)
