/*
 * Holds settings for a mobile form, decoded with kotlinx.serialization: allowed ID types, image
 * limits, which steps to show, and a nested remaining-time model.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The JSON key documentsReviewTime fills documentReviewTime. Under default Json settings only
 * galleryUpload may be left out, since it alone has a default; the other nullable fields still
 * need their key, even if null.
 */
@Serializable
data class IDPVMobileFormConfigurationDataModel(
    val allowedIdTypes: List<String>,
    val galleryUpload: Boolean? = null,
    val imageFormat: String,
    val imageMaxSize: String,
    val privacyPolicyUrl: String,
    val remainingTime: IDPVRemainingTimeDataModel,
    val showSsnPage: Boolean,
    val showUserConsentStep: Boolean,
    val showWhyIAmHerePopup: Boolean,
    val defaultCountry: String?,
    val companyName: String?,
    @SerialName("documentsReviewTime")
    val documentReviewTime: String?,
)
