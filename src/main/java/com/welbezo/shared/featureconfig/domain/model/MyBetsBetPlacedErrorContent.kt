/*
 * A serializable title and message pair, used as the full and partial failure content in the
 * bet-placed configuration.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsBetPlacedErrorContent(
    val title: String,
    val message: String,
)
