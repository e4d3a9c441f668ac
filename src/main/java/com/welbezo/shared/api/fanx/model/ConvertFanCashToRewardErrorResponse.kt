/*
 * Models an error payload with an icon, title, message and two buttons.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Button fields read JSON keys button1, button2 and button2Deeplink, and each key is required.
 */
@Serializable
data class ConvertFanCashToRewardErrorResponse(
    val iconUrl: String,
    val title: String,
    val message: String,
    @SerialName("button1") val ctaText1: String,
    @SerialName("button2") val ctaText2: String,
    @SerialName("button2Deeplink") val cta2Deeplink: String,
)
