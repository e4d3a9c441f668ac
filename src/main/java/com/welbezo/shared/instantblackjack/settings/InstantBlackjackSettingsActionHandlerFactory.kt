/*
 * Builds the settings action handler, joining the domain actions held since construction with the
 * consumer, coroutine scope and analytics actions given on each call.
 */
package com.welbezo.shared.instantblackjack.settings

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.instantblackjack.domain.actions.InstantBlackjackDomainActions
import kotlinx.coroutines.CoroutineScope

class InstantBlackjackSettingsActionHandlerFactory(private val instantBlackjackDomainActions: InstantBlackjackDomainActions) {
    /**
     * Each call makes a new handler; the caller's consumer, scope and analytics actions are passed
     * through unchanged.
     */
    operator fun invoke(
        consumer: (InstantBlackjackSettingsActionEvent) -> Unit,
        scope: CoroutineScope,
        analyticsActions: AnalyticsActions,
    ): InstantBlackjackSettingsActionHandler {
        return DefaultInstantBlackjackSettingsActionHandler(
            consumer = consumer,
            scope = scope,
            instantBlackjackDomainActions = instantBlackjackDomainActions,
            analyticsActions = analyticsActions,
        )
    }
}
