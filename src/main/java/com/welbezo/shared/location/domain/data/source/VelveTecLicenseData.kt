/*
 * Holds a license string paired with its expiration date string.
 */
package com.welbezo.shared.location.domain.data.source

data class VelveTecLicenseData(
    val license: String,
    val expirationDate: String,
)
