/*
 * Serializable flag plus minute count; decoding fails unless both fields are present.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.Serializable

@Serializable
data class IDPVRemainingTimeDataModel(
    val enabled: Boolean,
    val leftMinutesShow: Int,
)
