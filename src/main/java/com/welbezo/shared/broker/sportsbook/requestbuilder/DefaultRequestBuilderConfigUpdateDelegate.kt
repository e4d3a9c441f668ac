/*
 * Turns app events into the request builder's blocking flag: app-upgrade and maintenance-mode
 * events set it true, and any other event clears it.
 */
package com.welbezo.shared.broker.sportsbook.requestbuilder

import com.welbezo.shared.appevents.domain.actions.DomainAppEvents
import com.welbezo.shared.appevents.domain.usecase.RequestBuilderConfigUpdateDelegate
import com.welbezo.shared.core.api.GetDefaultRequestBuilder

class DefaultRequestBuilderConfigUpdateDelegate(private val requestBuilder: GetDefaultRequestBuilder):
    RequestBuilderConfigUpdateDelegate {
    /**
     * The getter returns NoEvent whatever was last set, so only the setter has an effect.
     */
    override var lastAppEvent: DomainAppEvents
        get() = DomainAppEvents.NoEvent
        set(value) {
            requestBuilder.appBlockingEvent =
                value is DomainAppEvents.AppUpgrade || value is DomainAppEvents.MaintenanceMode
        }
}
