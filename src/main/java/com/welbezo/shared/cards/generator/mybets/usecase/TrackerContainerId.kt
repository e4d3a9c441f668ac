/*
 * Identifies a tracker container as either a header or a leg, each carrying an optional prop
 * selection id.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

sealed class TrackerContainerId {
    data class Header(override val propSelectionId: String? = null) : TrackerContainerId()
    data class Leg(val id: String, override val propSelectionId: String?) : TrackerContainerId() // TODO - Remove nullable?
    abstract val propSelectionId: String?
}
