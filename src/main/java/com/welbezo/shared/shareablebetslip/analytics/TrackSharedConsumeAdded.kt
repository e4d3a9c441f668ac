package com.welbezo.shared.shareablebetslip.analytics

/**
 * Used to emit a share_consume_added analytic
 */
interface TrackSharedConsumeAdded {
    /**
     * @param selections A list of all selections being added
     * @param addedAll if all selections are being added at the same time
     */
    operator fun invoke(selections: List<String>, addedAll: Boolean)
}
