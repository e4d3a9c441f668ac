/*
 * Serializable reply carrying a token, supported countries keyed by string, and token data.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.Serializable

/**
 * Null defaults let any of the three fields be absent from the input.
 */
@Serializable
data class IDPVLoadTokenResponse(
    val token: IDPVTokenResponseModel? = null,
    val supportedCountries: Map<String, IDPVCountry>? = null,
    val tokenData: IDPVTokenDataResponseModel? = null
)
