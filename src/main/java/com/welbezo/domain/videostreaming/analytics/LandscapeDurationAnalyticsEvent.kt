/*
 * Serializable payload for the landscape-duration event; the flag is written under the key
 * betvision_enabled.
 */
package com.welbezo.domain.videostreaming.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class LandscapeDurationAnalyticsEvent(
  public val duration: Long,
  @SerialName(value = "betvision_enabled")
  public val betVisionEnabled: Boolean,
)
