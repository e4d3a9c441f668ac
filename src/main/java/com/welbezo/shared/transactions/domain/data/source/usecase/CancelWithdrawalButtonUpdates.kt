/*
 * Contract for reading the current button state as a StateFlow and replacing it through update.
 */
package com.welbezo.shared.transactions.domain.data.source.usecase

import kotlinx.coroutines.flow.StateFlow

interface CancelWithdrawalButtonUpdates {
    fun listenForButtonStateUpdate(): StateFlow<CancelWithdrawalButtonState>
    fun update(buttonState: CancelWithdrawalButtonState)
}
