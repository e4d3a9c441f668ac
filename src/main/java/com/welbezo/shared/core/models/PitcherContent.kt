/*
 * Holds pitcher identity and jersey details for BaseballMetadata, with every field an optional
 * string that defaults to null.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.Serializable

@Serializable
data class PitcherContent(
    val entityId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val jerseyNumber: String? = null
)
