package com.welbezo.shared.cards.mocks

import com.welbezo.shared.betslip.mock.QuickLinksListViewDataMocks
import com.welbezo.shared.cards.models.CaptionViewData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.ParlayBetLegViewData
import com.welbezo.shared.cards.models.ParlayItemViewData
import com.welbezo.shared.cards.models.ParlayOddsViewData
import com.welbezo.shared.cards.models.ScoreboardCaptionViewData
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.DiscoverParlayMarketState
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayOddsState
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayType
import com.welbezo.shared.commondiscoverui.discover.discoverBoostCard.BoostedBetStartTime
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.BoostedBetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.display.HeadshotSize
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshot
import com.welbezo.shared.commonmarketui.model.mock.CommonMarketUiMocks
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardBackground
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardParticipant
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardViewData
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.CornerRadiiViewData
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.HorizontalButtonPadding
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.CommonCardSize
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ContentCardViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventdetail.EventTrackerDisplayItem
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.MarketInfo
import com.welbezo.shared.eventpreview.model.MarketState
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.eventpreview.model.ScoresColumn

import kotlinx.datetime.Clock

/**
 * Every card in this file shares this one instance, including the CardTapped action of
 * boostedBetCardItem. Editing a field here changes the analytics of all mocks. It must stay above
 * its first use for the same initialization-order reason.
 */
val fakeCardAnalytics = ContentCardAnalytics(
    0,
    "",
    "discover",
    null,
    null,
    null,
    1,
    null,
    null,
    null,
    null,
    false,
    null,
    null,
    null,
    "",
    null,
    null
)

val anchorCard = CardsViewData.AnchorCard(
    id = "0",
    analytics = fakeCardAnalytics,
    text = TextItemViewData(
        text = "NFL",
        typography = Typography.P2,
        colorCode = "#A6A6A6",
        lineLimit = 1
    ),
    false,
    parentCardBackgroundColor = "#F2F2F2",
    chapterId = "someChapterId",
    action = ScreenInputAction.NoAction
)

val contentCard = CardsViewData.ContentCard(
    id = "content card",
    analytics = fakeCardAnalytics,
    cardData = ContentCardViewData(
        0,
        backgroundColor = "#262626",
        backgroundImageUrl = "https://cdn.example/cms/discover-default-background.png",
        primaryTitle = TextItemViewData(
            text = "NBA Rivals Week",
            typography = Typography.P2_Strong,
        ),
        description = TextItemViewData(
            text = "Classic and budding rivalries between teams and players will take center " +
                    "stage for the second annual NBA Rivals Week.",
            typography = Typography.P3,
            colorCode = "#BFFFFFFF",
        ),
        contentCardSize = CommonCardSize.LARGE,
        contentCardDate = TextItemViewData(
            text = "NY Knicks at BKN Nets",
            typography = Typography.P3_Strong,
        ),
    ),
    action = ScreenInputAction.NoAction,
)

/**
 * The links come from QuickLinksListViewDataMocks, so edits there change this card too.
 */
val quickLinkCard = CardsViewData.QuickLinksCard(
    id = "1",
    quickLinksListViewData = QuickLinksListViewData(
        quickLinks = QuickLinksListViewDataMocks.QuickLinkItemsComponent.multipleQuickLinks.links,
        headerText = "QuickLinks of type Pills".asTextItemViewData(
            typography = Typography.P3,
            colorCode = "#BFFFFFFF"
        )
    ),
    analytics = fakeCardAnalytics
)

/**
 * The id "1" is also used by quickLinkCard, richTextCard and openCaption. These mocks do not have
 * distinct ids across the file.
 */
val chapterCard = CardsViewData.ChapterCard(
    id = "1",
    analytics = fakeCardAnalytics,
    chapterTitle = TextGroupViewData(
        "title",
        primaryTitle = TextItemViewData(
            text = "NFL",
            lineLimit = 1,
            typography = Typography.P1_Strong,
            colorCode = "#FFFFFF",
        ),
        endIcon = IconViewData.Local(
            icon = CommonIcon.RIGHT_ARROW,
            dimensions = IconDimensions(
                width = 22.0,
                height = 22.0
            ),
            color = "#8CFFFFFF",
        ),
        gap = 0.0,
    ),
    subTitle = TextGroupViewData(
        "subTitle",
        primaryTitle = TextItemViewData(
            text = "Tuesday, March 12",
            lineLimit = 1,
            typography = Typography.P3,
            colorCode = "#BFFFFFFF"
        ),
        endIcon = IconViewData.Local(
            icon = CommonIcon.RIGHT_ARROW,
            dimensions = IconDimensions(
                width = 22.0,
                height = 22.0
            ),
            color = "#8CFFFFFF",
        ),
        gap = 0.0,
    ),
    headshotUrl = "https://assets.example/logos/chapter-logo.png",
    action = ScreenInputAction.NoAction
)

/**
 * abbreviatedName ("LAC") and abbreviatedNameTextItem ("NWESTZ") hold different strings. The
 * copies below rely on this value for any field they don't override.
 */
val standardEventChipParticipant = EventChipParticipantItem(
    imageUrl = "https://assets.example/logos/team-logo-1.svg",
    abbreviatedName = "LAC",
    abbreviatedNameTextItem = "NWESTZ".asTextItemViewData(
        typography = Typography.P3_SemiBold,
        colorCode = "#FFFFFF"
    ),
    fullName = "NWESTZ".asTextItemViewData(
        typography = Typography.P3_SemiBold,
        colorCode = "#FFFFFF"
    ),
    marketInfo = MarketInfo(
        value = "-3.5".asTextItemViewData(
            typography = Typography.P3,
            colorCode = "#8CFFFFFF"
        ),
        state = MarketState.OPEN
    ),
    participantIndicator = ParticipantIndicator.NONE
)

/**
 * Only the image, the abbreviations and the market change. fullName ("NWESTZ") and
 * participantIndicator (NONE) are inherited from the top participant.
 */
val standardEventChipBottomParticipant = standardEventChipParticipant.copy(
    imageUrl = "https://assets.example/logos/team-logo-2.svg",
    abbreviatedName = "IND",
    abbreviatedNameTextItem = "IND".asTextItemViewData(
        typography = Typography.P3_SemiBold,
        colorCode = "#FFFFFF"
    ),
    marketInfo = MarketInfo(
        value = "O2.555".asTextItemViewData(
            typography = Typography.P3_SemiBold,
            colorCode = "#8CFFFFFF"
        ),
        state = MarketState.OPEN
    )
)

/**
 * This is the base chip for the pregame and live variants below, which copy it. It carries two
 * game scores and a live clock in the metadata row.
 */
val standardLeagueScoreBoardEventChipQuickLink =
    EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData(
        id = "1",
        topParticipant = EventChipParticipantGroup(
            participants = listOf(standardEventChipParticipant),
            null
        ),
        bottomParticipant = EventChipParticipantGroup(
            participants = listOf(standardEventChipBottomParticipant),
            null
        ),
        scores = EventChipScoresViewData(
            scoreColumns = listOf(),
            gameScores = ScoresColumn(
                scores = listOf(
                    "98".asTextItemViewData(
                        typography = Typography.P3_SemiBold,
                        colorCode = "#BFFFFFFF"
                    ),
                    "105".asTextItemViewData(
                        typography = Typography.P3_SemiBold,
                        colorCode = "#BFFFFFFF"
                    )
                )
            )
        ),
        metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
            TextGroupRowViewData(
                items = listOf(
                    TextGroupViewData(
                        primaryTitle = "2:23 4th".asTextItemViewData(
                            typography = Typography.P3_Strong,
                            colorCode = "#EC6257"
                        )
                    )
                )
            )
        ),
        backgroundImageUrl = "https://cdn.example/cms/discover-default-background-2.png",
    )

val openCaption = CaptionViewData(
    id = "1",
    upperLabel = TextGroupViewData(
        primaryTitle = TextItemViewData(
            text = "1",
            typography = Typography.P4_Strong,
            colorCode = "#BFFFFFFF",
            lineLimit = 1
        )
    ),
    lowerLabel = TextGroupViewData(
        primaryTitle = TextItemViewData(
            text = "Open",
            typography = Typography.P4_Strong,
            colorCode = "#FFFFFF",
            lineLimit = 1
        )
    ),
    action = ScreenInputAction.NoAction
)

val settledCaption = CaptionViewData(
    id = "2",
    upperLabel = TextGroupViewData(
        primaryTitle = TextItemViewData(
            text = "55",
            typography = Typography.P4_Strong,
            colorCode = "#BFFFFFFF",
            lineLimit = 1
        )
    ),
    lowerLabel = TextGroupViewData(
        primaryTitle = TextItemViewData(
            text = "Settled",
            typography = Typography.P4_Strong,
            colorCode = "#FFFFFF",
            lineLimit = 1
        )
    ),
    action = ScreenInputAction.NoAction
)

/**
 * Captions are listed open first, then settled. Background and border share one color here, unlike
 * redZoneCaption.
 */
val userBetsCaptions = ScoreboardCaptionViewData(
    captions = listOf(openCaption, settledCaption),
    strokeWidth = 1.0,
    backgroundColor = "#0DFFFFFF",
    borderColor = "#0DFFFFFF"
)

/**
 * Only this caption sets an explicit gap between its icon and its text.
 */
val redZoneCaptionData = CaptionViewData(
    id = "3",
    upperLabel = TextGroupViewData(
        primaryTitle = TextItemViewData(
            text = "Red Zone",
            typography = Typography.P4_Strong,
            colorCode = "#FFFFFF",
            lineLimit = 1
        ),
        startIcon = IconViewData.Local(
            icon = CommonIcon.RED_ZONE,
        ),
        gap = 4.0
    ),
    action = ScreenInputAction.NoAction
)

val scoringPositionCaptionData = CaptionViewData(
    id = "4",
    upperLabel = TextGroupViewData(
        primaryTitle = TextItemViewData(
            text = "Scoring Position",
            typography = Typography.P4_Strong,
            colorCode = "#FFFFFF",
            lineLimit = 1
        ),
        startIcon = IconViewData.Local(
            icon = CommonIcon.RUNNER_ON_2ND,
        )
    ),
    action = ScreenInputAction.NoAction
)

/**
 * The label is "ScoringPosition" repeated five times, 75 characters with no spaces. It has a
 * single-line limit, so it exercises a label far wider than the caption.
 */
val longScoringPositionTextData = CaptionViewData(
    id = "5",
    upperLabel = TextGroupViewData(
        primaryTitle = TextItemViewData(
            text = "ScoringPositionScoringPositionScoringPositionScoringPositionScoringPosition",
            typography = Typography.P4_Strong,
            colorCode = "#FFFFFF",
            lineLimit = 1
        ),
        startIcon = IconViewData.Local(
            icon = CommonIcon.RUNNER_ON_2ND,
        )
    ),
    action = ScreenInputAction.NoAction
)

/**
 * This holds a single caption. The border uses the same EC6257 hue as the live clock text, with a
 * different leading byte.
 */
val redZoneCaption = ScoreboardCaptionViewData(
    captions = listOf(redZoneCaptionData),
    strokeWidth = 1.0,
    backgroundColor = "#0DFFFFFF",
    borderColor = "#26EC6257"
)

/**
 * This is a pregame variant. Scores are cleared and the clock is replaced by a start time.
 * Participants keep the base market values ("-3.5", "O2.555").
 */
val pregameLeagueScoreboardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
    id = "13",
    scores = null,
    metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
        TextGroupRowViewData(
            items = listOf(
                TextGroupViewData(
                    primaryTitle = "07:00pm".asTextItemViewData(
                        typography = Typography.P3,
                        colorCode = "#8CFFFFFF"
                    )
                )
            )
        )
    )
)

/**
 * This is identical to the plain pregame chip except for UPCOMING_PLAY_ICON. It reuses id "13", so
 * the pregame variants cannot be told apart by id.
 */
val pregameLeagueScoreboardWithStreamingQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
    id = "13",
    scores = null,
    metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
        TextGroupRowViewData(
            items = listOf(
                TextGroupViewData(
                    primaryTitle = "07:00pm".asTextItemViewData(
                        typography = Typography.P3,
                        colorCode = "#8CFFFFFF"
                    ),
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.UPCOMING_PLAY_ICON
                    )
                )
            )
        )
    )
)

/**
 * This differs from the streaming variant only in LIVE_PLAY_ICON. It also reuses id "13".
 */
val pregameLeagueScoreboardWithLiveStreamingQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
    id = "13",
    scores = null,
    metadata = EventChipMetadataRow.DefaultEventChipMetadataRow(
        TextGroupRowViewData(
            items = listOf(
                TextGroupViewData(
                    primaryTitle = "07:00pm".asTextItemViewData(
                        typography = Typography.P3,
                        colorCode = "#8CFFFFFF"
                    ),
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.LIVE_PLAY_ICON
                    )
                )
            )
        )
    )
)

/**
 * This is a live variant. It keeps the base scores ("98", "105") and the "2:23 4th" metadata.
 * Default MarketInfo() replaces both markets, and only the top participant gets the WHITEFOOTBALL
 * indicator.
 */
val liveLeagueScoreBoardQuickLinkEventChipViewData = standardLeagueScoreBoardEventChipQuickLink.copy(
    id = "11",
    topParticipant = EventChipParticipantGroup(
        participants = listOf(
            standardEventChipParticipant.copy(
                marketInfo = MarketInfo(),
                participantIndicator = ParticipantIndicator.WHITEFOOTBALL
            )
        )
    ),
    bottomParticipant = EventChipParticipantGroup(
        participants = listOf(
            standardEventChipBottomParticipant.copy(
                marketInfo = MarketInfo()
            )
        )
    )
)

/**
 * This wraps the unmodified base chip, so changes to standardLeagueScoreBoardEventChipQuickLink
 * show up here as well.
 */
val leagueScoreboardQuickLinkViewData = CardsViewData.LeagueScoreboardQuickLinkViewData(
    data = standardLeagueScoreBoardEventChipQuickLink,
    action = ScreenInputAction.NoAction,
    id = "0",
    analytics = fakeCardAnalytics
)

/**
 * Only the headshot differs from CommonMarketUiMocks.playerPropsRow. Every other field follows
 * that mock.
 */
val playerHeadshotRow = CommonMarketUiMocks.playerPropsRow.copy(
    playerHeadshot = PlayerHeadshot(
        imageSize = HeadshotSize.SMALL,
        logoUrl = "https://assets.example/headshots/player-headshot.png",
        backgroundColor = "#262626"
    )
)

/**
 * This has a single color, with the second one null. It is private because only
 * parlayBuilderEntryCardItem uses it. The internal backgrounds below can be swapped in from
 * elsewhere in the module.
 */
private val color1Only = ParlayBuilderEntryCardBackground.BackgroundColor("#4E2683", null)
/**
 * This sets both colors and no image URL.
 */
internal val bothColorsNoUrl = ParlayBuilderEntryCardBackground.BackgroundColor(
    "#115740",
    "#1D428A"
)
/**
 * This uses an image background with backupColor as the alternative color.
 */
internal val urlBackground = ParlayBuilderEntryCardBackground.BackgroundUrl(
    backgroundUrl = "https://images.example/discover_background.png",
    backupColor = "#262626"
)

internal val parlayBuilderEntryCardItem =
    CardsViewData.ParlayBuilderEntryCard(
        id = "parlay builder entry card",
        analytics = fakeCardAnalytics,
        parlayBuilderEntryCardViewData = ParlayBuilderEntryCardViewData(
            cardSize = CommonCardSize.SMALL,
            backgroundData = color1Only,
            participant1 = ParlayBuilderEntryCardParticipant(imageUrl = "https://assets.example/logos/team-logo-1.svg"),
            participant2 = ParlayBuilderEntryCardParticipant(imageUrl = "https://assets.example/logos/team-logo-2.svg"),
            title = TextItemViewData(
                text = "NSH at Predators",
                typography = Typography.P4_Strong,
                colorCode = "#BFFFFFFF"
            ),
            buttonText = TextItemViewData(
                text = "Build an SGP",
                typography = Typography.P2_Strong,
                colorCode = "#FFFFFF"
            )
        ),
        action = ScreenInputAction.NoAction
    )

private val normalParlayTitle = "GSW at BOS"
internal val longParlayTitle = "Golden State Warriors at Boston Celtics plus additional random words"
private val normalParlayDescription =
    "Lorem ipsum dolor sit amet consectetur. Volutpat nunc vestibulum pulvinar et sociis. "
/**
 * This is the short description repeated five times. The 85-character original, with its trailing
 * space, gives 425 characters. The trailing space keeps the repeats separated, and the result also
 * ends in a space.
 */
internal val longParlayDescription =
    normalParlayDescription + normalParlayDescription + normalParlayDescription + normalParlayDescription +
            normalParlayDescription

private val normalParlayButtonTitle = "+1600"
/**
 * A "$" followed by a digit does not start a string template in Kotlin, so this string literally
 * holds "$10" and "$15.89". A "$" followed by a letter would be parsed as a template.
 */
private val normalParlayButtonSubtitle = "$10 wins $15.89"

private val normalParlayBetCountText = "2.2k"

private val longParlayBetLegTitle = "S. Curryasdfasdfasdfasdfasdfasdfasdf"
private val longParlayBetLegSubtitle = "30+ Poasdfiiisdfasdfsdfsdfsdfifi"

/**
 * This is a template with empty text. Each leg copies it and supplies its own text, so typography
 * and color live in one place.
 */
internal val betLegTitleViewData = TextItemViewData(
    text = "",
    typography = Typography.P3_Strong,
    colorCode = "#FFFFFF"
)

/**
 * This typography and color are shared by the parlay title and its action button, so changing them
 * restyles both.
 */
val primaryButtonTypography = Typography.P3_Strong
val primaryButtonTextColor = "#FFFFFF"

/**
 * This is the secondary row of the parlay action button, showing the payout string under the odds.
 */
val secondaryTextGroupRowViewData = TextGroupRowViewData(
    items = listOf(
        TextGroupViewData(
            primaryTitle = TextItemViewData(
                text = normalParlayButtonSubtitle,
                typography = Typography.P4,
                colorCode = "#E5E5E5"
            ),
        )
    )
)

/**
 * This is a template in the same way as betLegTitleViewData, shared by the leg descriptions below.
 */
internal val betLegSubtitleViewData = TextItemViewData(
    text = "",
    typography = Typography.P4,
    colorCode = "#BFFFFFFF"
)

/**
 * Ids run 0 to 4 in list order. Only the leg with id 2 sets eventName. The others pass null,
 * giving one mixed-event leg among same-event legs.
 */
internal val parlayFiveLegs = listOf(
    ParlayBetLegViewData(
        id = 0,
        iconUrl = "https://images.example/Buccaneers.png",
        null,
        title = betLegTitleViewData.copy(text = "S. Curry"),
        eventName = null,
        description = TextItemViewData(
            text = "30+ Points",
            typography = Typography.P4,
            colorCode = "#BFFFFFFF"
        ),
    ),
    ParlayBetLegViewData(
        id = 1,
        iconUrl = "https://images.example/Buccaneers.png",
        null,
        title = betLegTitleViewData.copy(text = "K. Thompson"),
        eventName = null,
        description = betLegSubtitleViewData.copy("20+ Points"),
    ),
    ParlayBetLegViewData(
        id = 2,
        iconUrl = "https://images.example/Cowboys.png",
        null,
        title = betLegTitleViewData.copy(text = "C. Paul"),
        eventName = "SD at PHI",
        description = betLegSubtitleViewData.copy("10+ Assists"),
    ),
    ParlayBetLegViewData(
        id = 3,
        iconUrl = "https://images.example/Cowboys.png",
        null,
        title = betLegTitleViewData.copy(text = "J. Tatum"),
        eventName = null,
        description = betLegSubtitleViewData.copy("30+ Points"),
    ),
    ParlayBetLegViewData(
        id = 4,
        iconUrl = "https://images.example/Buccaneers.png",
        null,
        title = betLegTitleViewData.copy(text = "BOS Celtics"),
        eventName = null,
        description = betLegSubtitleViewData.copy(text = "Money Line"),
    )
)

/**
 * buttonBackgroundColor and buttonBorderColor are declared at the bottom of the file. Any other
 * value read here must be declared above this card, because top-level initialization runs in
 * declaration order.
 */
internal val parlayCard = CardsViewData.ParlayCard(
    id = "parlay card",
    analytics = fakeCardAnalytics,
    parlayItemViewData = ParlayItemViewData(
        eventImageUrl = "",
        null,
        title = TextItemViewData(
            text = normalParlayTitle,
            typography = primaryButtonTypography,
            colorCode = primaryButtonTextColor
        ),
        null,
        description = TextItemViewData(
            text = normalParlayDescription,
            typography = Typography.P4,
            colorCode = "#BFFFFFFF"
        ),
        null,
        background = "#1A1A1A",
        participantImage = "#1A1A1A",
        actionButton = ButtonWithAction(
            button = ButtonViewData(
                id = "",
                text = normalParlayButtonTitle,
                typography = primaryButtonTypography,
                secondaryText = secondaryTextGroupRowViewData,
                showChevron = true,
                backgroundColor = buttonBackgroundColor,
                borderStrokeColor = buttonBorderColor,
                textColor = "#FFFFFF",
            ),
            action = ScreenInputAction.NoAction,
        ),
        parlayBetLegs = parlayFiveLegs,
        parlayType = ParlayType.PARLAY,
        parlayOddsState = ParlayOddsViewData(
            odds = ParlayOddsState(
                value = TextItemViewData(text = "+200")
            ),
            status = DiscoverParlayMarketState.OPEN
        ),
        endTextGroup = TextGroupViewData(
            primaryTitle = TextItemViewData(
                text = normalParlayBetCountText,
                typography = Typography.P4,
                colorCode = "#FFFFFF"
            ),
            backgroundColorCode = listOf("#8C000000"),
            padding = TextGroupPadding(start = 4.0, end = 0.0),
            cornerRadii = CornerRadiiViewData(2.0),
            startIcon = IconViewData.Local(
                icon = CommonIcon.TRENDING_UP_ARROW,
                dimensions = IconDimensions(width = 16.0, height = 16.0)
            )
        ),
        editButton = ButtonWithAction(
            button = ButtonViewData(
                id = "id",
                text = "Edit",
                typography = Typography.P3_Strong,
                showChevron = true,
                backgroundColor = "#FFFFFF",
                borderStrokeColor = "#00FFFFFF",
                textColor = "#FFFFFF",
                startIcon = IconViewData.Local(
                    icon = CommonIcon.EDIT,
                    dimensions = IconDimensions(width = 18.0, height = 18.0),
                    color = "#FFFFFF"
                ),
                buttonLayout = ButtonLayout(
                    horizontalPadding = HorizontalButtonPadding.Fixed(16.0),
                    height = 42.0
                )
            ),
            action = ScreenInputAction.NoAction,
        )
    )
)

/**
 * The bare 1 is positional, so it is valid only at its declared position (see the note on
 * anchorCard). This is the only card whose action is CardTapped rather than NoAction.
 */
internal val boostedBetCardItem = CardsViewData.BoostedBetCard(
    id = "Boosted Bet Card",
    1,
    boostedBetInfo = TextItemViewData(
        text = "-225",
        typography = Typography.P4,
        colorCode = "#A6A6A6",
        fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL
    ),
    boostedBetTitle = TextItemViewData(
        text = "Lorem ipsum dolor sit amet consectetur. Odio et non ultricies varius eget in ut. Eu habitasse porttitor tincidunt amet.",
        typography = Typography.P3,
        colorCode = "#FFFFFF",
    ),
    startTime = BoostedBetStartTime(
        startInTimestamp = Clock.System.now().toEpochMilliseconds(),
        inProgress = false,
        startTimeUi = TextItemViewData(
            text = "08:00 pm",
            typography = Typography.P4_Strong,
            colorCode = "#8CFFFFFF",
        ),
    ),
    betCTATitle = TextItemViewData(
        text = " max",
        typography = Typography.P4,
        colorCode = "#8CFFFFFF"
    ),
    stakeInfo = TextItemViewData(
        text = "$50",
        typography = Typography.P4,
        colorCode = "#8CFFFFFF"
    ),
    boostedBetBoxItem = BoostedBetBoxItemViewData(
        id = 1,
        value = TextItemViewData(
            text = "+200",
            "",
            typography = Typography.P4_Strong,
            colorCode = "#000000",
        ),
        selected = false,
        correspondingSelectionId = "-1",
        state = BetBoxMarketState.OPEN,
        colorCode = "#B7FF59",
        textColor = "#000000"
    ),
    background = CardsViewData.BoostedBetCardBackground(
        backgroundColor = "#262626",
        topBorderColor = "#0DFFFFFF",
    ),
    action = ScreenInputAction.CardTapped(fakeCardAnalytics),
    analytics = fakeCardAnalytics,
    columnPosition = 1
)

val richTextCard = CardsViewData.RichTextCard(
    id = "1",
    analytics = fakeCardAnalytics,
    text = "Test"
)

/**
 * Both background and action are null, so this CTA only displays its text.
 */
val ctaMock = EventTrackerDisplayItem.Cta(
    ctaText = TextGroupViewData(
        primaryTitle = TextItemViewData(
            text = "You must be logged in to access the live stream.",
            typography = Typography.P2
        ),
    ),
    background = null,
    action = null
)

/**
 * This returns a new button on each call. Compared with inactiveButton, it has semibold text, a
 * visible "#464646" border and white text.
 */
fun activeButton(
    id: String,
    text: String,
) = ButtonViewData(
    id = id,
    text = text,
    typography = Typography.P2_SemiBold,
    startIcon = IconViewData.Local(icon = CommonIcon.NONE),
    showChevron = true,
    backgroundColor = "#00FFFFFF",
    borderStrokeColor = "#464646",
    textColor = "#FFFFFF",
    subtitle = null,
    highlightFontColor = "#D9000000",
    buttonLayout = ButtonLayout.EXTRA_SMALL,
)

/**
 * This matches activeButton except for regular-weight text, a border that uses the background
 * color, and "#BFBFBF" text.
 */
fun inactiveButton(
    id: String,
    text: String,
) = ButtonViewData(
    id = id,
    text = text,
    typography = Typography.P2,
    startIcon = IconViewData.Local(icon = CommonIcon.NONE),
    showChevron = true,
    backgroundColor = "#00FFFFFF",
    borderStrokeColor = "#00FFFFFF",
    textColor = "#BFBFBF",
    subtitle = null,
    highlightFontColor = "#D9000000",
    buttonLayout = ButtonLayout.EXTRA_SMALL,
)

/**
 * These are const so that parlayCard, declared above, can read them. Top-level vals in a file are
 * initialized in textual order, and a const is inlined at compile time. As a plain val, parlayCard
 * would read these before they were assigned.
 */
const val buttonBackgroundColor = "#342381"
const val buttonBorderColor = "#342381"
