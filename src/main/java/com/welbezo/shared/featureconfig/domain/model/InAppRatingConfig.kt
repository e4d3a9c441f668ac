/*
 * Serializable in-app rating settings; every field lacks a default, so each must be present when
 * decoding.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class InAppRatingConfig(
    val enabled: Boolean,
    val daysSinceAppDownloaded: Int,
    val numOfBetsPlaced: Int
)
