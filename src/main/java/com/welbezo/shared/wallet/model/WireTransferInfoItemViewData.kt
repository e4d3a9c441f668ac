/*
 * One wire-transfer detail row; unless passed, icon is NONE and selectionId is null.
 */
package com.welbezo.shared.wallet.model

data class WireTransferInfoItemViewData(
    val title: String,
    val content: String,
    val icon: WireTransferIcon = WireTransferIcon.NONE,
    val selectionId: String? = null,
    val id: Int
)
