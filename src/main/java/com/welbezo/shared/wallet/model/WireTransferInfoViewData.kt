/*
 * Groups a heading with its ordered wire-transfer detail rows.
 */
package com.welbezo.shared.wallet.model

data class WireTransferInfoViewData(
    val title: String,
    val items: List<WireTransferInfoItemViewData>
)
