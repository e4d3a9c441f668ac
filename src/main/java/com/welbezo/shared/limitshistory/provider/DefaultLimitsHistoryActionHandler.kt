/*
 * Default limits history handler that keeps the consumer, coroutine scope and view state flow it
 * is given; handleAction returns Unit for every input.
 */
package com.welbezo.shared.limitshistory.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultLimitsHistoryActionHandler(
    override var consumer: (LimitsHistoryScreenActions) -> Unit,
    val scope: CoroutineScope,
    val viewStateFlow: MutableStateFlow<*>

) : LimitsHistoryActionHandler {
    override fun handleAction(input: LimitsHistoryScreenInputActions) = Unit
}
