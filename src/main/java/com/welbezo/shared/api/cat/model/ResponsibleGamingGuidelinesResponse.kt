/*
 * Serializable model of one state's responsible-gaming guidelines, holding its name, abbreviation
 * and language beside nested footer and self-exclusion sections.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
public data class ResponsibleGamingGuidelinesResponse(
  val stateName: String,
  val abbreviation: String,
  val language: String,
  val footer: ResponsibleGamingFooterResponse,
  val selfExclusion: ResponsibleGamingSelfExclusionResponse,
)
