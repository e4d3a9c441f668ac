package com.welbezo.shared.limitshistory.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.m1

class LimitsHistoryActionHandlerFactory {
    /**
     * Operator invoke lets callers write factory(...), and they get only the interface type.
     */
    operator fun invoke(
        consumer: (LimitsHistoryScreenActions)-> Unit,
        scope: CoroutineScope,
        viewStateFlow: m1<*>
    ): LimitsHistoryActionHandler = DefaultLimitsHistoryActionHandler(consumer, scope, viewStateFlow)

}
