/*
 * Sealed set of transaction view models, each tagged with a type string that buildType makes from
 * its own class, so a renderer can tell the forms apart.
 */
package com.welbezo.shared.casinogamehistory.model

import com.welbezo.shared.core.buildType

sealed class CasinoTransactionViewData(
    val viewDataType: String,
) {
    /**
     * Structured transaction with optional button text and rows of info, details and wager.
     */
    data class StandardTransactionViewData(
        val ctaButtonText: String?,
        val transactionInfo: List<InfoItemViewData>,
        val details: List<TransactionDetailViewData>,
        val wagerInfo: List<InfoItemViewData>,
    ) : CasinoTransactionViewData(StandardTransactionViewData::class.buildType())

    /**
     * Transaction shown as raw HTML.
     */
    data class WebTransactionViewData(
        val htmlContent: String,
    ) : CasinoTransactionViewData(WebTransactionViewData::class.buildType())
}
