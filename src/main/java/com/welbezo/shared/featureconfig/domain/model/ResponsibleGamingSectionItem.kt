/*
 * Serializable titled section; title and content have no defaults, so decoding needs both.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ResponsibleGamingSectionItem(
    val content: String,
    val title: String,

    )
