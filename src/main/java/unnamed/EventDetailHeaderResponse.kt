/*
 * Holds an event detail header as a HeaderItemResponse subtype, read and written by
 * EventDetailHeaderResponseSerializer; only type and eventChip lack defaults, and the other four
 * default to null.
 */
package unnamed

import com.welbezo.shared.api.contentservice.model.cards.EventChipCardResponse
import kotlinx.serialization.Serializable

@Serializable(with = EventDetailHeaderResponseSerializer::class)
data class EventDetailHeaderResponse(
    val type: String,
    val leagueName: String? = null,
    val leagueIconUrl: LeagueIconResponse? = null,
    val streaming: StreamingCardResponse? = null,
    val dataViz: DataVizCardResponse? = null,
    val eventChip: EventChipCardResponse,
) : HeaderItemResponse()
