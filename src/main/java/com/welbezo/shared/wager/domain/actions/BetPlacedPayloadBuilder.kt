/*
 * Contract for builders that produce one analytics property map per call.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.core.analytics.CoreAnalyticProperty

interface BetPlacedPayloadBuilder {
    operator fun invoke(): Map<String, CoreAnalyticProperty>
}
