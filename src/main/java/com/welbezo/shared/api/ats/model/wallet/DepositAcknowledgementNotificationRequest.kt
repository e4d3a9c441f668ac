/*
 * Serializable request pairing an acknowledgement type string with a state code.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class DepositAcknowledgementNotificationRequest(
    val type: String,
    val stateCode: String
)
