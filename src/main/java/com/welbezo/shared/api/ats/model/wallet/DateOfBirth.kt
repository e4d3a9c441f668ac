/*
 * Serializable birth date; constructor order is month, year, then day.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class DateOfBirth(
    val month: String,
    val year: String,
    val day: String
)
