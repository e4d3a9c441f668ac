/*
 * Holds two serializable flags, each false when missing from the decoded input.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WebViewAnalyticsConfig(
    val jsErrorEnabled: Boolean = false,
    val loadErrorsEnabled: Boolean = false,
)
