/*
 * Serializable payload holding an email, first and last name, and home state.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
public data class SubmitWaitlistRequest(
    val email: String,
    val firstName: String,
    val lastName: String,
    val homeState: String,
)
