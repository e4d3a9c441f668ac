/*
 * Serializable body holding payment option, device and state fields for a CVV request; only
 * geoLocationDetails may be null.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class FetchCardCvvRequestBody(
    val oneClick: String,
    val paymentOptionId: String,
    val geoLocationDetails: String?,
    val deviceContext: String,
    val stateCode: String,
    val deviceUUID: String,
)
