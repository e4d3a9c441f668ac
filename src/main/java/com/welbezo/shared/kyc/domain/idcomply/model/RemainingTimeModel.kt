package com.welbezo.shared.kyc.domain.idcomply.model

/**
 * Represent remaining time model class with its correspondence attributes.
 *
 * @property enabled Indicates we should display information about remaining time
 * @property leftMinutesShow remaining time in minutes.
 */
data class RemainingTimeModel(
    val enabled: Boolean = false,
    val leftMinutesShow: Int = 0,
)
