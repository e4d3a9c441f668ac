/*
 * Builds a DefaultFanCashActivityActionHandler on each call. It pairs the consumer, state flow and
 * scope the caller passes with the provider and repository this factory holds.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.transactions.providers.FanCashActivityProviderRepository
import com.welbezo.shared.transactions.providers.FanCashActivityViewDataProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData

class FanCashActivityActionHandlerFactory(
    private val provider: FanCashActivityViewDataProvider,
    private val repository: FanCashActivityProviderRepository,
) {
    /**
     * Each call makes a new handler. Handlers from one factory share its provider and repository,
     * but they share a state flow or scope only when the caller passes the same ones.
     */
    operator fun invoke(
        consumer: (FanCashActivityClientAction) -> Unit,
        localViewStateFlow: MutableStateFlow<ViewState<FanCashActivityViewData, Unit>>,
        scope: CoroutineScope
    ): FanCashActivityActionHandler {
        return DefaultFanCashActivityActionHandler(
            consumer = consumer, localViewStateFlow = localViewStateFlow,
            scope = scope, provider = this.provider, repository = this.repository
        )
    }
}
