package com.welbezo.shared.shareablebetslip.analytics

import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip

/**
 * Used to emit a share_started analytic
 */
interface TrackShareStarted {
    /**
     * @param shareableBetslip - The [ShareableBetslip] to track
     */
    operator fun invoke(shareableBetslip: ShareableBetslip?)
}
