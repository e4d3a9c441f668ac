/*
 * Declares the contract for turning a fancash transaction response into a list of simple fancash
 * transaction items, called as a function.
 */
package com.welbezo.shared.broker.sportsbook.transactions.usecases

import com.welbezo.shared.api.fanx.model.FancashTransactionResponse
import com.welbezo.shared.transactions.domain.data.source.model.SimpleFancashTransactionItemDomainData

interface GenerateFancashTransactionDomainDataUseCase {
    operator fun invoke(
        response: FancashTransactionResponse,
    ):List<SimpleFancashTransactionItemDomainData>
}
