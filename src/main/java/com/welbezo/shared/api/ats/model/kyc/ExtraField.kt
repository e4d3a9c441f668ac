/*
 * Serializable name/value pair with an optional error message and error type; every property
 * defaults to null when its key is absent.
 */
package com.welbezo.shared.api.ats.model.kyc

import kotlinx.serialization.Serializable

@Serializable
data class ExtraField(
    val errorMessage: String? = null,
    val errorType: String? = null,
    val name: String? = null,
    val value: String? = null,
)
