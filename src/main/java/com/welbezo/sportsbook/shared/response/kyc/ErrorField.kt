/*
 * Holds one field's error as serializable data; each property defaults to null, so keys missing
 * from the input still decode.
 */
package com.welbezo.sportsbook.shared.response.kyc

import kotlinx.serialization.Serializable

@Serializable
data class ErrorField(
    val errorMessage: String? = null,
    val errorType: String? = null,
    val name: String? = null,
    val value: String? = null,
)
