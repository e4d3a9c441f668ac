/*
 * Builds a whole wire-transfer page from a heading, subtitle, detail rows and notes section.
 */
package com.welbezo.shared.wallet.model

data class WireTransferPageViewData(
    val title: String,
    val subtitle: String,
    val information: WireTransferInfoViewData,
    val additionalInfo: WireTransferAdditionalInfoViewData
)
