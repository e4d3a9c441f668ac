/*
 * Converts the domain app-event flow into a CorePublisher of AppEvent values and passes
 * user-interaction signals on to the keep-alive domain actions.
 */
package com.welbezo.shared.appevents

import com.welbezo.shared.appevents.domain.actions.AppEventsDomainActions
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import kotlinx.coroutines.flow.map

class AppEventsService(
    domainActions: AppEventsDomainActions,
    private val keepAliveDomainActions: KeepAliveDomainActions
) : CoreInteractor() {
    /**
     * Flow map is lazy, so AppEvent.fromDomain runs once for each domain event, and only while the
     * flow is collected.
     */
    val appEvents: CorePublisher<AppEvent> = domainActions.appEvents.map { data ->
        AppEvent.fromDomain(data)
    }.toCorePublisher(coreViewModelScope, AppEvent.NoAction)

    /**
     * Passes the call straight to keepAliveDomainActions; the service keeps no interaction state
     * of its own.
     */
    fun userAppInteraction() {
        keepAliveDomainActions.userInteractedWithApplication()
    }

    companion object : CoreInteractorProvider<AppEventsService>(AppEventsService::class)
}
