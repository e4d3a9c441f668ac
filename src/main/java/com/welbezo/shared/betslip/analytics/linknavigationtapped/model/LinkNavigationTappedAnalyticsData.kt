/*
 * Caller-supplied origin and destination strings for a tapped navigation link, passed on without
 * checks.
 */
package com.welbezo.shared.betslip.analytics.linknavigationtapped.model

data class LinkNavigationTappedAnalyticsData(
    val navigatingFrom: String,
    val navigatingTo: String
)
