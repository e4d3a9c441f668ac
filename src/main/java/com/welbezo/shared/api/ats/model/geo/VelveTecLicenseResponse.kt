/*
 * Serializable pair of a license string and its expiration date, both kept as plain text.
 */
package com.welbezo.shared.api.ats.model.geo

import kotlinx.serialization.Serializable

@Serializable
data class VelveTecLicenseResponse(
    val license: String,
    val expirationDate: String
)
