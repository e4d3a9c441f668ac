package com.welbezo.shared.eventpreview.model.mock

import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.OddsState
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.BetBoxColumn
import com.welbezo.shared.eventpreview.model.EventChipBetTable
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.eventpreview.model.ScoresColumn

// SchedulePage sample data: preset event chip headers for match, tournament and live event states.
object DensityEventMocks {

    /**
     * Every private value below is built when SchedulePage is first accessed, because a Kotlin
     * object initializes all of its properties together. Reading any one public getter therefore
     * constructs all eight headers, including each wrapInGroup call. Each getter returns the
     * single instance held here, so all callers see the same object rather than a fresh copy. Bet
     * table item ids ("1" to "6") repeat across the match mocks. They are distinct only within one
     * table, so code that keys cells across several chips by id alone would see collisions.
     */
    object SchedulePage {
        /**
         * Pregame match chip with scores = null and showLiveIcon = false. Compare with the live
         * mocks, which set both. The metadata row pairs the SGP_V2 icon (33.0 x 16.0) and empty
         * text with a plain start-time entry, and has no live dot. This is the only mock whose bet
         * cells give TextItemViewData ids ("top1" to "top6", "bottom1", "bottom2", "bottom5",
         * "bottom6") and whose column titles set numberOfLines = 1. The third title, "Total Frames
         * Long Title", is the long case for that single-line limit. index runs 1 to 6 across the
         * three columns instead of restarting per column. The "Money" cells have bottom = null, so
         * each column mixes two-line and one-line cells in the same table.
         */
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
                                    textPropsTypography = Typography.P4,
                                    textPropsColor = "#8CFFFFFF",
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
                                    textPropsTypography = Typography.P4,
                                    textPropsColor = "#8CFFFFFF",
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
                textPropsTypography = Typography.P4,
                textPropsColor = "#8CFFFFFF",
            ),
            metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                items = TextGroupRowViewData(
                    items = listOf(
                        TextGroupViewData(
                            icon = IconViewData.Local(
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
                                textPropsTypography = Typography.P4,
                                textPropsColor = "#BFBFBF",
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
                            textPropsTypography = Typography.P4,
                            textPropsColor = "#BFFFFFFF",
                            numberOfLines = 1
                        ),
                        items = listOf(
                            BetBoxItemViewData(
                                index = 1,
                                top = TextItemViewData(
                                    text = "-3.5",
                                    id = "top1",
                                    textPropsTypography = Typography.P4_Strong,
                                    textPropsColor = "#FFFFFF"
                                ),
                                bottom = TextItemViewData(
                                    text = "-110",
                                    id = "bottom1",
                                    textPropsTypography = Typography.P4,
                                    textPropsColor = "#D9D9D9",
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
                                    textPropsTypography = Typography.P4_Strong,
                                    textPropsColor = "#FFFFFF"
                                ),
                                bottom = TextItemViewData(
                                    text = "-110",
                                    id = "bottom2",
                                    textPropsTypography = Typography.P4,
                                    textPropsColor = "#D9D9D9",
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
                            textPropsTypography = Typography.P4,
                            textPropsColor = "#BFFFFFFF",
                            numberOfLines = 1
                        ),
                        items = listOf(
                            BetBoxItemViewData(
                                index = 3,
                                top = TextItemViewData(
                                    text = "-170",
                                    id = "top3",
                                    textPropsTypography = Typography.P4_Strong,
                                    textPropsColor = "#FFFFFF"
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
                                    textPropsTypography = Typography.P4_Strong,
                                    textPropsColor = "#FFFFFF"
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
                            textPropsTypography = Typography.P4,
                            textPropsColor = "#BFFFFFFF",
                            numberOfLines = 1
                        ),
                        items = listOf(
                            BetBoxItemViewData(
                                index = 5,
                                top = TextItemViewData(
                                    text = "o48.5",
                                    id = "top5",
                                    textPropsTypography = Typography.P4_Strong,
                                    textPropsColor = "#FFFFFF"
                                ),
                                bottom = TextItemViewData(
                                    text = "-110",
                                    id = "bottom5",
                                    textPropsTypography = Typography.P4,
                                    textPropsColor = "#D9D9D9",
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
                                    textPropsTypography = Typography.P4_Strong,
                                    textPropsColor = "#FFFFFF"
                                ),
                                bottom = TextItemViewData(
                                    text = "-110",
                                    id = "bottom6",
                                    textPropsTypography = Typography.P4,
                                    textPropsColor = "#D9D9D9",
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

        /**
         * Live match chip that differs from the pregame one in several fields at once. The first
         * participant has logoUrl = null, no metadata, and indicator = WHITEFOOTBALL. The second
         * participant has no rankGroup. scores is set with an empty columns list and two
         * currentScores entries ("28", "7"). The metadata row carries five groups in order: SGP_V2
         * (33.0 x 16.0), LIVE_PLAY_ICON (10.0 x 10.0), and LIVE_DOT (6.0 x 6.0) paired with the
         * clock text "2:23 2nd", then "1st & Goal" and "KC 5". The bet table keeps the pregame
         * layout of three columns and indices 1 to 6. Its titles omit numberOfLines and its cell
         * texts carry no ids, so this mock does not cover either of those fields.
         */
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
                                        textPropsTypography = Typography.P4,
                                        textPropsColor = "#8CFFFFFF",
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
                                textPropsTypography = Typography.P2_Strong,
                                textPropsColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "7",
                                textPropsTypography = Typography.P2_Strong,
                                textPropsColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                dropDownText = 0.55,
                showLiveIcon = true,
                supportingNote = TextItemViewData(
                    text = "Long event notes goes here here here here here here here here here here he  ",
                    textPropsTypography = Typography.P4,
                    textPropsColor = "#8CFFFFFF",
                ),
                metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    items = TextGroupRowViewData(
                        items = listOf(
                            TextGroupViewData(
                                icon = IconViewData.Local(
                                    icon = CommonIcon.SGP_V2,
                                    dimensions = IconDimensions(33.0, 16.0)
                                ),
                                text = TextItemViewData(
                                    text = "",
                                )
                            ),
                            TextGroupViewData(
                                icon = IconViewData.Local(
                                    icon = CommonIcon.LIVE_PLAY_ICON,
                                    dimensions = IconDimensions(10.0, 10.0)
                                ),
                                text = TextItemViewData(
                                    text = "",
                                )
                            ),
                            TextGroupViewData(
                                icon = IconViewData.Local(
                                    icon = CommonIcon.LIVE_DOT,
                                    dimensions = IconDimensions(6.0, 6.0)
                                ),
                                text = TextItemViewData(
                                    text = "2:23 2nd",
                                    textPropsTypography = Typography.P4_Strong,
                                    textPropsColor = "#EC6257",
                                )
                            ),
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "1st & Goal",
                                    textPropsTypography = Typography.P4,
                                    textPropsColor = "#BFBFBF",
                                )
                            ),
                            TextGroupViewData(
                                text = TextItemViewData(
                                    text = "KC 5",
                                    textPropsTypography = Typography.P4,
                                    textPropsColor = "#BFBFBF",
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
                                textPropsTypography = Typography.P4,
                                textPropsColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 1,
                                    top = TextItemViewData(
                                        text = "-3.5",
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        textPropsTypography = Typography.P4,
                                        textPropsColor = "#D9D9D9",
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
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        textPropsTypography = Typography.P4,
                                        textPropsColor = "#D9D9D9",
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
                                textPropsTypography = Typography.P4,
                                textPropsColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 3,
                                    top = TextItemViewData(
                                        text = "-170",
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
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
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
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
                                textPropsTypography = Typography.P4,
                                textPropsColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 5,
                                    top = TextItemViewData(
                                        text = "o48.5",
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        textPropsTypography = Typography.P4,
                                        textPropsColor = "#D9D9D9",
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
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        textPropsTypography = Typography.P4,
                                        textPropsColor = "#D9D9D9",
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

        /**
         * The only mock using EventChipMetadataRow.BaseballEventChipMetadataRow. Besides the text
         * row, it carries balls = 2, strikes = 2 and outs = 0. The three base flags mark only the
         * second base as occupied (baseOn1True and baseOn3True are false). The text row holds just
         * SGP_V2 and the LIVE_DOT inning label "Top 8th"; the count and bases come from the typed
         * fields, not from text. Each participant's metadata is a record, a "|" separator built
         * with asTextGroupViewData, then a second text. The first record uses Typography.P4 and
         * the second uses P5. Scores follow the football shape: an empty columns list and two
         * currentScores entries, here "2" and "2". The bet table repeats the football one
         * unchanged.
         */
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
                                        textPropsTypography = Typography.P4,
                                        textPropsColor = "#8CFFFFFF",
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
                                        textPropsTypography = Typography.P4,
                                        textPropsColor = "#8CFFFFFF",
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
                                textPropsTypography = Typography.P2_Strong,
                                textPropsColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "2",
                                textPropsTypography = Typography.P2_Strong,
                                textPropsColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                dropDownText = 0.55,
                showLiveIcon = true,
                supportingNote = TextItemViewData(
                    text = "Long event notes goes here here here here here here here here here here he  ",
                    textPropsTypography = Typography.P4,
                    textPropsColor = "#8CFFFFFF",
                ),
                metadata = EventChipMetadataRow.BaseballEventChipMetadataRow(
                    items = TextGroupRowViewData(
                        items = listOf(
                            TextGroupViewData(
                                icon = IconViewData.Local(
                                    icon = CommonIcon.SGP_V2,
                                    dimensions = IconDimensions(33.0, 16.0)
                                ),
                                text = TextItemViewData(
                                    text = "",
                                )
                            ),
                            TextGroupViewData(
                                icon = IconViewData.Local(
                                    icon = CommonIcon.LIVE_DOT,
                                    dimensions = IconDimensions(6.0, 6.0)
                                ),
                                text = TextItemViewData(
                                    text = "Top 8th",
                                    textPropsTypography = Typography.P4_Strong,
                                    textPropsColor = "#EC6257",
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
                                textPropsTypography = Typography.P4,
                                textPropsColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 1,
                                    top = TextItemViewData(
                                        text = "-3.5",
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        textPropsTypography = Typography.P4,
                                        textPropsColor = "#D9D9D9",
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
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        textPropsTypography = Typography.P4,
                                        textPropsColor = "#D9D9D9",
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
                                textPropsTypography = Typography.P4,
                                textPropsColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 3,
                                    top = TextItemViewData(
                                        text = "-170",
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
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
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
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
                                textPropsTypography = Typography.P4,
                                textPropsColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 5,
                                    top = TextItemViewData(
                                        text = "o48.5",
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        textPropsTypography = Typography.P4,
                                        textPropsColor = "#D9D9D9",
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
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
                                    ),
                                    bottom = TextItemViewData(
                                        text = "-110",
                                        textPropsTypography = Typography.P4,
                                        textPropsColor = "#D9D9D9",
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

        /**
         * Three-way market layout. The first column has an empty title and two cells (index 1, 2).
         * The "Draw" column has a single cell (index 3), so the columns here have unequal lengths.
         * Every cell has bottom = null. Participants use the preface "vs" instead of "at" and
         * carry no metadata, rank or indicator. dropDownText is 0.70 here, against 0.55 in the
         * football and baseball mocks and 0.85 in tennis. The live row holds SGP_V2 and a LIVE_DOT
         * clock, "65:23 2nd".
         */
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
                                textPropsTypography = Typography.P2_Strong,
                                textPropsColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "2",
                                textPropsTypography = Typography.P2_Strong,
                                textPropsColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                dropDownText = 0.70,
                showLiveIcon = true,
                supportingNote = TextItemViewData(
                    text = "Long event notes goes here here here here here here here here here here he  ",
                    textPropsTypography = Typography.P4,
                    textPropsColor = "#8CFFFFFF",
                ),
                metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    items = TextGroupRowViewData(
                        items = listOf(
                            TextGroupViewData(
                                icon = IconViewData.Local(
                                    icon = CommonIcon.SGP_V2,
                                    dimensions = IconDimensions(33.0, 16.0)
                                ),
                                text = TextItemViewData(
                                    text = "",
                                )
                            ),
                            TextGroupViewData(
                                icon = IconViewData.Local(
                                    icon = CommonIcon.LIVE_DOT,
                                    dimensions = IconDimensions(6.0, 6.0)
                                ),
                                text = TextItemViewData(
                                    text = "65:23 2nd",
                                    textPropsTypography = Typography.P4_Strong,
                                    textPropsColor = "#EC6257",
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
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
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
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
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
                                textPropsTypography = Typography.P4,
                                textPropsColor = "#BFFFFFFF",
                            ),
                            items = listOf(
                                BetBoxItemViewData(
                                    index = 3,
                                    top = TextItemViewData(
                                        text = "+220",
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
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


        /**
         * The only match mock with non-empty scores.columns. There are five ScoresColumn entries,
         * each holding two scores, followed by currentScores "15" / "40". In the four finished
         * columns each side wins two: 4-6 and 3-6 go to the second entry, 6-4 and 6-2 to the
         * first. This matches the "Sets 2-2" live label, and the fifth column, 2-1, is the set in
         * play. Within a finished column the higher score uses "#8CFFFFFF" and the lower uses
         * "#40FFFFFF". Both values in the unfinished column use "#FFFFFF". Keep the label, the
         * column count and these colors consistent when editing any of them. Both participants
         * have logoUrl = null and no metadata. The bet table has a single untitled column of two
         * cells.
         */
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
                                    textPropsTypography = Typography.P3,
                                    textPropsColor = "#40FFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    textPropsTypography = Typography.P3,
                                    textPropsColor = "#8CFFFFFF",
                                )
                            )
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "3",
                                    textPropsTypography = Typography.P3,
                                    textPropsColor = "#40FFFFFF"
                                ),
                                TextItemViewData(
                                    text = "6",
                                    textPropsTypography = Typography.P3,
                                    textPropsColor = "#8CFFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "6",
                                    textPropsTypography = Typography.P3,
                                    textPropsColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "4",
                                    textPropsTypography = Typography.P3,
                                    textPropsColor = "#40FFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "6",
                                    textPropsTypography = Typography.P3,
                                    textPropsColor = "#8CFFFFFF"
                                ),
                                TextItemViewData(
                                    text = "2",
                                    textPropsTypography = Typography.P3,
                                    textPropsColor = "#40FFFFFF"
                                )
                            )
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "2",
                                    textPropsTypography = Typography.P3,
                                    textPropsColor = "#FFFFFF"
                                ),
                                TextItemViewData(
                                    text = "1",
                                    textPropsTypography = Typography.P3,
                                    textPropsColor = "#FFFFFF"
                                )
                            )
                        ),
                    ),
                    currentScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "15",
                                textPropsTypography = Typography.P2_Strong,
                                textPropsColor = "#FFFFFF"
                            ),
                            TextItemViewData(
                                text = "40",
                                textPropsTypography = Typography.P2_Strong,
                                textPropsColor = "#FFFFFF"
                            )
                        )
                    )
                ),
                dropDownText = 0.85,
                showLiveIcon = true,
                supportingNote = TextItemViewData(
                    text = "Long event notes goes here here here here here here here here here here he  ",
                    textPropsTypography = Typography.P4,
                    textPropsColor = "#8CFFFFFF",
                ),
                metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
                    items = TextGroupRowViewData(
                        items = listOf(
                            TextGroupViewData(
                                icon = IconViewData.Local(
                                    icon = CommonIcon.SGP_V2,
                                    dimensions = IconDimensions(33.0, 16.0)
                                ),
                                text = TextItemViewData(
                                    text = "",
                                )
                            ),
                            TextGroupViewData(
                                icon = IconViewData.Local(
                                    icon = CommonIcon.LIVE_DOT,
                                    dimensions = IconDimensions(6.0, 6.0)
                                ),
                                text = TextItemViewData(
                                    text = "Sets 2-2",
                                    textPropsTypography = Typography.P4_Strong,
                                    textPropsColor = "#EC6257",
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
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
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
                                        textPropsTypography = Typography.P4_Strong,
                                        textPropsColor = "#FFFFFF"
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

        /**
         * Read-only access to the pregame match chip. Each read returns the same instance held in
         * MatchEventPreGame.
         */
        val matchEventPreGame: EventChipHeader.MatchEventChipViewData
            get() = MatchEventPreGame

        /**
         * Read-only access to the live football chip. Each read returns the same
         * AmFootballEventLive instance.
         */
        val amFootballEventLive: EventChipHeader.MatchEventChipViewData
            get() = AmFootballEventLive

        /**
         * Read-only access to the live baseball chip, the only match mock typed with
         * BaseballEventChipMetadataRow. Callers that switch on the metadata row subtype need this
         * one to reach the balls, strikes, outs and base-flag fields.
         */
        val baseballEventLive: EventChipHeader.MatchEventChipViewData
            get() = BaseballEventLive

        /**
         * Read-only access to the live three-way chip. Its bet table has two columns of unequal
         * length, so callers must not assume every column holds two cells.
         */
        val soccerEventLive: EventChipHeader.MatchEventChipViewData
            get() = SoccerEventLive

        /**
         * Read-only access to the live tennis chip, the only match mock with per-set score
         * columns. Each read returns the same TennisEventLive instance.
         */
        val tennisEventLive: EventChipHeader.MatchEventChipViewData
            get() = TennisEventLive

        /**
         * Tournament chip with a single header participant, no scores and no bet table. isLive =
         * true. name holds the shorter string while nameGroup holds a longer one in bold P1, so
         * the two fields differ here. The metadata row runs LIVE_DOT with "Live", "|", "Men", "|",
         * "More Bets", then RIGHT_ARROW (3.9 x 6.92) with empty text. The "|" separators are built
         * as plain TextGroupViewData instead of through asTextGroupViewData. The LIVE_DOT here
         * gets no dimensions argument, unlike the 6.0 x 6.0 dot in the match mocks. supportingNote
         * is the short note.
         */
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
                                        icon = IconViewData.Local(
                                            CommonIcon.LIVE_DOT,
                                        ),
                                        text = TextItemViewData(
                                            text = "Live",
                                            textPropsColor = "#EC6257",
                                            textPropsTypography = Typography.P4_Strong,
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "Men",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#8CFFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "More Bets",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#FFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        icon = IconViewData.Local(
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
                    textPropsTypography = Typography.P4,
                    textPropsColor = "#8CFFFFFF",
                ),
                isLive = true
            )

        /**
         * Same header participant, metadata row and isLive = true as TournamentLive, including the
         * same long nameGroup text. The only field that differs is supportingNote, which here is
         * the long repeated note. Changing the shared header in one of the two without the other
         * breaks that one-field comparison.
         */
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
                                        icon = IconViewData.Local(
                                            CommonIcon.LIVE_DOT,
                                        ),
                                        text = TextItemViewData(
                                            text = "Live",
                                            textPropsColor = "#EC6257",
                                            textPropsTypography = Typography.P4_Strong,
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "Men",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#8CFFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "More Bets",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#FFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        icon = IconViewData.Local(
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
                    textPropsTypography = Typography.P4,
                    textPropsColor = "#8CFFFFFF",
                ),
                isLive = true
            )

        /**
         * Pregame tournament chip with isLive = false. The first metadata entry is a plain date
         * text in "#BFBFBF" instead of the LIVE_DOT "Live" entry. The rest of the row ("|", "Men",
         * "|", "More Bets", RIGHT_ARROW) matches the live tournament mocks. Unlike those,
         * nameGroup here repeats the name string exactly. It is passed after metadata, which is
         * harmless because every argument is named.
         */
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
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#BFBFBF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "Men",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#8CFFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "|",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#8CFFFFFF"
                                        ),
                                    ),
                                    TextGroupViewData(
                                        text = TextItemViewData(
                                            text = "More Bets",
                                            textPropsTypography = Typography.P4,
                                            textPropsColor = "#FFFFFF",
                                        )
                                    ),
                                    TextGroupViewData(
                                        icon = IconViewData.Local(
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
                    textPropsTypography = Typography.P4,
                    textPropsColor = "#8CFFFFFF",
                ),
                isLive = false
            )

        /**
         * Read-only access to the live tournament chip with the short supporting note. Each read
         * returns the same TournamentLive instance.
         */
        val tournamentLive: EventChipHeader.TournamentEventChipViewData
            get() = TournamentLive

        /**
         * Read-only access to the live tournament chip whose only difference from tournamentLive
         * is the long supporting note.
         */
        val tournamentLiveLongTitle: EventChipHeader.TournamentEventChipViewData
            get() = TournamentLiveLongTitle

        /**
         * Read-only access to the pregame tournament chip, the only tournament mock with isLive =
         * false.
         */
        val tournamentPregame: EventChipHeader.TournamentEventChipViewData
            get() = TournamentPregame

    }
}
