/*
 * Has the same four nullable, null-defaulting string properties as ErrorField, so both decode from
 * the same key set.
 */
package com.welbezo.sportsbook.shared.response.kyc

import kotlinx.serialization.Serializable

@Serializable
data class ExtraField(
    val errorMessage: String? = null,
    val errorType: String? = null,
    val name: String? = null,
    val value: String? = null,
)
