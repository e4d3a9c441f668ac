/*
 * Holds a pitcher's identity, name and jersey number as optional serializable fields, each
 * defaulting to null.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
data class PitcherContent(
    val entityId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val jerseyNumber: String? = null
)
