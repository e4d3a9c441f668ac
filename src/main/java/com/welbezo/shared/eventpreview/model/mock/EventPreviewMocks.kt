/*
 * Builds fixed preview values for event chips, entirely from constructor calls on the eventpreview
 * model types, with no logic beyond that. Header holds full-size EventChipHeaderViewData values,
 * CondensedHeader holds CondensedEventChipHeaderViewData values, and EventPreviewItems pairs a
 * full header with a table selection in one EventChipViewData. Each value is a val on a Kotlin
 * object, so it is built once when its object is first used, and every reader gets the same
 * instance. Single participants reach a group through the top-level wrapInGroup function, which
 * forwards to the extension of the same name. Scores, totals, colours and styles are all literal
 * strings, so a total matches its periods only because both were typed to match.
 */
package com.welbezo.shared.eventpreview.model.mock

import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay
import com.welbezo.shared.eventpreview.model.EventChipViewData
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.eventpreview.model.PenaltyIndicator
import com.welbezo.shared.eventpreview.model.ScoresColumn

/**
 * Mock data for event previews.
 */
public object EventPreviewMocks {

    /**
     * Full-size headers. Each entry calls EventChipHeaderViewData directly and repeats its whole
     * participant block instead of sharing one, so an edit to a name, image or style has to be
     * copied into every entry that should change. Every entry here passes icon = CommonIcon.NONE.
     * Every entry uses fontSize MEDIUM, except the two reduced-font entries, which use SMALL.
     * eventChipScores, footerMetaData, textGroupRow, leftMetadataItems and rightMetadataItems are
     * passed only by some entries, so the others get whatever defaults the constructor declares.
     * isLive is a plain flag set by hand and is not derived from whether scores are present.
     */
    public object Header {
        /**
         * Upcoming chip with no logos. Both icon values are null and both rightText
         * values are null, so each side shows only its title, plus the "at" subtitle on the home
         * side. The start time goes in rightMetadataItems as two separate strings, "Today" and
         * "8:20pm", not one joined string. rightText, leftMetadata and rightMetadata are all
         * null. upcomingWithIconsHeader is the same data except for icon. Any other change
         * made to only one of the two means they no longer differ by logos alone.
         */
        public val upcomingNoIconsHeader: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = null,
                        title = "Buccaneers",
                        styledTitle = "Buccaneers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = "at",
                        styledSecondaryTitle = "at".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#8CFFFFFF",
                        ),
                        abbreviation = null,
                        rightText = null,
                    ),
                ),
                eventChipBottomParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = null,
                        title = "Cowboys",
                        styledTitle = "Cowboys".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                    ),
                ),
                isLive = false,
                rightText = null,
                leftMetadata = null,
                rightMetadata = null,
                rightMetadataItems = listOf("Today", "8:20pm"),
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )

        /**
         * Finished game. Each side carries a rightText ("3" home, "9" away) instead of a line
         * score or grid, and the status goes in leftMetadataItems as listOf("FINAL"). Unlike
         * the upcoming entries, rightMetadataItems is not passed here, so it takes the default declared
         * by the constructor. isLive stays false, and the home side keeps its "at" subtitle even
         * with scores shown. This is the only full header here that sets leftMetadataItems.
         */
        public val finalWithIconsHeader: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "Buccaneers",
                        styledTitle = "Buccaneers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = "at",
                        styledSecondaryTitle = "at".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#8CFFFFFF",
                        ),
                        abbreviation = null,
                        rightText = "3",
                    ),
                ),
                eventChipBottomParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "Cowboys",
                        styledTitle = "Cowboys".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = "9",
                    ),
                ),
                isLive = false,
                rightText = null,
                leftMetadata = null,
                leftMetadataItems = listOf("FINAL"),
                rightMetadata = null,
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )

        /**
         * Same participants, styles and meta text as upcomingNoIconsHeader. The only difference is
         * that both icon values point at logo images. Three other headers repeat this same
         * participant block, so a change to the shared names or colours has to be made in each
         * copy.
         */
        public val upcomingWithIconsHeader: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "Buccaneers",
                        styledTitle = "Buccaneers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = "at",
                        styledSecondaryTitle = "at".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#8CFFFFFF",
                        ),
                        abbreviation = null,
                        rightText = null,
                    ),
                ),
                eventChipBottomParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "Cowboys",
                        styledTitle = "Cowboys".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                    ),
                ),
                isLive = false,
                rightText = null,
                leftMetadata = null,
                rightMetadata = null,
                rightMetadataItems = listOf("Today", "8:20pm"),
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )

        /**
         * Copy of upcomingWithIconsHeader with fontSize set to
         * EventChipHeaderFontSize.SMALL. The participant titles still use Typography.P1, because
         * the size override is a header-level field and does not touch the per-item styles. The
         * two are set independently, and changing one does not change the other.
         */
        public val upcomingWithIconsAndReducedFontHeader: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "Buccaneers",
                        styledTitle = "Buccaneers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = "at",
                        styledSecondaryTitle = "at".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#8CFFFFFF",
                        ),
                        abbreviation = null,
                        rightText = null,
                    ),
                ),
                eventChipBottomParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "Cowboys",
                        styledTitle = "Cowboys".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                    ),
                ),
                isLive = false,
                rightText = null,
                leftMetadata = null,
                rightMetadata = null,
                rightMetadataItems = listOf("Today", "8:20pm"),
                fontSize = EventChipHeaderFontSize.SMALL,
                icon = CommonIcon.NONE,
            )

        /**
         * The reduced-font header again, with the same SMALL override, plus a textGroupRow. The bet
         * count is a preformatted string ("55.5k bets past 2 hrs"), not a number, so no rounding
         * or formatting happens here. The text uses Typography.P4_Strong and "#E5BD35". The
         * leading icon is IconViewData.Local with CommonIcon.TRENDING_UP_ARROW at
         * IconDimensions(16.0, 16.0). CondensedHeader.soccerUpcoming builds the same kind of group
         * with the same icon, size, style and colour, but places it in metadataItems instead of
         * textGroupRow.
         */
        public val betCounterHeader: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "Buccaneers",
                        styledTitle = "Buccaneers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = "at",
                        styledSecondaryTitle = "at".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#8CFFFFFF",
                        ),
                        abbreviation = null,
                        rightText = null,
                    ),
                ),
                eventChipBottomParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "Cowboys",
                        styledTitle = "Cowboys".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                    ),
                ),
                isLive = false,
                rightText = null,
                leftMetadata = null,
                rightMetadata = null,
                rightMetadataItems = listOf("Today", "8:20pm"),
                fontSize = EventChipHeaderFontSize.SMALL,
                textGroupRow = TextGroupViewData(
                    text = TextItemViewData(
                        text = "55.5k bets past 2 hrs",
                        typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                        textColor = "#E5BD35",
                    ),
                    startIcon = IconViewData.Local(
                        icon = com.welbezo.shared.core.commonui.CommonIcon.TRENDING_UP_ARROW,
                        dimensions = com.welbezo.shared.commonui.components.IconDimensions(16.0, 16.0),
                    ),
                ),
                icon = CommonIcon.NONE,
            )

        /**
         * Single-participant event. away is null, and the home group holds a competition instead
         * of a team, with no subtitle. Anything that reads this header gets no away side at all.
         * rightMetadataItems uses the same two-string form as the team entries ("Today", "1:00pm").
         */
        public val upcomingCompetitionHeader: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Masters.png",
                        title = "The Masters 2022",
                        styledTitle = "The Masters 2022".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                    ),
                ),
                eventChipBottomParticipantGroup = null,
                isLive = false,
                rightText = null,
                leftMetadata = null,
                rightMetadata = null,
                rightMetadataItems = listOf("Today", "1:00pm"),
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )

        /**
         * Doubles before play. home and away are each an EventChipParticipantGroup built directly
         * with two EventChipParticipantItem entries, not made with wrapInGroup from a single item.
         * Each player is a separate item with its own title and image, so each group has two rows
         * of names. No lineScore are given, and rightText is null on all four items.
         * CondensedHeader.tennisDoublesLive writes a pair differently: one item whose title joins
         * both names with " / ".
         */
        public val upcomingTennisDoubles: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Leo Brandt",
                            styledTitle = "Leo Brandt".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                        EventChipParticipantItem(
                            icon = "https://images.example/Cowboys.png",
                            title = "Ivan Petrosky",
                            styledTitle = "Ivan Petrosky".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                ),
                eventChipBottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Cowboys.png",
                            title = "Owen Fletcher",
                            styledTitle = "Owen Fletcher".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Tomas",
                            styledTitle = "Tomas".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                ),
                isLive = false,
                rightText = null,
                leftMetadata = null,
                rightMetadata = null,
                rightMetadataItems = listOf("Today", "1:00pm"),
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )


        /**
         * Live chip without logos, line score or grid. Scores come only from rightText ("0"
         * home, "7" away), and the live state from isLive = true. leftMetadata is a single string
         * holding two entries separated by " • ". rightMetadata holds clock and field position in
         * one string, and rightMetadataItems is not passed. Neither item has a subtitle, unlike the
         * upcoming entries.
         */
        public val liveHeader: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = null,
                        title = "Buccaneers",
                        styledTitle = "Buccaneers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = "0",
                    ),
                ),
                eventChipBottomParticipantGroup = wrapInGroup(
                    EventChipParticipantItem(
                        icon = null,
                        title = "Cowboys",
                        styledTitle = "Cowboys".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = "7",
                    ),
                ),
                isLive = true,
                rightText = null,
                leftMetadata = "PIT: J. Montgomery • CLE: T. Walker",
                rightMetadata = "6:13 4th, ball on Cowboy 44",
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )

        /**
         * Live baseball with a line score, a scores grid and a baseball footer. Each
         * lineScore list has ten entries: nine inning cells in Typography.P3 and a total in
         * Typography.HEADLINE_H5. The total is a literal that matches the innings:
         * 0+1+0+1+0+0+2+0+1 = 5, written "5", and both teams use the same sequence. The
         * eventChipScores grid is separate data. It has nine ScoresColumn entries of two cells
         * each, then a totalScores of two HEADLINE_H5 cells ("7" and "9"). Each column holds two
         * cells, the same count as totalScores, so adding a third cell to one column would break
         * that match. The footer is EventChipFooterMetaData.BaseballFooterMetaData with text =
         * null, a pitcher string beginning "P: ", balls = 1 and strikes = 0. It also sets
         * base1 = true, base2 = false and base3 = false.
         */
        public val liveBaseballHeaderWithLineScoreAndFooter: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Buccaneers",
                            styledTitle = "Buccaneers".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "5", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                    ),
                ),
                eventChipBottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Cowboys.png",
                            title = "Cowboys",
                            styledTitle = "Cowboys".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "5", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(text = "7", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                            TextItemViewData(text = "9", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                        ),
                    ),
                ),
                isLive = true,
                rightText = null,
                leftMetadata = null,
                rightMetadata = "Top 2nd, 1 out",
                footerMetaData = EventChipFooterMetaData.BaseballFooterMetaData(
                    atBat = null,
                    pitching = "P: T.Rainey",
                    balls = 1,
                    strikes = 0,
                    base1 = true,
                    base2 = false,
                    base3 = false,
                ),
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )

        /**
         * Live baseball with long titles on both sides, each side also keeping the "at" subtitle.
         * Neither group has lineScore, so only the eventChipScores grid holds per-period
         * values. The grid has 27 ScoresColumn entries of two cells each, three times the nine in
         * liveBaseballHeaderWithLineScoreAndFooter. totalScores holds the two-digit totals "17"
         * and "19". rightMetadata and the footer are the same as in the shorter baseball header.
         * The differences are the titles, the subtitles, the missing line scores and the column
         * count.
         */
        public val liveBaseballHeaderWithLongLineScoreAndFooter: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Mock with Test for long team name: Buccaneers",
                            styledTitle = "Mock with Test for long team name: Buccaneers".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = "at",
                            styledSecondaryTitle = "at".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#8CFFFFFF",
                            ),
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                ),
                eventChipBottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Cowboys.png",
                            title = "Mock with Test for long team name: Cowboys",
                            styledTitle = "Mock with Test for long team name: Cowboys".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = "at",
                            styledSecondaryTitle = "at".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#8CFFFFFF",
                            ),
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "9", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "8", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(text = "17", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                            TextItemViewData(text = "19", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                        ),
                    ),
                ),
                isLive = true,
                rightText = null,
                leftMetadata = null,
                rightMetadata = "Top 2nd, 1 out",
                footerMetaData = EventChipFooterMetaData.BaseballFooterMetaData(
                    atBat = null,
                    pitching = "P: T.Rainey",
                    balls = 1,
                    strikes = 0,
                    base1 = true,
                    base2 = false,
                    base3 = false,
                ),
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )

        /**
         * Live baseball suspended part-way through. Unplayed innings are shown with the literal
         * "·" instead of a number. The top line score has three played cells (0, 1, 0), six "·"
         * cells and a total "1", and 0+1+0 = 1. The bottom line score has two played cells (0, 3),
         * seven "·" cells and a total "3", and 0+3 = 3. Both totals use Typography.H3 instead of
         * HEADLINE_H5. The grid has nine columns, three filled and six "·". Its first cells give
         * 0+2+0 = 2 and its second cells 1+0+0 = 1, matching totalScores "2" and "1".
         * rightMetadata joins the inning and the delay note with " • ". footerMetaData is not
         * passed, so the constructor default applies.
         */
        public val liveMLBHeaderWithWeatherDelay: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Pirates",
                            styledTitle = "Pirates".asTextItemViewData(
                                typography = Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.H3, textColor = "#8CFFFFFF"),
                    ),
                ),
                eventChipBottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Cowboys.png",
                            title = "Nationals",
                            styledTitle = "Nationals".asTextItemViewData(
                                typography = Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "3", typography = Typography.H3, textColor = "#8CFFFFFF"),
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(text = "2", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                            TextItemViewData(text = "1", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                        ),
                    ),
                ),
                isLive = true,
                rightText = null,
                leftMetadata = null,
                rightMetadata = "Bot 3rd, 2 out • Delayed due to weather",
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )


        /**
         * Live football with four quarter cells and a total per line score, plus a four-column
         * grid. The line scores sum to their totals: home 3+10+0+3 = 16 and away 7+10+0+0 = 17.
         * The grid does not repeat the line score. Its first cells give 7+10+3+0 = 20 and its
         * second cells 3+0+15+5 = 23, matching totalScores "20" and "23". Every value is a
         * literal, so changing one quarter means editing the matching total by hand. The away item
         * sets indicator = ParticipantIndicator.FOOTBALL and the home item leaves it
         * unset, so only one side carries the badge. Some quarter cells have two digits ("10",
         * "15"), so cells in one row are not all the same width.
         */
        public val liveFootballHeaderWithLineScore: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Buccaneers",
                            styledTitle = "Buccaneers".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "10", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "16", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                    ),
                ),
                eventChipBottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Cowboys.png",
                            title = "Cowboys",
                            styledTitle = "Cowboys".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                            indicator = ParticipantIndicator.FOOTBALL,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "7", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "10", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "17", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "7", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "10", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "15", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "5", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(text = "20", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                            TextItemViewData(text = "23", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                        ),
                    ),
                ),
                isLive = true,
                rightText = null,
                leftMetadata = null,
                rightMetadata = "6:13 OT, ball on PIT 44",
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )


        /**
         * Live basketball line scores with two filled period cells, two "·" placeholders and a
         * total, five entries per side. Home 32+26 = 58 and away 24+20 = 44 match their totals.
         * The grid has three filled columns and one "·" column. Its first cells give 33+35+10 = 78
         * and its second cells 40+27+15 = 82, matching totalScores "78" and "82". The home title
         * is a long string, while the away title is a single word, so the two rows differ greatly
         * in width.
         */
        public val liveNBAHeaderWithLineScore: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Mock with Test for long team name: Philadelphia 76ers ",
                            styledTitle = "Mock with Test for long team name: Philadelphia 76ers ".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "32", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "26", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "58", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                    ),
                ),
                eventChipBottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Cowboys.png",
                            title = "Timberwolves",
                            styledTitle = "Timberwolves".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "24", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "20", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "44", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "33", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "40", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "35", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "27", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "10", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "15", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "·", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(text = "78", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                            TextItemViewData(text = "82", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                        ),
                    ),
                ),
                isLive = true,
                rightText = null,
                leftMetadata = null,
                rightMetadata = "9:54 OT",
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )


        /**
         * Live singles tennis. Each line score has six entries: five set scores in Typography.P3
         * and the current game score "40" in HEADLINE_H5 with "#FFFFFF". A set the side won is
         * coloured "#BFFFFFFF" and any other set "#8CFFFFFF". Home won sets one and two 6-2 and
         * 6-4, away won sets three and four 6-3 and 6-4, and set five stands 2-1. That gives the
         * "Sets 2-2" in rightMetadata. The colours are set per cell and not derived from the
         * numbers, so changing a set result means changing its colour too. The away item carries
         * ParticipantIndicator.ARROW and the home item none. The grid holds its own values in five
         * columns, with totalScores "40" and "30". The superscripts in its last column use
         * Typography.P5, while the cells they attach to use P3.
         */
        public val liveTennisHeader: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Owen Fletcher",
                            styledTitle = "Owen Fletcher".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "6", typography = Typography.P3, textColor = "#BFFFFFFF"),
                        TextItemViewData(text = "6", typography = Typography.P3, textColor = "#BFFFFFFF"),
                        TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "4", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "40", typography = Typography.HEADLINE_H5, textColor = "#FFFFFF"),
                    ),
                ),
                eventChipBottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Cowboys.png",
                            title = "Sam Whitaker",
                            styledTitle = "Sam Whitaker".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                            indicator = ParticipantIndicator.ARROW,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "4", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "6", typography = Typography.P3, textColor = "#BFFFFFFF"),
                        TextItemViewData(text = "6", typography = Typography.P3, textColor = "#BFFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "40", typography = Typography.HEADLINE_H5, textColor = "#FFFFFF"),
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "6", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "4", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "6", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "7", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "5", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "6", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                // Tiebreak points shown next to the set score
                                TextItemViewData(
                                    text = "6",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                    superscript = TextItemViewData(text = "4", typography = Typography.P5, textColor = "#8CFFFFFF"),
                                ),
                                TextItemViewData(
                                    text = "7",
                                    typography = Typography.P3,
                                    textColor = "#8CFFFFFF",
                                    superscript = TextItemViewData(text = "5", typography = Typography.P5, textColor = "#8CFFFFFF"),
                                ),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(text = "40", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                            TextItemViewData(text = "30", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                        ),
                    ),
                ),
                isLive = true,
                rightText = null,
                leftMetadata = null,
                rightMetadata = "Sets 2-2",
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )


        /**
         * Doubles version of liveTennisHeader. The line scores, the first four grid columns and
         * rightMetadata are the same, but each group holds two EventChipParticipantItem entries.
         * The ARROW badge is set on the first home player's item, not on the group, so a badge
         * belongs to one row only. The first away player has a long name, so one row in a group
         * can be much wider than its partner. The fifth grid column has plain cells "4" and "3"
         * with no superscript, and totalScores is "40" and "15".
         */
        public val liveDoublesTennisHeader: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Owen Fletcher",
                            styledTitle = "Owen Fletcher".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                            indicator = ParticipantIndicator.ARROW,
                        ),
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Sam Whitaker",
                            styledTitle = "Sam Whitaker".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "6", typography = Typography.P3, textColor = "#BFFFFFFF"),
                        TextItemViewData(text = "6", typography = Typography.P3, textColor = "#BFFFFFFF"),
                        TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "4", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "40", typography = Typography.HEADLINE_H5, textColor = "#FFFFFF"),
                    ),
                ),
                eventChipBottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Doubles player with long name J. Sebastian Cabal",
                            styledTitle = "Doubles player with long name J. Sebastian Cabal".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "R. Farah",
                            styledTitle = "R. Farah".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "4", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "6", typography = Typography.P3, textColor = "#BFFFFFFF"),
                        TextItemViewData(text = "6", typography = Typography.P3, textColor = "#BFFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "40", typography = Typography.HEADLINE_H5, textColor = "#FFFFFF"),
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "6", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "4", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "6", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "7", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "5", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "6", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "4", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(text = "40", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                            TextItemViewData(text = "15", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                        ),
                    ),
                ),
                isLive = true,
                rightText = null,
                leftMetadata = null,
                rightMetadata = "Sets 2-2",
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )


        /**
         * Live hockey: four period cells per side, then a total in Typography.H3 with "#FFFFFF"
         * instead of the HEADLINE_H5 used elsewhere. The home cells give 0+3+2+0 = 5, matching its
         * "5". The last two away cells are "#BFFFFFFF", where the rest of the cells are
         * "#8CFFFFFF". The grid has five columns whose cells sum to totalScores: 10+15+7+5+1 = 38
         * and 5+8+10+14+0 = 37.
         */
        public val liveNHLOverTimeHeader: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Rangers",
                            styledTitle = "Rangers".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "5", typography = Typography.H3, textColor = "#FFFFFF"),
                    ),
                ),
                eventChipBottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Golden Knights",
                            styledTitle = "Golden Knights".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#BFFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#BFFFFFFF"),
                        TextItemViewData(text = "5", typography = Typography.H3, textColor = "#FFFFFF"),
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "10", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "5", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "15", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "8", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "7", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "10", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "5", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "14", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(text = "38", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                            TextItemViewData(text = "37", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                        ),
                    ),
                ),
                isLive = true,
                rightText = null,
                leftMetadata = null,
                rightMetadata = "6:13 OT",
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )


        /**
         * Live hockey during a power play. It has one period fewer than liveNHLOverTimeHeader:
         * three line-score cells and a total per side, and three grid columns. The home cells give
         * 0+3+0 = 3, matching its total. The grid cells sum to totalScores: 0+2+3 = 5 and 2+1+5 =
         * 8. The third away cell is "#BFFFFFFF" and the others are "#8CFFFFFF". rightMetadata
         * joins clock and power-play details with " • ", the same separator the other live entries
         * use.
         */
        public val liveNHLPowerplayHeader: EventChipHeader.EventChipHeaderViewData =
            EventChipHeader.EventChipHeaderViewData(
                eventChipTopParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Rangers",
                            styledTitle = "Rangers".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "3", typography = Typography.H3, textColor = "#FFFFFF"),
                    ),
                ),
                eventChipBottomParticipantGroup = EventChipParticipantGroup(
                    participants = listOf(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Golden Knights",
                            styledTitle = "Golden Knights".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    lineScore = listOf(
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                        TextItemViewData(text = "1", typography = Typography.P3, textColor = "#BFFFFFFF"),
                        TextItemViewData(text = "5", typography = Typography.H3, textColor = "#FFFFFF"),
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "0", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "2", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "1", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(text = "3", typography = Typography.P3, textColor = "#8CFFFFFF"),
                                TextItemViewData(text = "5", typography = Typography.P3, textColor = "#8CFFFFFF"),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(text = "5", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                            TextItemViewData(text = "8", typography = Typography.HEADLINE_H5, textColor = "#8CFFFFFF"),
                        ),
                    ),
                ),
                isLive = true,
                rightText = null,
                leftMetadata = null,
                rightMetadata = "6:13 3rd • Power Play: VGS 1:54",
                fontSize = EventChipHeaderFontSize.MEDIUM,
                icon = CommonIcon.NONE,
            )
    }

    /**
     * Compact headers. Each entry builds a CondensedEventChipHeaderViewData with an eventChipId,
     * top and bottom participants made with wrapInGroup, optional eventChipScores, an isLive flag,
     * an EventHeaderMetadataItems holding an ordered list of TextGroupViewData, and
     * additionalMetadata. Every participant item here sets boldTitle = true. eventChipId repeats
     * the property name as a string in every entry except soccerLiveWithPenalty, which reuses
     * "soccerLive", so any code that keys on the id cannot tell those two apart. Totals use
     * Typography.P2_SemiBold in all entries but basketballFinal. When lineScoreColumns is
     * emptyList(), totalScores is the only score data present.
     */
    public object CondensedHeader {


        /**
         * Upcoming singles with no scores, so eventChipScores is null and isLive is false.
         * metadataItems holds one group with the start time as a single string, "Today 8:20pm". The
         * full header splits the same time into two rightMetadataItems strings. Neither player has a
         * badge, and both have images.
         */
        public val tennisSinglesUpcoming: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "tennisSinglesUpcoming",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "S. Agar",
                        styledTitle = "S. Agar".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "N. Echeverria Alam",
                        styledTitle = "N. Echeverria Alam".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = null,
                isLive = false,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Today 8:20pm",
                                typography = com.welbezo.shared.commonui.components.Typography.P4,
                                textColor = "#BFBFBF",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * Live singles with four completed sets. In each ScoresColumn the set winner's cell uses
         * Typography.P3_SemiBold with "#BFFFFFFF", and the loser's cell uses Typography.P3 with
         * "#8CFFFFFF". The sets go 6-2, 6-4, 3-6, 3-6, which gives the "Sets 2-2" in the metadata.
         * Style and colour are written per cell, not worked out from the numbers, so if a set
         * result is changed both must be flipped with it. Both game scores are "40" in P2_SemiBold
         * "#FFFFFF". metadataItems has two groups in this order: the tournament name in
         * Typography.NONE, then the set count in the live style. The ARROW badge is on the home
         * player only.
         */
        public val tennisSinglesLive: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "tennisSinglesLive",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "S. Agar",
                        styledTitle = "S. Agar".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                        indicator = ParticipantIndicator.ARROW,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "N. Echeverria Alam",
                        styledTitle = "N. Echeverria Alam".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "6",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3_SemiBold,
                                    textColor = "#BFFFFFFF",
                                ),
                                TextItemViewData(
                                    text = "2",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "6",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3_SemiBold,
                                    textColor = "#BFFFFFFF",
                                ),
                                TextItemViewData(
                                    text = "4",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "3",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                                TextItemViewData(
                                    text = "6",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3_SemiBold,
                                    textColor = "#BFFFFFFF",
                                ),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "3",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                                TextItemViewData(
                                    text = "6",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3_SemiBold,
                                    textColor = "#BFFFFFFF",
                                ),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "40",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "40",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                isLive = true,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "ITF Kazakhstan F5",
                                typography = com.welbezo.shared.commonui.components.Typography.NONE,
                                textColor = "#FFFFFF",
                            ),
                        ),
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Sets 2-2",
                                typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                                textColor = "#EC6257",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * Live doubles in compact form. Each side is one EventChipParticipantItem whose title
         * holds both names joined by " / ", made into a group with wrapInGroup.
         * Header.liveDoublesTennisHeader uses a two-item group instead. Both icon values are
         * null, and the home title is a long string. There are three set columns (6-2, 6-4, 3-6),
         * using the same winner and loser styling as tennisSinglesLive. metadataItems has only the
         * set group, with no tournament name before it. The ARROW badge is on the home item.
         */
        public val tennisDoublesLive: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "tennisDoublesLive",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = null,
                        title = "P. Martinez / Extra long player name that doesn't wrap goes here",
                        styledTitle = "P. Martinez / Extra long player name that doesn't wrap goes here".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                        indicator = ParticipantIndicator.ARROW,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = null,
                        title = "J. Sebastian Cabal / R. Farah",
                        styledTitle = "J. Sebastian Cabal / R. Farah".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "6",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3_SemiBold,
                                    textColor = "#BFFFFFFF",
                                ),
                                TextItemViewData(
                                    text = "2",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "6",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3_SemiBold,
                                    textColor = "#BFFFFFFF",
                                ),
                                TextItemViewData(
                                    text = "4",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "3",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3,
                                    textColor = "#8CFFFFFF",
                                ),
                                TextItemViewData(
                                    text = "6",
                                    typography = com.welbezo.shared.commonui.components.Typography.P3_SemiBold,
                                    textColor = "#BFFFFFFF",
                                ),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "40",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "40",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                isLive = true,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Sets 2-2",
                                typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                                textColor = "#EC6257",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )


        /**
         * Upcoming soccer. The home subtitle is "vs", where the football headers use "at".
         * metadataItems has two groups in order. First comes the start time in P4 "#BFBFBF". Second
         * comes a bet counter in P4_Strong "#E5BD35" with a 16 by 16 TRENDING_UP_ARROW leading
         * icon, the same shape Header.betCounterHeader uses for textGroupRow. The count is the
         * preformatted string "500 bets past 2 hrs".
         */
        public val soccerUpcoming: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "soccerUpcoming",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "Manchester United",
                        styledTitle = "Manchester United".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = "vs",
                        styledSecondaryTitle = "vs".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#8CFFFFFF",
                        ),
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "Chelsea",
                        styledTitle = "Chelsea".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = null,
                isLive = false,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Today 8:20pm",
                                typography = com.welbezo.shared.commonui.components.Typography.P4,
                                textColor = "#BFBFBF",
                            ),
                        ),
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "500 bets past 2 hrs",
                                typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                                textColor = "#E5BD35",
                            ),
                            startIcon = IconViewData.Local(
                                icon = CommonIcon.TRENDING_UP_ARROW,
                                dimensions = com.welbezo.shared.commonui.components.IconDimensions(16.0, 16.0),
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * Live soccer with totals only. lineScoreColumns is emptyList(), and totalScores holds two
         * cells, both "2" in P2_SemiBold "#FFFFFF". metadataItems puts the league name first
         * (Typography.NONE) and the match clock second (P4_Strong "#EC6257"). The clock is one
         * literal, "90:00 + 2' 2nd", holding clock, added time and half together. The home "vs"
         * subtitle from soccerUpcoming is not present here.
         */
        public val soccerLive: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "soccerLive",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "Manchester United",
                        styledTitle = "Manchester United".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "Chelsea",
                        styledTitle = "Chelsea".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = emptyList(),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "2",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "2",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                isLive = true,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "England Premier League",
                                typography = com.welbezo.shared.commonui.components.Typography.NONE,
                                textColor = "#FFFFFF",
                            ),
                        ),
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "90:00 + 2' 2nd",
                                typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                                textColor = "#EC6257",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * soccerLive with penalty indicators. The home item lists PenaltyIndicator.RED twice, so
         * the list holds one entry per indicator, and two of the same kind are written as two
         * entries. The away item does not pass penaltyIndicator. metadataItems has only the clock
         * group, with no league name before it. Teams, totals and colours are otherwise the same
         * as soccerLive.
         */
        public val soccerLiveWithPenalty: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "soccerLive",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "Manchester United",
                        styledTitle = "Manchester United".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                        penaltyIndicator = listOf(PenaltyIndicator.RED, PenaltyIndicator.RED),
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "Chelsea",
                        styledTitle = "Chelsea".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = emptyList(),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "2",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "2",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                isLive = true,
                metadataItems =
                EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "90:00 + 2' 2nd",
                                typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                                textColor = "#EC6257",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * Finished soccer match with totals only: lineScoreColumns is emptyList() and isLive is
         * false. The two totals differ only in colour. The first, "2", is "#FFFFFF" and the
         * second, "1", is "#BFBFBF". That colour is written per cell and is not worked out by
         * comparing the scores, so if the result changes, the colours have to be swapped by hand.
         * metadataItems is one "Final" group in Typography.P4 "#BFBFBF". The same shape is used by
         * baseballFinal and americanFootballFinal. Neither item has the "vs" subtitle used in
         * soccerUpcoming, and additionalMetadata is null.
         */
        public val soccerFinal: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "soccerFinal",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "Manchester United",
                        styledTitle = "Manchester United".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "Chelsea",
                        styledTitle = "Chelsea".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = emptyList(),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "2",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "1",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#BFBFBF",
                            ),
                        ),
                    ),
                ),
                isLive = false,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Final",
                                typography = com.welbezo.shared.commonui.components.Typography.P4,
                                textColor = "#BFBFBF",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * Live baseball in compact form. There are only totals ("3", "2") and no innings, so
         * lineScoreColumns is emptyList(). The status is split into two groups, the inning in P4_Strong
         * "#EC6257" and the outs in P4 "#BFBFBF", so only the inning gets the live colour. This is
         * the only compact entry with a non-null footerText. It is a BaseballFooterMetaData with a
         * pitcher string, ball and strike counts, base1 true, base2 false and text
         * null.
         */
        public val baseballLive: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "baseballLive",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "CHI Cubs",
                        styledTitle = "CHI Cubs".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "MIL Brewers",
                        styledTitle = "MIL Brewers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = emptyList(),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "3",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "2",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                isLive = true,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Bot 9th",
                                typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                                textColor = "#EC6257",
                            ),
                        ),
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "2 out",
                                typography = com.welbezo.shared.commonui.components.Typography.P4,
                                textColor = "#BFBFBF",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = EventChipFooterMetaData.BaseballFooterMetaData(
                    atBat = null,
                    pitching = "P: T.Rainey",
                    balls = 2,
                    strikes = 3,
                    base1 = true,
                    base2 = false,
                    base3 = false,
                ),
            )

        /**
         * Finished baseball, with the same participants as baseballLive and the same "Final" shape
         * as soccerFinal. The totals are their own literals, "2" in "#FFFFFF" and "1" in
         * "#BFBFBF", and are unrelated to the live entry's "3" and "2". No innings appear, because
         * lineScoreColumns is emptyList(). additionalMetadata is null, while baseballLive carries
         * a BaseballFooterMetaData, so the finished state has no pitcher, count or base data to
         * show. Changing baseballLive does not affect this entry, because each entry builds its
         * own objects.
         */
        public val baseballFinal: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "baseballFinal",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "CHI Cubs",
                        styledTitle = "CHI Cubs".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "MIL Brewers",
                        styledTitle = "MIL Brewers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = emptyList(),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "2",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "1",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#BFBFBF",
                            ),
                        ),
                    ),
                ),
                isLive = false,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Final",
                                typography = com.welbezo.shared.commonui.components.Typography.P4,
                                textColor = "#BFBFBF",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * Live hockey in compact form with totals only: lineScoreColumns is emptyList(), so no
         * periods appear, unlike the Header hockey entries, which carry both line scores and a
         * grid. The totals "12" and "2" are both "#FFFFFF", one two-digit and one single-digit, so
         * the two total cells differ in width. metadataItems holds a single group, the clock and
         * period as one literal "10:33 2nd" in Typography.P4_Strong "#EC6257". Neither item sets
         * indicator, and additionalMetadata is null.
         */
        public val hockeyLive: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "hockeyLive",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "LA Kings",
                        styledTitle = "LA Kings".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "SEA Kraken",
                        styledTitle = "SEA Kraken".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = emptyList(),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "12",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "2",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                isLive = true,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "10:33 2nd",
                                typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                                textColor = "#EC6257",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * Live American football whose metadataItems holds four groups, more than any other entry.
         * In order, they are the competition name in Typography.NONE "#FFFFFF", the clock "1:11
         * 1st" in P4_Strong "#EC6257", the down and distance in P4 "#D9D9D9", and the field
         * position in P4 "#D9D9D9". Only the clock group has a startIcon, IconViewData.Local with
         * CommonIcon.LIVE_PLAY_ICON. It passes no dimensions, so it takes the constructor default,
         * where soccerUpcoming passes 16 by 16. The bottom item carries
         * ParticipantIndicator.FOOTBALL and the top item carries none. The totals are "21" and
         * "7", both "#FFFFFF".
         */
        public val americanFootballLive: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "americanFootballLive",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "TB Buccaneers",
                        styledTitle = "TB Buccaneers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "DAL Cowboys",
                        styledTitle = "DAL Cowboys".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                        indicator = ParticipantIndicator.FOOTBALL,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = emptyList(),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "21",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "7",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                isLive = true,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "NFL-Preseason",
                                typography = com.welbezo.shared.commonui.components.Typography.NONE,
                                textColor = "#FFFFFF",
                            ),
                        ),
                        TextGroupViewData(
                            startIcon = IconViewData.Local(
                                icon = CommonIcon.LIVE_PLAY_ICON,
                            ),
                            text = TextItemViewData(
                                text = "1:11 1st",
                                typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                                textColor = "#EC6257",
                            ),
                        ),
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "2nd & 3",
                                typography = com.welbezo.shared.commonui.components.Typography.P4,
                                textColor = "#D9D9D9",
                            ),
                        ),
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "DAL 49",
                                typography = com.welbezo.shared.commonui.components.Typography.P4,
                                textColor = "#D9D9D9",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * Finished version of americanFootballLive, with the same participants and the same totals
         * "21" and "7". Only the second total's colour changes, to "#BFBFBF". The bottom item
         * still carries ParticipantIndicator.FOOTBALL even though isLive is false, because the
         * indicator is set per item and is not tied to the live flag. The four live metadata
         * groups are replaced by one "Final" group in Typography.P4 "#BFBFBF", and
         * lineScoreColumns is emptyList().
         */
        public val americanFootballFinal: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "americanFootballFinal",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "TB Buccaneers",
                        styledTitle = "TB Buccaneers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "DAL Cowboys",
                        styledTitle = "DAL Cowboys".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                        indicator = ParticipantIndicator.FOOTBALL,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = emptyList(),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "21",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "7",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#BFBFBF",
                            ),
                        ),
                    ),
                ),
                isLive = false,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Final",
                                typography = com.welbezo.shared.commonui.components.Typography.P4,
                                textColor = "#BFBFBF",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * Live basketball with totals only and the widest totals here: "199" has three digits and
         * "99" has two, both in "#FFFFFF". lineScoreColumns is emptyList(), while basketballFinal
         * fills four quarter columns, so the two entries use different score layouts.
         * metadataItems is a single group, "Halftime" in Typography.P4_Strong "#EC6257", with no
         * clock. isLive is true, and additionalMetadata is null.
         */
        public val basketballLive: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "basketballLive",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "CLE Cavaliers",
                        styledTitle = "CLE Cavaliers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "LA Clippers",
                        styledTitle = "LA Clippers".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = emptyList(),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "199",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "99",
                                typography = com.welbezo.shared.commonui.components.Typography.P2_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                isLive = true,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Halftime",
                                typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                                textColor = "#EC6257",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * Basketball with quarter columns in compact form. Unlike every other compact entry,
         * lineScoreColumns holds ScoresColumn entries, four of them, instead of emptyList(). Quarter
         * cells are Typography.P4 in "#40FFFFFF", and the columns sum to totalScores: 26+31+26+14
         * = 97 and 29+28+25+12 = 94. Titles and totals use Typography.P3_SemiBold, where the other
         * compact entries use P1 for titles and P2_SemiBold for totals. Both totals are "#FFFFFF".
         */
        public val basketballFinal: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "basketballFinal",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Buccaneers.png",
                        title = "BOS Celtics",
                        styledTitle = "BOS Celtics".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P3_SemiBold,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Cowboys.png",
                        title = "MIA Heat",
                        styledTitle = "MIA Heat".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P3_SemiBold,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipScores = EventChipScoresViewData(
                    lineScoreColumns = listOf(
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "26",
                                    typography = com.welbezo.shared.commonui.components.Typography.P4,
                                    textColor = "#40FFFFFF",
                                ),
                                TextItemViewData(
                                    text = "29",
                                    typography = com.welbezo.shared.commonui.components.Typography.P4,
                                    textColor = "#40FFFFFF",
                                ),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "31",
                                    typography = com.welbezo.shared.commonui.components.Typography.P4,
                                    textColor = "#40FFFFFF",
                                ),
                                TextItemViewData(
                                    text = "28",
                                    typography = com.welbezo.shared.commonui.components.Typography.P4,
                                    textColor = "#40FFFFFF",
                                ),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "26",
                                    typography = com.welbezo.shared.commonui.components.Typography.P4,
                                    textColor = "#40FFFFFF",
                                ),
                                TextItemViewData(
                                    text = "25",
                                    typography = com.welbezo.shared.commonui.components.Typography.P4,
                                    textColor = "#40FFFFFF",
                                ),
                            ),
                        ),
                        ScoresColumn(
                            scores = listOf(
                                TextItemViewData(
                                    text = "14",
                                    typography = com.welbezo.shared.commonui.components.Typography.P4,
                                    textColor = "#40FFFFFF",
                                ),
                                TextItemViewData(
                                    text = "12",
                                    typography = com.welbezo.shared.commonui.components.Typography.P4,
                                    textColor = "#40FFFFFF",
                                ),
                            ),
                        ),
                    ),
                    totalScores = ScoresColumn(
                        scores = listOf(
                            TextItemViewData(
                                text = "97",
                                typography = com.welbezo.shared.commonui.components.Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                            TextItemViewData(
                                text = "94",
                                typography = com.welbezo.shared.commonui.components.Typography.P3_SemiBold,
                                textColor = "#FFFFFF",
                            ),
                        ),
                    ),
                ),
                isLive = true,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "10:33 4th",
                                typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                                textColor = "#EC6257",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )

        /**
         * Single-entity live event: away is null and eventChipScores is null, so isLive = true
         * comes with no scores at all. The only status is one group in the live style, "Round 3".
         * Header.upcomingCompetitionHeader is the full-size header with a null away side.
         */
        public val mastersLive: EventChipHeader.CondensedEventChipHeaderViewData =
            EventChipHeader.CondensedEventChipHeaderViewData(
                eventChipId = "mastersLive",
                eventChipTopParticipant = wrapInGroup(
                    EventChipParticipantItem(
                        icon = "https://images.example/Masters.png",
                        title = "Masters Tournament",
                        styledTitle = "Masters Tournament".asTextItemViewData(
                            typography = com.welbezo.shared.commonui.components.Typography.P1,
                            textColor = "#FFFFFF",
                        ),
                        secondaryTitle = null,
                        styledSecondaryTitle = null,
                        abbreviation = null,
                        rightText = null,
                        boldTitle = true,
                    ),
                ),
                eventChipBottomParticipant = null,
                eventChipScores = null,
                isLive = true,
                metadataItems = EventHeaderMetadataItems(
                    listOf(
                        TextGroupViewData(
                            text = TextItemViewData(
                                text = "Round 3",
                                typography = com.welbezo.shared.commonui.components.Typography.P4_Strong,
                                textColor = "#EC6257",
                            ),
                        ),
                    ),
                ),
                additionalMetadata = null,
            )
    }

    /**
     * Complete chips, each an EventChipViewData that joins a header and a selectionDisplay. The
     * table body is read from CommonMarketUiMocks.sixBetTableDisplayViewData, so using this object
     * also initialises that one, and any change to that table appears here. The chip has its own
     * leftMetadata field, separate from the header's leftMetadata, and both are passed as null in
     * standardNoMetaData.
     */
    public object EventPreviewItems {
        /**
         * The header has the same content as Header.upcomingWithIconsHeader but is written out
         * again inline, so edits to that header do not reach this one. body is an
         * EventChipSelectionDisplay.TableDisplay over
         * CommonMarketUiMocks.sixBetTableDisplayViewData, and footerText is null. In the header,
         * rightText, leftMetadata and rightMetadata are null, and only rightMetadataItems carries
         * the start time.
         */
        public val standardNoMetaData: EventChipViewData =
            EventChipViewData(
                header = EventChipHeader.EventChipHeaderViewData(
                    eventChipTopParticipantGroup = wrapInGroup(
                        EventChipParticipantItem(
                            icon = "https://images.example/Buccaneers.png",
                            title = "Buccaneers",
                            styledTitle = "Buccaneers".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = "at",
                            styledSecondaryTitle = "at".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#8CFFFFFF",
                            ),
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    eventChipBottomParticipantGroup = wrapInGroup(
                        EventChipParticipantItem(
                            icon = "https://images.example/Cowboys.png",
                            title = "Cowboys",
                            styledTitle = "Cowboys".asTextItemViewData(
                                typography = com.welbezo.shared.commonui.components.Typography.P1,
                                textColor = "#FFFFFF",
                            ),
                            secondaryTitle = null,
                            styledSecondaryTitle = null,
                            abbreviation = null,
                            rightText = null,
                        ),
                    ),
                    isLive = false,
                    rightText = null,
                    leftMetadata = null,
                    rightMetadata = null,
                    rightMetadataItems = listOf("Today", "8:20pm"),
                    fontSize = EventChipHeaderFontSize.MEDIUM,
                    icon = CommonIcon.NONE,
                ),
                selectionDisplay = EventChipSelectionDisplay.TableDisplay(
                    display = CommonMarketUiMocks.sixBetTableDisplayViewData,
                ),
                leftMetadata = null,
            )
    }
}

/**
 * Helper extension to wrap a single participant in a participant group
 */

fun EventChipParticipantItem.wrapInGroup(): EventChipParticipantGroup =
    EventChipParticipantGroup(
        listOf(this))

@JvmName("wrapItemInGroup")
fun wrapInGroup(item: EventChipParticipantItem): EventChipParticipantGroup = item.wrapInGroup()
