/*
 * Serializable view data holding a transaction item footer's title and subtitle.
 */
package com.welbezo.shared.transactions.model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionItemFooterViewData(val title: String, val subTitle: String)
