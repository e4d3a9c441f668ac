package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

/**
 * Data class for participant (team or player) data.
 *
 * This class represents individual participant information including identification,
 * image data, and display names. It provides a method for picking the first non-empty
 * name depending on the ordering type.
 *
 * @param id Unique identifier for the participant
 * @param name Full name of the participant
 * @param rank Team/player ranking
 * @param shortName Short display name
 * @param veryShortName Very short display name
 * @param abbrev Abbreviated name
 * @param participantType Type of participant
 * @param supplementaryData Additional metadata about the participant
 * @param imageUrl URL to the participant's image
 */
@Serializable
data class ParticipantData(
    val id: String,
    val name: String,
    val rank: Int? = null,
    val shortName: String,
    val veryShortName: String,
    val abbrev: String,
    val participantType: ParticipantType,
    val supplementaryData: SupplementaryData? = null,
    val imageUrl: String = "",
) {

    // Descending order prefers the longest name, any other order the shortest one.
    fun getAvailableName(orderType: OrderingType): String =
        if (orderType == OrderingType.DESCENDING) {
            // Each ifEmpty replaces only an empty string, so a whitespace-only name is returned as
            // is. E.g. name "", shortName "LA Lakers" gives "LA Lakers".
            name.ifEmpty { shortName }.ifEmpty { veryShortName }.ifEmpty { abbrev }
        } else {
            // If all four names are empty, the result is an empty string. E.g. abbrev "",
            // veryShortName "LAL" gives "LAL".
            abbrev.ifEmpty { veryShortName }.ifEmpty { shortName }.ifEmpty { name }
        }
}
