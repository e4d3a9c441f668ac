package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.DepositSourceData

/** Resolves Trustly deposit initialization data held in the wallet state. */
internal class TrustlyDepositInitializationProvider(
    private val actions: DefaultWalletDomainActions,
) {

    /**
     * Returns an empty map when the state holds no initialization data.
     */
    suspend operator fun invoke(deposit: DepositSourceData): Map<String, String> =
        actions.state.trustlyInitializationData.orEmpty()
}
