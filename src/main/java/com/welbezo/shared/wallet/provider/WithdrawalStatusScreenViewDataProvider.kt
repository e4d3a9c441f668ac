/*
 * Declares a suspending conversion of withdrawal status payload data into the data the withdrawal
 * status screen shows.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusScreenData

interface WithdrawalStatusScreenViewDataProvider {

    suspend operator fun invoke(
        data: WithdrawalStatusScreenPayloadData,
    ): WithdrawalStatusScreenData
}
