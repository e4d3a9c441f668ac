/*
 * Binds EventPreviewDomainActions to DefaultEventPreviewDomainActions in a Koin module for the
 * event-preview domain layer.
 */
package com.welbezo.shared.eventpreview.domain.di

import com.welbezo.shared.eventpreview.domain.actions.DefaultEventPreviewDomainActions
import com.welbezo.shared.eventpreview.domain.actions.EventPreviewDomainActions
import org.koin.dsl.module

val domainEventPreviewKoinModule0 = module {

    // Koin's single builds this instance once, on first request, and reuses it for every later
    // injection.
    single<EventPreviewDomainActions> { DefaultEventPreviewDomainActions() }
}
