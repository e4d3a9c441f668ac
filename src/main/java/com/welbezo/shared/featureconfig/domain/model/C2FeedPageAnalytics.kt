package com.welbezo.shared.featureconfig.domain.model

import kotlin.experimental.ExperimentalObjCName
import kotlin.native.ObjCName
import kotlinx.serialization.Serializable

/**
 * Flags enabling analytics events for the C2 feed page
 */
@Serializable
data class C2FeedPageAnalytics @OptIn(ExperimentalObjCName::class) constructor(
    @ObjCName("feedDataEmptyAnalyticsEnabled")
    val feedDataEmptyAnalyticsEnabled: Boolean = false,
    @ObjCName("feedErrorAnalyticsEnabled")
    val feedErrorAnalyticsEnabled: Boolean = false,
    @ObjCName("feedUnavailableAnalyticsEnabled")
    val feedUnavailableAnalyticsEnabled: Boolean = false,
    @ObjCName("feedEmptyCardsAnalyticsEnabled")
    val feedEmptyCardsAnalyticsEnabled: Boolean = false,
    @ObjCName("pageErrorAnalyticsEnabled")
    val pageErrorAnalyticsEnabled: Boolean = false,
)
