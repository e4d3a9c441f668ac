package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

// Setting Models
@Serializable
data class SportsbookPollingConfig(
    val interval: Long = 0,
    @SerialName("subscription_threshold_minutes")
    val subscriptionThresholdMinutes: Int = 0,
    @SerialName("ats_enabled")
    val atsEnabled: Boolean = false,
    @SerialName("c2_enabled")
    val c2Enabled: Boolean = false
)
