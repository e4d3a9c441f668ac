/*
 * Serializable pair of a text paragraph and a flag saying whether it is shown bold.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class NotLiveSplashConfigParagraph(
    val text: String,
    val bold: Boolean,
)
