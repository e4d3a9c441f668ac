/*
 * Declares how the withdrawal entry screen is loaded: a suspend call receives the arguments, a
 * state flow to publish into and a callback for input actions.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.wallet.model.WalletError
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import kotlinx.coroutines.flow.MutableStateFlow

interface WithdrawalEntryProvider {

    /**
     * Returns Unit, so results reach the caller only through the passed flow, with errors typed as
     * WalletError.
     */
    suspend operator fun invoke(
        args: WithdrawalArgs,
        flow: MutableStateFlow<ViewState<WithdrawalScreenData, WalletError>>,
        onAction: (WithdrawalScreenInputActions) -> Unit
    )
}
