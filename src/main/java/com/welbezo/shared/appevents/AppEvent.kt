/*
 * Turns domain app events into app-level navigation events.
 */
package com.welbezo.shared.appevents

import com.welbezo.shared.appevents.domain.actions.DomainAppEvents

sealed class AppEvent {
    object NoAction : AppEvent()
    object NavigateToAppBlockingContent : AppEvent()

    companion object {
        /**
         * Maintenance mode and app upgrade both lead to the blocking screen. This when has no else
         * branch, so every new domain event type needs a case here.
         */
        fun fromDomain(domainAppEvent: DomainAppEvents): AppEvent =
            when (domainAppEvent) {
                DomainAppEvents.NoEvent -> NoAction
                is DomainAppEvents.MaintenanceMode -> NavigateToAppBlockingContent
                is DomainAppEvents.AppUpgrade -> NavigateToAppBlockingContent
            }
    }
}
