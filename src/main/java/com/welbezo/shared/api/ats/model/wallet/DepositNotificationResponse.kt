/*
 * Serializable deposit-notification payload; every field defaults to null, so JSON missing any key
 * still decodes.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class DepositNotificationResponse(
    val displayNotification: Boolean? = null,
    val stateCode: String? = null,
    val threshold: Long? = null,
    val timePeriod: Long? = null,
)
