/*
 * Declares a suspending lookup that returns the withdrawal steps for one id, wrapped as a view
 * state.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.welbezo.shared.core.ViewState

fun interface GetWithdrawStepsViewStateDataProvider {
    suspend operator fun invoke(id: String): ViewState<List<TransactionStepViewData>, Unit>
}
