/*
 * Serializable payload carrying only a registrationComplete flag, encoded under that key.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
data class PutInviteCodeRequest(
    val registrationComplete: Boolean,
)
