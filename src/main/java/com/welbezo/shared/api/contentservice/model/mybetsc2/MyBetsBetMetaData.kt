/*
 * Serializable bet metadata whose pointsbetBetId becomes null when the payload omits it.
 */
package com.welbezo.shared.api.contentservice.model.mybetsc2

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsBetMetaData(
    val betId: String,
    val pointsbetBetId: String? = null,
    val placementTime: Long
)
