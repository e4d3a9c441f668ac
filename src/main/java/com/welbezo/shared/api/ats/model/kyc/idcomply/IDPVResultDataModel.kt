/*
 * Serializable result model in which only applicantId must be present when decoding.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "alert" fills alerts, which default to an empty list when absent.
 */
@Serializable
data class IDPVResultDataModel(
    @SerialName("alert")
    val alerts: List<IDPVAlertDataModel> = emptyList(),
    val applicantId: String, // Required
    val summary: IDPVSummaryDataModel? = null,
    val transactionId: String? = null
)
