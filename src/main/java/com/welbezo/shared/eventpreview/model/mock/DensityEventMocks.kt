package com.welbezo.shared.eventpreview.model.mock

import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.eventpreview.model.PenaltyIndicator
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.eventpreview.model.TrailingTruncationType

// Hero event chip mock data (pregame, live, tennis, tournament, soccer and baseball variants).
object DensityEventMocks {

    /**
     * Accessing any one of these values initializes the whole HeroEventChips object, so every mock
     * below is built together on first use. Each is a single shared instance, not rebuilt per
     * access.
     */
    object HeroEventChips {

        /**
         * The pre-game baseball mock has no headerScores argument, so the constructor default
         * applies. The home secondaryInfo is a three-entry row (record, a "|" divider in its own
         * style, pitcher), while the away row holds only the record. Only the home item carries
         * the "at" separator, with the away separator and separatorViewData both null.
         */
        val PregameBaseball: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "DiamondBacks",
                    participantNameViewData = "DiamondBacks".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = "at",
                    separatorViewData = "at".asTextItemViewData(
                        textStyle = Typography.P2,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    scoreViewData = "4".asTextItemViewData(
                        textStyle = Typography.P5,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    secondaryInfo = TextGroupRowViewData(
                        listOf(
                            "100-62".asTextGroupViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#8CFFFFFF"
                            ),
                            "|".asTextGroupViewData(
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#26FFFFFF"
                            ),
                            "P: T.Bibee".asTextGroupViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#8CFFFFFF"
                            )
                        )
                    ),
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "Rockies",
                    participantNameViewData = "Rockies".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    scoreViewData = "10".asTextItemViewData(
                        textStyle = Typography.P5,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    secondaryInfo = TextGroupRowViewData(
                        listOf(
                            "30-97".asTextGroupViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#8CFFFFFF"
                            )
                        )
                    ),
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                isLive = false,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            textItem = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            textItem = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * The live baseball mock shows an eleven-column line score plus a separate finalScore
         * column marked hasSeparator = true. The finalScore is written out by hand and is not
         * computed from the columns: the first entries add to 0+2+0+1+1+0+2+1+1+1+1 = 10, while
         * finalScore shows 3. Edit it on its own when the columns change. Each ScoresColumn holds
         * two entries, one per participant row, so both lists must keep the same length. The home
         * side keeps its "at" separator here, and the away side has no secondaryInfo.
         */
        val LiveBaseball: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "DiamondBacks",
                    participantNameViewData = "DiamondBacks".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = "at",
                    separatorViewData = "at".asTextItemViewData(
                        textStyle = Typography.P2,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    scoreViewData = "4".asTextItemViewData(
                        textStyle = Typography.P5,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    secondaryInfo = TextGroupRowViewData(
                        listOf(
                            "P: T.Bibee".asTextGroupViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#8CFFFFFF"
                            )
                        )
                    ),
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "Rockies",
                    participantNameViewData = "Rockies".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    secondaryInfo = null,
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                headerScores = EventChipScoresViewData(
                    scores = listOf(
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "3",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "9",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        hasSeparator = true
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.BaseballEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                textItem = "Top 9th".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#EC6257"
                                ),
                                icon = IconViewData.Local(CommonIcon.LIVE_DOT, IconDimensions(6.0, 6.0))
                            ),
                            TextGroupViewData(
                                textItem = "2 out".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    2,
                    2,
                    1,
                    true,
                    false,
                    false
                )
            )

        /**
         * The standard pre-game mock passes headerScores = null explicitly. Per-team scores appear
         * through scoreViewData (23 and 11) and records through a single-entry secondaryInfo on
         * each side. bottomLeading holds the day and the time as two separate groups.
         */
        val StandardPreGame: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                tag = "STANDARD PRE GAME",
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "Buccaneers",
                    participantNameViewData = "Buccaneers".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = "at",
                    separatorViewData = "at".asTextItemViewData(
                        textStyle = Typography.P2,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    scoreViewData = "23".asTextItemViewData(
                        textStyle = Typography.P5,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    secondaryInfo = TextGroupRowViewData(
                        listOf(
                            "9-1".asTextGroupViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#8CFFFFFF"
                            )
                        )
                    ),
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "Cowboys",
                    participantNameViewData = "Cowboys".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    scoreViewData = "11".asTextItemViewData(
                        textStyle = Typography.P5,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    secondaryInfo = TextGroupRowViewData(
                        listOf(
                            "7-3".asTextGroupViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#8CFFFFFF"
                            )
                        )
                    ),
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                headerScores = null,
                isLive = false,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            textItem = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            textItem = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * This mock exercises missing participant fields. The home side has scoreViewData = null,
         * and the away side has both imageUrl = null and secondaryInfo = null. Everything else
         * matches StandardPreGame, so the two can be compared to see how the chip handles those
         * nulls.
         */
        val PreGameWithMissingParticipantData: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                tag = "STANDARD PRE GAME",
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "Buccaneers",
                    participantNameViewData = "Buccaneers".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = "at",
                    separatorViewData = "at".asTextItemViewData(
                        textStyle = Typography.P2,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    scoreViewData = null,
                    secondaryInfo = TextGroupRowViewData(
                        listOf(
                            "9-1".asTextGroupViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#8CFFFFFF"
                            )
                        )
                    ),
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = null,
                    participantName = "Cowboys",
                    participantNameViewData = "Cowboys".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    scoreViewData = "11".asTextItemViewData(
                        textStyle = Typography.P5,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    secondaryInfo = null,
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                headerScores = null,
                isLive = false,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            textItem = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            textItem = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * For the tennis doubles pre-game mock, each side is one participant item whose name
         * carries both players joined by " / ", not two items. scoreViewData and secondaryInfo are
         * omitted, so the item defaults apply, and headerScores is null.
         */
        val TennisDoublePreGame: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                tag = "TENNIS DOUBLE PRE GAME",
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "P. Martinez / A. Davidovich Fokina",
                    participantNameViewData = "P. Martinez / A. Davidovich Fokina".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = "vs",
                    separatorViewData = "vs".asTextItemViewData(
                        textStyle = Typography.P2,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "J. Sebastian Cabal / R. Farah",
                    participantNameViewData = "J. Sebastian Cabal / R. Farah".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                headerScores = null,
                isLive = false,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            textItem = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            textItem = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * This is the singles form of TennisDoublePreGame, with the same layout and one name per
         * side. The "vs" separator sits only on the home item.
         */
        val TennisPreGame: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                tag = "TENNIS PRE GAME",
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "B. Bonzi",
                    participantNameViewData = "B. Bonzi".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = "vs",
                    separatorViewData = "vs".asTextItemViewData(
                        textStyle = Typography.P2,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "S. Korda",
                    participantNameViewData = "S. Korda".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                headerScores = null,
                isLive = false,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            textItem = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            textItem = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * Here each side is an EventChipParticipantGroup built directly around a one-item list
         * rather than through wrapInGroup(). Only the away item carries
         * ParticipantIndicator.ARROW. The finalScore holds game points (40 and 30) rather than a
         * total and leaves hasSeparator at its default. The "Sets 2-2" text is hand-written: the
         * first entries win sets one and three (6-3, 7-5) and the second entries win sets two and
         * four (4-6, 1-6), giving 2-2.
         */
        val LiveTennisHeader: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                homeTeam = EventChipParticipantGroup(
                    listOf(
                        EventChipParticipantItem(
                            imageUrl = "https://mock-assets.example/Buccaneers.png",
                            participantName = "J. Chapman",
                            participantNameViewData = "J. Chapman".asTextItemViewData(
                                textStyle = Typography.P2_SemiBold,
                                textStyleColor = "#FFFFFF"
                            ),
                            separator = null,
                            separatorViewData = null,
                            seed = null,
                            rank = null
                        )
                    )
                ),
                awayTeam = EventChipParticipantGroup(
                    listOf(
                        EventChipParticipantItem(
                            imageUrl = "https://mock-assets.example/Cowboys.png",
                            participantName = "N. Volpe",
                            participantNameViewData = "N. Volpe".asTextItemViewData(
                                textStyle = Typography.P2_SemiBold,
                                textStyleColor = "#FFFFFF"
                            ),
                            separator = null,
                            separatorViewData = null,
                            seed = null,
                            rank = null,
                            participantIndicator = ParticipantIndicator.ARROW
                        )
                    )
                ),
                headerScores = EventChipScoresViewData(
                    scores = listOf(
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "6",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "4",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "7",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "5",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        // Current set: each game score carries the tie-break points as extra info
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "6",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF",
                                    extraInfo = TextItemViewData(
                                        text = "4",
                                        textStyle = Typography.P5,
                                        textStyleColor = "#8CFFFFFF"
                                    )
                                ),
                                TextItemViewData(
                                    text = "7",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF",
                                    extraInfo = TextItemViewData(
                                        text = "5",
                                        textStyle = Typography.P5,
                                        textStyleColor = "#8CFFFFFF"
                                    )
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "40",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#8CFFFFFF"
                            ),
                            TextItemViewData(
                                text = "30",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#8CFFFFFF"
                            )
                        )
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            "Sets 2-2".asTextGroupViewData(
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#EC6257"
                            )
                        )
                    )
                )
            )

        /**
         * Both sides of the live doubles mock are single items, each carrying a two-player name
         * joined by " / ", and both truncate with DOTS. Only the away side carries
         * ParticipantIndicator.WHITEARROW. The current set column (4-3) has no extraInfo, unlike
         * LiveTennisHeader. The finalScore again holds game points (40 and 15) with the default
         * hasSeparator.
         */
        val LiveDoublesTennisHeader: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "P. Martinez / A. Davidovich Fokina",
                    participantNameViewData = "P. Martinez / A. Davidovich Fokina".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = "vs",
                    separatorViewData = "vs".asTextItemViewData(
                        textStyle = Typography.P2,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    seed = null,
                    rank = null,
                    trailingTruncationType = TrailingTruncationType.DOTS
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "J. Sebastian Cabal / R. Farah",
                    participantNameViewData = "J. Sebastian Cabal / R. Farah".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    participantIndicator = ParticipantIndicator.WHITEARROW,
                    trailingTruncationType = TrailingTruncationType.DOTS
                ).wrapInGroup(),
                headerScores = EventChipScoresViewData(
                    scores = listOf(
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "6",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "4",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "7",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "5",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "4",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "40",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#8CFFFFFF"
                            ),
                            TextItemViewData(
                                text = "15",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#8CFFFFFF"
                            )
                        )
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            "Sets 2-2".asTextGroupViewData(
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#EC6257"
                            )
                        )
                    )
                )
            )

        /**
         * This is a single-participant event: awayTeam is null, and the home item sets isInPlay =
         * true and hasValidLink = true. With no second row, no separator is set, and headerScores
         * is left to the constructor default.
         */
        val TournamentPreGame: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                tag = "MASTERS PRE GAME",
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Masters.png",
                    participantName = "Masters Tournament",
                    participantNameViewData = "Masters Tournament".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    isInPlay = true,
                    rank = null,
                    hasValidLink = true
                ).wrapInGroup(),
                awayTeam = null,
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            textItem = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            textItem = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * This matches TournamentPreGame except for a very long participant name. No
         * trailingTruncationType is passed, so the item's default truncation applies to that name.
         */
        val TournamentPreGameLong: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                tag = "MASTERS PRE GAME",
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Masters.png",
                    participantName = "Alfred Dunhill Championship 2023 Super Long Name Multpiple times",
                    participantNameViewData = "Alfred Dunhill Championship 2023 Super Long Name Multpiple times".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    isInPlay = true,
                    rank = null,
                    hasValidLink = true
                ).wrapInGroup(),
                awayTeam = null,
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            textItem = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            textItem = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * In the live football mock, ParticipantIndicator.FOOTBALL sits only on the away side, and
         * the four quarter columns sit beside a separated finalScore. The home entries add to
         * 7+0+3+10 = 20, matching finalScore's first value. The per-team scoreViewData values (23
         * and 11) are set independently of both. The metadata row holds three groups, and only the
         * first carries the LIVE_DOT icon at 6.0 by 6.0.
         */
        val LiveFootball: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "Buccaneers",
                    participantNameViewData = "Buccaneers".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    scoreViewData = "23".asTextItemViewData(
                        textStyle = Typography.P5,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    secondaryInfo = null,
                    seed = null,
                    rank = null
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "Cowboys",
                    participantNameViewData = "Cowboys".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    scoreViewData = "11".asTextItemViewData(
                        textStyle = Typography.P5,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    secondaryInfo = null,
                    seed = null,
                    rank = null,
                    participantIndicator = ParticipantIndicator.FOOTBALL
                ).wrapInGroup(),
                headerScores = EventChipScoresViewData(
                    scores = listOf(
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "7",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "7",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "3",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "10",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "20",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "13",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        hasSeparator = true
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                textItem = "2:33 2nd".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#EC6257"
                                ),
                                icon = IconViewData.Local(CommonIcon.LIVE_DOT, IconDimensions(6.0, 6.0))
                            ),
                            TextGroupViewData(
                                textItem = "4 & 10".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#FFFFFF"
                                )
                            ),
                            TextGroupViewData(
                                textItem = "DAL 44".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#FFFFFF"
                                )
                            )
                        )
                    )
                )
            )

        /**
         * This is a single-participant live mock: awayTeam is null, and isInPlay is left at its
         * default. The round label goes in bottomLeading as a small P4_Strong text in the same
         * color as the live metadata text elsewhere, and metadataRow is null.
         */
        val MastersLive: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                tag = "mastersLive",
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Masters.png",
                    participantName = "Masters Tournament",
                    participantNameViewData = "Masters Tournament".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    hasValidLink = true
                ).wrapInGroup(),
                awayTeam = null,
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            textItem = "Round 3".asTextItemViewData(
                                fontSize = FontSize.SMALL,
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#EC6257"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * This is the upcoming soccer mock: "vs" on the home side, hasValidLink = true on both
         * sides, and no headerScores argument, so the constructor default applies. The date and
         * time go in bottomLeading, and metadataRow is null.
         */
        val SoccerUpcoming: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                tag = "soccerUpcoming",
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "Manchester United",
                    participantNameViewData = "Manchester United".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = "vs",
                    separatorViewData = "vs".asTextItemViewData(
                        textStyle = Typography.P2,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    seed = null,
                    rank = null,
                    hasValidLink = true
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "Chelsea",
                    participantNameViewData = "Chelsea".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    hasValidLink = true
                ).wrapInGroup(),
                isLive = false,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            textItem = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            textItem = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * The live soccer mock uses two half columns and a finalScore without hasSeparator. The
         * clock text sits in a DefaultEventChipMetadataRow without an icon or FontSize.SMALL,
         * unlike the baseball and football metadata rows. Both sides drop the separator and set
         * hasValidLink = true.
         */
        val SoccerLive: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                tag = "soccerLive",
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "Manchester United",
                    participantNameViewData = "Manchester United".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    hasValidLink = true
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "Chelsea",
                    participantNameViewData = "Chelsea".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    hasValidLink = true
                ).wrapInGroup(),
                headerScores = EventChipScoresViewData(
                    scores = listOf(
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "2",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "2",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                textItem = "90:00 + 2' 2nd".asTextItemViewData(
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#EC6257"
                                )
                            )
                        )
                    )
                )
            )

        /**
         * This mock is the same as SoccerLive except for two PenaltyIndicator.RED entries on the
         * home side. It reuses the tag "soccerLive", so anything keyed by tag cannot tell the two
         * apart. The scores, finalScore and metadata text are duplicated rather than shared, so a
         * change to one soccer mock does not carry over to the other.
         */
        val SoccerLiveWithPenalty: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                tag = "soccerLive",
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "Manchester United",
                    participantNameViewData = "Manchester United".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    hasValidLink = true,
                    penaltyIndicators = listOf(PenaltyIndicator.RED, PenaltyIndicator.RED)
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "Chelsea",
                    participantNameViewData = "Chelsea".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    hasValidLink = true
                ).wrapInGroup(),
                headerScores = EventChipScoresViewData(
                    scores = listOf(
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "2",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "2",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                textItem = "90:00 + 2' 2nd".asTextItemViewData(
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#EC6257"
                                )
                            )
                        )
                    )
                )
            )

        /**
         * The line score, finalScore and baseball metadata row are a copy of LiveBaseball's, so
         * edits to one are not reflected in the other. What differs is the long participant names
         * with TrailingTruncationType.DOTS and the absence of a separator on either side.
         */
        val liveBaseballHeaderWithLongNameAndLineScore: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "Mock with Test for long team name: Buccaneers",
                    participantNameViewData = "Mock with Test for long team name: Buccaneers".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    trailingTruncationType = TrailingTruncationType.DOTS
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "Mock with Test for long team name: Cowboys",
                    participantNameViewData = "Mock with Test for long team name: Cowboys".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    trailingTruncationType = TrailingTruncationType.DOTS
                ).wrapInGroup(),
                headerScores = EventChipScoresViewData(
                    scores = listOf(
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "3",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "9",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        hasSeparator = true
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.BaseballEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                textItem = "Top 9th".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#EC6257"
                                ),
                                icon = IconViewData.Local(CommonIcon.LIVE_DOT, IconDimensions(6.0, 6.0))
                            ),
                            TextGroupViewData(
                                textItem = "2 out".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    2,
                    2,
                    1,
                    true,
                    false,
                    false
                )
            )

        /**
         * This variant labels every column through inningNumber, from "1" up to "16", and labels
         * the finalScore column "T". The labels are literal strings, not derived from position.
         * Inserting, removing or reordering a column means renumbering the labels by hand. At
         * sixteen columns, it has more than the eleven of the other live baseball mocks.
         */
        val liveBaseBallWithInningNumbers: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "Mock with Test for long team name",
                    participantNameViewData = "Mock with Test for long team name".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    trailingTruncationType = TrailingTruncationType.DOTS
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "Mock with Test for long team name",
                    participantNameViewData = "Mock with Test for long team name".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    trailingTruncationType = TrailingTruncationType.DOTS
                ).wrapInGroup(),
                headerScores = EventChipScoresViewData(
                    scores = listOf(
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "1",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "2",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "3",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "4",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "5",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "6",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "7",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "8",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "9",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "10",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "11",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "12",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "13",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "14",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "15",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    textStyle = Typography.P3,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "16",
                                textStyle = Typography.P4_Strong,
                                textStyleColor = "#8CFFFFFF"
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "3",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "9",
                                textStyle = Typography.P3_SemiBold,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        hasSeparator = true,
                        inningNumber = TextItemViewData(text = "T",
                            textStyle = Typography.P4_Strong,
                            textStyleColor = "#8CFFFFFF"
                        )
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.BaseballEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                textItem = "Top 9th".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#EC6257"
                                ),
                                icon = IconViewData.Local(CommonIcon.LIVE_DOT, IconDimensions(6.0, 6.0))
                            ),
                            TextGroupViewData(
                                textItem = "2 out".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    2,
                    2,
                    1,
                    true,
                    false,
                    false
                )
            )

        /**
         * This mock has long names truncated with DOTS, the "at" separator on the home side,
         * headerScores = null and isLive = true. It also keeps the date and time row in
         * bottomLeading, so it shows long names without any line score.
         */
        val BaseballHeaderWithLongName: EventChipHeader.HeroEventChipViewData =
            EventChipHeader.HeroEventChipViewData(
                homeTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Buccaneers.png",
                    participantName = "Mock with Test for long team name: Buccaneers",
                    participantNameViewData = "Mock with Test for long team name: Buccaneers".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = "at",
                    separatorViewData = "at".asTextItemViewData(
                        textStyle = Typography.P2,
                        textStyleColor = "#8CFFFFFF"
                    ),
                    seed = null,
                    rank = null,
                    trailingTruncationType = TrailingTruncationType.DOTS
                ).wrapInGroup(),
                awayTeam = EventChipParticipantItem(
                    imageUrl = "https://mock-assets.example/Cowboys.png",
                    participantName = "Mock with Test for long team name: Cowboys",
                    participantNameViewData = "Mock with Test for long team name: Cowboys".asTextItemViewData(
                        textStyle = Typography.P2_SemiBold,
                        textStyleColor = "#FFFFFF"
                    ),
                    separator = null,
                    separatorViewData = null,
                    seed = null,
                    rank = null,
                    trailingTruncationType = TrailingTruncationType.DOTS
                ).wrapInGroup(),
                headerScores = null,
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    textStyle = Typography.P4,
                    textStyleColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            textItem = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            textItem = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )
    }
}
