package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

/**
 * Layout settings naming the component and its namespace
 */
@Serializable
data class CasinoLayoutSettings(
    val component: String,
    val namespace: String
)
