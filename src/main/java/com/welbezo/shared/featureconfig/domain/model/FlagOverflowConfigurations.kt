/*
 * Carries a single required boolean, dataVizV2LoadingAnalyticsEnabled; decoding fails when it is
 * missing.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class FlagOverflowConfigurations(val dataVizV2LoadingAnalyticsEnabled: Boolean)
