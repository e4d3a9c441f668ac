/*
 * Contract implemented by DefaultTrackWagerButtonStateUseCase for sending wager button states to
 * analytics.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.WagerButtonState

interface TrackWagerButtonStateUseCase {
    operator fun invoke(state: WagerButtonState)
}
