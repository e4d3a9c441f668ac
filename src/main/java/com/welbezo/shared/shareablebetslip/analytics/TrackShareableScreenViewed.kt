package com.welbezo.shared.shareablebetslip.analytics

import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip

/**
 * Emit analytics for the Shareable Betslip Screen
 */
interface TrackShareableScreenViewed {
    /**
     * Emit analytics for the Shareable Betslip Screen
     *
     * @param shareableBetslip - The [ShareableBetslip] to track
     */
    operator fun invoke(shareableBetslip: ShareableBetslip)
}
