/*
 * Holds one transaction row's display texts, date, identifiers, optional icon and a click callback
 * that is not serialized.
 */
package com.welbezo.shared.transactions.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * clickedAction is left out of serialization, so any decoded item gets the default callback that
 * returns SHOW_DRAWER.
 */
@Serializable
data class SimpleTransactionItemViewData(
    var id: Long = 0L,
    var sid: String? = null,
    val transactionDate: Long = 0L,
    val title: String,
    val subTitle: String,
    val detailTitle: String,
    val detailSubTitle: String,
    val detailSubTitleIcon: SimpleTransactionDetailTitleIcon? = null,
    @Transient
    val clickedAction: () -> TransactionNavigation = { TransactionNavigation.SHOW_DRAWER },
)
