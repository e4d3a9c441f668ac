/*
 * Carries one quick link's title, navigation targets, page location and carousel position as a
 * kotlinx-serializable value.
 */
package com.welbezo.shared.commonmarketui.model.quickLinks

import kotlinx.serialization.Serializable

/**
 * Image count falls back to zero and render id to null when omitted.
 */
@Serializable
data class QuickLinkAnalyticsData(
    val title: String,
    val navigateTo: String,
    val navigateFrom: String,
    val page: String,
    val locationOnPage: String,
    val positionInCarousel: Int,
    val totalItemsInCarousel: Int,
    val numberOfImagesInQuickLink: Int = 0,
    val pageRenderId: String? = null,
)
