/*
 * Feeds a flow collector two states in order: a loading state, then the account download result.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.coroutines.flow.FlowCollector

class AccountDataCollector(
    private val provider: AccountModelProvider,
    private val term: String,
    private val key: String
) {

    suspend operator fun invoke(collector: FlowCollector<DataState>) {
        collector.emit(DataState(loading = true))
        val result = provider.accountModelLazy.value.downloadAccount(key, term)
        // Logs only when there is no data but there is an exception; the result is still emitted
        // either way.
        if (result.data == null && result.exception != null) {
            provider.accountModel.value.e("Exception getting account data: ${result.exception}")
        }
        collector.emit(result)
    }

}
