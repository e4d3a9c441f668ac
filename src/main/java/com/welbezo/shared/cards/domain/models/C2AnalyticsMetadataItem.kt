/*
 * Pairs a non-null event key with a list of properties that may be null.
 */
package com.welbezo.shared.cards.domain.models

data class C2AnalyticsMetadataItem(
    val eventKey: String,
    val props: List<C2AnalyticsPropItem>?,
)
