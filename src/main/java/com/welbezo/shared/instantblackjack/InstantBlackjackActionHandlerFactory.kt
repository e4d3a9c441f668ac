/*
 * Creates the default instant blackjack action handler by combining the injected domain actions
 * with a caller-supplied event consumer and coroutine scope. Each call yields a new handler bound
 * to that scope and consumer.
 */
package com.welbezo.shared.instantblackjack

import com.welbezo.shared.instantblackjack.domain.actions.InstantBlackjackDomainActions
import kotlinx.coroutines.CoroutineScope

class InstantBlackjackActionHandlerFactory(
    private val instantBlackjackDomainActions: InstantBlackjackDomainActions,
) {
    operator fun invoke(
        consumer: (InstantBlackjackActionEvent) -> Unit,
        coroutineScope: CoroutineScope,
    ): InstantBlackjackActionHandler =
        DefaultInstantBlackjackActionHandler(
            consumer = consumer,
            scope = coroutineScope,
            instantBlackjackDomainActions = instantBlackjackDomainActions,
        )
}
