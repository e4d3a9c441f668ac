/*
 * Holds a token response decoded with kotlinx.serialization: each property maps to the JSON key of
 * the same name and falls back to 0 or an empty string when that key is absent.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IDPVTokenResponseModel(
    @SerialName("creationTime")
    val creationTime: Long = 0,
    @SerialName("expirationTime")
    val expirationTime: Long = 0,
    @SerialName("hostedFormLink")
    val hostedFormLink: String = "",
    @SerialName("openKey")
    val openKey: String = "",
    @SerialName("status")
    val status: String = "",
    @SerialName("token")
    val token: String = "",
)
