/*
 * A sealed result: either an error with an optional message, or a success holding one transaction.
 */
package com.welbezo.shared.transactions.domain.data.source.model

sealed class TransactionDetailsDomainData {
    class Error(val message: String?) : TransactionDetailsDomainData()
    data class Successful(val data: SimpleTransactionItemDomainData) :
        TransactionDetailsDomainData()
}
