/*
 * Serializable refund request carrying device context and geolocation strings.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class RequestRefundRequest(
    val deviceContext: String,
    val geoLocationDetails: String
)
