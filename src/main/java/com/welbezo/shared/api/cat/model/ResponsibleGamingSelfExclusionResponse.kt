/*
 * Serializable model of a state's self-exclusion section, holding an external-portal flag with its
 * HTML and URL, waiver and acknowledgement text lists, and extra state-rules HTML.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx decoding fails unless every field, both lists included, is
 * present.
 */
@Serializable
public data class ResponsibleGamingSelfExclusionResponse(
  val useExternalPortal: Boolean,
  val externalPortalHtml: String,
  val externalPortalURL: String,
  val waivers: List<String>,
  val acknowledgements: List<String>,
  val additionalStateRulesHtml: String,
)
