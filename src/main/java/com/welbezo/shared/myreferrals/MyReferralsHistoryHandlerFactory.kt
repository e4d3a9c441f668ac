/*
 * Holds one MyReferralsHistoryProvider and builds DefaultMyReferralsHistoryActionHandler instances
 * that all share it. For each invocation the caller supplies the action consumer, the mutable
 * view-state flow and the coroutine scope, so each handler is tied to state and a scope that its
 * caller owns.
 */
package com.welbezo.shared.myreferrals

import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.myreferrals.provider.MyReferralsHistoryProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class MyReferralsHistoryHandlerFactory(private val provider: MyReferralsHistoryProvider) {
    /**
     * Called as factory(consumer, flow, scope). It returns the interface type, which keeps the
     * concrete handler class out of callers' signatures.
     */
    operator fun invoke(
        consumer: (MyReferralsHistoryClientAction) -> Unit,
        localViewStateFlow: MutableStateFlow<ViewState<MyReferralsHistoryScreenViewData, Unit>>,
        scope: CoroutineScope
    ): MyReferralsHistoryActionHandler = DefaultMyReferralsHistoryActionHandler(
        consumer = consumer,
        localViewStateFlow = localViewStateFlow,
        scope = scope,
        provider = provider
    )
}
