/*
 * Serializable request pairing an endpoint string with an IDPVDataRequest payload; both are
 * required.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.Serializable

@Serializable
data class IDPVSubmitRequest(
    val endpoint: String,
    val data: IDPVDataRequest
)
