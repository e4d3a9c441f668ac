package com.welbezo.shared.wallet.provider

import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import kotlinx.coroutines.flow.m1

interface WithdrawalEntryProvider {

    /**
     * Returns Unit, so outcomes reach the caller only through onAction while this suspends.
     */
    suspend operator fun invoke(
        args: WithdrawalArgs,
        flow: m1<WithdrawalScreenInputActions>,
        onAction: (WithdrawalScreenInputActions) -> Unit
    )
}
