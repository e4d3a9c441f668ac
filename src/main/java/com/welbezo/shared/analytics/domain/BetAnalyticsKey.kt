/*
 * Serializable pairing of a bet analytic context with a selection id, JSON-encoded into bet ids.
 */
package com.welbezo.shared.analytics.domain

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import kotlinx.serialization.Serializable

@Serializable
data class BetAnalyticsKey(
    val context: BetAnalyticContext,
    val selectionId: String,
)
