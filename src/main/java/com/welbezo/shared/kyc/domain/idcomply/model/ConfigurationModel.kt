/*
 * Holds the ID verification form settings. Every field has a default, so ConfigurationModel()
 * gives empty strings, zero image size and false switches.
 */
package com.welbezo.shared.kyc.domain.idcomply.model

data class ConfigurationModel(
    val callbackEndpoint: String = "",
    val allowedIdTypes: List<String> = listOf(),
    val galleryUpload: Boolean = false,
    val imageFormat: String = "",
    val imageMaxSize: Int = 0,
    val privacyPolicyUrl: String = "",
    val remainingTime: RemainingTimeModel = RemainingTimeModel(),
    val showSsnPage: Boolean = false,
    val showUserConsentStep: Boolean = false,
    val showWhyIAmHerePopup: Boolean = false,
)
