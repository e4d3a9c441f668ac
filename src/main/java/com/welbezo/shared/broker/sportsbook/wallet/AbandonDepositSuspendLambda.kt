/*
 * Wraps a plain string response in the abandon result domain model.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.wallet.domain.model.AbandonResponseDomainData

// Mapping lambda for abandonDeposit: (String) -> AbandonResponseDomainData
internal class AbandonDepositSuspendLambda : suspend (String) -> AbandonResponseDomainData {

    /**
     * No parsing or validation happens here; the string is passed on as given.
     */
    override suspend fun invoke(response: String): AbandonResponseDomainData =
        AbandonResponseDomainData(response)
}
