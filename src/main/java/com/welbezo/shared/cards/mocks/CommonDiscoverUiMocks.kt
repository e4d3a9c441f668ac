/*
 * Holds fixed view-data fixtures for discover cards and marquee total-score headers, all as
 * top-level values. Each of the three sports gets a pre-game header built directly. Live headers
 * are derived from it with data-class copy, which sets isLive, swaps the metadata row and adds
 * scores. Participant entries are copied from the base's own participants, so logos and team
 * titles carry over unchanged. The derived values are declared after their bases because top-level
 * properties in one file initialize in declaration order. The last value adjusts a shared market
 * table fixture from CommonMarketUiMocks.
 */
package com.welbezo.shared.cards.mocks

import com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard.FlexibleTrendingItemViewData
import com.welbezo.shared.commondiscoverui.discover.discoverGenericCard.DiscoverGenericCardButtonTemplates
import com.welbezo.shared.commondiscoverui.discover.discoverGenericCard.DiscoverGenericCardViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeHeadToHeadParticipantViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeTotalScoreBasedHeaderViewData
import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.ui.Colors
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.ParticipantIndicator

/**
 * Built positionally, so argument order must follow the DiscoverGenericCardViewData constructor
 * exactly. The button comes from calling active on a DiscoverGenericCardButtonTemplates built with
 * "1", and the two nulls fill the slots between the button and the trailing image URL.
 */
val genericCard =
    DiscoverGenericCardViewData(
        0,
        "#4D098A",
        "https://cms-assets.example/cms/discover-desktop-default-1684965240103.png",
        "Your Favorite",
        "Your last 10 days you’ve bet on the NBA. Feel like making it 11?",
        DiscoverGenericCardButtonTemplates("1").active("Bet on NBA"),
        null,
        null,
        "https://test-assets.example/Yankees.png",
    )

/**
 * The background color argument is the only derived value here. Both nulls and the leading 0 are
 * passed positionally, so reordering the constructor's parameters would silently shift them.
 */
val standardFlexibleTrendingBetCard =
    FlexibleTrendingItemViewData(
        0,
        "MEM at LA • Apr 25",
        "Will this player score over 30 points?",
        // Adjusted in two steps, falling back to the base color when an adjustment yields nothing
        Colors.adjust(-10, Colors.adjust(-20, "#1D428A") ?: "#1D428A") ?: "#1D428A",
        null,
    )

/**
 * This is the base for both live NBA headers below. Their league title, logos and team names come
 * from here through copy, so edits here show up in all three. isLive is left at its default
 * here, and the live variants set it to true.
 */
val marqueeTotalScoreBasedPreGameHeader_NBA =
    MarqueeTotalScoreBasedHeaderViewData(
        eventTitle = TextItemViewData("NBA Summer League", typography = Typography.P4_Strong),
        metadataItems =
            EventHeaderMetadataItems(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(text = "Today 07:00pm", typography = Typography.P4_Strong),
                        startIcon = null
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "125 bets past 3 hrs",
                            typography = Typography.P4_Strong,
                            textColor = "#BFFFFFFF"
                        ),
                        startIcon = IconViewData.Local(icon = CommonIcon.TRENDING_UP_ARROW, dimensions = IconDimensions(16.0, 16.0))
                    )
                )
            ),
        leftParticipantViewData =
            MarqueeHeadToHeadParticipantViewData(
                participantLogoURL = "https://logos.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png",
                participantTitle = TextItemViewData("SAC Kings", typography = Typography.P4_Strong)
            ),
        rightParticipantViewData =
            MarqueeHeadToHeadParticipantViewData(
                participantLogoURL = "https://logos.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png",
                participantTitle = TextItemViewData("GS Warriors", typography = Typography.P4_Strong)
            ),
    )

/**
 * Only the fields named here change, so the event title, logos and team titles still come from the
 * pre-game base. The two metadata groups are replaced by a single group with a live-dot icon and a
 * clock text. Each participant gains a score of "199" and a ranking ("21" on the left, "5" on the
 * right) in a dimmer text color.
 */
val marqueeTotalScoreBasedLiveHeader_NBA =
    marqueeTotalScoreBasedPreGameHeader_NBA.copy(
        isLive = true,
        metadataItems =
            EventHeaderMetadataItems(
                listOf(
                    TextGroupViewData(
                        startIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
                        text = TextItemViewData(text = "10:45 2nd", typography = Typography.P4_Strong)
                    )
                )
            ),
        leftParticipantViewData =
            marqueeTotalScoreBasedPreGameHeader_NBA.leftParticipantViewData.copy(
                participantScore =
                    TextItemViewData(
                        text = "199",
                        typography = Typography.H4
                    ),
                ranking =
                    TextItemViewData(
                        text = "21",
                        typography = Typography.P5,
                        textColor = "#8CFFFFFF"
                    )
            ),
        rightParticipantViewData =
            marqueeTotalScoreBasedPreGameHeader_NBA.rightParticipantViewData.copy(
                participantScore =
                    TextItemViewData(
                        text = "199",
                        typography = Typography.H4
                    ),
                ranking =
                    TextItemViewData(
                        text = "5",
                        typography = Typography.P5,
                        textColor = "#8CFFFFFF"
                    )
            ),
    )

/**
 * Differs from the live header above only in its scores: the left side shows "1" and the right
 * side "199". That gives unequal score widths for checking layout. Rankings are not set here, so
 * they keep whatever the pre-game base holds, which is the constructor default.
 */
val marqueeTotalScoreBasedLiveHeaderThreeDigitScore_NBA =
    marqueeTotalScoreBasedPreGameHeader_NBA.copy(
        isLive = true,
        metadataItems =
            EventHeaderMetadataItems(
                listOf(
                    TextGroupViewData(
                        startIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
                        text = TextItemViewData(text = "10:45 2nd", typography = Typography.P4_Strong)
                    )
                )
            ),
        leftParticipantViewData =
            marqueeTotalScoreBasedPreGameHeader_NBA.leftParticipantViewData.copy(
                participantScore =
                    TextItemViewData(
                        text = "1",
                        typography = Typography.H4
                    )
            ),
        rightParticipantViewData =
            marqueeTotalScoreBasedPreGameHeader_NBA.rightParticipantViewData.copy(
                participantScore =
                    TextItemViewData(
                        text = "199",
                        typography = Typography.H4
                    )
            ),
    )

/**
 * Uses the same two logo URLs as the NBA and NFL bases, so all three pre-game headers show
 * identical logos under different team titles. The trending icon here is sized 13 by 8, while the
 * other two bases use 16 by 16.
 */
val marqueeTotalScoreBasedPreGameHeader_MLB =
    MarqueeTotalScoreBasedHeaderViewData(
        eventTitle = TextItemViewData("MLB", typography = Typography.P4_Strong),
        metadataItems =
            EventHeaderMetadataItems(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(text = "Tomorrow 12:00pm", typography = Typography.P4_Strong),
                        startIcon = null
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "3000 bets past 3 hrs",
                            typography = Typography.P4_Strong,
                            textColor = "#BFFFFFFF"
                        ),
                        startIcon = IconViewData.Local(icon = CommonIcon.TRENDING_UP_ARROW, dimensions = IconDimensions(13.0, 8.0))
                    )
                )
            ),
        leftParticipantViewData =
            MarqueeHeadToHeadParticipantViewData(
                participantLogoURL = "https://logos.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png",
                participantTitle = TextItemViewData("NY Mets", typography = Typography.P4_Strong)
            ),
        rightParticipantViewData =
            MarqueeHeadToHeadParticipantViewData(
                participantLogoURL = "https://logos.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png",
                participantTitle = TextItemViewData("NY Yankees", typography = Typography.P4_Strong)
            ),
    )

/**
 * This is the only header that sets additionalMetadata, passing a BaseballFooterMetaData built
 * from seven positional arguments; every other header keeps the constructor default. The metadata
 * row has two groups, and only the first carries the live-dot icon. Scores become "10" and "2",
 * and rankings stay at the base's default.
 */
val marqueeTotalScoreBasedLiveHeader_MLB =
    marqueeTotalScoreBasedPreGameHeader_MLB.copy(
        isLive = true,
        metadataItems =
            EventHeaderMetadataItems(
                listOf(
                    TextGroupViewData(
                        startIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
                        text = TextItemViewData(text = "Top 8th", typography = Typography.P4_Strong)
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "2 out",
                            typography = Typography.P4
                        ),
                        startIcon = null
                    )
                )
            ),
        additionalMetadata = EventChipFooterMetaData.BaseballFooterMetaData(
            null,
            null,
            2,
            2,
            true,
            true,
            false,
        ),
        leftParticipantViewData =
            marqueeTotalScoreBasedPreGameHeader_MLB.leftParticipantViewData.copy(
                participantScore =
                    TextItemViewData(
                        text = "10",
                        typography = Typography.H4
                    )
            ),
        rightParticipantViewData =
            marqueeTotalScoreBasedPreGameHeader_MLB.rightParticipantViewData.copy(
                participantScore =
                    TextItemViewData(
                        text = "2",
                        typography = Typography.H4
                    )
            ),
    )

/**
 * Same shape as the other pre-game bases, with a "past 12 hrs" trending line instead of the
 * three-hour window.
 */
val marqueeTotalScoreBasedPreGameHeader_NFL =
    MarqueeTotalScoreBasedHeaderViewData(
        eventTitle = TextItemViewData("NFL", typography = Typography.P4_Strong),
        metadataItems =
            EventHeaderMetadataItems(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(text = "Tomorrow 12:00pm", typography = Typography.P4_Strong),
                        startIcon = null
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "950 bets past 12 hrs",
                            typography = Typography.P4_Strong,
                            textColor = "#BFFFFFFF"
                        ),
                        startIcon = IconViewData.Local(icon = CommonIcon.TRENDING_UP_ARROW, dimensions = IconDimensions(16.0, 16.0))
                    )
                )
            ),
        leftParticipantViewData =
            MarqueeHeadToHeadParticipantViewData(
                participantLogoURL = "https://logos.example/logos/98770fce-fc5f-447f-81e2-80e8b27c0e11/1689711974694.png",
                participantTitle = TextItemViewData("GB Packers", typography = Typography.P4_Strong)
            ),
        rightParticipantViewData =
            MarqueeHeadToHeadParticipantViewData(
                participantLogoURL = "https://logos.example/logos/b11fafae-8b3c-4b87-b54f-dc8a7dfc3274/1689712128146.png",
                participantTitle = TextItemViewData("SF 49ers", typography = Typography.P4_Strong)
            ),
    )

/**
 * The live metadata row has three groups, and only the first has an icon. The right participant
 * alone gets ParticipantIndicator.WHITEFOOTBALL, making this the only header in the file that
 * overrides indicator. Scores are "14" on the left and "21" on the right, and the left side keeps
 * the base's indicator.
 */
val marqueeTotalScoreBasedLiveHeader_NFL =
    marqueeTotalScoreBasedPreGameHeader_NFL.copy(
        isLive = true,
        metadataItems =
            EventHeaderMetadataItems(
                listOf(
                    TextGroupViewData(
                        startIcon = IconViewData.Local(CommonIcon.LIVE_DOT),
                        text = TextItemViewData(text = "10:45 4th", typography = Typography.P4_Strong)
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "3rd & 10",
                            typography = Typography.P4
                        ),
                        startIcon = null
                    ),
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = "LV 45",
                            typography = Typography.P4
                        ),
                        startIcon = null
                    )
                )
            ),
        leftParticipantViewData =
            marqueeTotalScoreBasedPreGameHeader_NFL.leftParticipantViewData.copy(
                participantScore =
                    TextItemViewData(
                        text = "14",
                        typography = Typography.H4
                    )
            ),
        rightParticipantViewData =
            marqueeTotalScoreBasedPreGameHeader_NFL.rightParticipantViewData.copy(
                participantScore =
                    TextItemViewData(
                        text = "21",
                        typography = Typography.H4
                    ),
                indicator = ParticipantIndicator.WHITEFOOTBALL,
            ),
    )

/**
 * This reuses the shared six-bet table mock and changes only titlePercentSize to 0.4f. Every other
 * field follows CommonMarketUiMocks.
 */
val marqueeSixBetTableDisplayViewData =
    CommonMarketUiMocks.sixBetTableDisplayViewData.copy(
        titlePercentSize = 0.4f
    )
