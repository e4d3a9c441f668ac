/*
 * Serializable event pairing a Long account id with a String update reason.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountRegistrationStatusUpdateEvent(
    val accountId: Long,
    val accountUpdateReason: String
)
