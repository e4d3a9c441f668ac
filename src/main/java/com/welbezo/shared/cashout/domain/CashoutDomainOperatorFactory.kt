package com.welbezo.shared.cashout.domain

import com.welbezo.shared.cashout.domain.updates.LoadStrategy
import kotlinx.coroutines.CoroutineScope

interface CashoutDomainOperatorFactory {
    /**
     * onSuccessAction defaults to a no-op, so callers that need no success hook can omit it.
     */
    fun create(
        /** Scope in which the created [CashoutDomainOperator] runs */
        coroutineScope: CoroutineScope,
        /** How the cashout updates are loaded */
        loadStrategy: LoadStrategy,
        /** Action to take whenever a cashout was successful */
        onSuccessAction: () -> Unit = {},
    ): CashoutDomainOperator
}
