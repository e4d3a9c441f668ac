/*
 * Provides the internal implementation that the domain Koin module binds to
 * EventPreviewDomainActions.
 */
package com.welbezo.shared.eventpreview.domain.actions

internal class DefaultEventPreviewDomainActions: EventPreviewDomainActions {

}
