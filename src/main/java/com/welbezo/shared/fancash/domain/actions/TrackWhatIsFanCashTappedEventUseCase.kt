/*
 * Single-call operator for reporting a "what is FanCash" tap with its origin.
 */
package com.welbezo.shared.fancash.domain.actions

interface TrackWhatIsFanCashTappedEventUseCase {
    operator fun invoke(
        initiatedFrom: String,
        balance: String,
    )
}
