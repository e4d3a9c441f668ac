/*
 * Acts as a flow transform step: for each incoming DataState it stores the session token on the
 * view model, then forwards either the upstream error or the repository's promotion stream to the
 * downstream collector, staying suspended until that stream completes.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.models.DataState
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class PromotionInformationCollector(
    private val viewModel: PromotionViewModel
) : suspend (FlowCollector<DataState>, DataState) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DataState>,
        value: DataState
    ) {
        viewModel.logger.v("promotionInformation: Getting the promotion information")
        val exception = value.exception
        // A null data gives an empty token; data of any type other than Login makes this cast
        // throw.
        val data = value.data as Login?
        val sessionToken = data?.sessionToken ?: ""
        // Publish the current session token
        val mutableStateFlow = viewModel.searchQuery
        // Retries until compareAndSet succeeds, so a write by another thread between the read and
        // the swap cannot make this update fail.
        do {
            val oldValue = mutableStateFlow.value
        } while (!mutableStateFlow.compareAndSet(oldValue, sessionToken))
        // When the upstream state has an exception, the repository is not called and only the
        // error is re-emitted, in a new DataState without data.
        val promotionsFlow = if (exception != null) {
            flowOf(DataState(exception = exception))
        } else {
            viewModel.promotionsRepository.getPromotionInformation(sessionToken)
        }
        collector.emitAll(promotionsFlow)
    }
}
