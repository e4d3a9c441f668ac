/*
 * Serializable record of four required strings; decoding fails when any one is absent.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AppFeature(
    val icon: String,
    val image: String,
    val subtitle: String,
    val title: String,
)
