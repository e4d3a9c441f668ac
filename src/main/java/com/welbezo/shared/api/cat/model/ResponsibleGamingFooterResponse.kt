/*
 * Carries the responsible-gaming footer payload: HTML blocks for rules and policies, footer image
 * strings, and helpline text gated by a flag.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so decoding needs all nine keys with non-null values,
 * or it fails.
 */
@Serializable
public data class ResponsibleGamingFooterResponse(
    val houseRulesHTML: String,
    val responsibleGamingHTML: String,
    val privacyPolicyHTML: String,
    val termsOfUseHTML: String,
    val footerTextHTML: String,
    val footerImages: List<String>,
    val helplineText: String,
    val helplineTitle: String,
    val helplineEnabled: Boolean,
)
