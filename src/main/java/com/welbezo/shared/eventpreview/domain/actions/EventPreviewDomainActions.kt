/*
 * Declares the event-preview domain actions type that callers inject instead of the internal
 * implementation.
 */
package com.welbezo.shared.eventpreview.domain.actions

interface EventPreviewDomainActions {
}
