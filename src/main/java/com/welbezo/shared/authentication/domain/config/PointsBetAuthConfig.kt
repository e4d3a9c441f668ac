/*
 * Holds serializable PointsBet login settings, where every field has a default, so missing keys
 * decode as disabled with empty text.
 */
package com.welbezo.shared.authentication.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class PointsBetAuthConfig(
    val enabled: Boolean = false,
    val text: String = "",
    val title: String? = null,
    val iconURL: String? = null,
    val backgroundColor: String? = null,
)
