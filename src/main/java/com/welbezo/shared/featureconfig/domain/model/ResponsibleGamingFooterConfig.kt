/*
 * Immutable serializable footer settings: HTML texts, image lists and helpline fields.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key present.
 */
@Serializable
data class ResponsibleGamingFooterConfig(
    val houseRulesHTML: String,
    val responsibleGamingHTML: String,
    val privacyPolicyHTML: String,
    val termsOfUseHTML: String,
    val footerTextHTML: String,
    val footerImages: List<String>,
    val helplineText: String,
    val helplineTitle: String,
    val helplineEnabled: Boolean,
    val images: List<ImageData>,
)
