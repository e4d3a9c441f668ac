package com.welbezo.shared.analytics.domain.models

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.serialization.Serializable

/**
 * @property [name] This is the event name of the analytic event.
 * @property [properties] This is a map of string to a [CoreAnalyticProperty]. [properties] defaults
 *   to an empty map for events that don't have properties.
 * @property [destinations] This is a list of analytic destinations that the analytic
 *   should be sent to.
 */
@Serializable
public data class AnalyticEvent(
  public val name: String,
  public val properties: Map<String, CoreAnalyticProperty> = mapOf(),
  public val destinations: List<CoreAnalyticsDestination>
) {
  /**
   * Wraps a single destination in a one-element list, so destination d gives destinations [d].
   * Serialization uses only the primary constructor, so both constructors produce the same encoded
   * form.
   */
  public constructor(
    name: String,
    properties: Map<String, CoreAnalyticProperty> = mapOf(),
    destination: CoreAnalyticsDestination
  ) : this(name, properties, listOf(destination))
}
