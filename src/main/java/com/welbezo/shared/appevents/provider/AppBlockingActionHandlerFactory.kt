/*
 * Builds a new DefaultAppBlockingActions on each call, sharing the injected domain actions while
 * each handler gets its own consumer callback.
 */
package com.welbezo.shared.appevents.provider

import com.welbezo.shared.appevents.AppBlockingScreenActions
import com.welbezo.shared.appevents.domain.actions.AppEventsDomainActions

class AppBlockingActionHandlerFactory(private val appEventsDomainActions: AppEventsDomainActions) {
    operator fun invoke(consumer: (AppBlockingScreenActions) -> Unit): AppBlockingActionHandler =
        DefaultAppBlockingActions(appEventsDomainActions, consumer)
}
