/*
 * Bundles a transaction's detail item, the load state of its steps and an optional action button.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.welbezo.shared.core.ViewState
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Steps state is transient: never encoded, and null again after decoding.
 */
@Serializable
data class DetailedTransactionViewData(
    val detailViewData: DetailedTransactionItemViewData,

    @Transient
    val stepsViewState: ViewState<List<TransactionStepViewData>, Unit>? = null,

    val buttonWithAction: ButtonWithAction<TransactionDetailActionInput>? = null,
)
