/*
 * Serializable reply pairing an invite code with whether its registration is complete.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateInviteCodeResponse(
    val inviteCode: String,
    val registrationComplete: Boolean
)
