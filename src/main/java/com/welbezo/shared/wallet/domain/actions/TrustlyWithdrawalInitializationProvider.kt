package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.WithdrawalRequestStatus

internal class TrustlyWithdrawalInitializationProvider(
    private val actions: DefaultWalletDomainActions,
) {

    /**
     * Reads the same state data as deposits; a null value becomes an empty map.
     */
    suspend operator fun invoke(withdrawal: WithdrawalRequestStatus): Map<String, String> =
        actions.state.trustlyInitializationData.orEmpty()
}
