package com.welbezo.shared.shareablebetslip.analytics

import com.welbezo.shared.domain.shareablebetslip.models.StagedMarkets

/**
 * Used to emit a share_consume_screen_viewed analytic
 */
interface TrackSharedBetslipScreenViewed {
    /**
     * Track analytics for viewing the shared betslip screen
     *
     * @param stagedMarkets - The [StagedMarkets] to track on the screen
     */
    operator fun invoke(stagedMarkets: StagedMarkets)
}
