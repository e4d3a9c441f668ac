/*
 * Contract for turning a selection and its bet analytic context into one string id, called like a
 * function.
 */
package com.welbezo.shared.analytics.domain

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.models.domain.markets.SelectionData

interface BuildBetAnalyticId {
    operator fun invoke(
        selectionData: SelectionData,
        betAnalyticContext: BetAnalyticContext,
    ): String
}
