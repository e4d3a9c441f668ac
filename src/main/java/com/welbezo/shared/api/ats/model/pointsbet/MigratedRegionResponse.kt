/*
 * Serializable region record; every field defaults to null, so missing JSON keys still decode.
 */
package com.welbezo.shared.api.ats.model.pointsbet

import kotlinx.serialization.Serializable

@Serializable
data class MigratedRegionResponse(
    val id: Long? = null,
    val stateCode: String? = null,
    val balance: Double? = null,
    val openBets: Int? = null
)
