/*
 * Holds welcome screen content: feature entries, an enabled flag and three texts.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if one is missing.
 */
@Serializable
data class PointsBetWelcomeScreenData(
    val appFeatures: List<AppFeature>,
    val enabled: Boolean,
    val footer: String,
    val subtitle: String,
    val title: String
)
