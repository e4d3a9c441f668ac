/*
 * Bundles three plain strings into one immutable value with data-class equality and copying.
 */
package com.welbezo.shared.betslip.core.domain.models.updates

data class BetRemovalAnalyticsData(
    val deletedFrom: String,
    val currentPage: String,
    val gesture: String,
)
