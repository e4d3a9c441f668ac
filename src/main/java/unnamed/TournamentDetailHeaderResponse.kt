/*
 * A serializable tournament detail header under its own polymorphic serial name, where type and
 * eventChip are required and the league icon, tracker and background image default to null.
 */
package unnamed

import com.welbezo.shared.api.contentservice.model.cards.EventChipCardResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HeaderItemResponse.TournamentDetailHeaderResponse")
data class TournamentDetailHeaderResponse(
    val type: String,
    val leagueIconUrl: LeagueIconResponse? = null,
    val eventChip: EventChipCardResponse,
    val tracker: CollapsableTrackerResponse? = null,
    val backgroundImage: BackgroundImageResponse? = null
) : HeaderItemResponse()
