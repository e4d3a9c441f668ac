package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Config for using configurable launch timeout duration for game launches
 */
@Serializable
data class CasinoGameLaunchTimeout(
    val enabled: Boolean = false,
    val timeoutSeconds: Int = 60
)
