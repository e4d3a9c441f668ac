/*
 * Every field defaults to null except secretKey, so the JSON must contain that key, even if its
 * value is null.
 */
package com.welbezo.shared.api.ats.model

import kotlinx.serialization.Serializable

@Serializable
data class VelveTecSettings(
    val apiKey: String? = null,
    val license: String? = null,
    val licenseExpirationDate: String? = null,
    val licenseServerUrl: String? = null,
    val secretKey: String?
)
