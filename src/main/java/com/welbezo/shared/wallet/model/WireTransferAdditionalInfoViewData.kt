/*
 * Groups a heading with its ordered list of extra wire-transfer note lines.
 */
package com.welbezo.shared.wallet.model

data class WireTransferAdditionalInfoViewData(
    val title: String,
    val items: List<WireTransferAdditionalInfoItemViewData>
)
