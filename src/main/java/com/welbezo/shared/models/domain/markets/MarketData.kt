/*
 * Holds one market's serializable fields, with state predicates that compare state against
 * MarketStateName and a companion that builds placeholders and normalises subtype strings. Fields
 * with defaults may be absent from decoded input; state then falls back to UNKNOWN, which none of
 * the three predicates match.
 */
package com.welbezo.shared.models.domain.markets

import com.welbezo.shared.core.NativeExtensionsAndroid
import kotlinx.serialization.Serializable

/**
 * Extension function to check if market is closed.
 */
fun MarketData.isClosed(): Boolean {
    return state == MarketStateName.CLOSED
}

/**
 * Extension function to check if market is open.
 */
fun MarketData.isOpen(): Boolean {
    return state == MarketStateName.OPEN
}

/**
 * Extension function to check if market is suspended.
 */
fun MarketData.isSuspended(): Boolean {
    return state == MarketStateName.SUSPENDED
}

@Serializable
data class MarketData(
    val id: String,
    val eventId: String,
    val name: String,
    val description: String,
    val type: MarketTypeName,
    val code: String = "",
    val participantId: String? = null,
    val state: MarketStateName = MarketStateName.UNKNOWN,
    val tags: List<MarketTag> = emptyList(),
    val displayed: Boolean = true,
    val displayOrder: Int? = null,
    val line: Double? = null,
    val mostBalanced: Boolean? = null,
    val period: String? = null,
    val subtype: String? = null,
    val names: NamesData? = null,
    val microMarket: Boolean = false,
    val participantType: ParticipantType = ParticipantType.UNKNOWN,
    val participantInfo: List<ParticipantInfo> = emptyList(),
) {
    companion object {
        /**
         * Each call gets a fresh uuid, so two placeholders for the same event and type are never
         * equal; SUSPENDED makes isSuspended true.
         */
        fun placeholder(eventId: String, type: MarketTypeName) = MarketData(
            id = NativeExtensionsAndroid.uuid(),
            eventId = eventId,
            name = "",
            description = "",
            type = type,
            state = MarketStateName.SUSPENDED
        )

        // "<subtype>#<number>" is reduced to "<subtype>"; anything else is returned unchanged.
        fun String.splitSubtype(): String {
            val list = split("#")
            // Example: "HOME#2" splits into ["HOME", "2"] and returns "HOME"; "A#B#1" (three
            // parts) and "HOME#x" (non-numeric suffix) come back unchanged.
            return if (list.size == 2 && list.lastOrNull()?.toIntOrNull() != null) {
                // With exactly two parts firstOrNull is never null, so the fallback to this is not
                // reached.
                list.firstOrNull() ?: this
            } else {
                this
            }
        }
    }
}
