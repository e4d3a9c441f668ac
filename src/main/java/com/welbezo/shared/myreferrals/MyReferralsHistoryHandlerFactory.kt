package com.welbezo.shared.myreferrals

import com.welbezo.shared.myreferrals.provider.MyReferralsHistoryProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.m1

class MyReferralsHistoryHandlerFactory(private val provider: MyReferralsHistoryProvider) {
    /**
     * Each call builds a new handler. Only the provider is shared across handlers; consumer, state
     * flow and scope belong to each call.
     */
    operator fun invoke(
        consumer: (MyReferralsHistoryClientAction) -> Unit,
        localViewStateFlow: m1<MyReferralsHistoryViewState>,
        scope: CoroutineScope
    ): MyReferralsHistoryActionHandler = DefaultMyReferralsHistoryActionHandler(
        consumer = consumer,
        localViewStateFlow = localViewStateFlow,
        scope = scope,
        provider = provider
    )
}
