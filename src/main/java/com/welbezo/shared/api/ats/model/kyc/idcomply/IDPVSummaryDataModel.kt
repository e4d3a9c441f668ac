/*
 * Holds a summary's match verdict and message, and a field missing from the JSON decodes as null.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IDPVSummaryDataModel(
    @SerialName("match")
    val match: String? = null,
    @SerialName("message")
    val message: String? = null,
)
