/*
 * Carries quick-bet initiation details; initiatedThrough is required, while gesture may be null.
 */
package com.welbezo.shared.betslip.analytics.quickbetinitiated.model

data class QuickbetInitiatedAnalyticsData(
    val initiatedThrough: String,
    val gesture: String?
)
