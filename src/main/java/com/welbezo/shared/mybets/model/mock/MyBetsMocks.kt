/*
 * Builds fixed view-data values for the My Bets screen: list-loading states, item headers, single
 * bet legs, wager rows, footers, messages, complete bet cards and stat-tracker progress bars.
 * Small pieces are declared once in nested objects and then reused, either by reference or through
 * copy(), so most later values are an earlier one with a few fields swapped. For example,
 * openStraightBaseball is openStraight with an event-bearing leg. Nested objects are initialised
 * on first access, so one object may refer to another declared below it. Inside a single object,
 * though, a value built from another must come after it, because property initialisers run in
 * declaration order.
 */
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
 * Groups the values by the part of the screen they feed. Every member is a val, so each reference
 * is set once when its nested object is first used.
 */
object MyBetsMocks {
    /**
     * Holds three MyBetsDisplayContent values for the states of a paged list: loading, failed with
     * a retry button, and reached the end with a back-to-top button.
     */
    object InfiniteScrolling {
        /**
         * Referenced without a constructor call, so it carries no data, and every use shares this
         * one value.
         */
        val loading = MyBetsDisplayContent.LoadingContent
        /**
         * Combines a headline, a smaller description, an alert icon and one active button with a
         * retry icon. The button id "errorButton" is the only field that sets it apart from the
         * end-of-results button id.
         */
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
                id = "errorButton",
                primary = "Tap to try again",
                isActive = true,
                iconViewData = IconViewData.Local(CommonIcon.RETRY),
                backgroundColor = "#40FFFFFF",
                primaryColor = "#FFFFFF",
                layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
            )
        )
        /**
         * isTrailingIcon puts the chevron icon after the "Back to top" text. This button sets
         * primaryTypography to P2, while the error button leaves that field at the ButtonViewData
         * default.
         */
        val endOfResults = MyBetsDisplayContent.ResultsEndContent(
            button = ButtonViewData(
                id = "endOfResultButton",
                primary = "Back to top",
                primaryTypography = Typography.P2,
                isActive = true,
                iconViewData = IconViewData.Local(CommonIcon.CIRCLED_CHEVRON_UP),
                isTrailingIcon = true,
                backgroundColor = "#00FFFFFF",
                primaryColor = "#BFFFFFFF",
                layoutInfo = ButtonLayout.SMALL,
            )
        )
    }

    /**
     * These MyBetsItemHeader variants differ only in the icon list, the settled result and the
     * optional offer chip.
     */
    object Headers {
        /**
         * Omits result, so the header takes the constructor default for it and shows only the two
         * league logos.
         */
        val withIcons = MyBetsItemHeader(
            icons = listOf(nflLogo, nbaLogo)
        )
        /**
         * MyBetsSettledResult pairs a label with a colour string. "#51CE60" is also the fill
         * colour of the winning stat trackers below.
         */
        val withIconsAndResult = MyBetsItemHeader(
            icons = listOf(nflLogo, nbaLogo),
            result = MyBetsSettledResult("Won", "#51CE60"),
        )
        /**
         * Uses the same icons and result values as withIconsAndResult. The free-bet wording of
         * openStraightWithFreeBet comes from its wagerDetails, not from this header.
         */
        val withIconsAndFreeBet = MyBetsItemHeader(
            icons = listOf(nflLogo, nbaLogo),
            result = MyBetsSettledResult("Won", "#51CE60"),
        )
        /**
         * Passes an empty icon list and omits result, which covers a header with no league logos
         * at all.
         */
        val withNothing = MyBetsItemHeader(
            icons = emptyList(),
        )
        /**
         * Open-bet header. result is null, and the chip carries the bonus bet text and
         * icon.
         */
        val withBonusBetOfferChip = MyBetsItemHeader(
            icons = listOf(nflLogo),
            result = null,
            betOfferChip = TextGroupViewData(
                text = TextItemViewData(
                    text = "$10 Bonus Bet",
                    typography = Typography.P4_Strong,
                    textColor = "#D4CAFF",
                ),
                backgroundColors = listOf("#8C000000"),
                backgroundPadding = TextGroupPadding(6.0, 1.0),
                iconTextPadding = 2.0,
                startIcon = IconViewData.Local(CommonIcon.BONUS_BET_ROYAL_25)
            )

        )

        /**
         * Uses the same chip layout as withBonusBetOfferChip: text colour, background, padding
         * 6.0/1.0 and icon gap 2.0. Only the text and the start icon differ, so a change to the
         * chip style has to be made in both places.
         */
        val withProfitBoost = MyBetsItemHeader(
            icons = listOf(nflLogo),
            result = null,
            betOfferChip = TextGroupViewData(
                text = TextItemViewData(
                    text = "Profit Boost",
                    typography = Typography.P4_Strong,
                    textColor = "#D4CAFF",
                ),
                backgroundColors = listOf("#8C000000"),
                backgroundPadding = TextGroupPadding(6.0, 1.0),
                iconTextPadding = 2.0,
                startIcon = IconViewData.Local(CommonIcon.PROFIT_BOOST_ROYAL)
            )
        )
    }

    /**
     * Live legs set isLive to true, and the settled leg sets it to false.
     * Every leg here uses id "1", odds "+345" and the Moneyline subtitle.
     */
    object BetHeaders {
        /**
         * The only leg in BetHeaders that sets metadata. It is the base for the straight items,
         * for BetLegEventData.baseballLive and baseballFinal, and for winningInProgressBetLeg.
         */
        val baseballLive = BetLegItemViewData(
            id = "1",
            title = "Boston Red Sox".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
            metadata = "Boston Red Sox at Baltimore Orioles".asTextItemViewDataForBetMetaData(),
            rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            isLive = true,
            status = BetLegStatus.NONE,
        )
        /**
         * This leg sets no metadata, unlike baseballLive.
         */
        val footballLive = BetLegItemViewData(
            id = "1",
            title = "CIN Bengals".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
            rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            isLive = true,
            status = BetLegStatus.NONE,
        )
        /**
         * The long two-player title tests how a doubles name fits in the title slot. Otherwise
         * this leg matches the singles leg field for field.
         */
        val tennisDoublesLive = BetLegItemViewData(
            id = "1",
            title = "P. Martinez / Long Player name".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
            rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            isLive = true,
            status = BetLegStatus.NONE,
        )
        /**
         * Singles counterpart of tennisDoublesLive. It differs only in the title text.
         */
        val tennisSinglesLive = BetLegItemViewData(
            id = "1",
            title = "Novak Djokovic".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
            rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            isLive = true,
            status = BetLegStatus.NONE,
        )
        /**
         * The only BetHeaders leg with isLive false and status WON. soccerFinal and
         * soccerFinalAfterWeek copy it, and settledParlay lists it directly as its last leg.
         */
        val soccerSettled = BetLegItemViewData(
            id = "1",
            title = "Manchester United".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
            rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            isLive = false,
            status = BetLegStatus.WON
        )
    }

    /**
     * copy() keeps every field it does not name. Each entry here keeps id "1", title
     * and odds from its BetHeaders source, and only adds or replaces the event chip header, status
     * and separate-text flag.
     */
    object BetLegEventData {
        /**
         * Adds only the condensed event chip header, so the leg keeps isLive true and status NONE
         * from BetHeaders.baseballLive.
         */
        val baseballLive = BetHeaders.baseballLive.copy(eventChipHeaderViewData = EventPreviewMocks.CondensedHeader.baseballLive)
        /**
         * isLive and status have to be set here. Without them, copy() would keep the live values
         * from baseballLive next to a final-score chip.
         */
        val baseballFinal = BetHeaders.baseballLive.copy(isLive = false, status = BetLegStatus.WON, eventChipHeaderViewData = EventPreviewMocks.CondensedHeader.baseballFinal)

        /**
         * Live football leg with a chip header. Like its source, it has no metadata line.
         */
        val footballLive = BetHeaders.footballLive.copy(eventChipHeaderViewData = EventPreviewMocks.CondensedHeader.americanFootballLive)
        /**
         * Follows the same pattern as baseballFinal: live flag off, status WON, and the final chip
         * in place of the live one.
         */
        val footballFinal = BetHeaders.footballLive.copy(isLive = false, status = BetLegStatus.WON, eventChipHeaderViewData = EventPreviewMocks.CondensedHeader.americanFootballFinal)

        /**
         * Tennis legs get only a live chip header. No final form of them is defined here.
         */
        val tennisSinglesLive = BetHeaders.tennisSinglesLive.copy(eventChipHeaderViewData = EventPreviewMocks.CondensedHeader.tennisSinglesLive)
        /**
         * Adds the doubles live chip header to the long-title doubles leg.
         */
        val tennisDoublesLive = BetHeaders.tennisDoublesLive.copy(eventChipHeaderViewData = EventPreviewMocks.CondensedHeader.tennisDoublesLive)

        /**
         * Replaces soccerSettled's WON with LOST and adds a date-only metadata line. Title and
         * odds stay as they are. settledParlay uses this leg as its losing leg.
         */
        val soccerFinal = BetHeaders.soccerSettled.copy(
            status = BetLegStatus.LOST,
            eventChipHeaderViewData = EventPreviewMocks.CondensedHeader.soccerFinal,
            metadata = "Feb 3, 2023 at 8:00 PM".asTextItemViewDataForBetMetaData()
        )
        /**
         * After-week settled form. Matchup and date share one description string, and status is
         * NONE. No chip header is set here, so it keeps whatever soccerSettled has.
         */
        val soccerFinalAfterWeek = BetHeaders.soccerSettled.copy(
            metadata = "Manchester United at Chelsea Feb 3, 2023 at 8:00 PM".asTextItemViewDataForBetMetaData(),
            status = BetLegStatus.NONE,
        )
    }

    /**
     * Every MyBetsItem value, built directly or by copy(), points at this one footer.
     */
    object Footer {
        /**
         * The three lines are passed as pre-formatted text, in display order: bet id, placed time,
         * settled time. Nothing here parses or formats the dates.
         */
        val standard = MyBetsWagerFooterViewData(
            listOf(
                "Bet ID: 0 / 0483913 / 0000038",
                "Placed: 05/03/2022 at 10:26:16am",
                "Settled: 05/03/2022 at 04:11:45pm"
            )
        )
    }

    /**
     * Complete bet cards. Five of them are built from their constructor, and the rest are copy()
     * variants of those. Ids repeat: most are 1 and settledStraight is 2, and each copy keeps its
     * source's id. Within this object, a copy must stay below its source.
     */
    object MyBetsItem {
        /**
         * The only directly built item that sets badges, with a FanCash "2%" chip. Every copy of
         * it, including PlayerPropsBetTracker.straight, keeps that badge.
         */
        val openStraight = MyBetsItemViewData(
            id = 1,
            header = MyBetsItemHeader(
                icons = listOf(nflLogo),
                result = null,
            ),
            betHeader = BetHeaders.baseballLive,
            legs = null,
            wagerDetails = WagerDetails.standard,
            fancashEarnedAmount = "Can earn 0.00 FanCash",
            footer = Footer.standard,
            badges = listOf(
                "2%".asTextGroupViewDataForFanCash()
            ),
            fancashEarnedAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", actionType = MyBetsAdditionalBetAction.None()),
            showCashOutButton = true,
        )

        /**
         * The free-bet version comes from wagerWithFreeBet, whose first row reads "Free Bet"
         * rather than "Wager". The header adds a "Won" result.
         */
        val openStraightWithFreeBet = MyBetsItemViewData(
            id = 1,
            header = Headers.withIconsAndFreeBet,
            betHeader = BetHeaders.baseballLive,
            legs = null,
            wagerDetails = WagerDetails.wagerWithFreeBet,
            fancashEarnedAmount = "Can earn 0.00 FanCash",
            footer = Footer.standard,
            fancashEarnedAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", actionType = MyBetsAdditionalBetAction.None()),
            showCashOutButton = true,

            )

        /**
         * copy() replaces only rightText, adding an explicit text colour to the same "+345" odds.
         * Every other field of baseballLive is kept.
         */
        val openStraightWithBonusBetOfferChip = MyBetsItemViewData(
            id = 1,
            header = Headers.withBonusBetOfferChip,
            betHeader = BetHeaders.baseballLive.copy(
                rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold, textColor = "#FFFFFF")
            ),
            legs = null,
            wagerDetails = WagerDetails.wagerWithFreeBet,
            fancashEarnedAmount = "Can earn 0.00 FanCash",
            footer = Footer.standard,
            fancashEarnedAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", actionType = MyBetsAdditionalBetAction.None()),
            showCashOutButton = true,
        )

        /**
         * struckTitle "+400" has a diagonal strikethrough and sits next to the boosted "+500". The
         * header carries the Profit Boost chip, so both parts of a boosted bet appear together.
         */
        val openStraightWithProfitBoost = MyBetsItemViewData(
            id = 1,
            header = Headers.withProfitBoost,
            betHeader = BetHeaders.baseballLive.copy(
                struckTitle = "+400".asTextItemViewData(fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL,typography = Typography.P2_SemiBold, textColor = "#A6A6A6" ),
                rightText = "+500".asTextGroupViewDataForProfitBoostOdds(),
            ),
            legs = null,
            wagerDetails = WagerDetails.wagerWithFreeBet,
            fancashEarnedAmount = "Can earn 0.00 FanCash",
            footer = Footer.standard,
            fancashEarnedAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", actionType = MyBetsAdditionalBetAction.None()),
            showCashOutButton = true,

            )
        /**
         * Settled counterpart of openStraight. The header has a "Won" result, showCashOutButton is
         * false, and the bet leg is built inline instead of taken from BetHeaders.
         */
        val settledStraight = MyBetsItemViewData(
            id = 2,
            header = MyBetsItemHeader(
                icons = listOf(nflLogo),
                result = MyBetsSettledResult("Won", "#51CE60"),
            ),
            betHeader = BetLegItemViewData(
                id = "1",
                title = "Boston Red Sox".asTextItemViewData(typography = Typography.P2_SemiBold),
                subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
                metadata = "Boston Red Sox at Baltimore Orioles".asTextItemViewDataForBetMetaData(),
                rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
                status = BetLegStatus.NONE,
            ),
            legs = null,
            wagerDetails = WagerDetails.standard,
            fancashEarnedAmount = "You earned 0.00 FanCash on this bet",
            footer = Footer.standard,
            fancashEarnedAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", actionType = MyBetsAdditionalBetAction.None()),
            showCashOutButton = false,
        )

        /**
         * Only this item and the power-parlay variant set betslipMessages. All other items leave
         * it at the constructor default.
         */
        val settledStraightWithBetslipMessages = settledStraight.copy(
            betslipMessages = BetslipMessages.betslipMessages,
        )

        /**
         * Parlay items put the parlay summary ("8 Leg Parlay", "+2400") in betHeader and the
         * individual legs in legs.
         */
        val openParlayWithExpansion = MyBetsItemViewData(
            id = 1,
            header = MyBetsItemHeader(
                icons = listOf(nflLogo),
                result = null,
            ),
            betHeader = BetLegItemViewData(
                id = "1",
                title = "8 Leg Parlay".asTextItemViewData(
                    typography = Typography.P2_SemiBold
                ),
                metadata = "Boston Red Sox at Baltimore Orioles".asTextItemViewDataForBetMetaData(),
                rightText = "+2400".asTextGroupViewData(typography = Typography.P2_SemiBold),
                status = BetLegStatus.NONE,
            ),
            legs = BetLegViewDataMocks.betlegContainerWithExpansion,
            wagerDetails = WagerDetails.standard,
            fancashEarnedAmount = "Can earn 0.00 FanCash",
            footer = Footer.standard,
            fancashEarnedAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", actionType = MyBetsAdditionalBetAction.None()),
            showCashOutButton = true,
        )

        /**
         * Swaps only the legs container. The "8 Leg Parlay" summary, the header and the wager rows
         * are kept from openParlayWithExpansion.
         */
        val openParlayNoExpansion = openParlayWithExpansion.copy(
            legs = BetLegViewDataMocks.betlegContainerNoExpansionMixed
        )

        /**
         * Private, and used only by settledSameGameParlayWithExpansion and its copy. It holds the
         * same "Lost" label and colour as settledPowerParlayHeader, but as a separate value.
         */
        private val settledSameGameParlayHeader = MyBetsItemHeader(
            icons = listOf(fanaticsLogo),
            result = MyBetsSettledResult("Lost", "#F04C27"),
        )

        /**
         * Private. It is used as-is by settledSameGameParlayWithExpansion, and through copy() by
         * settledSameGameParlayEventData, which adds a final chip header.
         */
        private val sameGameParlayLeg = BetLegItemViewData(
            id = "1",
            title = "5 Leg Same Game Parlay".asTextItemViewData(
                typography = Typography.P2_SemiBold
            ),
            metadata = "Boston Red Sox at Baltimore Orioles".asTextItemViewDataForBetMetaData(),
            rightText = "+2400".asTextGroupViewData(typography = Typography.P2_SemiBold),
            status = BetLegStatus.NONE,
        )

        /**
         * Pairs the "Lost" header with the same-game-parlay summary leg and a settled expandable
         * legs container. The FanCash amount text is in the past tense.
         */
        val settledSameGameParlayWithExpansion = MyBetsItemViewData(
            id = 1,
            header = settledSameGameParlayHeader,
            betHeader = sameGameParlayLeg,
            legs = BetLegViewDataMocks.settledSameGameParlayBetlegContainerWithExpansion,
            wagerDetails = WagerDetails.standard,
            fancashEarnedAmount = "You earned 0.00 FanCash on this bet",
            footer = Footer.standard,
            fancashEarnedAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", actionType = MyBetsAdditionalBetAction.None()),
            showCashOutButton = true,
        )

        /**
         * Private, and referenced only by settledPowerParlayWithExpansion. Its copies reach it
         * through that item.
         */
        private val settledPowerParlayHeader = MyBetsItemHeader(
            icons = listOf(fanaticsLogo),
            result = MyBetsSettledResult("Lost", "#F04C27"),
        )

        /**
         * Unlike sameGameParlayLeg, this summary leg sets no metadata, so it has no matchup line
         * under the title.
         */
        private val powerParlayLeg = BetLegItemViewData(
            id = "1",
            title = "5 Leg SGP Stack".asTextItemViewData(
                typography = Typography.P2_SemiBold
            ),
            rightText = "+2400".asTextGroupViewData(typography = Typography.P2_SemiBold),
            status = BetLegStatus.NONE,
        )

        /**
         * Built like the same-game parlay item, but with the power-parlay header, summary leg and
         * legs container.
         */
        val settledPowerParlayWithExpansion = MyBetsItemViewData(
            id = 1,
            header = settledPowerParlayHeader,
            betHeader = powerParlayLeg,
            legs = BetLegViewDataMocks.powerParlayBetlegContainerWithExpansion,
            wagerDetails = WagerDetails.standard,
            fancashEarnedAmount = "You earned 0.00 FanCash on this bet",
            footer = Footer.standard,
            fancashEarnedAction = MyBetsAdditionalAction(displayText = "Can earn 0.00 FanCash", actionType = MyBetsAdditionalBetAction.None()),
            showCashOutButton = true,
        )

        /**
         * Adds the three betslip messages. settledParlayEventData copies the item above, not this
         * one, so it has no messages.
         */
        val settledPowerParlayWithExpansionAndBetslipMessages = settledPowerParlayWithExpansion.copy(
            betslipMessages = BetslipMessages.betslipMessages
        )


        // Mocks carrying event data

        val openStraightBaseball = openStraight.copy(
            betHeader = BetLegEventData.baseballLive,
        )

        /**
         * Only betHeader changes. The header logo, wager rows, badge, footer and cash-out flag all
         * stay as in openStraight.
         */
        val openStraightFootball = openStraight.copy(
            betHeader = BetLegEventData.footballLive,
        )

        /**
         * Keeps every openStraight field except betHeader, which becomes the live singles leg with
         * its chip header.
         */
        val openStraightTennisSinglesLive = openStraight.copy(
            betHeader = BetLegEventData.tennisSinglesLive,
        )

        /**
         * Same as openStraightTennisSinglesLive, but with the doubles leg and its long title.
         */
        val openStraightTennisDoublesLive = openStraight.copy(
            betHeader = BetLegEventData.tennisDoublesLive,
        )

        /**
         * Uses soccerFinal, which pairs the final chip with a date-only metadata line and status
         * LOST.
         */
        val settledStraightWithinWeek = settledStraight.copy(
            betHeader = BetLegEventData.soccerFinal
        )

        /**
         * Sets no chip header of its own and puts the matchup and date in one metadata string. It
         * is the contrast case to settledStraightWithinWeek.
         */
        val settledStraightAfterWeek = settledStraight.copy(
            betHeader = BetLegEventData.soccerFinalAfterWeek
        )

        /**
         * Keeps the parlay summary leg and replaces only legs, with the three live event legs of
         * ParlayEventData.openParlay.
         */
        val openParlayEventData = openParlayWithExpansion.copy(
            legs = ParlayEventData.openParlay,
        )
        /**
         * Keeps the "5 Leg SGP Stack" summary and the "Lost" header, and swaps in the four settled
         * legs of ParlayEventData.settledParlay.
         */
        val settledParlayEventData = settledPowerParlayWithExpansion.copy(
            legs = ParlayEventData.settledParlay,
        )

        /**
         * Only betHeader changes. The same-game parlay legs container and the "Lost" header stay
         * as they are.
         */
        val settledSameGameParlayEventData = settledSameGameParlayWithExpansion.copy(
            betHeader = sameGameParlayLeg.copy(
                metadata =  "Boston Red Sox at Baltimore Orioles".asTextItemViewDataForBetMetaData(),
                eventChipHeaderViewData = EventPreviewMocks.CondensedHeader.baseballFinal,
            ),
        )
    }

    /**
     * Legs containers built from the event-bearing legs. Both containers use id 4 and showLine
     * true.
     */
    object ParlayEventData {
        /**
         * Every leg is copied with status EMPTY, so no leg carries a won or lost state.
         * parlayBetLeg reuses id and showLine from here through copy().
         */
        val openParlay = BetLegViewContainerData(
            id = 4,
            showLine = true,
            legItems = listOf(
                BetLegEventData.baseballLive.copy(status = BetLegStatus.EMPTY),
                BetLegEventData.footballLive.copy(status = BetLegStatus.EMPTY),
                BetLegEventData.tennisSinglesLive.copy(status = BetLegStatus.EMPTY),
            ),
        )
        /**
         * Mixes three legs with final chip headers and BetHeaders.soccerSettled, which sets no
         * chip header itself. By status, two legs are WON, one is LOST and the raw soccer leg is
         * WON.
         */
        val settledParlay = BetLegViewContainerData(
            id = 4,
            showLine = true,
            legItems = listOf(
                BetLegEventData.baseballFinal,
                BetLegEventData.footballFinal,
                BetLegEventData.soccerFinal,
                BetHeaders.soccerSettled,
            ),
        )
    }

    /**
     * Percent fields use a 0–100 scale, as the 100F values show. targetPositionPercentage is 80F
     * in every tracker here, so the states differ only in colour, texts, the value-display flag
     * and the two completion values.
     */
    object PlayerPropsBetTracker {
        /**
         * current (326) is past target (224.5), yet
         * filledPercentage is held at 100F rather than going above it.
         */
        val winningInProgress = StatTrackerViewData.ProgressBarTrackerViewData(
            progressBarFillColor = "#51CE60",
            progressBarIsDashed = true,
            target = "224.5",
            current = "326",
            filledPercentage = 100F,
            targetPositionPercentage = 80F,
            currentPositionPercentage = 85F,
        )

        /**
         * current 220 is just under target 224.5, yet both completion values are 40F, far below
         * the 80F target mark. The fill colour "#A6A6A6" matches lostResult and the struck odds
         * text.
         */
        val losingInProgress = StatTrackerViewData.ProgressBarTrackerViewData(
            progressBarFillColor = "#A6A6A6",
            progressBarIsDashed = true,
            target = "224.5",
            current = "220",
            filledPercentage = 40F,
            targetPositionPercentage = 80F,
            currentPositionPercentage = 40F,
        )

        /**
         * Settled trackers set progressBarIsDashed to false, and every in-progress tracker sets it
         * to true. With current 320 over target 220, both completion values are held at 100F.
         */
        val wonResult = StatTrackerViewData.ProgressBarTrackerViewData(
            progressBarFillColor = "#51CE60",
            progressBarIsDashed = false,
            target = "220",
            current = "320",
            filledPercentage = 100F,
            targetPositionPercentage = 80F,
            currentPositionPercentage =  100F,
        )

        /**
         * 21.38f matches the current value scaled so that the target sits at 80: 60 / 224.5 × 80 ≈
         * 21.38. It is used for both completion values.
         */
        val lostResult = StatTrackerViewData.ProgressBarTrackerViewData(
            progressBarFillColor = "#A6A6A6",
            progressBarIsDashed = false,
            target = "224.5",
            current = "60",
            filledPercentage = 21.38f,
            targetPositionPercentage = 80F,
            currentPositionPercentage = 21.38f,
        )

        // Test progress
        val inProgressStarted = StatTrackerViewData.ProgressBarTrackerViewData(
            progressBarFillColor = "#FFFFFF",
            progressBarIsDashed = true,
            target = "8",
            current = "2",
            filledPercentage = 21.4f,
            targetPositionPercentage = 80F,
            currentPositionPercentage = 21.4f,
        )

        /**
         * Both completion values are 0F with current "0", the starting case before
         * any stat is recorded.
         */
        val inProgressInitial = StatTrackerViewData.ProgressBarTrackerViewData(
            progressBarFillColor = "#FFFFFF",
            progressBarIsDashed = true,
            target = "125",
            current = "0",
            filledPercentage = 0F,
            targetPositionPercentage = 80F,
            currentPositionPercentage = 0F,
        )

        /**
         * Bar completion stays at 0F while currentPositionPercentage is 1.06f. This keeps a
         * near-zero case in which the two completion values differ.
         */
        val inProgressLittleProgress = StatTrackerViewData.ProgressBarTrackerViewData(
            progressBarFillColor = "#FFFFFF",
            progressBarIsDashed = true,
            target = "75",
            current = "1",
            filledPercentage = 0F,
            targetPositionPercentage = 80F,
            currentPositionPercentage = 1.06f,
        )

        /**
         * current "-10" is below zero, but both completion values stay at 0F, the same as
         * inProgressInitial, so the bar never shows a negative fill.
         */
        val inProgressNegative = StatTrackerViewData.ProgressBarTrackerViewData(
            progressBarFillColor = "#FFFFFF",
            progressBarIsDashed = true,
            target = "75",
            current = "-10",
            filledPercentage = 0F,
            targetPositionPercentage = 80F,
            currentPositionPercentage = 0F,
        )

        /**
         * Lists all eight trackers in declaration order. It must stay below them, because the
         * object's initialisers run top to bottom.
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

        /**
         * Attaches a single winning tracker to the live baseball leg. The leg keeps status NONE,
         * while the parlay legs below are set to EMPTY.
         */
        val winningInProgressBetLeg = BetHeaders.baseballLive.copy(
            statTrackerListViewData = StatTrackerListViewData(listOf(winningInProgress)),
        )

        /**
         * Only legItems is replaced, so id and showLine still come from
         * ParlayEventData.openParlay. Each leg gets a different tracker state: losing in progress,
         * won, and just started.
         */
        val parlayBetLeg = ParlayEventData.openParlay.copy(
            legItems = listOf(
                BetLegEventData.baseballLive.copy(
                    status = BetLegStatus.EMPTY,
                    statTrackerListViewData = StatTrackerListViewData(listOf(losingInProgress)),
                ),
                BetLegEventData.footballLive.copy(
                    status = BetLegStatus.EMPTY,
                    statTrackerListViewData = StatTrackerListViewData(listOf(wonResult)),
                ),
                BetLegEventData.tennisSinglesLive.copy(
                    status = BetLegStatus.EMPTY,
                    statTrackerListViewData = StatTrackerListViewData(listOf(inProgressStarted)),
                ),
            )
        )
        /**
         * openStraight with only betHeader replaced, so the FanCash badge, wager rows and cash-out
         * flag carry over.
         */
        val straight = MyBetsItem.openStraight.copy(
            betHeader = winningInProgressBetLeg
        )

        /**
         * Reading MyBetsItem.openParlayEventData here initialises MyBetsItem first. Its legs are
         * then discarded and replaced by parlayBetLeg, while the summary leg and wager rows are
         * kept.
         */
        val parlay = MyBetsItem.openParlayEventData.copy(
            legs = parlayBetLeg
        )
    }

    /**
     * Wager summary rows. Each list has a SMALL first row followed by a DEFAULT "Total Payout"
     * row.
     */
    object WagerDetails {
            /**
             * The amounts are plain text. Nothing here computes the $32.75 payout from the $5.00
             * wager.
             */
            val standard = MyBetsWagerDetailsViewData(
                listOf(
                    MyBetsWagerDetailItem(
                        leftText = "Wager",
                        rightText = "$5.00",
                        style = MyBetsWagerItemStyle.SMALL
                    ),
                    MyBetsWagerDetailItem(
                        leftText = "Total Payout",
                        rightText = "$32.75",
                        style = MyBetsWagerItemStyle.DEFAULT
                    )
                )
            )

        /**
         * Identical to standard except for the first label, "Free Bet". Items select this value to
         * show a free-bet stake.
         */
        val wagerWithFreeBet = MyBetsWagerDetailsViewData(
            listOf(
                MyBetsWagerDetailItem(
                    leftText = "Free Bet",
                    rightText = "$5.00",
                    style = MyBetsWagerItemStyle.SMALL
                ),
                MyBetsWagerDetailItem(
                    leftText = "Total Payout",
                    rightText = "$32.75",
                    style = MyBetsWagerItemStyle.DEFAULT
                )
            )
        )

    }

    /**
     * Messages shown under a bet. settledStraightWithBetslipMessages and
     * settledPowerParlayWithExpansionAndBetslipMessages both reference this same list.
     */
    object BetslipMessages {
        /**
         * All three entries use a CHECKMARK icon and a None() action, so they show as text only.
         * Their order in the list is the order they are given in.
         */
        val betslipMessages = listOf(
            MyBetsAdditionalAction(
                displayText = "You earned $50 FanCash for Refer-a-friend",
                actionType = MyBetsAdditionalBetAction.None(),
                icon = MyBetsAdditionalActionDisplayTextIcon.CHECKMARK
            ),
            MyBetsAdditionalAction(
                displayText = "Check your email for your $150 jersey promo code",
                actionType = MyBetsAdditionalBetAction.None(),
                icon = MyBetsAdditionalActionDisplayTextIcon.CHECKMARK
            ),
            MyBetsAdditionalAction(
                displayText = "You will earn NFL SGP Double FanCash promo",
                actionType = MyBetsAdditionalBetAction.None(),
                icon = MyBetsAdditionalActionDisplayTextIcon.CHECKMARK
            )
        )
    }
}
