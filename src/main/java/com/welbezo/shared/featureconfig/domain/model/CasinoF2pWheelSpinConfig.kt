/*
 * Carries the wheel spin feature's settings as one serializable value: maintenance flags and
 * texts, a minimum app version, terms links, a reset fuzz factor, sounds, legal text and theme.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing fields; then maintenance and sounds
 * stay off and the terms URL and legal text are empty strings.
 */
@Serializable
data class CasinoF2pWheelSpinConfig(
    val maintenanceMode: Boolean = false,
    val maintenanceMessage: String? = null,
    val maintenanceTitle: String? = null,

    val minAppVersion: String? = null,
    val minAppVersionErrorMessage: String? = null,
    val termsAndConditionsUrl: String = "",
    val termsAndConditionsUrls: Map<String, String> = emptyMap(),

    val resetFuzzFactorSeconds: Int = 0,
    val soundsEnabled: Boolean = false,

    val legalText: String = "",
    val theme: String? = null
)
