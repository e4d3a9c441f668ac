/*
 * Pairs an integer id with one line of extra wire-transfer notes.
 */
package com.welbezo.shared.wallet.model

data class WireTransferAdditionalInfoItemViewData(
    val id: Int,
    val content: String
)
