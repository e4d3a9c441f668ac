/*
 * Declares a suspending deposit call for a TrustlyDepositModel, returning a DataResult typed with
 * TrustlyDepositResult and a nullable DepositCompletionDomainStatus.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.wallet.domain.model.TrustlyDepositModel
import com.welbezo.shared.wallet.domain.model.TrustlyDepositResult

interface TrustlyDepositUseCase {
    suspend operator fun invoke(
        trustlyDeposit: TrustlyDepositModel
    ): DataResult<TrustlyDepositResult, DepositCompletionDomainStatus?>
}
