/*
 * Serializable pair of an alert key and its message text.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.Serializable

@Serializable
data class IDPVAlertDataModel(
    val key: String,
    val message: String,
)
