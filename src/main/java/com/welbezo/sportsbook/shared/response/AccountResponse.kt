/*
 * Serializable wrapper whose only property maps to the JSON key "Login".
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountResponse(
    @SerialName("Login")
    val Login: Login
)
