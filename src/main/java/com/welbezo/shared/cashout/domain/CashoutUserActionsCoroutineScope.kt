/*
 * Wraps a given scope and reuses its context, so coroutines launched here share its job and
 * dispatcher.
 */
package com.welbezo.shared.cashout.domain

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CashoutUserActionsCoroutineScope(private val scope: CoroutineScope) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
