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
     * volumeMarketHeader, and upsellHeader has null separator fields. To add a third participant,
     * decide which item carries a separator. Each ScoresColumn in scoresGrid holds exactly two
     * cells, one per participant group, and there are eleven columns. Keep every column at two
     * cells when editing, so each row lines up with a header. Grid cells use Typography.P3 with
     * "#8CFFFFFF". The totals column uses P3_SemiBold, "#FFFFFF" and useBoldFormatting = true,
     * which sets it apart from the grid. Totals are given as literal values ("3" and "9") and are
     * not derived from the grid. Changing a grid cell leaves them as they are.
     */
    object MatchSwitcherEventChip {

        /**
         * This is a sample Switcher EventChip. It is used to
         * showcase the Scores item.
         */

        val baseballSelected: EventChipHeader.SwitcherEventChipViewData = EventChipHeader.SwitcherEventChipViewData(
            id = "chip-1",
            volumeMarketHeader = EventChipParticipantItem(
                logoUrl = "https://mock-assets.example/Buccaneers.png",
                name = "Buccaneers",
                nameTextItem = "Buccaneers".asTextItemViewData(textTypography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                separatorText = "at",
                separatorTextItem = "at".asTextItemViewData(textTypography = Typography.P3, textColor = "#8CFFFFFF"),
                rankText = null,
                recordText = null,
            ).wrapInGroup(),
            upsellHeader = EventChipParticipantItem(
                logoUrl = "https://mock-assets.example/Cowboys.png",
                name = "Cowboys",
                nameTextItem = "Cowboys".asTextItemViewData(textTypography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                separatorText = null,
                separatorTextItem = null,
                rankText = null,
                recordText = null,
            ).wrapInGroup(),
            scoresHeader = EventChipScoresViewData(
                scoresGrid = listOf(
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
                totals = ScoresColumn(listOf(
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
                    useBoldFormatting = true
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
         * shown comes from nameTextItem, and isNameMultiline = true lets the repeated "here" text
         * wrap across lines. upsellHeader is null because a tournament chip carries one
         * participant group, built by wrapInGroup. The pregame row uses Typography.P4 with
         * "#25FFFFFF" for its time string.
         */
        val TournamentPregameGameLongName: EventChipHeader.TournamentSwitcherEventChipViewData = EventChipHeader.TournamentSwitcherEventChipViewData(
            volumeMarketHeader = EventChipParticipantItem(
                logoUrl = "https://mock-assets.example/Masters.png",
                name = "NO LONGER USED",
                nameTextItem = "Mitsubishi Electric Championship long name goes here here here here here here here here here here here here here here here here here here".asTextItemViewData(textTypography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                separatorText = null,
                separatorTextItem = null,
                rankText = null,
                isTournament = true,
                recordText = null,
                isNameMultiline = true,
            ).wrapInGroup(),
            upsellHeader = null,
            metadataRow =  EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(listOf("Today 1:00pm".asTextGroupViewData(
                textTypography = Typography.P4, textColor = "#25FFFFFF")))),

            eventCardContainerName =  "MASTERS PRE GAME",
            includeCopyrightText = true
        )

        /**
         * This variant uses the same long, multiline title as the pregame one, with the live
         * metadata row. The "Live" text uses Typography.P4_Strong with "#EC6257", so the only
         * difference from TournamentPregameGameLongName is the metadata row.
         * eventCardContainerName and includeCopyrightText are the same in all four variants.
         */
        val TournamentLiveGameLongName: EventChipHeader.TournamentSwitcherEventChipViewData = EventChipHeader.TournamentSwitcherEventChipViewData(
            volumeMarketHeader = EventChipParticipantItem(
                logoUrl = "https://mock-assets.example/Masters.png",
                name = "NO LONGER USED",
                nameTextItem = "Mitsubishi Electric Championship long name goes here here here here here here here here here here here here here here here here here here".asTextItemViewData(textTypography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                separatorText = null,
                separatorTextItem = null,
                rankText = null,
                isTournament = true,
                recordText = null,
                isNameMultiline = true,
            ).wrapInGroup(),
            upsellHeader = null,
            metadataRow =  EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(listOf("Live".asTextGroupViewData(
                textTypography = Typography.P4_Strong, textColor = "#EC6257")))),

            eventCardContainerName =  "MASTERS PRE GAME",
            includeCopyrightText = true
        )

        /**
         * This variant uses the short title with the pregame time row. isNameMultiline stays true
         * even though the short name may fit on one line. Comparing it with
         * TournamentPregameGameLongName isolates the effect of title length alone.
         */
        val TournamentPregameGameShortName: EventChipHeader.TournamentSwitcherEventChipViewData = EventChipHeader.TournamentSwitcherEventChipViewData(
            volumeMarketHeader = EventChipParticipantItem(
                logoUrl = "https://mock-assets.example/Masters.png",
                name = "NO LONGER USED",
                nameTextItem = "Mitsubishi Electric Championship".asTextItemViewData(textTypography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                separatorText = null,
                separatorTextItem = null,
                rankText = null,
                isTournament = true,
                recordText = null,
                isNameMultiline = true,
            ).wrapInGroup(),
            upsellHeader = null,
            metadataRow =  EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(listOf("Today 1:00pm".asTextGroupViewData(
                textTypography = Typography.P4, textColor = "#25FFFFFF")))),

            eventCardContainerName =  "MASTERS PRE GAME",
            includeCopyrightText = true
        )

        /**
         * This variant uses the short title with the live row. It completes the set, so each
         * combination of title length and metadata style has exactly one sample.
         */
        val TournamentLiveGameShortName: EventChipHeader.TournamentSwitcherEventChipViewData = EventChipHeader.TournamentSwitcherEventChipViewData(
            volumeMarketHeader = EventChipParticipantItem(
                logoUrl = "https://mock-assets.example/Masters.png",
                name = "NO LONGER USED",
                nameTextItem = "Mitsubishi Electric Championship".asTextItemViewData(textTypography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                separatorText = null,
                separatorTextItem = null,
                rankText = null,
                isTournament = true,
                recordText = null,
                isNameMultiline = true,
            ).wrapInGroup(),
            upsellHeader = null,
            metadataRow =  EventChipMetadataRow.DefaultEventChipMetadataRow(TextGroupRowViewData(listOf("Live".asTextGroupViewData(
                textTypography = Typography.P4_Strong, textColor = "#EC6257")))),

            eventCardContainerName =  "MASTERS PRE GAME",
            includeCopyrightText = true
        )

    }
}
