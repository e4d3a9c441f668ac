/*
 * Serializable Venmo request body of six string fields, of which only geoLocationDetails may be
 * null.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class VenmoRequestBody(
    val deviceData: String,
    val oneClick: String,
    val paymentOptionId: String,
    val geoLocationDetails: String?,
    val deviceContext: String,
    val stateCode: String
)
