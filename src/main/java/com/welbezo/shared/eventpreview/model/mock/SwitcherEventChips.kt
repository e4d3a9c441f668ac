package com.welbezo.shared.eventpreview.model.mock

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.ScoresColumn

/**
 * Each sample is a val on an object, so all callers share one instance, built when its enclosing
 * object is first accessed. The samples are fixed literals with no inputs, so nothing here varies
 * at runtime.
 */
object SwitcherEventChips {
    /**
     * The baseballSelected sample is a two-participant chip. The "at" separator is set only on
     * eventChipTopParticipant, and eventChipBottomParticipant has null separator fields. To add a third participant,
     * decide which item carries a separator. Each ScoresColumn in lineScoreColumns holds exactly two
     * cells, one per participant group, and there are eleven columns. Keep every column at two
     * cells when editing, so each row lines up with a header. Grid cells use Typography.P3 with
     * "#8CFFFFFF". The totals column uses P3_SemiBold and "#FFFFFF",
     * which sets it apart from the grid. Totals are given as literal values ("3" and "9") and are
     * not derived from the grid. Changing a grid cell leaves them as they are.
     */
    object MatchSwitcherEventChip {

        /**
         * This is a sample Switcher EventChip. It is used to
         * showcase the Scores item.
         */

        val baseballSelected: EventChipHeader.SwitcherEventChipViewData = EventChipHeader.SwitcherEventChipViewData(
            eventChipId = "chip-1",
            eventChipTopParticipant = EventChipParticipantItem(
                icon = "https://mock-assets.example/Buccaneers.png",
                title = "Buccaneers",
                styledTitle = "Buccaneers".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                secondaryTitle = "at",
                styledSecondaryTitle = "at".asTextItemViewData(typography = Typography.P3, textColor = "#8CFFFFFF"),
                ranking = null,
                abbreviation = null,
                rightText = null,
            ).wrapInGroup(),
            eventChipBottomParticipant = EventChipParticipantItem(
                icon = "https://mock-assets.example/Cowboys.png",
                title = "Cowboys",
                styledTitle = "Cowboys".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                secondaryTitle = null,
                styledSecondaryTitle = null,
                ranking = null,
                abbreviation = null,
                rightText = null,
            ).wrapInGroup(),
            eventChipScores = EventChipScoresViewData(
                lineScoreColumns = listOf(
                    ScoresColumn(listOf(
                        TextItemViewData(
                            "0",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        TextItemViewData(
                            "1",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ))),
                    ScoresColumn(listOf(
                        TextItemViewData(
                            "2",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        TextItemViewData(
                            "0",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ))),
                    ScoresColumn(listOf(
                        TextItemViewData(
                            "0",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        TextItemViewData(
                            "0",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ))),
                    ScoresColumn(listOf(
                        TextItemViewData(
                            "1",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        TextItemViewData(
                            "2",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ))),
                    ScoresColumn(listOf(
                        TextItemViewData(
                            "1",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        TextItemViewData(
                            "1",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ))),
                    ScoresColumn(listOf(
                        TextItemViewData(
                            "0",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        TextItemViewData(
                            "2",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ))),
                    ScoresColumn(listOf(
                        TextItemViewData(
                            "2",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        TextItemViewData(
                            "0",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ))),
                    ScoresColumn(listOf(
                        TextItemViewData(
                            "1",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        TextItemViewData(
                            "1",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ))),
                    ScoresColumn(listOf(
                        TextItemViewData(
                            "1",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        TextItemViewData(
                            "1",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ))),
                    ScoresColumn(listOf(
                        TextItemViewData(
                            "1",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        TextItemViewData(
                            "3",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ))),
                    ScoresColumn(listOf(
                        TextItemViewData(
                            "1",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        TextItemViewData(
                            "1",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ))),
                    ),
                totalScores = ScoresColumn(listOf(
                    TextItemViewData(
                        "3",
                        typography = Typography.P3_SemiBold,
                        textColor = "#FFFFFF"
                    ),
                    TextItemViewData(
                        "9",
                        typography = Typography.P3_SemiBold,
                        textColor = "#FFFFFF"
                    )),
                )
            )
        )
    }

    /**
     * This is a sample Tournament Switcher EventChip. It is used to
     * showcase the variants of the title and time strings.
     */


    object TournamentSwitcherEventChip {

        /**
         * The four tournament samples form a 2×2 set: pregame or live metadata row, crossed with a
         * long or short title. This variant pairs the long title with the pregame row. The title
         * shown comes from styledTitle, and isTitleWrapped = true lets the repeated "here" text
         * wrap across lines. eventChipBottomParticipant is null because a tournament chip carries one
         * participant group, built by wrapInGroup. The pregame row uses Typography.P4 with
         * "#25FFFFFF" for its time string.
         */
        val tournamentPregameGameLongName: EventChipHeader.TournamentSwitcherEventChipViewData = EventChipHeader.TournamentSwitcherEventChipViewData(
            eventChipTopParticipant = EventChipParticipantItem(
                icon = "https://mock-assets.example/Masters.png",
                title = "NO LONGER USED",
                styledTitle = "Mitsubishi Electric Championship long name goes here here here here here here here here here here here here here here here here here here".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                secondaryTitle = null,
                styledSecondaryTitle = null,
                ranking = null,
                abbreviation = null,
                rightText = null,
                isTitleWrapped = true,
            ).wrapInGroup(),
            eventChipBottomParticipant = null,
            topRowMetaData =  EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(listOf("Today 1:00pm".asTextGroupViewData(
                typography = Typography.P4, textColor = "#25FFFFFF")))),

            eventChipId =  "MASTERS PRE GAME",
        )

        /**
         * This variant uses the same long, multiline title as the pregame one, with the live
         * metadata row. The "Live" text uses Typography.P4_Strong with "#EC6257", so the only
         * difference from tournamentPregameGameLongName is the metadata row.
         * eventChipId is the same in all four variants.
         */
        val tournamentLiveGameLongName: EventChipHeader.TournamentSwitcherEventChipViewData = EventChipHeader.TournamentSwitcherEventChipViewData(
            eventChipTopParticipant = EventChipParticipantItem(
                icon = "https://mock-assets.example/Masters.png",
                title = "NO LONGER USED",
                styledTitle = "Mitsubishi Electric Championship long name goes here here here here here here here here here here here here here here here here here here".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                secondaryTitle = null,
                styledSecondaryTitle = null,
                ranking = null,
                abbreviation = null,
                rightText = null,
                isTitleWrapped = true,
            ).wrapInGroup(),
            eventChipBottomParticipant = null,
            topRowMetaData =  EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(listOf("Live".asTextGroupViewData(
                typography = Typography.P4_Strong, textColor = "#EC6257")))),

            eventChipId =  "MASTERS PRE GAME",
        )

        /**
         * This variant uses the short title with the pregame time row. isTitleWrapped stays true
         * even though the short name may fit on one line. Comparing it with
         * tournamentPregameGameLongName isolates the effect of title length alone.
         */
        val tournamentPregameGameShortName: EventChipHeader.TournamentSwitcherEventChipViewData = EventChipHeader.TournamentSwitcherEventChipViewData(
            eventChipTopParticipant = EventChipParticipantItem(
                icon = "https://mock-assets.example/Masters.png",
                title = "NO LONGER USED",
                styledTitle = "Mitsubishi Electric Championship".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                secondaryTitle = null,
                styledSecondaryTitle = null,
                ranking = null,
                abbreviation = null,
                rightText = null,
                isTitleWrapped = true,
            ).wrapInGroup(),
            eventChipBottomParticipant = null,
            topRowMetaData =  EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(listOf("Today 1:00pm".asTextGroupViewData(
                typography = Typography.P4, textColor = "#25FFFFFF")))),

            eventChipId =  "MASTERS PRE GAME",
        )

        /**
         * This variant uses the short title with the live row. It completes the set, so each
         * combination of title length and metadata style has exactly one sample.
         */
        val tournamentLiveGameShortName: EventChipHeader.TournamentSwitcherEventChipViewData = EventChipHeader.TournamentSwitcherEventChipViewData(
            eventChipTopParticipant = EventChipParticipantItem(
                icon = "https://mock-assets.example/Masters.png",
                title = "NO LONGER USED",
                styledTitle = "Mitsubishi Electric Championship".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                secondaryTitle = null,
                styledSecondaryTitle = null,
                ranking = null,
                abbreviation = null,
                rightText = null,
                isTitleWrapped = true,
            ).wrapInGroup(),
            eventChipBottomParticipant = null,
            topRowMetaData =  EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(listOf("Live".asTextGroupViewData(
                typography = Typography.P4_Strong, textColor = "#EC6257")))),

            eventChipId =  "MASTERS PRE GAME",
        )

    }
}
