/*
 * Serializable name/value pair; both fields default to null when missing.
 */
package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.Serializable

@Serializable
data class ThirdPartyParameters(
    val name: String? = null,
    val value: String? = null,
)
