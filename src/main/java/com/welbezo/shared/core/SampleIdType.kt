/*
 * Identifies a sample target: an event page by its id, or dismissal.
 */
package com.welbezo.shared.core

sealed class SampleIdType {
    data class EventPage(val eventId: String) : SampleIdType()
    object Dismiss : SampleIdType()
}
