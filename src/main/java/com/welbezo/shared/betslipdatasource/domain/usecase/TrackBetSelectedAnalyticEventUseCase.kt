/*
 * Contract for reporting a selection being added, given the screen context, the selection id, an
 * optional bet type and optional prepack parlay ids.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext

interface TrackBetSelectedAnalyticEventUseCase {
    operator fun invoke(
        context: BetAnalyticContext,
        selectionId: String,
        betType: String?,
        prepackParlaySelectionIds: List<String>?
    )
}
