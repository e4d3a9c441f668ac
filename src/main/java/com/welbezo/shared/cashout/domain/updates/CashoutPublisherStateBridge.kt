/*
 * A lifecycle contract whose start is handed a coroutine scope, paired with stop.
 */
package com.welbezo.shared.cashout.domain.updates

import kotlinx.coroutines.CoroutineScope

interface CashoutPublisherStateBridge {
    fun start(coroutineScope: CoroutineScope)
    fun stop()
}
