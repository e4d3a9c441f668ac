/*
 * Result of decoding a fancash transaction: either the transaction data or an error message, which
 * may be null.
 */
package com.welbezo.shared.transactions.domain.data.source.model

sealed class DecodedFancashTransactionDomainData {

    data class Successful(
        val data: FanCashTransactionDomainData
    ) : DecodedFancashTransactionDomainData()

    class Error(
        val message: String?
    ) : DecodedFancashTransactionDomainData()
}
