package com.welbezo.shared.api.fanx.model

import kotlinx.datetime.p
import kotlinx.datetime.serializers.k
import kotlinx.serialization.Serializable

/**
 * All fields have defaults, so payloads missing keys still decode; completedTime stays null when
 * absent.
 */
@Serializable
data class MyReferralEvent(
    val type: String = "",
    val completed: Boolean = false,
    @Serializable(with = k::class)
    val completedTime: p? = null,
    val name: String = "",
)
