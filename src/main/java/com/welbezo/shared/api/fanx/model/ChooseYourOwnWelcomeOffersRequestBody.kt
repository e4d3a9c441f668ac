/*
 * Serializable request body where email, stateCode and loginAttemptId are required and bonusCode
 * may be left out as null.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class ChooseYourOwnWelcomeOffersRequestBody(
    val bonusCode: String? = null,
    val email: String,
    val stateCode: String,
    val loginAttemptId: String,
)
