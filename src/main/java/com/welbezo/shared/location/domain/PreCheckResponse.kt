/*
 * Immutable value pairing an operating code with the user's region code.
 */
package com.welbezo.shared.location.domain

data class PreCheckResponse(
    val operatingCode: String,
    val usersRegionCode: String
)
