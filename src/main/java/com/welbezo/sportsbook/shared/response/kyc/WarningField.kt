/*
 * Pairs a named value with an error message and type; all four properties default to null when
 * absent.
 */
package com.welbezo.sportsbook.shared.response.kyc

import kotlinx.serialization.Serializable

@Serializable
data class WarningField(
    val errorMessage: String? = null,
    val errorType: String? = null,
    val name: String? = null,
    val value: String? = null
)
