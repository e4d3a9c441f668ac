/*
 * Serializable start and stop commands for a stream, each carrying its event id through the shared
 * abstract property.
 */
package com.welbezo.shared.eventdetail

import kotlinx.serialization.Serializable

@Serializable
sealed class StreamInputAction {

    abstract val eventId: String

    @Serializable
    data class StartStream(override val eventId: String) : StreamInputAction()

    @Serializable
    data class StopStream(override val eventId: String) : StreamInputAction()
}
