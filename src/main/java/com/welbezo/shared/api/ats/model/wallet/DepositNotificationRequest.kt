/*
 * Serializable deposit notification body: a type plus geolocation details, both non-null strings
 * that must be supplied.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class DepositNotificationRequest(
    val type: String,
    val geolocationDetails: String
)
