/*
 * Pairs a bet id with analytics properties, which default to an empty map when none are given.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.core.analytics.CoreAnalyticProperty

data class TrackerToggleData(
    val betId: String,
    val analyticsPayload: Map<String, CoreAnalyticProperty> = emptyMap()
)
