/*
 * Serializable ledger row with left and right text, plus an optional status icon, leading icon and
 * detail action, each null by default.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.commonui.components.IconViewData
import kotlinx.serialization.Serializable

@Serializable
data class TransactionLedgerItemViewData(
    val id: Int,
    val rightText: String,
    val leftText: String,
    val icon: TransactionLedgerStatusIcon? = null,
    val leadingLeftTextIcon: IconViewData.Local? = null,
    val actionInput: TransactionDetailActionInput? = null,
)
