/*
 * Keeps the cancel-withdrawal button state in one MutableStateFlow that starts at Cancel.
 * Listeners get it read-only, and update replaces it.
 */
package com.welbezo.shared.transactions.domain.data.source.usecase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DefaultCancelWithdrawalButtonUpdates(): CancelWithdrawalButtonUpdates {
    private val _cancelWithdrawalButtonState = MutableStateFlow<CancelWithdrawalButtonState>(CancelWithdrawalButtonState.Cancel)
    override fun listenForButtonStateUpdate(): StateFlow<CancelWithdrawalButtonState> = _cancelWithdrawalButtonState

    override fun update(buttonState: CancelWithdrawalButtonState) {
        val state = _cancelWithdrawalButtonState
        // The given state replaces the current one outright. StateFlow skips emitting a value
        // equal to the current one, so setting the same state twice notifies collectors only once.
        state.update { buttonState }
    }
}
