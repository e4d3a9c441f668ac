package com.welbezo.shared.mybets.model.mock

import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegStatus
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerListViewData
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerViewData
import com.welbezo.shared.commonmarketui.model.mock.BetLegViewDataMocks
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.commonui.components.asTextGroupViewDataForProfitBoostOdds
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewDataForBetMetaData
import com.welbezo.shared.commonui.components.asTextItemViewDataForBetslipSubtitle
import com.welbezo.shared.commonui.components.mocks.fanaticsLogo
import com.welbezo.shared.commonui.components.mocks.nbaLogo
import com.welbezo.shared.commonui.components.mocks.nflLogo
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.mock.EventPreviewMocks
import com.welbezo.shared.mybets.MyBetsAdditionalAction
import com.welbezo.shared.mybets.MyBetsAdditionalActionDisplayTextIcon
import com.welbezo.shared.mybets.MyBetsAdditionalBetAction
import com.welbezo.shared.mybets.model.MyBetsDisplayContent
import com.welbezo.shared.mybets.model.MyBetsItemHeader
import com.welbezo.shared.mybets.model.MyBetsItemViewData
import com.welbezo.shared.mybets.model.MyBetsSettledResult
import com.welbezo.shared.mybets.model.MyBetsWagerDetailItem
import com.welbezo.shared.mybets.model.MyBetsWagerDetailsViewData
import com.welbezo.shared.mybets.model.MyBetsWagerFooterViewData
import com.welbezo.shared.mybets.model.MyBetsWagerItemStyle

/**
 * Each nested object is set up on first access, so mocks may point at objects declared further
 * down, such as WagerDetails or BetslipMessages. Inside one object, properties are set top to
 * bottom. A value built from another with copy() must stay below its source, or that source is
 * still null when it runs. Cross-object references must stay one-way: MyBetsItem reads
 * ParlayEventData, and PlayerPropsBetTracker reads both, never the reverse.
 */
object MyBetsMocks {
    /**
     * Paging states for the bet list: a loading row, an error row with a retry button, and an
     * end-of-results row with a back-to-top button.
     */
    object InfiniteScrolling {
        val loading = MyBetsDisplayContent.LoadingContent
        val error = MyBetsDisplayContent.ErrorContent(
            title = TextItemViewData(
                text = "Something went wrong",
                typography = Typography.HEADLINE_H5,
                textColor = "#FFFFFF",
            ),
            description = TextItemViewData(
                text = "We couldn't load this content. Please try again in a few seconds.",
                typography = Typography.P3,
                textColor = "#BFFFFFFF",
            ),
            icon = CommonIcon.RED_ALERT_WHITE,
            button = ButtonViewData(
                identifier = "errorButton",
                title = "Tap to try again",
                isEnabled = true,
                leadingIcon = IconViewData.Local(CommonIcon.RETRY),
                backgroundColor = "#40FFFFFF",
                textColor = "#FFFFFF",
                buttonLayout = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
            )
        )
        val endOfResults = MyBetsDisplayContent.ResultsEndContent(
            button = ButtonViewData(
                identifier = "endOfResultButton",
                title = "Back to top",
                typography = Typography.P2,
                isEnabled = true,
                leadingIcon = IconViewData.Local(CommonIcon.CIRCLED_CHEVRON_UP),
                rightAlignLeadingIcon = true,
                backgroundColor = "#00FFFFFF",
                textColor = "#BFFFFFFF",
                buttonLayout = ButtonLayout.SMALL,
            )
        )
    }

    object Headers {
        val withIcons = MyBetsItemHeader(
            icons = listOf(nflLogo, nbaLogo)
        )
        val withIconsAndResult = MyBetsItemHeader(
            icons = listOf(nflLogo, nbaLogo),
            settledResult = MyBetsSettledResult("Won", "#51CE60"),
        )
        val withIconsAndFreeBet = MyBetsItemHeader(
            icons = listOf(nflLogo, nbaLogo),
            settledResult = MyBetsSettledResult("Won", "#51CE60"),
        )
        /**
         * Empty icons list with no settled result, the header that carries nothing at all.
         */
        val withNothing = MyBetsItemHeader(
            icons = emptyList(),
        )
        /**
         * Open-bet header. settledResult is null, and the chip carries the bonus bet text and
         * icon.
         */
        val withBonusBetOfferChip = MyBetsItemHeader(
            icons = listOf(nflLogo),
            settledResult = null,
            eventMetaDataChip = TextGroupViewData(
                text = TextItemViewData(
                    text = "$10 Bonus Bet",
                    typography = Typography.P4_Strong,
                    textColor = "#D4CAFF",
                ),
                background = listOf("#8C000000"),
                padding = TextGroupPadding(6.0, 1.0),
                extraGutter = 2.0,
                leadingIcon = IconViewData.Local(CommonIcon.BONUS_BET_ROYAL_25)
            )

        )

        /**
         * Same chip layout as withBonusBetOfferChip; only the text and leading icon differ.
         */
        val withProfitBoost = MyBetsItemHeader(
            icons = listOf(nflLogo),
            settledResult = null,
            eventMetaDataChip = TextGroupViewData(
                text = TextItemViewData(
                    text = "Profit Boost",
                    typography = Typography.P4_Strong,
                    textColor = "#D4CAFF",
                ),
                background = listOf("#8C000000"),
                padding = TextGroupPadding(6.0, 1.0),
                extraGutter = 2.0,
                leadingIcon = IconViewData.Local(CommonIcon.PROFIT_BOOST_ROYAL)
            )
        )
    }

    /**
     * Live legs set displaySecondaryTextSeparately to true, and the settled leg sets it to false.
     * Every leg here uses betLegId "1", odds "+345" and the Moneyline subtitle.
     */
    object BetHeaders {
        val baseballLive = BetLegItemViewData(
            betLegId = "1",
            primaryText = "Boston Red Sox".asTextItemViewData(typography = Typography.P2_SemiBold),
            betTypeInfo = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
            secondaryDescription = "Boston Red Sox at Baltimore Orioles".asTextItemViewDataForBetMetaData(),
            odds = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            displaySecondaryTextSeparately = true,
            legStatus = BetLegStatus.NONE,
        )
        /**
         * This leg sets no secondaryDescription, unlike baseballLive.
         */
        val footballLive = BetLegItemViewData(
            betLegId = "1",
            primaryText = "CIN Bengals".asTextItemViewData(typography = Typography.P2_SemiBold),
            betTypeInfo = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
            odds = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            displaySecondaryTextSeparately = true,
            legStatus = BetLegStatus.NONE,
        )
        val tennisDoublesLive = BetLegItemViewData(
            betLegId = "1",
            primaryText = "P. Martinez / Long Player name".asTextItemViewData(typography = Typography.P2_SemiBold),
            betTypeInfo = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
            odds = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            displaySecondaryTextSeparately = true,
            legStatus = BetLegStatus.NONE,
        )
        val tennisSinglesLive = BetLegItemViewData(
            betLegId = "1",
            primaryText = "Novak Djokovic".asTextItemViewData(typography = Typography.P2_SemiBold),
            betTypeInfo = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
            odds = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            displaySecondaryTextSeparately = true,
            legStatus = BetLegStatus.NONE,
        )
        val soccerSettled = BetLegItemViewData(
            betLegId = "1",
            primaryText = "Manchester United".asTextItemViewData(typography = Typography.P2_SemiBold),
            betTypeInfo = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
            odds = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            displaySecondaryTextSeparately = false,
            legStatus = BetLegStatus.WON
        )
    }

    /**
     * copy() keeps every field it does not name. Each entry here keeps betLegId "1", primaryText
     * and odds from its BetHeaders source, and only adds or replaces the event chip header, status
     * and separate-text flag.
     */
    object BetLegEventData {
        val baseballLive = BetHeaders.baseballLive.copy(condensedEventChipHeaderDataModel = EventPreviewMocks.CondensedHeader.baseballLive)
        val baseballFinal = BetHeaders.baseballLive.copy(displaySecondaryTextSeparately = false, legStatus = BetLegStatus.WON, condensedEventChipHeaderDataModel = EventPreviewMocks.CondensedHeader.baseballFinal)

        val footballLive = BetHeaders.footballLive.copy(condensedEventChipHeaderDataModel = EventPreviewMocks.CondensedHeader.americanFootballLive)
        val footballFinal = BetHeaders.baseballLive.copy(displaySecondaryTextSeparately = false, legStatus = BetLegStatus.WON, condensedEventChipHeaderDataModel = EventPreviewMocks.CondensedHeader.americanFootballFinal)

        val tennisSinglesLive = BetHeaders.tennisSinglesLive.copy(condensedEventChipHeaderDataModel = EventPreviewMocks.CondensedHeader.tennisSinglesLive)
        val tennisDoublesLive = BetHeaders.tennisDoublesLive.copy(condensedEventChipHeaderDataModel = EventPreviewMocks.CondensedHeader.tennisDoublesLive)

        /**
         * Within-week settled form. The description holds only the date, and the matchup sits in
         * the condensed event chip header.
         */
        val soccerFinal = BetHeaders.soccerSettled.copy(
            legStatus = BetLegStatus.LOST,
            condensedEventChipHeaderDataModel = EventPreviewMocks.CondensedHeader.soccerFinal,
            secondaryDescription = "Feb 3, 2023 at 8:00 PM".asTextItemViewDataForBetMetaData()
        )
        /**
         * After-week settled form. Matchup and date share one description string, and legStatus is
         * NONE. No chip header is set here, so it keeps whatever soccerSettled has.
         */
        val soccerFinalAfterWeek = BetHeaders.soccerSettled.copy(
            secondaryDescription = "Manchester United at Chelsea Feb 3, 2023 at 8:00 PM".asTextItemViewDataForBetMetaData(),
            legStatus = BetLegStatus.NONE,
        )
    }

    /**
     * Three preformatted text lines. The list holds display strings, not parsed values.
     */
    object Footer {
        val standard = MyBetsWagerFooterViewData(
            listOf(
                "Bet ID: 0 / 0483913 / 0000038",
                "Placed: 05/03/2022 at 10:26:16am",
                "Settled: 05/03/2022 at 04:11:45pm"
            )
        )
    }

    /**
     * Many variants below are made with copy() from openStraight, settledStraight or
     * openParlayWithExpansion. A change to one of those flows into every copy that does not
     * override that field.
     */
    object MyBetsItem {
        val openStraight = MyBetsItemViewData(
            id = 1,
            header = MyBetsItemHeader(
                icons = listOf(nflLogo),
                settledResult = null,
            ),
            singleBetLeg = BetHeaders.baseballLive,
            betLegParlayContainerData = null,
            wagerDetails = WagerDetails.standard,
            displayFanCash = "Can earn 0.00 FanCash",
            footer = Footer.standard,
            fanCashPredictorList = listOf(
                "2%".asTextGroupViewDataForFanCash()
            ),
            additionalBetAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", betAction = MyBetsAdditionalBetAction.None()),
            showFanCash = true,
        )

        /**
         * Uses Headers.withIconsAndFreeBet, and its wager details open with the "Free Bet" row.
         */
        val openStraightWithFreeBet = MyBetsItemViewData(
            id = 1,
            header = Headers.withIconsAndFreeBet,
            singleBetLeg = BetHeaders.baseballLive,
            betLegParlayContainerData = null,
            wagerDetails = WagerDetails.wagerWithFreeBet,
            displayFanCash = "Can earn 0.00 FanCash",
            footer = Footer.standard,
            additionalBetAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", betAction = MyBetsAdditionalBetAction.None()),
            showFanCash = true,

            )

        /**
         * Only the odds change from BetHeaders.baseballLive, and they get an explicit white text
         * colour.
         */
        val openStraightWithBonusBetOfferChip = MyBetsItemViewData(
            id = 1,
            header = Headers.withBonusBetOfferChip,
            singleBetLeg = BetHeaders.baseballLive.copy(
                odds = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold, textColor = "#FFFFFF")
            ),
            betLegParlayContainerData = null,
            wagerDetails = WagerDetails.wagerWithFreeBet,
            displayFanCash = "Can earn 0.00 FanCash",
            footer = Footer.standard,
            additionalBetAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", betAction = MyBetsAdditionalBetAction.None()),
            showFanCash = true,
        )

        /**
         * oldOdds "+400" has a diagonal strikethrough and sits next to the boosted "+500". The
         * header carries the Profit Boost chip, so both parts of a boosted bet appear together.
         */
        val openStraightWithProfitBoost = MyBetsItemViewData(
            id = 1,
            header = Headers.withProfitBoost,
            singleBetLeg = BetHeaders.baseballLive.copy(
                oldOdds = "+400".asTextItemViewData(fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL,typography = Typography.P2_SemiBold, textColor = "#A6A6A6" ),
                odds = "+500".asTextGroupViewDataForProfitBoostOdds(),
            ),
            betLegParlayContainerData = null,
            wagerDetails = WagerDetails.wagerWithFreeBet,
            displayFanCash = "Can earn 0.00 FanCash",
            footer = Footer.standard,
            additionalBetAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", betAction = MyBetsAdditionalBetAction.None()),
            showFanCash = true,

            )
        /**
         * Settled counterpart of openStraight. The header has a "Won" result, showFanCash is
         * false, and the bet leg is built inline instead of taken from BetHeaders.
         */
        val settledStraight = MyBetsItemViewData(
            id = 2,
            header = MyBetsItemHeader(
                icons = listOf(nflLogo),
                settledResult = MyBetsSettledResult("Won", "#51CE60"),
            ),
            singleBetLeg = BetLegItemViewData(
                betLegId = "1",
                primaryText = "Boston Red Sox".asTextItemViewData(typography = Typography.P2_SemiBold),
                betTypeInfo = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
                secondaryDescription = "Boston Red Sox at Baltimore Orioles".asTextItemViewDataForBetMetaData(),
                odds = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
                legStatus = BetLegStatus.NONE,
            ),
            betLegParlayContainerData = null,
            wagerDetails = WagerDetails.standard,
            displayFanCash = "You earned 0.00 FanCash on this bet",
            footer = Footer.standard,
            additionalBetAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", betAction = MyBetsAdditionalBetAction.None()),
            showFanCash = false,
        )

        /**
         * Adds only the three messages from BetslipMessages; everything else comes from
         * settledStraight.
         */
        val settledStraightWithBetslipMessages = settledStraight.copy(
            betSlipMessageMyBetActions = BetslipMessages.betslipMessages,
        )

        /**
         * Parlay items put the parlay summary ("8 Leg Parlay", "+2400") in singleBetLeg and the
         * individual legs in betLegParlayContainerData.
         */
        val openParlayWithExpansion = MyBetsItemViewData(
            id = 1,
            header = MyBetsItemHeader(
                icons = listOf(nflLogo),
                settledResult = null,
            ),
            singleBetLeg = BetLegItemViewData(
                betLegId = "1",
                primaryText = "8 Leg Parlay".asTextItemViewData(
                    typography = Typography.P2_SemiBold
                ),
                secondaryDescription = "Boston Red Sox at Baltimore Orioles".asTextItemViewDataForBetMetaData(),
                odds = "+2400".asTextGroupViewData(typography = Typography.P2_SemiBold),
                legStatus = BetLegStatus.NONE,
            ),
            betLegParlayContainerData = BetLegViewDataMocks.betlegContainerWithExpansion,
            wagerDetails = WagerDetails.standard,
            displayFanCash = "Can earn 0.00 FanCash",
            footer = Footer.standard,
            additionalBetAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", betAction = MyBetsAdditionalBetAction.None()),
            showFanCash = true,
        )

        /**
         * Same item, with a leg container that has no expansion.
         */
        val openParlayNoExpansion = openParlayWithExpansion.copy(
            betLegParlayContainerData = BetLegViewDataMocks.betlegContainerNoExpansionMixed
        )

        /**
         * Private parts for the settled parlay items below. They must stay above the items that
         * use them.
         */
        private val settledSameGameParlayHeader = MyBetsItemHeader(
            icons = listOf(fanaticsLogo),
            settledResult = MyBetsSettledResult("Lost", "#F04C27"),
        )

        private val sameGameParlayLeg = BetLegItemViewData(
            betLegId = "1",
            primaryText = "5 Leg Same Game Parlay".asTextItemViewData(
                typography = Typography.P2_SemiBold
            ),
            secondaryDescription = "Boston Red Sox at Baltimore Orioles".asTextItemViewDataForBetMetaData(),
            odds = "+2400".asTextGroupViewData(typography = Typography.P2_SemiBold),
            legStatus = BetLegStatus.NONE,
        )

        val settledSameGameParlayWithExpansion = MyBetsItemViewData(
            id = 1,
            header = settledSameGameParlayHeader,
            singleBetLeg = sameGameParlayLeg,
            betLegParlayContainerData = BetLegViewDataMocks.settledSameGameParlayBetlegContainerWithExpansion,
            wagerDetails = WagerDetails.standard,
            displayFanCash = "You earned 0.00 FanCash on this bet",
            footer = Footer.standard,
            additionalBetAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", betAction = MyBetsAdditionalBetAction.None()),
            showFanCash = true,
        )

        private val settledPowerParlayHeader = MyBetsItemHeader(
            icons = listOf(fanaticsLogo),
            settledResult = MyBetsSettledResult("Lost", "#F04C27"),
        )

        private val powerParlayLeg = BetLegItemViewData(
            betLegId = "1",
            primaryText = "5 Leg SGP Stack".asTextItemViewData(
                typography = Typography.P2_SemiBold
            ),
            odds = "+2400".asTextGroupViewData(typography = Typography.P2_SemiBold),
            legStatus = BetLegStatus.NONE,
        )

        val settledPowerParlayWithExpansion = MyBetsItemViewData(
            id = 1,
            header = settledPowerParlayHeader,
            singleBetLeg = powerParlayLeg,
            betLegParlayContainerData = BetLegViewDataMocks.powerParlayBetlegContainerWithExpansion,
            wagerDetails = WagerDetails.standard,
            displayFanCash = "You earned 0.00 FanCash on this bet",
            footer = Footer.standard,
            additionalBetAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", betAction = MyBetsAdditionalBetAction.None()),
            showFanCash = true,
        )

        val settledPowerParlayWithExpansionAndBetslipMessages = settledPowerParlayWithExpansion.copy(
            betSlipMessageMyBetActions = BetslipMessages.betslipMessages
        )


        // Mocks carrying event data

        val openStraightBaseball = openStraight.copy(
            singleBetLeg = BetLegEventData.baseballLive,
        )

        val openStraightFootball = openStraight.copy(
            singleBetLeg = BetLegEventData.footballLive,
        )

        val openStraightTennisSinglesLive = openStraight.copy(
            singleBetLeg = BetLegEventData.tennisSinglesLive,
        )

        val openStraightTennisDoublesLive = openStraight.copy(
            singleBetLeg = BetLegEventData.tennisDoublesLive,
        )

        val settledStraightWithinWeek = settledStraight.copy(
            singleBetLeg = BetLegEventData.soccerFinal
        )

        val settledStraightAfterWeek = settledStraight.copy(
            singleBetLeg = BetLegEventData.soccerFinalAfterWeek
        )

        /**
         * Swaps only the leg container for the event-data version; header, wager details and
         * footer are unchanged.
         */
        val openParlayEventData = openParlayWithExpansion.copy(
            betLegParlayContainerData = ParlayEventData.openParlay,
        )
        /**
         * Swaps only the leg container, so the "Lost" header and the summary leg from
         * settledPowerParlayWithExpansion remain.
         */
        val settledParlayEventData = settledPowerParlayWithExpansion.copy(
            betLegParlayContainerData = ParlayEventData.settledParlay,
        )

        /**
         * The summary leg gains a final baseball event chip header, and its description stays the
         * matchup.
         */
        val settledSameGameParlayEventData = settledSameGameParlayWithExpansion.copy(
            singleBetLeg = sameGameParlayLeg.copy(
                secondaryDescription =  "Boston Red Sox at Baltimore Orioles".asTextItemViewDataForBetMetaData(),
                condensedEventChipHeaderDataModel = EventPreviewMocks.CondensedHeader.baseballFinal,
            ),
        )
    }

    object ParlayEventData {
        /**
         * Every leg is copied with legStatus EMPTY, so no leg carries a won or lost state.
         * parlayBetLeg reuses enterTimeInMillis and isOverUnder from here through copy().
         */
        val openParlay = BetLegViewContainerData(
            enterTimeInMillis = 4,
            isOverUnder = true,
            legs = listOf(
                BetLegEventData.baseballLive.copy(legStatus = BetLegStatus.EMPTY),
                BetLegEventData.footballLive.copy(legStatus = BetLegStatus.EMPTY),
                BetLegEventData.tennisSinglesLive.copy(legStatus = BetLegStatus.EMPTY),
            ),
        )
        /**
         * Mixes legs that carry final event chip headers with BetHeaders.soccerSettled, which sets
         * none. One parlay therefore holds both kinds of leg.
         */
        val settledParlay = BetLegViewContainerData(
            enterTimeInMillis = 4,
            isOverUnder = true,
            legs = listOf(
                BetLegEventData.baseballFinal,
                BetLegEventData.footballFinal,
                BetLegEventData.soccerFinal,
                BetHeaders.soccerSettled,
            ),
        )
    }

    /**
     * Percent fields use a 0–100 scale, as the 100F values show. iconMarkerProgressPercent is 80F
     * in every tracker here, so the states differ only in colour, texts, the value-display flag
     * and the two completion values.
     */
    object PlayerPropsBetTracker {
        /**
         * rightProgressBarText (326) is past leftProgressBarText (224.5), yet
         * playerProgressPercentComplete is held at 100F rather than going above it.
         */
        val winningInProgress = StatTrackerViewData.ProgressBarTrackerViewData(
            playerProgressBarColor = "#51CE60",
            displayPlayerProgressValue = true,
            leftProgressBarText = "224.5",
            rightProgressBarText = "326",
            playerProgressPercentComplete = 100F,
            iconMarkerProgressPercent = 80F,
            iconMarkerPercentComplete = 85F,
        )

        val losingInProgress = StatTrackerViewData.ProgressBarTrackerViewData(
            playerProgressBarColor = "#A6A6A6",
            displayPlayerProgressValue = true,
            leftProgressBarText = "224.5",
            rightProgressBarText = "220",
            playerProgressPercentComplete = 40F,
            iconMarkerProgressPercent = 80F,
            iconMarkerPercentComplete = 40F,
        )

        val wonResult = StatTrackerViewData.ProgressBarTrackerViewData(
            playerProgressBarColor = "#51CE60",
            displayPlayerProgressValue = false,
            leftProgressBarText = "220",
            rightProgressBarText = "320",
            playerProgressPercentComplete = 100F,
            iconMarkerProgressPercent = 80F,
            iconMarkerPercentComplete =  100F,
        )

        val lostResult = StatTrackerViewData.ProgressBarTrackerViewData(
            playerProgressBarColor = "#A6A6A6",
            displayPlayerProgressValue = false,
            leftProgressBarText = "224.5",
            rightProgressBarText = "60",
            playerProgressPercentComplete = 21.38f,
            iconMarkerProgressPercent = 80F,
            iconMarkerPercentComplete = 21.38f,
        )

        // Test progress
        val inProgressStarted = StatTrackerViewData.ProgressBarTrackerViewData(
            playerProgressBarColor = "#FFFFFF",
            displayPlayerProgressValue = true,
            leftProgressBarText = "8",
            rightProgressBarText = "2",
            playerProgressPercentComplete = 21.4f,
            iconMarkerProgressPercent = 80F,
            iconMarkerPercentComplete = 21.4f,
        )

        /**
         * Both completion values are 0F with rightProgressBarText "0", the starting case before
         * any stat is recorded.
         */
        val inProgressInitial = StatTrackerViewData.ProgressBarTrackerViewData(
            playerProgressBarColor = "#FFFFFF",
            displayPlayerProgressValue = true,
            leftProgressBarText = "125",
            rightProgressBarText = "0",
            playerProgressPercentComplete = 0F,
            iconMarkerProgressPercent = 80F,
            iconMarkerPercentComplete = 0F,
        )

        /**
         * Bar completion stays at 0F while iconMarkerPercentComplete is 1.06f. This keeps a
         * near-zero case in which the two completion values differ.
         */
        val inProgressLittleProgress = StatTrackerViewData.ProgressBarTrackerViewData(
            playerProgressBarColor = "#FFFFFF",
            displayPlayerProgressValue = true,
            leftProgressBarText = "75",
            rightProgressBarText = "1",
            playerProgressPercentComplete = 0F,
            iconMarkerProgressPercent = 80F,
            iconMarkerPercentComplete = 1.06f,
        )

        /**
         * A negative stat ("-10") still has both completion values at 0F, never below zero.
         */
        val inProgressNegative = StatTrackerViewData.ProgressBarTrackerViewData(
            playerProgressBarColor = "#FFFFFF",
            displayPlayerProgressValue = true,
            leftProgressBarText = "75",
            rightProgressBarText = "-10",
            playerProgressPercentComplete = 0F,
            iconMarkerProgressPercent = 80F,
            iconMarkerPercentComplete = 0F,
        )

        /**
         * Holds every tracker state in declaration order, so all of them can be shown together.
         */
        val statTrackerList = StatTrackerListViewData(
            listOf(
                winningInProgress,
                losingInProgress,
                wonResult,
                lostResult,
                inProgressStarted,
                inProgressInitial,
                inProgressLittleProgress,
                 inProgressNegative,
            )
        )

        val winningInProgressBetLeg = BetHeaders.baseballLive.copy(
            statTrackerList = StatTrackerListViewData(listOf(winningInProgress)),
        )

        /**
         * Only legs is replaced, so enterTimeInMillis and isOverUnder still come from
         * ParlayEventData.openParlay. Each leg gets a different tracker state: losing in progress,
         * won, and just started.
         */
        val parlayBetLeg = ParlayEventData.openParlay.copy(
            legs = listOf(
                BetLegEventData.baseballLive.copy(
                    legStatus = BetLegStatus.EMPTY,
                    statTrackerList = StatTrackerListViewData(listOf(losingInProgress)),
                ),
                BetLegEventData.footballLive.copy(
                    legStatus = BetLegStatus.EMPTY,
                    statTrackerList = StatTrackerListViewData(listOf(wonResult)),
                ),
                BetLegEventData.tennisSinglesLive.copy(
                    legStatus = BetLegStatus.EMPTY,
                    statTrackerList = StatTrackerListViewData(listOf(inProgressStarted)),
                ),
            )
        )
        /**
         * Same as MyBetsItem.openStraight, except the bet leg is swapped for one carrying a single
         * tracker.
         */
        val straight = MyBetsItem.openStraight.copy(
            singleBetLeg = winningInProgressBetLeg
        )

        val parlay = MyBetsItem.openParlayEventData.copy(
            betLegParlayContainerData = parlayBetLeg
        )
    }

    /**
     * Both sets have the same two rows in the same order. Only the first row's name differs,
     * "Wager" versus "Free Bet".
     */
    object WagerDetails {
            val standard = MyBetsWagerDetailsViewData(
                listOf(
                    MyBetsWagerDetailItem(
                        name = "Wager",
                        value = "$5.00",
                        style = MyBetsWagerItemStyle.SMALL
                    ),
                    MyBetsWagerDetailItem(
                        name = "Total Payout",
                        value = "$32.75",
                        style = MyBetsWagerItemStyle.DEFAULT
                    )
                )
            )

        val wagerWithFreeBet = MyBetsWagerDetailsViewData(
            listOf(
                MyBetsWagerDetailItem(
                    name = "Free Bet",
                    value = "$5.00",
                    style = MyBetsWagerItemStyle.SMALL
                ),
                MyBetsWagerDetailItem(
                    name = "Total Payout",
                    value = "$32.75",
                    style = MyBetsWagerItemStyle.DEFAULT
                )
            )
        )

    }

    /**
     * Three messages, each with a checkmark icon and no bet action
     * (MyBetsAdditionalBetAction.None()).
     */
    object BetslipMessages {
        val betslipMessages = listOf(
            MyBetsAdditionalAction(
                displayText = "You earned $50 FanCash for Refer-a-friend",
                betAction = MyBetsAdditionalBetAction.None(),
                displayTextIcon = MyBetsAdditionalActionDisplayTextIcon.CHECKMARK
            ),
            MyBetsAdditionalAction(
                displayText = "Check your email for your $150 jersey promo code",
                betAction = MyBetsAdditionalBetAction.None(),
                displayTextIcon = MyBetsAdditionalActionDisplayTextIcon.CHECKMARK
            ),
            MyBetsAdditionalAction(
                displayText = "You will earn NFL SGP Double FanCash promo",
                betAction = MyBetsAdditionalBetAction.None(),
                displayTextIcon = MyBetsAdditionalActionDisplayTextIcon.CHECKMARK
            )
        )
    }
}
