/*
 * Three serializable states for the cancel-withdrawal button, held and emitted by
 * DefaultCancelWithdrawalButtonUpdates, which starts at Cancel.
 */
package com.welbezo.shared.transactions.domain.data.source.usecase

import kotlinx.serialization.Serializable

@Serializable
sealed class CancelWithdrawalButtonState {
    data object Cancel: CancelWithdrawalButtonState()

    data object Confirm: CancelWithdrawalButtonState()

    data object Loading: CancelWithdrawalButtonState()
}
