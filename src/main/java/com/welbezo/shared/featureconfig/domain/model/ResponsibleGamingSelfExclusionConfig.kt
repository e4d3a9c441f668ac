/*
 * Holds one state's self-exclusion settings as a kotlinx-serializable value: portal flag, HTML and
 * URL, waiver and acknowledgement texts, durations and optional form titles.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the first seven fields is missing, while missing durations or titles
 * become an empty list or null.
 */
@Serializable
data class ResponsibleGamingSelfExclusionConfig(
    val useExternalPortal: Boolean,
    val externalPortalHtml: String,
    val externalPortalURL: String,
    val waivers: List<String>,
    val acknowledgements: List<String>,
    val additionalStateRulesHtml: String,
    val state: String,
    val exclusionDurations: List<SelfExclusionDuration> = emptyList(),
    val formTitle: String? = null,
    val formSubtitle: String? = null
)
