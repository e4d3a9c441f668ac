/*
 * Immutable record of a container's schedule, text, color and call-to-action details.
 */
package com.welbezo.shared.casino.domain.data.source

/**
 * Four fields default to null, so callers may leave them out.
 */
data class ContainerItemSourceData(
  val scheduling: String,
  val title: String,
  val description: String,
  val ctaType: String,
  val ctaLabel: String? = null,
  val color: String,
  val iconImageLink: String? = null,
  val backgroundImageLink: String? = null,
  val destinationRoute: String? = null,
)
