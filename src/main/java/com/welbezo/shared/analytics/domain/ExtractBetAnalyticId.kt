/*
 * Contract for splitting a bet analytic id back into context and selection id.
 */
package com.welbezo.shared.analytics.domain

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext

interface ExtractBetAnalyticId {
    operator fun invoke(id: String): Pair<BetAnalyticContext, String>
}
