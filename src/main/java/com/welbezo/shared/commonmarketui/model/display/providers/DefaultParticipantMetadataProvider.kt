/*
 * Builds the optional subtitle rows shown under the top and bottom participants of an event chip.
 * invoke first requires both participants to carry supplementary data, then calls
 * getParticipantSubtitle separately for each with the same chip type, record flag and match state.
 * A subtitle is made from a record string, shown only before the game, and for baseball also the
 * pitcher's name. Both parts are joined by a pipe item when both exist. Any branch with nothing to
 * show returns null.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SupplementaryData

class DefaultParticipantMetadataProvider : ParticipantMetadataProvider {
    private fun getParticipantSubtitle(
        participant: ParticipantData?,
        eventChipType: EventChipType,
        includeRecord: Boolean,
        eventState: SportingEventMatchState?,
    ): TextGroupRowViewData? {
        // Only the five chip types listed get a subtitle; any other chip type falls to the final
        // else and returns null.
        return when (eventChipType) {
            is EventChipType.Condensed, is EventChipType.Match,
            is EventChipType.Regular, is EventChipType.Hero, is EventChipType.SwitcherChip,
            -> {
                // The record is shown only when includeRecord is true and the state is exactly
                // PREGAME, so a null eventState gives no record. An empty or missing record string
                // also gives null through takeIf.
                val recordData = if(includeRecord && eventState == SportingEventMatchState.PREGAME) {
                   participant?.supplementaryData?.record?.takeIf { it.isNotEmpty() }?.let { record ->
                        listOf(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = record,
                                    typography = Typography.P4,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        )
                    }
                }else {
                    null
                }

                // A null participant or null metadata, or metadata of a type other than the two
                // handled here, falls to else and gives no subtitle.
                when (val supplementaryData = participant?.supplementaryData) {
                    is SupplementaryData.BaseballMetadata -> {
                        // Missing names become empty strings. The resulting name item is only used
                        // in the branches where pitcherContent is non-null.
                        val firstName = supplementaryData.pitcherContent?.firstName ?: ""
                        val lastName = supplementaryData.pitcherContent?.lastName ?: ""
                        // Long pitcher names are shortened to "F. Lastname"
                        val name = "$firstName $lastName".let { fullName ->
                            if (fullName.length > 20) {
                                // For example, first name "Christopher" and last name
                                // "Rodriguez-Smith" make a 27-character full name, which is over
                                // 20, so the name becomes "C. Rodriguez-Smith". An empty first
                                // name leaves only ". " before the last name.
                                val firstInitial = firstName.firstOrNull() ?: ""
                                "$firstInitial. $lastName"
                            } else {
                                fullName
                            }
                        }
                        val pitcherNameItem = TextGroupViewData(
                            text = TextItemViewData(
                                text = name,
                                typography = Typography.P4,
                                textColor = "#8CFFFFFF"
                            ),
                        )
                        // When both parts exist, the order is the record groups, then the pipe,
                        // then the pitcher name.
                        if (supplementaryData.pitcherContent != null && recordData != null) {
                            val pipe = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "|",
                                    typography = Typography.P4,
                                    textColor = "#8CFFFFFF"
                                ),
                            )
                            val withPipeDelimiterAdded = recordData + pipe + pitcherNameItem
                            TextGroupRowViewData(groups = withPipeDelimiterAdded)
                        } else if (recordData != null) {
                            TextGroupRowViewData(groups = recordData)
                        } else if (supplementaryData.pitcherContent != null) {
                            TextGroupRowViewData(
                                groups = listOf(pitcherNameItem)
                            )
                        } else {
                            null
                        }
                    }

                    is SupplementaryData.SportMetadata -> {
                        // A non-null recordData always holds exactly one item, so this check
                        // amounts to a non-null test. Other sports therefore show only the record.
                        if (recordData?.isNotEmpty() == true) {
                            TextGroupRowViewData(
                                groups = recordData
                            )
                        } else {
                            null
                        }
                    }

                    else -> null
                }
            }

            else -> null
        }
    }

    override fun invoke(
        topParticipant: ParticipantData?,
        bottomParticipant: ParticipantData?,
        eventChipType: EventChipType,
        includeRecord: Boolean,
        eventState: SportingEventMatchState?
    ): Pair<TextGroupRowViewData?, TextGroupRowViewData?> {
        // If either participant lacks supplementary data, both subtitles are null, even when the
        // other participant has data.
        return if (topParticipant?.supplementaryData == null ||
            bottomParticipant?.supplementaryData == null
        ) {
            Pair(null, null)
        } else {
            Pair(
                getParticipantSubtitle(
                    participant = topParticipant,
                    eventChipType = eventChipType,
                    includeRecord = includeRecord,
                    eventState = eventState
                ),

                getParticipantSubtitle(
                    participant = bottomParticipant,
                    eventChipType = eventChipType,
                    includeRecord = includeRecord,
                    eventState = eventState
                ),
            )
        }
    }
}
