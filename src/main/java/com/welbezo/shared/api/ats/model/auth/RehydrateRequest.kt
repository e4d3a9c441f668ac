/*
 * Serializable request body where phone may be omitted and phoneCountry defaults to US.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class RehydrateRequest(
    val deviceId: String,
    val phone: String? = null,
    val phoneCountry: String = "US",
)
