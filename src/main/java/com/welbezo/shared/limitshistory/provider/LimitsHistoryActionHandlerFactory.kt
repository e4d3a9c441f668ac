/*
 * Creates limits history action handlers. Each invoke builds a new
 * DefaultLimitsHistoryActionHandler from the consumer, scope and view state flow it is passed.
 */
package com.welbezo.shared.limitshistory.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class LimitsHistoryActionHandlerFactory {
    operator fun invoke(
        consumer: (LimitsHistoryScreenActions)-> Unit,
        scope: CoroutineScope,
        viewStateFlow: MutableStateFlow<*>
    ): LimitsHistoryActionHandler = DefaultLimitsHistoryActionHandler(consumer, scope, viewStateFlow)

}
