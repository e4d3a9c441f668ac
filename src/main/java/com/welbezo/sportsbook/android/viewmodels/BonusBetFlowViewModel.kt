/*
 * Reads a stored boolean flag for the bonus bet flow from the injected preferences data store. It
 * also stops the fan cash transactions interactor when the view model is cleared. The store is
 * resolved lazily through Koin, so nothing is fetched until the first flag read.
 */
package com.welbezo.sportsbook.android.viewmodels

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ViewModel
import com.welbezo.shared.transactions.FanCashTransactionsViewInteractor
import com.welbezo.sportsbook.android.utils.data.store.PreferencesStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BonusBetFlowViewModel : ViewModel(), KoinComponent {
    /**
     * Obtained at construction, unlike the store, and released in onCleared.
     */
    private val fanCashTransactionsInteractor: FanCashTransactionsViewInteractor = FanCashTransactionsViewInteractor.get()
    private val storeLazy: Lazy<PreferencesStore> = inject()
    private val standardFlowKey = booleanPreferencesKey(STANDARD_FLOW)

    // Reads the stored flag, defaulting to false when it is absent.
    suspend fun isStandardFlowEnabled() = storeLazy.value.dataStore.data.map { it[standardFlowKey] ?: false }
        .first() ?: false

    override fun onCleared() {
        super.onCleared()
        fanCashTransactionsInteractor.stop()
    }

    companion object {
        private const val STANDARD_FLOW = "bonus_bet_standard_flow"
    }
}
