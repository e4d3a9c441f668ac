package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * @param stateCode Customer's state code
 * @param geoLocationDetails geolocation details of the customer
 * @param deviceContext user's device information
 * @param deviceUUID device's identifier
 */


@Serializable
data class DepositRequestBody (
    val stateCode: String,
    val geoLocationDetails: String?,
    val deviceContext: String,
    val deviceUUID: String
)
