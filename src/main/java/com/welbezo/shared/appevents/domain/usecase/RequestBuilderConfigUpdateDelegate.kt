/*
 * Exposes a mutable holder for the most recently observed app event.
 */
package com.welbezo.shared.appevents.domain.usecase

import com.welbezo.shared.appevents.domain.actions.DomainAppEvents

interface RequestBuilderConfigUpdateDelegate {
    var lastAppEvent: DomainAppEvents
}
