/*
 * Declares a contract that streams FanCash activity view states, with the caller choosing between
 * loading the next page by cursor and reloading all data.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import kotlinx.coroutines.flow.Flow

interface FanCashActivityViewDataProvider {
    sealed class LoadingAction {
        data class LoadNextPage(val cursor: String): LoadingAction()
        data object ReloadAllData: LoadingAction()
    }

    suspend operator fun invoke(loadingAction: LoadingAction): Flow<ViewState<FanCashActivityViewData, Unit>>
}
