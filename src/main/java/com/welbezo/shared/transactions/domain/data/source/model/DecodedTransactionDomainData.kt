package com.welbezo.shared.transactions.domain.data.source.model

/**
 * Result of decoding transaction data: either the decoded data or an error message.
 */
sealed class DecodedTransactionDomainData {

    data class Successful(
        val data: TransactionDomainData
    ) : DecodedTransactionDomainData()

    /**
     * Not a data class, so two Errors with equal messages are unequal.
     */
    class Error(
        val message: String?
    ) : DecodedTransactionDomainData()
}
