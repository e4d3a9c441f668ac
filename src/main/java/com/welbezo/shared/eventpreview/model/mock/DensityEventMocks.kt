/*
 * Holds fixed view-data values for event chip headers, used as sample input for the chip layouts.
 * Every score, total, label, odds string and color is a literal, and apart from the string
 * template in eventDateTime nothing is worked out at runtime. HeroEventChips exposes public
 * HeroEventChipViewData values for pregame and live baseball, singles and doubles tennis,
 * tournaments, football, soccer and long names. SchedulePage keeps its MatchEventChipViewData and
 * TournamentEventChipViewData values private and hands the stored instances out through getters.
 * The code here never reassigns a value, so callers share one object per mock, and any total, set
 * count or label that looks computed must be edited by hand when the numbers beside it change.
 */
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
import com.welbezo.shared.eventpreview.model.EventChipHeader.HeroEventChipViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader.MatchEventChipViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader.TournamentEventChipViewData
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.OddsState
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.eventpreview.model.BetBoxColumn
import com.welbezo.shared.eventpreview.model.EventChipBetTable

// Hero event chip mock data (pregame, live, tennis, tournament, soccer and baseball variants).
// SchedulePage sample data: preset event chip headers for match, tournament and live event states.
object DensityEventMocks {

    /**
     * The HeroEventChipViewData values below share some rules. Each side is usually one
     * EventChipParticipantItem made into a group with wrapInGroup(). The connecting word ("at" or
     * "vs"), when present, sits only on the home item. Each name is given twice, as
     * participantName and inside participantNameViewData, so both copies must be edited together.
     * Every value sets exactly one of bottomLeading and metadataRow: the ten values without
     * headerScores use bottomLeading, and the eight with headerScores use metadataRow. All
     * eighteen carry the same topTrailing note. Each value is a public val built once, so every
     * reader gets the same instance.
     */
    object HeroEventChips {

        /**
         * This pregame baseball chip passes no tag and no headerScores argument, so both take the
         * constructor defaults. Both sides still pass scoreViewData ("4" and "10") although isLive
         * is false, so this value covers per-side scores on a chip that is not live. The home
         * secondaryInfo row holds three groups: a hyphenated pair, a "|" group in P4_Strong with
         * the dimmer "#26FFFFFF" color, and a third text. The divider is its own list entry, so
         * removing it leaves the outer two groups next to each other. The away row holds only its
         * hyphenated pair.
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
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            text = "8:20 PM".asTextItemViewData(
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
        // The base for the later live tennis headers as well, which inherit its lastPlay and
        // currentNeededSkills.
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
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "3",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "9",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            )
                        ),
                        hasSeparator = true
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.BaseballEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                text = "Top 9th".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#EC6257"
                                ),
                                startIcon = IconViewData.Local(CommonIcon.LIVE_DOT, IconDimensions(6.0, 6.0))
                            ),
                            TextGroupViewData(
                                text = "2 out".asTextItemViewData(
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
         * This is the plain two-team pregame chip. Unlike PregameBaseball, it passes headerScores
         * = null explicitly, and each secondaryInfo row holds a single group. Both sides pass
         * scoreViewData ("23" and "11") while isLive is false. bottomLeading carries two separate
         * groups, a day word and a clock time, rather than one joined string.
         * PreGameWithMissingParticipantData repeats these values as literals rather than sharing
         * them, and it reuses this tag string. Edits here must be mirrored there by hand, and
         * anything keyed by tag sees the two values as one.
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
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            text = "8:20 PM".asTextItemViewData(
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
        // Only one team name is given, while the other pre-game chips pass two.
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
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            text = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * In this pregame doubles chip, each side is one item whose name joins two player names
         * with " / ", so the pair is a single string rather than two participant items.
         * scoreViewData and secondaryInfo are left out rather than passed as null, so they take
         * the constructor defaults. No trailingTruncationType is set. LiveDoublesTennisHeader uses
         * the same two name strings with TrailingTruncationType.DOTS, so the two values differ in
         * that setting for identical names. Apart from its tag and names, this value matches
         * TennisPreGame argument for argument.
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
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            text = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * This is the singles counterpart of TennisDoublePreGame. The two differ only in the tag
         * and name strings, so any difference between the two chips can only come from those
         * strings. The home item carries "vs" and the away item carries no separator. headerScores
         * is null and isLive is false. bottomLeading carries the same day and time groups as the
         * other pregame values. Neither item passes scoreViewData or secondaryInfo, so both fields
         * come from the constructor defaults.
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
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            text = "8:20 PM".asTextItemViewData(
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
        // Inherits everything else from LiveBaseball, including the team names Boston and Miami,
        // inningDetails "B1" and lastPlay "6-3". Only the scores and framework change to tennis.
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
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "4",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "7",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "5",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        // Current set: each game score carries the tie-break points as extra info
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "6",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                    extraInfo = TextItemViewData(
                                        text = "4",
                                        typography = Typography.P5,
                                        textColor = "#8CFFFFFF"
                                    )
                                ),
                                TextItemViewData(
                                    text = "7",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                    extraInfo = TextItemViewData(
                                        text = "5",
                                        typography = Typography.P5,
                                        textColor = "#8CFFFFFF"
                                    )
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "40",
                                typography = Typography.P3_SemiBold,
                                textColor = "#8CFFFFFF"
                            ),
                            TextItemViewData(
                                text = "30",
                                typography = Typography.P3_SemiBold,
                                textColor = "#8CFFFFFF"
                            )
                        )
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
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
        // Same baseball base as LiveTennisHeader, but with four names in teamNames while scores
        // and notableScores still hold two entries each.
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
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "4",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "7",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "5",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "4",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "40",
                                typography = Typography.P3_SemiBold,
                                textColor = "#8CFFFFFF"
                            ),
                            TextItemViewData(
                                text = "15",
                                typography = Typography.P3_SemiBold,
                                textColor = "#8CFFFFFF"
                            )
                        )
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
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
         * This chip has a single participant: awayTeam = null and there is no headerScores
         * argument, so only the home item carries participant data. The home item sets isInPlay =
         * true and hasValidLink = true, and the chip sets isLive = true. Even so, bottomLeading
         * holds the pregame day and time groups and metadataRow is null. MastersLive builds the
         * same home item without isInPlay and with a round label in place of the day and time.
         * TournamentPreGameLong differs from this value only in its name string.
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
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            text = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * This value matches TournamentPreGame except that the name, in both participantName and
         * participantNameViewData, is a long multi-word string. Unlike the long-name baseball
         * values, it sets no trailingTruncationType, so that field keeps the constructor default.
         * isInPlay, hasValidLink and isLive are all true here as in TournamentPreGame. A change to
         * any of these flags in one tournament value has to be repeated in the other for the pair
         * to keep differing only by name length.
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
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            text = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )

        /**
         * This live football chip has four period columns and a finalScore with hasSeparator =
         * true, like the baseball line-score values and unlike the tennis and soccer ones.
         * finalScore is a literal: the first entries 7+0+3+10 add to the 20 shown, but nothing
         * ties the columns to the total. Each item's own scoreViewData ("23" and "11") is also set
         * apart from the header scores. Only the away item carries ParticipantIndicator.FOOTBALL,
         * and neither side passes a separator. All three metadata groups use FontSize.SMALL and
         * P4_Strong. Only the first has the LIVE_DOT icon and the "#EC6257" color.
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
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "7",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "3",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "10",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "20",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "13",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            )
                        ),
                        hasSeparator = true
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                text = "2:33 2nd".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#EC6257"
                                ),
                                startIcon = IconViewData.Local(CommonIcon.LIVE_DOT, IconDimensions(6.0, 6.0))
                            ),
                            TextGroupViewData(
                                text = "4 & 10".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#FFFFFF"
                                )
                            ),
                            TextGroupViewData(
                                text = "DAL 44".asTextItemViewData(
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
        // A single team name with a leading space, kept as written, and a single score, unlike the
        // two-sided chips.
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
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "Round 3".asTextItemViewData(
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
        // Copies LiveFootball, so it keeps the football notableScores, inningDetails, lastPlay and
        // currentNeededSkills. Only scores is cleared, to an empty list rather than null.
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
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            text = "8:20 PM".asTextItemViewData(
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
        // notableScores is set to null here, not to an empty list, so this mock covers the null
        // case.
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
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "2",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "2",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                text = "90:00 + 2' 2nd".asTextItemViewData(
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
        // The shootout result is carried inside the score string, e.g. "1(5)" against "0(7)", not
        // in a separate field.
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
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "2",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "2",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                text = "90:00 + 2' 2nd".asTextItemViewData(
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#EC6257"
                                )
                            )
                        )
                    )
                )
            )

        /**
         * This value repeats LiveBaseball's eleven line-score columns, its finalScore of 3 and 9
         * with hasSeparator, and its metadata row, but as separate literals, so a change to one
         * copy does not reach the other. The participants differ: both have long names with
         * TrailingTruncationType.DOTS, and neither has an "at" separator, scoreViewData or
         * secondaryInfo. The six arguments after the metadata text row are passed by position, so
         * their meaning follows the constructor's parameter order. SchedulePage's
         * BaseballEventLive builds the same type with named balls, strikes, outs and three baseOn
         * flags.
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
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "3",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "9",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            )
                        ),
                        hasSeparator = true
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.BaseballEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                text = "Top 9th".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#EC6257"
                                ),
                                startIcon = IconViewData.Local(CommonIcon.LIVE_DOT, IconDimensions(6.0, 6.0))
                            ),
                            TextGroupViewData(
                                text = "2 out".asTextItemViewData(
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
         * There are sixteen line-score columns, each labelled through inningNumber with "1" to
         * "16" in P4_Strong, and a finalScore labelled "T". The labels are literals and do not
         * come from list position. Inserting or removing a column means renumbering every later
         * label by hand. finalScore again shows 3 and 9, and the columns are not summed: the first
         * entries add to 12 and the second to 14. Both sides use the same long name with DOTS
         * truncation. The metadata row matches LiveBaseball's, positional arguments included.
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
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "1",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "2",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "3",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "4",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "5",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "6",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "7",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "8",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "9",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "3",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "10",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "11",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "12",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "13",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "14",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "15",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        ),
                        ScoresColumn(
                            listOf(
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "0",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            ),
                            inningNumber = TextItemViewData(text = "16",
                                typography = Typography.P4_Strong,
                                textColor = "#8CFFFFFF"
                            )
                        )
                    ),
                    finalScore = ScoresColumn(
                        listOf(
                            TextItemViewData(
                                text = "3",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "9",
                                typography = Typography.P3_SemiBold,
                                textColor = "#FFFFFF"
                            )
                        ),
                        hasSeparator = true,
                        inningNumber = TextItemViewData(text = "T",
                            typography = Typography.P4_Strong,
                            textColor = "#8CFFFFFF"
                        )
                    )
                ),
                isLive = true,
                topTrailing = TextItemViewData(
                    text = "Baseball event notes long description",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = null,
                metadataRow = EventChipMetadataRow.BaseballEventChipMetadataRow(
                    TextGroupRowViewData(
                        listOf(
                            TextGroupViewData(
                                text = "Top 9th".asTextItemViewData(
                                    fontSize = FontSize.SMALL,
                                    textStyle = Typography.P4_Strong,
                                    textStyleColor = "#EC6257"
                                ),
                                startIcon = IconViewData.Local(CommonIcon.LIVE_DOT, IconDimensions(6.0, 6.0))
                            ),
                            TextGroupViewData(
                                text = "2 out".asTextItemViewData(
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
         * This is the scoreless counterpart of liveBaseballHeaderWithLongNameAndLineScore. It has
         * the same two long names with DOTS truncation, but headerScores is null and the home item
         * keeps its "at" separator. bottomLeading holds the day and time groups, and metadataRow
         * is null. isLive is still true, the same mix as the two tournament pregame values, so a
         * check of isLive alone sees this chip as live even though its other fields follow the
         * pregame pattern.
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
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF"
                ),
                bottomLeading = TextGroupRowViewData(
                    listOf(
                        TextGroupViewData(
                            text = "Today".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        ),
                        TextGroupViewData(
                            text = "8:20 PM".asTextItemViewData(
                                textStyle = Typography.P4,
                                textStyleColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                metadataRow = null
            )
    }

    /**
     * The code appends a fixed time of day, 15:00 with the UTC designator Z in ISO 8601 form, to
     * PrimitiveProperties.baseEventReferenceDate, then reads .datetime on the combined string. For
     * the combined text to be a valid ISO 8601 date-time, the reference value must be a bare date.
     * The result is private to DensityEventMocks and is built once when the outer object is
     * initialized, so it does not follow the clock.
     */
    private val eventDateTime = "${PrimitiveProperties.baseEventReferenceDate}T15:00:00Z".datetime

    /**
     * This match chip is built once with the outer object from the game key constant, a default
     * EventKey(), two player-name strings and scoreboardFramework = null. Every argument is named
     * and nothing else is passed, so all other properties of the chip take their constructor
     * defaults.
     */
    private val baseMatchEventViewData = MatchEventChipViewData(
        gameKey = GAME_EVENT_KEY,
        eventKey = EventKey(),
        scoreboardFramework = null,
        playerNames = listOf("l Nadal", "r Federer"),
    )

    /**
     * This EventKey is filled from four provider-key constants, a fixed title string, a fixed id
     * string and live = true. The other keys in this file are the bare EventKey(). Every argument
     * is named, so the order of the constructor parameters does not matter here, and any field not
     * listed keeps its default.
     */
    private val mastersEventKey = EventKey(
        gameKey = GAME_EVENT_KEY,
        gameEventProviderKey = GAME_EVENT_PROVIDER_KEY,
        scoreboardGameEventProviderKey = MATCH_BY_MATCH_EVENT_PROVIDER_KEY,
        scoreboardStatsProviderKey = GUIDS_EVENT_PROVIDER_KEY,
        gameEventTitle = "126125",
        live = true,
        b365Id = "16164249",
    )

    /**
     * Each schedule-page mock is a private val built once when SchedulePage is first used. The
     * read-only getters at the end return those same instances, so every caller shares one object
     * per mock. Participants here take a different argument set from HeroEventChips: logoUrl,
     * name, nameGroup, preface, prefaceGroup, rankGroup, metadata, icon and dropDownIcon. They are
     * wrapped by calling wrapInGroup(item) rather than item.wrapInGroup(). Names and prefaces
     * appear twice, once as a plain string and once inside styled view data, and both copies must
     * be edited together.
     */
    object SchedulePage {
        // This is the only schedule match mock with scores = null and showLiveIcon = false. Both
        // participants carry a rankGroup ("12" and "3") and a one-group metadata row, and only the
        // first has the "at" preface. The bet table has three columns of two items each. index and
        // id run from 1 to 6 across the columns rather than restarting per column, so new cells
        // must continue the sequence. Only this mock gives its cell texts ids such as "top1" and
        // "bottom1" and caps its column titles with numberOfLines = 1. The Money cells have bottom
        // = null.
        private val MatchEventPreGame = EventChipHeader.MatchEventChipViewData(
            title = "Match Event Pregame",
            firstParticipant = wrapInGroup(
                EventChipParticipantItem(
                    logoUrl = "https://assets.example/Buccaneers.png",
                    name = "Raiders",
                    nameGroup = "Raiders".asTextItemViewData(typography = Typography.P3, color = "#FFFFFF"),
                    preface = "at",
                    prefaceGroup = "at".asTextItemViewData(typography = Typography.P4, color = "#8CFFFFFF"),
                    rankGroup = "12".asTextItemViewData(typography = Typography.P5, color = "#8CFFFFFF"),
                    metadata = TextGroupRowViewData(
                        items = listOf<TextGroupViewData>(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "10-3",
                                    typography = Typography.P4,
                                    textColor = "#8CFFFFFF",
                                )
                            )
                        )
                    ),
                    icon = null,
                    dropDownIcon = null
                )
            ),
            secondParticipant = wrapInGroup(
                EventChipParticipantItem(
                    logoUrl = "https://assets.example/Cowboys.png",
                    name = "Chiefs",
                    nameGroup = "Chiefs".asTextItemViewData(typography = Typography.P3, color = "#FFFFFF"),
                    preface = null,
                    prefaceGroup = null,
                    rankGroup = "3".asTextItemViewData(typography = Typography.P5, color = "#8CFFFFFF"),
                    metadata = TextGroupRowViewData(
                        items = listOf<TextGroupViewData>(
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "1-12",
                                    typography = Typography.P4,
                                    textColor = "#8CFFFFFF",
                                )
                            )
                        )
                    ),
                    icon = null,
                    dropDownIcon = null
                )
            ),
            scores = null,
            dropDownText = 0.55,
            showLiveIcon = false,
            supportingNote = TextItemViewData(
                text = "Long event notes goes here here here here here here here here here here he  ",
                typography = Typography.P4,
                textColor = "#8CFFFFFF",
            ),
            metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                items = TextGroupRowViewData(
                    items = listOf(
                        TextGroupViewData(
                            startIcon = IconViewData.Local(
                                icon = CommonIcon.SGP_V2,
                                dimensions = IconDimensions(33.0, 16.0)
                            ),
                            text = TextItemViewData(
                                text = "",
                            )
                        ),
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Today 1:00pm",
                                typography = Typography.P4,
                                textColor = "#BFBFBF",
                            )
                        )
                    )
                )
            ),
            betBox = EventChipBetTable(
                columns = listOf(
                    BetBoxColumn(
                        title = TextItemViewData(
                            text = "Spread",
                            typography = Typography.P4,
                            textColor = "#BFFFFFFF",
                            numberOfLines = 1
                        ),
                        items = listOf(
                            BetBoxItemViewData(
                                index = 1,
                                top = TextItemViewData(
                                    text = "-3.5",
                                    id = "top1",
                                    typography = Typography.P4_Strong,
                                    textColor = "#FFFFFF"
                                ),
                                bottom = TextItemViewData(
                                    text = "-110",
                                    id = "bottom1",
                                    typography = Typography.P4,
                                    textColor = "#D9D9D9",
                                ),
                                state = BetBoxMarketState.OPEN,
                                isLocked = false,
                                id = "1",
                                oddsState = OddsState(OddsStatus.NONE),
                                lockedColor = "#1AFFFFFF",
                            ),
                            BetBoxItemViewData(
                                index = 2,
                                top = TextItemViewData(
                                    text = "+3.5",
                                    id = "top2",
                                    typography = Typography.P4_Strong,
                                    textColor = "#FFFFFF"
                                ),
                                bottom = TextItemViewData(
                                    text = "-110",
                                    id = "bottom2",
                                    typography = Typography.P4,
                                    textColor = "#D9D9D9",
                                ),
                                state = BetBoxMarketState.OPEN,
                                isLocked = false,
                                id = "2",
                                oddsState = OddsState(OddsStatus.NONE),
                                lockedColor = "#1AFFFFFF",
                            )
                        )
                    ),
                    BetBoxColumn(
                        title = TextItemViewData(
                            text = "Money",
                            typography = Typography.P4,
                            textColor = "#BFFFFFFF",
                            numberOfLines = 1
                        ),
                        items = listOf(
                            BetBoxItemViewData(
                                index = 3,
                                top = TextItemViewData(
                                    text = "-170",
                                    id = "top3",
                                    typography = Typography.P4_Strong,
                                    textColor = "#FFFFFF"
                                ),
                                bottom = null,
                                state = BetBoxMarketState.OPEN,
                                isLocked = false,
                                id = "3",
                                oddsState = OddsState(OddsStatus.NONE),
                                lockedColor = "#1AFFFFFF",
                            ),
                            BetBoxItemViewData(
                                index = 4,
                                top = TextItemViewData(
                                    text = "+145",
                                    id = "top4",
                                    typography = Typography.P4_Strong,
                                    textColor = "#FFFFFF"
                                ),
                                bottom = null,
                                state = BetBoxMarketState.OPEN,
                                isLocked = false,
                                id = "4",
                                oddsState = OddsState(OddsStatus.NONE),
                                lockedColor = "#1AFFFFFF",
                            )
                        )
                    ),
                    BetBoxColumn(
                        title = TextItemViewData(
                            text = "Total Frames Long Title",
                            typography = Typography.P4,
                            textColor = "#BFFFFFFF",
                            numberOfLines = 1
                        ),
                        items = listOf(
                            BetBoxItemViewData(
                                index = 5,
                                top = TextItemViewData(
                                    text = "o48.5",
                                    id = "top5",
                                    typography = Typography.P4_Strong,
                                    textColor = "#FFFFFF"
                                ),
                                bottom = TextItemViewData(
                                    text = "-110",
                                    id = "bottom5",
                                    typography = Typography.P4,
                                    textColor = "#D9D9D9",
                                ),
                                state = BetBoxMarketState.OPEN,
                                isLocked = false,
                                id = "5",
                                oddsState = OddsState(OddsStatus.NONE),
                                lockedColor = "#1AFFFFFF",
                            ),
                            BetBoxItemViewData(
                                index = 6,
                                top = TextItemViewData(
                                    text = "u48.5",
                                    id = "top6",
                                    typography = Typography.P4_Strong,
                                    textColor = "#FFFFFF"
                                ),
                                bottom = TextItemViewData(
                                    text = "-110",
                                    id = "bottom6",
                                    typography = Typography.P4,
                                    textColor = "#D9D9D9",
                                ),
                                state = BetBoxMarketState.OPEN,
                                isLocked = false,
                                id = "6",
                                oddsState = OddsState(OddsStatus.NONE),
                                lockedColor = "#1AFFFFFF",
                            )
                        )
                    )
                )
            )
        )
        // In this live doubles match, the colors follow the set scores. In each of the first four
        // columns, the larger number uses "#8CFFFFFF" and the smaller uses "#40FFFFFF". Sets 4-6
        // and 3-6 go to the second entry, and 6-4 and 6-2 go to the first, two each, which matches
        // the hand-written "Sets 2-2" label. The fifth column uses "#FFFFFF" on both rows, and
        // currentScores holds 15 and 40 in P2_Strong. Neither participant has a logo, rank or
        // metadata. The bet table has one column holding +180 and -280, with no bottom lines.
        private val TennisEventLive =
            EventChipHeader.MatchEventChipViewData(
                title = "Tennis Doubles Live",
                firstParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        logoUrl = null,
                        name = "A.Rublev / A. Player",
                        nameGroup =
                            "A.Rublev / A. Player".asTextItemViewData(
                                typography = Typography.P3,
                                color = "#FFFFFF",
                            ),
                        preface = null,
                        prefaceGroup = null,
                        icon = null,
                        dropDownIcon = null,
                    )
                ),
                secondParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        logoUrl = null,
                        name = "Y.Nishioka / A. Player",
                        nameGroup =
                            "Y.Nishioka / A. Player".asTextItemViewData(
                                typography = Typography.P3,
                                color = "#FFFFFF",
                            ),
                        preface = null,
                        prefaceGroup = null,
                        icon = null,
                        dropDownIcon = null,
                    )
                ),
                scores = EventChipScoresViewData(
                    columns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "4",
                                    typography = Typography.P3,
                                    textColor = "#40FFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                )
                            )
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "3",
                                    typography = Typography.P3,
                                    textColor = "#40FFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "6",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "4",
                                    typography = Typography.P3,
                                    textColor = "#40FFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "6",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#40FFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "2",
                                    typography = Typography.P3,
                                    textColor = "#FFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    typography = Typography.P3,
                                    textColor = "#FFFFFF"
                                )
                            )
                        ),
                    ),
                    currentScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "15",
                                typography = Typography.P2_Strong,
                                textColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "40",
                                typography = Typography.P2_Strong,
                                textColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                dropDownText = 0.85,
                showLiveIcon = true,
                supportingNote = TextItemViewData(
                    text = "Long event notes goes here here here here here here here here here here he  ",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                ),
                metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    items = TextGroupRowViewData(
                        items = listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = CommonIcon.SGP_V2,
                                    dimensions = IconDimensions(33.0, 16.0)
                                ),
                                text = TextItemViewData(
                                    text = "",
                                )
                            ),
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = CommonIcon.LIVE_DOT,
                                    dimensions = IconDimensions(6.0, 6.0)
                                ),
                                text = TextItemViewData(
                                    text = "Sets 2-2",
                                    typography = Typography.P4_Strong,
                                    textColor = "#EC6257",
                                )
                            )
                        )
                    )
                ),
                betBox = EventChipBetTable(
                    columns = listOf(
                        BetBoxColumn(
                            title = TextItemViewData(
                                text = "",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 1,
                                    top = TextItemViewData(
                                        text = "+180",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = null,
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "1",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                ),
                                BetBoxItemViewData(
                                    index = 2,
                                    top = TextItemViewData(
                                        text = "-280",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = null,
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "2",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                )
                            )
                        )
                    )
                )
            )
        // This live soccer match passes an empty columns list, so only currentScores (2 and 2)
        // supplies numbers. The first participant carries the "vs" preface, neither participant
        // has a rank or metadata, and dropDownText is 0.70. The metadata row pairs the SGP_V2 icon
        // group with a LIVE_DOT group holding the clock text in P4_Strong "#EC6257". The bet table
        // is not rectangular: the first column has two items (index 1 and 2) and the "Draw" column
        // has one (index 3). Code that reads the table cannot assume equal column lengths.
        private val SoccerEventLive =
            EventChipHeader.MatchEventChipViewData(
                title = "Soccer Live",
                firstParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        logoUrl = "https://assets.example/Buccaneers.png",
                        name = "Buccaneers",
                        nameGroup = "Buccaneers".asTextItemViewData(typography = Typography.P3, color = "#FFFFFF"),
                        preface = "vs",
                        prefaceGroup = "vs".asTextItemViewData(typography = Typography.P4, color = "#8CFFFFFF"),
                        icon = null,
                        dropDownIcon = null,
                    )
                ),
                secondParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        logoUrl = "https://assets.example/Cowboys.png",
                        name = "Cowboys",
                        nameGroup = "Cowboys".asTextItemViewData(typography = Typography.P3, color = "#FFFFFF"),
                        preface = null,
                        prefaceGroup = null,
                        icon = null,
                        dropDownIcon = null,
                    )
                ),
                scores = EventChipScoresViewData(
                    columns = emptyList(),
                    currentScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "2",
                                typography = Typography.P2_Strong,
                                textColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "2",
                                typography = Typography.P2_Strong,
                                textColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                dropDownText = 0.70,
                showLiveIcon = true,
                supportingNote = TextItemViewData(
                    text = "Long event notes goes here here here here here here here here here here he  ",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                ),
                metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    items = TextGroupRowViewData(
                        items = listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = CommonIcon.SGP_V2,
                                    dimensions = IconDimensions(33.0, 16.0)
                                ),
                                text = TextItemViewData(
                                    text = "",
                                )
                            ),
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = CommonIcon.LIVE_DOT,
                                    dimensions = IconDimensions(6.0, 6.0)
                                ),
                                text = TextItemViewData(
                                    text = "65:23 2nd",
                                    typography = Typography.P4_Strong,
                                    textColor = "#EC6257",
                                )
                            )
                        )
                    )
                ),
                betBox = EventChipBetTable(
                    columns = listOf(
                        BetBoxColumn(
                            title = TextItemViewData(
                                text = "",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 1,
                                    top = TextItemViewData(
                                        text = "+180",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = null,
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "1",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                ),
                                BetBoxItemViewData(
                                    index = 2,
                                    top = TextItemViewData(
                                        text = "-280",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = null,
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "2",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                )
                            )
                        ),
                        BetBoxColumn(
                            title = TextItemViewData(
                                text = "Draw",
                                typography = Typography.P4,
                                textColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 3,
                                    top = TextItemViewData(
                                        text = "+220",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = null,
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "3",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                )
                            )
                        )
                    )
                )
            )
        // This live football match has empty columns and currentScores of 28 and 7. Only the first
        // participant has indicator = ParticipantIndicator.WHITEFOOTBALL, a rankGroup of "12" and
        // no logo, and only the second participant has a metadata row. The chip's metadata row
        // holds five groups in order: the SGP_V2 icon, LIVE_PLAY_ICON at 10 by 10, LIVE_DOT with
        // the clock text in "#EC6257", then two plain P4 texts in "#BFBFBF". The Spread, Money and
        // Total table repeats MatchEventPreGame's odds strings, without cell ids or title line
        // limits.
        private val AmFootballEventLive =
            EventChipHeader.MatchEventChipViewData(
                title = "American Football Live",
                firstParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        logoUrl = null,
                        name = "Raiders",
                        nameGroup = "Raiders".asTextItemViewData(typography = Typography.P3, color = "#FFFFFF"),
                        preface = "at",
                        prefaceGroup = "at".asTextItemViewData(typography = Typography.P4, color = "#8CFFFFFF"),
                        rankGroup = "12".asTextItemViewData(typography = Typography.P5, color = "#8CFFFFFF"),
                        icon = null,
                        dropDownIcon = null,
                        indicator = ParticipantIndicator.WHITEFOOTBALL
                    )
                ),
                secondParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        logoUrl = "https://assets.example/Cowboys.png",
                        name = "Chiefs",
                        nameGroup = "Chiefs".asTextItemViewData(typography = Typography.P3, color = "#FFFFFF"),
                        preface = null,
                        prefaceGroup = null,
                        metadata = TextGroupRowViewData(
                            items = listOf<TextGroupViewData>(
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = "10-3",
                                        typography = Typography.P4,
                                        textColor = "#8CFFFFFF",
                                    )
                                )
                            )
                        ),
                        icon = null,
                        dropDownIcon = null
                    )
                ),
                scores = EventChipScoresViewData(
                    columns = emptyList(),
                    currentScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "28",
                                typography = Typography.P2_Strong,
                                textColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "7",
                                typography = Typography.P2_Strong,
                                textColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                dropDownText = 0.55,
                showLiveIcon = true,
                supportingNote = TextItemViewData(
                    text = "Long event notes goes here here here here here here here here here here he  ",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                ),
                metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    items = TextGroupRowViewData(
                        items = listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = CommonIcon.SGP_V2,
                                    dimensions = IconDimensions(33.0, 16.0)
                                ),
                                text = TextItemViewData(
                                    text = "",
                                )
                            ),
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = CommonIcon.LIVE_PLAY_ICON,
                                    dimensions = IconDimensions(10.0, 10.0)
                                ),
                                text = TextItemViewData(
                                    text = "",
                                )
                            ),
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = CommonIcon.LIVE_DOT,
                                    dimensions = IconDimensions(6.0, 6.0)
                                ),
                                text = TextItemViewData(
                                    text = "2:23 2nd",
                                    typography = Typography.P4_Strong,
                                    textColor = "#EC6257",
                                )
                            ),
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "1st & Goal",
                                    typography = Typography.P4,
                                    textColor = "#BFBFBF",
                                )
                            ),
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "KC 5",
                                    typography = Typography.P4,
                                    textColor = "#BFBFBF",
                                )
                            )

                        )
                    )
                ),
                betBox = EventChipBetTable(
                    columns = listOf(
                        BetBoxColumn(
                            title = TextItemViewData(
                                text = "Spread",
                                typography = Typography.P4,
                                textColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 1,
                                    top = TextItemViewData(
                                        text = "-3.5",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        typography = Typography.P4,
                                        textColor = "#D9D9D9",
                                    ),
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "1",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                ),
                                BetBoxItemViewData(
                                    index = 2,
                                    top = TextItemViewData(
                                        text = "+3.5",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        typography = Typography.P4,
                                        textColor = "#D9D9D9",
                                    ),
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "2",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                )
                            )
                        ),
                        BetBoxColumn(
                            title = TextItemViewData(
                                text = "Money",
                                typography = Typography.P4,
                                textColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 3,
                                    top = TextItemViewData(
                                        text = "-170",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = null,
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "3",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                ),
                                BetBoxItemViewData(
                                    index = 4,
                                    top = TextItemViewData(
                                        text = "+145",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = null,
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "4",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                )
                            )
                        ),
                        BetBoxColumn(
                            title = TextItemViewData(
                                text = "Total",
                                typography = Typography.P4,
                                textColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 5,
                                    top = TextItemViewData(
                                        text = "o48.5",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        typography = Typography.P4,
                                        textColor = "#D9D9D9",
                                    ),
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "5",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                ),
                                BetBoxItemViewData(
                                    index = 6,
                                    top = TextItemViewData(
                                        text = "u48.5",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        typography = Typography.P4,
                                        textColor = "#D9D9D9",
                                    ),
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "6",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                )
                            )
                        )
                    )
                )
            )
        // This is the only schedule mock that uses BaseballEventChipMetadataRow, and it passes
        // every argument by name: balls = 2, strikes = 2, outs = 0, and base flags false, true and
        // false. Each participant's metadata row has three groups: a hyphenated pair, a "|" group
        // built with asTextGroupViewData in P4_Strong "#26FFFFFF", and a name text. Only the first
        // participant has the "at" preface. Scores come only from currentScores (2 and 2). The
        // three-column bet table holds the same strings as AmFootballEventLive's.
        private val BaseballEventLive =
            EventChipHeader.MatchEventChipViewData(
                title = "Baseball Live",
                firstParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        logoUrl = "https://assets.example/Buccaneers.png",
                        name = "Diamondbacks",
                        nameGroup = "Diamondbacks".asTextItemViewData(typography = Typography.P3, color = "#FFFFFF"),
                        preface = "at",
                        prefaceGroup = "at".asTextItemViewData(typography = Typography.P4, color = "#8CFFFFFF"),
                        metadata = TextGroupRowViewData(
                            items = listOf(
                                TextGroupViewData(
                                    text = "19-32".asTextItemViewData(typography = Typography.P4, color = "#8CFFFFFF")
                                ),
                                "|".asTextGroupViewData(typography = Typography.P4_Strong, color = "#26FFFFFF"),
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = "B. Snell",
                                        typography = Typography.P4,
                                        textColor = "#8CFFFFFF",
                                    )
                                ),
                            )

                        ),
                        icon = null,
                        dropDownIcon = null
                    )
                ),
                secondParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        logoUrl = "https://assets.example/Cowboys.png",
                        name = "Rockies",
                        nameGroup = "Rockies".asTextItemViewData(typography = Typography.P3, color = "#FFFFFF"),
                        preface = null,
                        prefaceGroup = null,
                        metadata = TextGroupRowViewData(
                            items = listOf(
                                TextGroupViewData(
                                    text = "19-32".asTextItemViewData(typography = Typography.P5, color = "#8CFFFFFF")
                                ),
                                "|".asTextGroupViewData(typography = Typography.P4_Strong, color = "#26FFFFFF"),
                                TextGroupViewData(
                                    text = TextItemViewData(
                                        text = "B. Snell",
                                        typography = Typography.P4,
                                        textColor = "#8CFFFFFF",
                                    )
                                )
                            )
                        ),
                        icon = null,
                        dropDownIcon = null
                    )
                ),
                scores = EventChipScoresViewData(
                    columns = emptyList(),
                    currentScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "2",
                                typography = Typography.P2_Strong,
                                textColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "2",
                                typography = Typography.P2_Strong,
                                textColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                dropDownText = 0.55,
                showLiveIcon = true,
                supportingNote = TextItemViewData(
                    text = "Long event notes goes here here here here here here here here here here he  ",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                ),
                metadata = EventChipMetadataRow.BaseballEventChipMetadataRow(
                    items = TextGroupRowViewData(
                        items = listOf(
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = CommonIcon.SGP_V2,
                                    dimensions = IconDimensions(33.0, 16.0)
                                ),
                                text = TextItemViewData(
                                    text = "",
                                )
                            ),
                            TextGroupViewData(
                                startIcon = IconViewData.Local(
                                    icon = CommonIcon.LIVE_DOT,
                                    dimensions = IconDimensions(6.0, 6.0)
                                ),
                                text = TextItemViewData(
                                    text = "Top 8th",
                                    typography = Typography.P4_Strong,
                                    textColor = "#EC6257",
                                )
                            )
                        )
                    ),
                    balls = 2,
                    strikes = 2,
                    outs = 0,
                    baseOn1True = false,
                    baseOn2True = true,
                    baseOn3True = false
                ),
                betBox = EventChipBetTable(
                    columns = listOf(
                        BetBoxColumn(
                            title = TextItemViewData(
                                text = "Spread",
                                typography = Typography.P4,
                                textColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 1,
                                    top = TextItemViewData(
                                        text = "-3.5",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        typography = Typography.P4,
                                        textColor = "#D9D9D9",
                                    ),
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "1",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                ),
                                BetBoxItemViewData(
                                    index = 2,
                                    top = TextItemViewData(
                                        text = "+3.5",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        typography = Typography.P4,
                                        textColor = "#D9D9D9",
                                    ),
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "2",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                )
                            )
                        ),
                        BetBoxColumn(
                            title = TextItemViewData(
                                text = "Money",
                                typography = Typography.P4,
                                textColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 3,
                                    top = TextItemViewData(
                                        text = "-170",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = null,
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "3",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                ),
                                BetBoxItemViewData(
                                    index = 4,
                                    top = TextItemViewData(
                                        text = "+145",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = null,
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "4",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                )
                            )
                        ),
                        BetBoxColumn(
                            title = TextItemViewData(
                                text = "Total",
                                typography = Typography.P4,
                                textColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 5,
                                    top = TextItemViewData(
                                        text = "o48.5",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        typography = Typography.P4,
                                        textColor = "#D9D9D9",
                                    ),
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "5",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                ),
                                BetBoxItemViewData(
                                    index = 6,
                                    top = TextItemViewData(
                                        text = "u48.5",
                                        typography = Typography.P4_Strong,
                                        textColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        typography = Typography.P4,
                                        textColor = "#D9D9D9",
                                    ),
                                    state = BetBoxMarketState.OPEN,
                                    isLocked = false,
                                    id = "6",
                                    oddsState = OddsState(OddsStatus.NONE),
                                    lockedColor = "#1AFFFFFF",
                                )
                            )
                        )
                    )
                )
            )
        // Unlike the other SchedulePage values, this is a property with a getter, so every read
        // builds a new TournamentEventChipViewData. Each one holds the game key constant, a fresh
        // EventKey(), a fixed name, a fixed date-range text and PRE_GAME status. Two reads
        // therefore give two distinct objects rather than one shared instance.
        private val tournamentEventChipViewData
            get() = TournamentEventChipViewData(
                gameKey = GAME_EVENT_KEY,
                eventName = "Barbados 4",
                dateRange = "16 June - 23 June",
                eventKey = EventKey(),
                eventStatus = PRE_GAME,
            )
        // This pregame tournament header has a single participant and isLive = false. The
        // participant's metadata row has six groups: a date text in "#BFBFBF", a "|" group, a
        // category text, another "|", a "More Bets" text in "#FFFFFF", and a RIGHT_ARROW icon at
        // 3.9 by 6.92. The dividers use P4 "#8CFFFFFF" rather than the P4_Strong "#26FFFFFF"
        // divider of BaseballEventLive. nameGroup styles the name with P1 and FontStyle.BOLD. Here
        // name and nameGroup carry the same string.
        private val TournamentPregame =
            EventChipHeader.TournamentEventChipViewData(
                headerParticipants = wrapInGroup(
                    EventChipParticipantItem(
                        logoUrl = null,
                        name = "Alfred Dunhill Championship 2023",
                        preface = null,
                        prefaceGroup = null,
                        metadata =
                            TextGroupRowViewData(
                                items = listOf(
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "Dec. 10, 2023",
                                            typography = Typography.P4,
                                            textColor = "#BFBFBF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            typography = Typography.P4,
                                            textColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "Men",
                                            typography = Typography.P4,
                                            textColor = "#8CFFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            typography = Typography.P4,
                                            textColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "More Bets",
                                            typography = Typography.P4,
                                            textColor = "#FFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(
                                            CommonIcon.RIGHT_ARROW,
                                            IconDimensions(3.9, 6.92)
                                        ),
                                        text = TextItemViewData(
                                            text = "",
                                        )
                                    ),
                                ),
                            ),
                        nameGroup =
                            "Alfred Dunhill Championship 2023".asTextItemViewData(
                                fontStyle = FontStyle.BOLD,
                                typography = Typography.P1,
                                color = "#FFFFFF",
                            ),
                        icon = null,
                        dropDownIcon = null,
                    ),
                ),
                supportingNote = TextItemViewData(
                    text = "Long event notes goes here here here here here here here here here here he  ",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                ),
                isLive = false
            )
        // In this live tournament header, name holds the shorter title while nameGroup holds a
        // longer one, so the two copies differ and the text shown depends on which one is read.
        // The first metadata group is IconViewData.Local(CommonIcon.LIVE_DOT) with no dimensions,
        // so its size comes from the default rather than the 6 by 6 used elsewhere. It is followed
        // by "Live" in P4_Strong "#EC6257". The other five groups match TournamentPregame's.
        // supportingNote is the short note the hero chips use.
        private val TournamentLive =
            EventChipHeader.TournamentEventChipViewData(
                headerParticipants = wrapInGroup(
                    EventChipParticipantItem(
                        logoUrl = null,
                        name = "Alfred Dunhill Championship 2023",
                        nameGroup =
                            "Alfred Dunhill Championship 2023 Super Long Name Multpiple times".asTextItemViewData(
                                fontStyle = FontStyle.BOLD,
                                typography = Typography.P1,
                                color = "#FFFFFF",
                            ),
                        preface = null,
                        prefaceGroup = null,
                        metadata =
                            TextGroupRowViewData(
                                items = listOf(
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(
                                            CommonIcon.LIVE_DOT,
                                        ),
                                        text = TextItemViewData(
                                            text = "Live",
                                            textColor = "#EC6257",
                                            typography = Typography.P4_Strong,
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            typography = Typography.P4,
                                            textColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "Men",
                                            typography = Typography.P4,
                                            textColor = "#8CFFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            typography = Typography.P4,
                                            textColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "More Bets",
                                            typography = Typography.P4,
                                            textColor = "#FFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(
                                            CommonIcon.RIGHT_ARROW,
                                            IconDimensions(3.9, 6.92)
                                        ),
                                        text = TextItemViewData(
                                            text = "",
                                        )
                                    ),
                                ),
                            ),
                        icon = null,
                        dropDownIcon = null,
                    ),
                ),
                supportingNote = TextItemViewData(
                    text = "Baseball event notes long description",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                ),
                isLive = true
            )
        // This value matches TournamentLive, long nameGroup string included, except for
        // supportingNote, which here is the long repeated-word note of the match mocks. Despite
        // its name, its title is no longer than TournamentLive's, so the two values differ only in
        // the note.
        private val TournamentLiveLongTitle =
            EventChipHeader.TournamentEventChipViewData(
                headerParticipants = wrapInGroup(
                    EventChipParticipantItem(
                        logoUrl = null,
                        name = "Alfred Dunhill Championship 2023",
                        nameGroup =
                            "Alfred Dunhill Championship 2023 Super Long Name Multpiple times".asTextItemViewData(
                                fontStyle = FontStyle.BOLD,
                                typography = Typography.P1,
                                color = "#FFFFFF",
                            ),
                        preface = null,
                        prefaceGroup = null,
                        metadata =
                            TextGroupRowViewData(
                                items = listOf(
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(
                                            CommonIcon.LIVE_DOT,
                                        ),
                                        text = TextItemViewData(
                                            text = "Live",
                                            textColor = "#EC6257",
                                            typography = Typography.P4_Strong,
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            typography = Typography.P4,
                                            textColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "Men",
                                            typography = Typography.P4,
                                            textColor = "#8CFFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            typography = Typography.P4,
                                            textColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "More Bets",
                                            typography = Typography.P4,
                                            textColor = "#FFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        startIcon = IconViewData.Local(
                                            CommonIcon.RIGHT_ARROW,
                                            IconDimensions(3.9, 6.92)
                                        ),
                                        text = TextItemViewData(
                                            text = "",
                                        )
                                    ),
                                ),
                            ),
                        icon = null,
                        dropDownIcon = null,
                    ),
                ),
                supportingNote = TextItemViewData(
                    text = "Long event notes goes here here here here here here here here here here he  ",
                    typography = Typography.P4,
                    textColor = "#8CFFFFFF",
                ),
                isLive = true
            )

        // Returns the stored MatchEventPreGame instance itself, so every caller gets the same
        // object. The getter holds no logic, so edits belong in the private val.
        val matchEventPreGame: EventChipHeader.MatchEventChipViewData
            get() = MatchEventPreGame

        // Exposes AmFootballEventLive, whose five-group metadata row is the longest chip metadata
        // row among the schedule match values.
        val amFootballEventLive: EventChipHeader.MatchEventChipViewData
            get() = AmFootballEventLive

        // Exposes BaseballEventLive under the same MatchEventChipViewData type as the other match
        // mocks. What sets it apart as baseball is the BaseballEventChipMetadataRow in its
        // metadata, not the chip type.
        val baseballEventLive: EventChipHeader.MatchEventChipViewData
            get() = BaseballEventLive

        // Exposes SoccerEventLive, the only schedule mock whose bet table columns differ in
        // length, two items and then one.
        val soccerEventLive: EventChipHeader.MatchEventChipViewData
            get() = SoccerEventLive

        // Exposes TennisEventLive, the only schedule match mock whose columns list is not empty.
        // The other live match mocks supply only currentScores.
        val tennisEventLive: EventChipHeader.MatchEventChipViewData
            get() = TennisEventLive

        // Exposes TournamentLive, whose name and nameGroup strings differ and whose supporting
        // note is the short one.
        val tournamentLive: EventChipHeader.TournamentEventChipViewData
            get() = TournamentLive

        // Exposes TournamentLiveLongTitle, which differs from the value behind tournamentLive only
        // in supportingNote.
        val tournamentLiveLongTitle: EventChipHeader.TournamentEventChipViewData
            get() = TournamentLiveLongTitle

        // Exposes TournamentPregame, the only one of the three exposed tournament values with
        // isLive = false and with a date text, rather than the live dot, at the start of its
        // metadata row.
        val tournamentPregame: EventChipHeader.TournamentEventChipViewData
            get() = TournamentPregame
    }
}
