/*
 * Wraps a non-null list of analytics metadata items, keeping their order.
 */
package com.welbezo.shared.cards.domain.models

data class C2AnalyticsMetadata(
    val items: List<C2AnalyticsMetadataItem>,
)
