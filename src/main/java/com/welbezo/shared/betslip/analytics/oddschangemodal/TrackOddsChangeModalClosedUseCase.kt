/*
 * Contract for recording that the odds change prompt was closed.
 */
package com.welbezo.shared.betslip.analytics.oddschangemodal

interface TrackOddsChangeModalClosedUseCase {
    operator fun invoke()
}
