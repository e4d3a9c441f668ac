/*
 * Serializable Datadog setting with an enabled flag and a disabledEvents list of strings.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DatadogAnalyticsLoggingConfig(val enabled: Boolean, val disabledEvents: List<String>)
