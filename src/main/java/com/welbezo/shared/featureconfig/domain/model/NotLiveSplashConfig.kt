/*
 * Serializable splash settings; no field has a default, so decoding requires all three to be
 * present.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class NotLiveSplashConfig(
    val enabled: Boolean,

    val title: String,
    val paragraphs : List<NotLiveSplashConfigParagraph>,
)
