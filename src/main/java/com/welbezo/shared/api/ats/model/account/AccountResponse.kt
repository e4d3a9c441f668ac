/*
 * Serializable account response that reads its required login data from the capitalised JSON key
 * "Login".
 */
package com.welbezo.shared.api.ats.model.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountResponse(
	@SerialName("Login")
	val login: Login
)
