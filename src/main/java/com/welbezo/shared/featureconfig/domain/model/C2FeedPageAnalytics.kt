package com.welbezo.shared.featureconfig.domain.model

import kotlin.experimental.ExperimentalObjCName
import kotlinx.serialization.Serializable

/**
 * Flags enabling analytics events for the C2 feed page
 */
@Serializable
data class C2FeedPageAnalytics @OptIn(ExperimentalObjCName::class) constructor(
    val feedDataEmptyAnalyticsEnabled: Boolean = false,
    val feedErrorAnalyticsEnabled: Boolean = false,
    val feedUnavailableAnalyticsEnabled: Boolean = false,
    val feedEmptyCardsAnalyticsEnabled: Boolean = false,
    val pageErrorAnalyticsEnabled: Boolean = false,
)
