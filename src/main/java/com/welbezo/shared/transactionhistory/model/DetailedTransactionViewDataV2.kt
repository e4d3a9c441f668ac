/*
 * Holds the data for a transaction detail screen: the item view data, an optional steps loading
 * state and an optional button whose action is a client input.
 */
package com.welbezo.shared.transactionhistory.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactionhistory.TransactionDetailsClientInput
import com.welbezo.shared.transactions.model.DetailedTransactionItemViewData
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public data class DetailedTransactionViewDataV2(
    public val detailViewData: DetailedTransactionItemViewData,
    @Transient
    public val stepsViewState: ViewState<List<TransactionStepViewData>, Unit>? = null,
    public val buttonWithAction: ButtonWithAction<TransactionDetailsClientInput>? = null,
)
