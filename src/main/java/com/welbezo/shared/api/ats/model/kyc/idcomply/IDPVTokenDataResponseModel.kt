/*
 * Carries the token data for starting verification: callback endpoint, desktop flag, expiration
 * time and mobile form settings. Only the form configuration is required, and the other fields
 * default to empty, false or zero.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IDPVTokenDataResponseModel(
    @SerialName("callbackEndpoint")
    val callbackEndpoint: String = "",
    @SerialName("desktopStart")
    val desktopStart: Boolean = false,
    @SerialName("expirationTime")
    val expirationTime: Long = 0L,
    @SerialName("mobileFormConfiguration")
    val mobileFormConfiguration: IDPVMobileFormConfigurationDataModel,
)
