/*
 * Copies a domain footer's title and subtitle unchanged into the serializable view data.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.transactions.domain.data.source.model.TransactionItemFooterDomainData

fun TransactionItemFooterDomainData.toTransactionItemFooterViewData() = TransactionItemFooterViewData(
    title = title,
    subTitle = subTitle,
)
