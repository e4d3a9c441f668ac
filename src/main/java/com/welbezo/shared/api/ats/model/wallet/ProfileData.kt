/*
 * Profile fields decoded from JSON; all are required, so a missing key fails decoding.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class ProfileData (
    val firstName: String,
    val lastName: String,
    val phone: String,
    val dob: DateOfBirth,
    val email: String
)
