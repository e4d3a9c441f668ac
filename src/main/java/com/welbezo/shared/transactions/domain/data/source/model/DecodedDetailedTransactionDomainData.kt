/*
 * Result of decoding a detailed transaction: either its list of transaction steps or an error
 * message, which may be null.
 */
package com.welbezo.shared.transactions.domain.data.source.model

import com.welbezo.shared.models.domain.transactions.TransactionStepDomainData

sealed class DecodedDetailedTransactionDomainData {

    class Successful(
        val data: List<TransactionStepDomainData>
    ) : DecodedDetailedTransactionDomainData()

    class Error(
        val message: String?
    ) : DecodedDetailedTransactionDomainData()
}
