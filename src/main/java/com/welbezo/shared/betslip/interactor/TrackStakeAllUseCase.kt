/*
 * Contract for tracking the stake-all action with its amount passed as text.
 */
package com.welbezo.shared.betslip.interactor

interface TrackStakeAllUseCase {
    operator fun invoke(betsAmount: String)
}
