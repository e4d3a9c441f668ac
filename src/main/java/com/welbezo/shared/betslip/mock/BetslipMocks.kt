/*
 * Builds fixed, fully populated betslip view-data values as vals of one object: straight bet rows,
 * collapsed previews, quick-bet panels, standalone wager buttons, teasers and a footer. Kotlin
 * builds every val when the object is first accessed, so the Random ids and Clock timestamps
 * inside them stay fixed for the rest of the process. Most values are written out in full, but a
 * few are data-class copy() results of another value, so edits to the source carry into those
 * copies. The private emptyStake fills most stake slots, and the private createTeaserButton builds
 * every teaser point button. Offer and notification content comes from BetslipOfferViewDataMocks
 * and NotificationBoxMock.
 */
package com.welbezo.shared.betslip.mock

import com.welbezo.shared.betslip.AdditionalBetAction
import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.BetPlacedFooterViewData
import com.welbezo.shared.betslip.BetslipOffersViewData
import com.welbezo.shared.betslip.BetslipPreviewViewData
import com.welbezo.shared.betslip.PromoAnalyticsData
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.shared.betslip.TeaserViewData
import com.welbezo.shared.betslip.model.BetslipTransitionState
import com.welbezo.shared.betslip.model.BetslipViewType
import com.welbezo.shared.commonmarketui.model.OddsState
import com.welbezo.shared.commonmarketui.model.OddsStatus
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegStatus
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonmarketui.model.betleg.InfoIcon
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.StakeInputState
import com.welbezo.shared.commonui.components.StakeInputViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.commonui.components.asTextGroupViewDataForProfitBoostOdds
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewDataForBetMetaData
import com.welbezo.shared.commonui.components.asTextItemViewDataForBetslipSubtitle
import com.welbezo.shared.commonui.components.asTextItemViewDataForStruckTitle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.notification.mock.NotificationBoxMock
import com.welbezo.shared.commonui.model.AccountOfferType
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon

import kotlin.random.Random

import kotlinx.datetime.Clock

/**
 * Every value is a val of a singleton, so each is built once, on first access, and each read
 * returns that same instance. Properties initialize top to bottom. The copy()-derived values
 * (openStraightWithLeftActionOnly, openStraightWithRightActionOnly, quickBetWithNotification,
 * quickBetWithTieredFanCash) must therefore stay below the values they copy. selectionId is not
 * unique here: five straights use "6" and several quick bets use "2". Code that looks values up by
 * selectionId would find more than one match.
 */
object BetslipMocks {
    /**
     * Most stake slots use this one instance, often in both positions of a StakeContainer, so
     * changing a field here changes every such slot at once. It has a zero floatAmount, an empty
     * amount string, no message and the EMPTY state. It is declared above every value that uses it
     * because object properties initialize in declaration order. A use placed above this line
     * would read the property before it is assigned.
     */
    private val emptyStake = StakeInputViewData(
        id = "",
        floatAmount = 0f,
        amount = "",
        message = null,
        state = StakeInputState.EMPTY
    )

    /**
     * Both wager bounds are 0 here and both stake slots are emptyStake. The mocks that show an
     * entered amount (the profit boost and bonus bet ones) set toWin to 50.
     */
    val openStraight = StraightItemViewData(
        selectionId = "1",
        logos = listOf("https://cdn.example/Yankees.png", "https://cdn.example/oak.png"),
        betleg = BetLegItemViewData(
            id = "1",
            title = "Boston Celtics +8.5".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metadata = "Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            isLive = false,
            status = BetLegStatus.NONE
        ),
        wagerAmount = 0f,
        toWin = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftActionText = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        ),
        rightActionText = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        )
    )

    /**
     * This mock has no leftActionText or rightActionText, so the two copies below can add one side at a
     * time and show each action slot on its own.
     */
    val openStraightNoActions = StraightItemViewData(
        selectionId = "2",
        logos = listOf("https://cdn.example/Yankees.png", "https://cdn.example/oak.png"),
        betleg = BetLegItemViewData(
            id = "2",
            title = "Boston Celtics +8.5".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metadata = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            isLive = false,
            status = BetLegStatus.NONE
        ),
        wagerAmount = 0f,
        toWin = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake)
    )

    /**
     * copy() keeps selectionId "2" and every other field of openStraightNoActions; only leftActionText
     * is added.
     */
    val openStraightWithLeftActionOnly = openStraightNoActions.copy(
        leftActionText = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        )
    )

    /**
     * copy() keeps selectionId "2" and every other field of openStraightNoActions; only
     * rightActionText is added.
     */
    val openStraightWithRightActionOnly = openStraightNoActions.copy(
        rightActionText = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        )
    )


    /**
     * The closed state is carried only by the "CLOSED" text in the odds slot, its colour and
     * isError = true. status stays NONE and no oddsState is set, so the other fields
     * match openStraightNoActions.
     */
    val closedStraight = StraightItemViewData(
        selectionId = "3",
        logos = listOf("https://cdn.example/Yankees.png", "https://cdn.example/oak.png"),
        betleg = BetLegItemViewData(
            id = "3",
            title = "Boston Celtics +8.5".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metadata = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            rightText = "CLOSED".asTextGroupViewData(
                typography = Typography.P2_SemiBold,
                textColor = "#FFAB48",
            ),
            isLive = false,
            status = BetLegStatus.NONE,
            isError = true
        ),
        wagerAmount = 0f,
        toWin = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftActionText = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        ),
        rightActionText = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        )
    )

    /**
     * This mock matches closedStraight apart from the "SUSPENDED" text and selectionId. Both rely
     * on isError = true to block interaction.
     */
    val suspendedStraight = StraightItemViewData(
        selectionId = "4",
        logos = listOf("https://cdn.example/Yankees.png", "https://cdn.example/oak.png"),
        betleg = BetLegItemViewData(
            id = "4",
            title = "Boston Celtics +8.5".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metadata = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            rightText = "SUSPENDED".asTextGroupViewData(typography = Typography.P2_SemiBold, textColor = "#FFAB48"),
            isLive = false,
            status = BetLegStatus.NONE,
            isError = true
        ),
        wagerAmount = 0f,
        toWin = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftActionText = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        ),
        rightActionText = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        )
    )

    /**
     * This value has the same odds, actions and empty stakes as openStraight. It differs in three
     * ways: selectionId and betleg id are "5", isLive is true, and the metadata text carries the
     * same prefix as the other straight rows. wagerAmount and toWin stay 0, and there is no
     * isError, struckTitle or oddsState. The live flag is therefore the only state this row adds
     * over a plain open row.
     */
    val liveStraight = StraightItemViewData(
        selectionId = "5",
        logos = listOf("https://cdn.example/Yankees.png", "https://cdn.example/oak.png"),
        betleg = BetLegItemViewData(
            id = "5",
            title = "Boston Celtics +8.5".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metadata = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
            isLive = true,
            status = BetLegStatus.NONE
        ),
        wagerAmount = 0f,
        toWin = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftActionText = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        ),
        rightActionText = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        )
    )

    /**
     * This is the first of five straight rows with selectionId and betleg id "6". Unlike
     * openStraight, both actions carry a styled title TextGroupViewData next to displayText. The
     * two hold the same string, so edit them together. The left action navigates to
     * BetslipOffers("1") and carries a CIRCLE_PLUS action icon, but its title has no startIcon.
     * The right action's icon is NONE, and the FANCASH icon appears through its title's startIcon
     * instead. The odds text sets an explicit textColor, which openStraight leaves at the helper
     * default.
     */
    val straightNoOffer = StraightItemViewData(
        selectionId = "6",
        logos = listOf(
            "https://cdn.example/Yankees.png",
            "https://cdn.example/oak.png"
        ),
        betleg = BetLegItemViewData(
            id = "6",
            title = "Boston Celtics +8.5".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metadata = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            rightText = "+500".asTextGroupViewData(typography = Typography.P2_SemiBold, textColor = "#FFFFFF"),
            isLive = true,
            status = BetLegStatus.NONE
        ),
        wagerAmount = 0f,
        toWin = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftActionText = BetAdditionalAction(
            displayText = "Offers available",
            actionType = AdditionalBetAction.Navigate(path = NavigationPath.BetslipOffers("1")),
            icon = CommonIcon.CIRCLE_PLUS,
            title = TextGroupViewData(
                text = "Offers available".asTextItemViewData(
                    typography = Typography.P3_SemiBold,
                    textColor = "#FFFFFF"
                ),
                startIcon = null
            )
        ),
        rightActionText = BetAdditionalAction(
            displayText = "Earn 1% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            title = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ),
                startIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        )
    )

    /**
     * Several straight mocks below share selectionId "6". The struck +400 struckTitle sits beside
     * the +500 boosted odds. The first stake slot holds $50.00, equal to toWin, and its pill
     * row strikes the "$40" to-win value with the diagonal overlay.
     */
    val straightProfitBoostNoOddsChange = StraightItemViewData(
        selectionId = "6",
        logos = listOf(
            "https://cdn.example/Yankees.png",
            "https://cdn.example/oak.png"
        ),
        betleg = BetLegItemViewData(
            id = "6",
            title = "Boston Celtics +8.5".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metadata = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            struckTitle = "+400".asTextItemViewDataForStruckTitle(isHeader = true),
            rightText = "+500".asTextGroupViewDataForProfitBoostOdds(),
            isLive = true,
            status = BetLegStatus.NONE
        ),
        wagerAmount = 0f,
        toWin = 50f,
        stakeContainer = StakeContainer(
            StakeInputViewData(
                id = "",
                floatAmount = 50.0f,
                amount = "$50.00",
                message = TextGroupRowViewData(
                    groups = arrayOf(
                        "To win".asTextGroupViewData(
                            typography = Typography.P3,
                            textColor = "#808080"
                        ),
                        "$40".asTextGroupViewData(
                            typography = Typography.P3,
                            textColor = "#808080",
                            fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL
                        )
                    )
                        .toList()
                ),
                state = StakeInputState.PROFIT_BOOST
            ),
            emptyStake
        ),
        leftActionText = BetAdditionalAction(
            displayText = "NFL 50% Profit Boost",
            actionType = AdditionalBetAction.RemoveOffer(
                offerId = "1",
                betslipId = "1",
                offerType = AccountOfferType.PROFIT_BOOST
            ),
            icon = CommonIcon.CIRCLE_MINUS,
            title = TextGroupViewData(
                text = "NFL 50% Profit Boost".asTextItemViewData(
                    typography = Typography.P3_SemiBold,
                    textColor = "#FFFFFF"
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.PROFIT_BOOST_ROYAL,
                    dimensions = IconDimensions(18.0, 18.0)
                )
            )
        ),
        rightActionText = BetAdditionalAction(
            displayText = "Earn 1% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            title = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ),
                startIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        ),
        notificationBox = NotificationBoxViewData(
            title = null,
            text = TextItemViewData(
                text = "Max $10.00 wager. 50% Profit Boost. Offer valid for Singles, SGPs and Parlays. Min Odds per Leg -500.",
                typography = Typography.P3
            ),
            icon = NotificationIconViewData(icon = CommonIcon.NONE)
        )
    )

    /**
     * This matches straightProfitBoostNoOddsChange except in three places. oddsState is
     * ODDS_DECREASE, the stakes are empty, and the info box has a
     * warning icon. It covers the boost-with-price-drop state.
     */
    val straightProfitBoostOddsChange = StraightItemViewData(
        selectionId = "6",
        logos = listOf(
            "https://cdn.example/Yankees.png",
            "https://cdn.example/oak.png"
        ),
        betleg = BetLegItemViewData(
            id = "6",
            title = "Boston Celtics +8.5".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metadata = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            struckTitle = "+400".asTextItemViewDataForStruckTitle(isHeader = true),
            rightText = "+500".asTextGroupViewDataForProfitBoostOdds(),
            isLive = true,
            status = BetLegStatus.NONE,
            oddsState = OddsState(status = OddsStatus.ODDS_DECREASE)
        ),
        wagerAmount = 0f,
        toWin = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftActionText = BetAdditionalAction(
            displayText = "NFL 50% Profit Boost",
            actionType = AdditionalBetAction.RemoveOffer(
                offerId = "1",
                betslipId = "1",
                offerType = AccountOfferType.PROFIT_BOOST
            ),
            icon = CommonIcon.CIRCLE_MINUS,
            title = TextGroupViewData(
                text = "NFL 50% Profit Boost".asTextItemViewData(
                    typography = Typography.P3_SemiBold,
                    textColor = "#FFFFFF"
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.PROFIT_BOOST_ROYAL,
                    dimensions = IconDimensions(18.0, 18.0)
                )
            )
        ),
        rightActionText = BetAdditionalAction(
            displayText = "Earn 1% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            title = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ),
                startIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        ),
        notificationBox = NotificationBoxViewData(
            title = null,
            text = TextItemViewData(
                text = "Your bet must have minimum odds of +1000 to be eligible for this offer.",
                typography = Typography.P3
            ),
            icon = NotificationIconViewData(icon = CommonIcon.RED_WARNING, dimensions = IconDimensions(16.0))
        )
    )


    /**
     * wagerAmount is 1 and toWin is 50, and the two stake slots sit on those bounds: the first at
     * $50.00, the second at $1.00. The remove action uses
     * offerType BONUS_BET.
     */
    val straightBonusBet = StraightItemViewData(
        selectionId = "6",
        logos = listOf(
            "https://cdn.example/Yankees.png",
            "https://cdn.example/oak.png"
        ),
        betleg = BetLegItemViewData(
            id = "6",
            title = "Boston Celtics +8.5".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metadata = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            rightText = "+500".asTextGroupViewData(typography = Typography.P2_SemiBold, textColor = "#FFFFFF"),
            isLive = true,
            status = BetLegStatus.NONE
        ),
        wagerAmount = 1f,
        toWin = 50f,
        stakeContainer = StakeContainer(
            StakeInputViewData(
                id = "",
                floatAmount = 50f,
                amount = "$50.00",
                message = null,
                state = StakeInputState.INFO,
            ),
            StakeInputViewData(
                id = "",
                floatAmount = 1f,
                amount = "$1.00",
                message = null,
                state = StakeInputState.INFO,
            )
        ),
        leftActionText = BetAdditionalAction(
            displayText = "$10 Bonus Bet",
            actionType = AdditionalBetAction.RemoveOffer(
                offerId = "1",
                betslipId = "1",
                offerType = AccountOfferType.BONUS_BET
            ),
            icon = CommonIcon.CIRCLE_MINUS,
            title = TextGroupViewData(
                text = "$10 Bonus Bet".asTextItemViewData(
                    typography = Typography.P3_SemiBold,
                    textColor = "#FFFFFF"
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.BONUS_BET_ROYAL_25,
                    dimensions = IconDimensions(18.0, 18.0)
                )
            )
        ),
        rightActionText = BetAdditionalAction(
            displayText = "Not eligible for FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            title = TextGroupViewData(
                text = "Not eligible for FanCash".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ),
                startIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        )
    )

    /**
     * wagerAmount 1 and toWin 50 are kept from straightBonusBet, but both stake slots here hold
     * 10f / "$10.00" in the INFO state. The slot values therefore no longer equal those two
     * fields. The right action is a ToggleAllOffersVisibility whose betslipId "6" equals this
     * row's selectionId. Its PromoAnalyticsData has an offerCount of 1, empty id and name lists
     * and isExpanded false. Reading offers forces BetslipOfferViewDataMocks to initialize if it
     * has not already. The left and right slots now hold the FanCash text and the toggle, in place
     * of the remove-offer action.
     */
    val straightBonusBetInline = StraightItemViewData(
        selectionId = "6",
        logos = listOf(
            "https://cdn.example/Yankees.png",
            "https://cdn.example/oak.png"
        ),
        betleg = BetLegItemViewData(
            id = "6",
            title = "Boston Celtics +8.5".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metadata = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            rightText = "+100".asTextGroupViewData(typography = Typography.P2_SemiBold, textColor = "#FFFFFF"),
            isLive = true,
            status = BetLegStatus.NONE
        ),
        wagerAmount = 1f,
        toWin = 50f,
        stakeContainer = StakeContainer(
            StakeInputViewData(
                id = "",
                floatAmount = 10f,
                amount = "$10.00",
                message = null,
                state = StakeInputState.INFO,
            ),
            StakeInputViewData(
                id = "",
                floatAmount = 10f,
                amount = "$10.00",
                message = null,
                state = StakeInputState.INFO,
            )
        ),
        leftActionText = BetAdditionalAction(
            displayText = "Not eligible for FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            title = TextGroupViewData(
                text = "Not eligible for FanCash".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ),
                startIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        ),
        rightActionText = BetAdditionalAction(
            displayText = "See less",
            actionType = AdditionalBetAction.ToggleAllOffersVisibility(
                betslipId = "6",
                promoAnalyticsData = PromoAnalyticsData(
                    offerCount = 1,
                    promoIds = emptyList(),
                    promoNames = emptyList(),
                    isExpanded = false,
                )
            ),
            icon = CommonIcon.NONE,
            title = TextGroupViewData(
                text = "See less".asTextItemViewData(
                    typography = Typography.P4_Strong,
                    textColor = "#FFFFFF"
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.CIRCLE_MINUS,
                    dimensions = IconDimensions(16.0, 16.0)
                )
            )
        ),
        offers = BetslipOfferViewDataMocks.MultipleOffers.multipleOffersBonusBetOn
    )

    /**
     * At American odds of -124, a $10 stake wins 10 × 100 / 124 = $8.06, which is the previewSubtext
     * text. Change previewOdds and previewSubtext together.
     */
    val openPreview = BetslipPreviewViewData(
        betCount = "1",
        previewText = "1 bet",
        previewOdds = "-124",
        previewOddsState = OddsState(),
        previewSubtext = "$10 wins $8.06",
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.QUICKBET,
            down = null,
        ),
        fancashEarnRate = null
    )

    /**
     * timestamp is evaluated once, when BetslipMocks is first accessed, not each time the
     * preview is shown. A screen rendered later in the same process therefore sees an older change
     * time.
     */
    val increasePreview = BetslipPreviewViewData(
        betCount = "5",
        previewText = "3 leg parlay",
        previewOdds = "+1000",
        previewOddsState = OddsState(
            status = OddsStatus.ODDS_INCREASE,
            timestamp = Clock.System.now().toEpochMilliseconds()
        ),
        previewSubtext = "2 of 5 legs cannot be combined",
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.QUICKBET,
            down = null,
        ),
        fancashEarnRate = null
    )

    /**
     * This mock matches increasePreview except for ODDS_DECREASE, so the two render the same
     * content with opposite odds movement. Its timestamp is also captured once at object
     * initialization.
     */
    val decreasePreview = BetslipPreviewViewData(
        betCount = "5",
        previewText = "3 leg parlay",
        previewOdds = "+1000",
        previewOddsState = OddsState(
            status = OddsStatus.ODDS_DECREASE,
            timestamp = Clock.System.now().toEpochMilliseconds()
        ),
        previewSubtext = "2 of 5 legs cannot be combined",
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.QUICKBET,
            down = null,
        ),
        fancashEarnRate = null
    )

    /**
     * previewOdds is null here; the "Bet closed" alert is the only odds text this preview carries.
     */
    val closedPreview = BetslipPreviewViewData(
        betCount = "1",
        previewText = "1 bet",
        previewOdds = null,
        previewOddsState = OddsState(),
        previewSubtext = "Bet closed",
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.QUICKBET,
            down = null,
        ),
        fancashEarnRate = null
    )
    /**
     * The subtext follows from the odds by the same rule as openPreview. At +200, a $10 stake wins
     * 10 × 200 / 100 = $20. Change previewOdds and previewSubtext together. As in every preview
     * here, the transition goes up to QUICKBET and has no down target. The default OddsState()
     * shows no odds movement, and fancashEarnRate is null, so no earn-rate text is shown.
     */
    val sameGameParlayPreview = BetslipPreviewViewData(
        betCount = "3",
        previewText = "3 leg same game parlay",
        previewOdds = "+200",
        previewOddsState = OddsState(),
        previewSubtext = "$10 wins $20",
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.QUICKBET,
            down = null,
        ),
        fancashEarnRate = null
    )
    /**
     * Every field matches sameGameParlayPreview except previewText. The three fan-cash previews
     * below reuse this exact text, count, odds and subtext and only fill in fancashEarnRate. A
     * change to these shared numbers therefore has to be repeated in four places.
     */
    val powerParlayPreview = BetslipPreviewViewData(
        betCount = "3",
        previewText = "3 leg SGP Stack",
        previewOdds = "+200",
        previewOddsState = OddsState(),
        previewSubtext = "$10 wins $20",
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.QUICKBET,
            down = null,
        ),
        fancashEarnRate = null
    )

    /**
     * The three fan-cash previews differ only in trailingIcon: GREEN_UP_CARET here,
     * RED_DOWN_CARET for a decrease and null for no change. showFancashText is false in all three.
     */
    val fanCashIncreasePreview = BetslipPreviewViewData(
        betCount = "3",
        previewText = "3 leg SGP Stack",
        previewOdds = "+200",
        previewOddsState = OddsState(),
        previewSubtext = "$10 wins $20",
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.QUICKBET,
            down = null,
        ),
        fancashEarnRate = "2%".asTextGroupViewDataForFanCash(
            showFancashText = false,
            trailingIcon = CommonIcon.GREEN_UP_CARET,
        ),
    )

    /**
     * The red down caret here belongs to the earn-rate text, because it is passed as trailingIcon
     * to asTextGroupViewDataForFanCash. previewOddsState stays the default OddsState(), so the
     * odds themselves show no movement. decreasePreview is different: it signals a drop through
     * ODDS_DECREASE on previewOddsState and leaves fancashEarnRate null.
     */
    val fanCashDecreasePreview = BetslipPreviewViewData(
        betCount = "3",
        previewText = "3 leg SGP Stack",
        previewOdds = "+200",
        previewOddsState = OddsState(),
        previewSubtext = "$10 wins $20",
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.QUICKBET,
            down = null,
        ),
        fancashEarnRate = "2%".asTextGroupViewDataForFanCash(
            showFancashText = false,
            trailingIcon = CommonIcon.RED_DOWN_CARET
        ),
    )

    /**
     * A null trailingIcon is the no-change case, so no caret is shown next to the 2%
     * value.
     */
    val fanCashNoChangePreview = BetslipPreviewViewData(
        betCount = "3",
        previewText = "3 leg SGP Stack",
        previewOdds = "+200",
        previewOddsState = OddsState(),
        previewSubtext = "$10 wins $20",
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.QUICKBET,
            down = null,
        ),
        fancashEarnRate = "2%".asTextGroupViewDataForFanCash(
            showFancashText = false,
            trailingIcon = null
        ),
    )

    /**
     * This differs from defaultQuickBet in four ways: ODDS_INCREASE with a timestamp,
     * acceptOddsChange true, a large-height primary button and selectionId "1". Those are the
     * fields the accept-odds state relies on. The $4.03 figure is 5 × 100 / 124, the win on a $5
     * stake at -124.
     */
    val acceptOddsQuickBet = QuickBetViewData(
        betCount = "1",
        selectionId = "1",
        selectionTitle = "Golden State Warriors",
        marketName = "Moneyline",
        odds = "-124",
        oddsState = OddsState(
            status = OddsStatus.ODDS_INCREASE,
            timestamp = Clock.System.now().toEpochMilliseconds(),
        ),
        leftAction = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        ),
        acceptOddsChange = true,
        wagerButton = ButtonViewData(
            id = "1",
            primary = "Place bet $5.00",
            secondary = "Total payout $4.03",
            isActive = true,
            iconViewData = IconViewData.Local(CommonIcon.NONE),
            backgroundColor = "#FFFFFF",
            layoutInfo = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftPreset = ButtonViewData(
            id = "1",
            primary = "+5",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        middlePreset = ButtonViewData(
            id = "1",
            primary = "+10",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        rightPreset = ButtonViewData(
            id = "1",
            primary = "+50",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.BETSLIP,
            down = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * This quick bet is the base for quickBetWithNotification, and suspendedQuickBet mirrors it
     * field for field. Its wager button sets no layoutInfo, so it takes the ButtonViewData
     * default; the preset buttons explicitly use GREEDY_WIDTH_MEDIUM_HEIGHT. The transition is up
     * to BETSLIP and down to PREVIEW, while the previews point up to QUICKBET. Together these
     * place the quick bet between the preview and the full betslip. Every preset and the wager
     * button share id "1", so id alone does not tell them apart.
     */
    val defaultQuickBet = QuickBetViewData(
        betCount = "1",
        selectionId = "2",
        selectionTitle = "Golden State Warriors",
        marketName = "Moneyline",
        odds = "-124",
        oddsState = OddsState(),
        leftAction = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        ),
        acceptOddsChange = false,
        wagerButton = ButtonViewData(
            id = "1",
            primary = "Place bet $5.00",
            secondary = "Total payout $4.03",
            isActive = true,
            iconViewData = IconViewData.Local(CommonIcon.NONE),
            backgroundColor = "#FFFFFF",
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftPreset = ButtonViewData(
            id = "1",
            primary = "+5",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        middlePreset = ButtonViewData(
            id = "1",
            primary = "+10",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        rightPreset = ButtonViewData(
            id = "1",
            primary = "+50",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.BETSLIP,
            down = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * marketName and odds are empty here. The parlay's legs and price come from
     * parlayHtmlSummary, styledOdds and boostedOdds. The notification is shared with
     * NotificationBoxMock.
     */
    val quickBetParlay = QuickBetViewData(
        betCount = "4",
        selectionId = "2",
        selectionTitle = "4 Leg Parlay",
        parlayHtmlSummary = "New York Yankees Money Line | Stefon Diggs Anytime Touchdown Scorer | Maryland Money Line | Under 3.5 Bryce Elder - Strikeouts | <s><font color=#FFAB48>ATL Falcons Money Line</font></s>",
        marketName = "",
        odds = "",
        styledOdds = "+1139".asTextItemViewData(
            typography = Typography.P2_SemiBold,
            textColor = "#FFFFFF"
        ),
        boostedOdds = "+100".asTextGroupViewDataForProfitBoostOdds(),
        oddsState = OddsState(),
        leftAction = BetAdditionalAction(
            displayText = "",
            actionType = AdditionalBetAction.Navigate(path = NavigationPath.BetslipOffers("selectionId")),
            icon = CommonIcon.NONE,
            title = TextGroupViewData(
                text = "Offers available".asTextItemViewData(
                    typography = Typography.P3_SemiBold,
                    textColor = "#FFFFFF"
                ),
                startIcon = IconViewData.Local(CommonIcon.CIRCLE_PLUS),
            ),
        ),
        rightAction = BetAdditionalAction(
            displayText = "",
            actionType = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            title = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ),
                startIcon = IconViewData.Local(CommonIcon.FANCASH)
            ),
        ),
        notificationBox = NotificationBoxMock.NotificationBox.parlayWarning,
        acceptOddsChange = false,
        wagerButton = ButtonViewData(
            id = "1",
            primary = "Place bet $5.00",
            secondary = "Total payout $4.03",
            isActive = true,
            iconViewData = IconViewData.Local(CommonIcon.NONE),
            backgroundColor = "#FFFFFF",
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftPreset = ButtonViewData(
            id = "1",
            primary = "+5",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        middlePreset = ButtonViewData(
            id = "1",
            primary = "+10",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        rightPreset = ButtonViewData(
            id = "1",
            primary = "+50",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.BETSLIP,
            down = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * The suspended state is set only through statusText; the primary button stays enabled, as in
     * defaultQuickBet.
     */
    val suspendedQuickBet = QuickBetViewData(
        betCount = "1",
        selectionId = "2",
        selectionTitle = "Golden State Warriors",
        marketName = "Moneyline",
        odds = "-124",
        oddsState = OddsState(),
        statusText = "SUSPENDED",
        leftAction = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        ),
        acceptOddsChange = false,
        wagerButton = ButtonViewData(
            id = "1",
            primary = "Place bet $5.00",
            secondary = "Total payout $4.03",
            isActive = true,
            iconViewData = IconViewData.Local(CommonIcon.NONE),
            backgroundColor = "#FFFFFF",
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftPreset = ButtonViewData(
            id = "1",
            primary = "+5",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        middlePreset = ButtonViewData(
            id = "1",
            primary = "+10",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        rightPreset = ButtonViewData(
            id = "1",
            primary = "+50",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.BETSLIP,
            down = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * This value uses selectionId "3" and attaches the redTitle notification box. Its wager button
     * is inactive, shows the LOADING icon and the "Verifying Location" text, and has no secondary
     * line. All three presets stay active, so only the wager button is blocked in this state. The
     * standalone loadingButton has the same text, icon and isActive values but different
     * background and text colours.
     */
    val verifyingLocationQuickBet = QuickBetViewData(
        betCount = "1",
        selectionId = "3",
        selectionTitle = "Golden State Warriors",
        marketName = "Moneyline",
        odds = "-124",
        oddsState = OddsState(),
        leftAction = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        ),
        notificationBox = NotificationBoxMock.NotificationBox.redTitle,
        acceptOddsChange = false,
        wagerButton = ButtonViewData(
            id = "1",
            primary = "Verifying Location",
            secondary = null,
            isActive = false,
            iconViewData = IconViewData.Local(CommonIcon.LOADING),
            backgroundColor = "#FFFFFF",
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftPreset = ButtonViewData(
            id = "1",
            primary = "+5",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        middlePreset = ButtonViewData(
            id = "1",
            primary = "+10",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        rightPreset = ButtonViewData(
            id = "1",
            primary = "+50",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.BETSLIP,
            down = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * copy() adds only the redTitle notification box to defaultQuickBet. selectionId "2", the
     * active wager button and the neutral odds state all come from defaultQuickBet.
     * verifyingLocationQuickBet references the same notification instance. The two values differ
     * in selectionId and in the active "Place bet" button this one keeps. This val must stay below
     * defaultQuickBet so that copy() reads an initialized source.
     */
    val quickBetWithNotification = defaultQuickBet.copy(
        notificationBox = NotificationBoxMock.NotificationBox.redTitle
    )

    /**
     * styledOdds repeats odds "-124" with a diagonal strikethrough next to the +100
     * boostedOdds. The button's styledSecondary row likewise strikes "$500" before "$700".
     * Because secondary is null, the row, not a plain string, supplies the secondary line.
     */
    val quickBetWithProfitBoost = QuickBetViewData(
        betCount = "1",
        selectionId = "2",
        selectionTitle = "Golden State Warriors",
        marketName = "Moneyline",
        odds = "-124",
        styledOdds = "-124".asTextItemViewData(
            typography = Typography.P2_SemiBold,
            textColor = "#8C8C8C",
            fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL
        ),
        boostedOdds = "+100".asTextGroupViewDataForProfitBoostOdds(),
        oddsState = OddsState(
            status = OddsStatus.ODDS_DECREASE,
        ),
        leftAction = BetAdditionalAction(
            displayText = "NFL 50% Profit Boost",
            actionType = AdditionalBetAction.RemoveOffer(
                "1",
                "1",
                AccountOfferType.PROFIT_BOOST
            ),
            icon = CommonIcon.CIRCLE_MINUS,
            title = TextGroupViewData(
                text = "NFL 50% Profit Boost".asTextItemViewData(
                    typography = Typography.P3_SemiBold,
                    textColor = "#FFFFFF"
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.PROFIT_BOOST_ROYAL,
                )
            )
        ),
        rightAction = BetAdditionalAction(
            displayText = "Earn 1% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            title = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ),
                startIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        ),
        wagerButton = ButtonViewData(
            id = "1",
            primary = "Place bet $5.00",
            secondary = null,
            styledSecondary = TextGroupRowViewData(
                groups = listOf(
                    "Total payout".asTextGroupViewData(
                        typography = Typography.P3,
                        textColor = "#D9000000"
                    ),
                    "$500".asTextGroupViewData(
                        typography = Typography.P3,
                        textColor = "#8C8C8C",
                        fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL
                    ),
                    "$700".asTextGroupViewData(
                        typography = Typography.P3,
                        textColor = "#D9000000",
                    )
                )
            ),
            isActive = true,
            iconViewData = IconViewData.Local(CommonIcon.NONE),
            backgroundColor = "#FFFFFF",
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftPreset = ButtonViewData(
            id = "1",
            primary = "+5",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        middlePreset = ButtonViewData(
            id = "1",
            primary = "+10",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        rightPreset = ButtonViewData(
            id = "1",
            primary = "+50",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        betOfferNotificationBox = NotificationBoxViewData(
            title = null,
            text = TextItemViewData(
                text = "Your bet must have minimum odds of +1000 to be eligible for this offer. ",
                typography = Typography.P3
            ),
            icon = NotificationIconViewData(
                icon = CommonIcon.RED_ERROR,
                dimensions = IconDimensions(16.0),
            )
        ),
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.BETSLIP,
            down = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * The toggle action uses selectionId "2", the same as this quick bet, and offers holds one
     * expanded offer. betOfferNotificationBox is null here, unlike quickBetWithProfitBoost, so the
     * inline offer list is shown without a warning.
     */
    val quickBetWithProfitBoostInline = QuickBetViewData(
        betCount = "1",
        selectionId = "2",
        selectionTitle = "Golden State Warriors",
        marketName = "Moneyline",
        odds = "-124",
        styledOdds = "-124".asTextItemViewData(
            typography = Typography.P2_SemiBold,
            textColor = "#8C8C8C",
            fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL
        ),
        boostedOdds = "+100".asTextGroupViewDataForProfitBoostOdds(),
        oddsState = OddsState(
            status = OddsStatus.ODDS_DECREASE,
        ),
        leftAction = BetAdditionalAction(
            displayText = "Earn 1% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            title = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF"
                ),
                startIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        ),

        rightAction = BetAdditionalAction(
            displayText = "See (3) offers",
            actionType = AdditionalBetAction.ToggleAllOffersVisibility(
                betslipId = "2", promoAnalyticsData = PromoAnalyticsData(
                    offerCount = 1,
                    promoIds = listOf(),
                    promoNames = listOf(),
                    isExpanded = false
                )
            ),
            icon = CommonIcon.NONE,
            title = TextGroupViewData(
                text = "See (3) offers".asTextItemViewData(
                    typography = Typography.P4_Strong,
                    textColor = "#FFFFFF"
                ),
                startIcon = IconViewData.Local(
                    icon = CommonIcon.CIRCLE_PLUS,
                    dimensions = IconDimensions(16.0, 16.0),
                )
            )
        ),
        wagerButton = ButtonViewData(
            id = "1",
            primary = "Place bet $5.00",
            secondary = null,
            styledSecondary = TextGroupRowViewData(
                groups = listOf(
                    "Total payout".asTextGroupViewData(
                        typography = Typography.P3,
                        textColor = "#D9000000"
                    ),
                    "$500".asTextGroupViewData(
                        typography = Typography.P3,
                        textColor = "#8C8C8C",
                        fontStyle = FontStyle.STRIKETHROUGH_DIAGONAL
                    ),
                    "$700".asTextGroupViewData(
                        typography = Typography.P3,
                        textColor = "#D9000000",
                    )
                )
            ),
            isActive = true,
            iconViewData = IconViewData.Local(CommonIcon.NONE),
            backgroundColor = "#FFFFFF",
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftPreset = ButtonViewData(
            id = "1",
            primary = "+5",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        middlePreset = ButtonViewData(
            id = "1",
            primary = "+10",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        rightPreset = ButtonViewData(
            id = "1",
            primary = "+50",
            secondary = null,
            isActive = true,
            layoutInfo = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        betOfferNotificationBox = null,
        offers = BetslipOffersViewData(
            listOf(BetslipOfferViewDataMocks.SingleOffer.profitBoostOnExpanded)
        ),
        betslipTransitionState = BetslipTransitionState(
            up = BetslipViewType.BETSLIP,
            down = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * copy() keeps everything from quickBetWithProfitBoostInline and swaps only the left action.
     * The new button is built by asTextGroupViewDataForFanCash with showFancashText = true and no caret.
     * The action name is empty, so the button supplies the visible text.
     */
    val quickBetWithTieredFanCash = quickBetWithProfitBoostInline.copy(
        leftAction = BetAdditionalAction(
            displayText = "",
            actionType = AdditionalBetAction.FanCashBetAction(),
            title = "0.23%".asTextGroupViewDataForFanCash(
                showFancashText = true,
                trailingIcon = null
            )
        ),
    )

    /**
     * This is the enabled placement button with a secondary payout line. It is the only button
     * here that sets secondaryColor.
     */
    val activeButton = ButtonViewData(
        id = "1",
        primary = "Place bet $5.00",
        secondary = "Total payout $4.03",
        isActive = true,
        iconViewData = IconViewData.Local(CommonIcon.NONE),
        backgroundColor = "#FFFFFF",
        primaryColor = "#000000",
        secondaryColor = "#D9000000",
    )

    /**
     * This button is inactive with the LOADING icon and no secondary text. Its backgroundColor
     * string is the same one createTeaserButton gives unselected teaser buttons. It also sets a
     * primaryColor, which the verifying-location button inside verifyingLocationQuickBet leaves
     * unset. This is the value to use when the loading look must match the unselected teaser style
     * rather than the white quick-bet button.
     */
    val loadingButton = ButtonViewData(
        id = "1",
        primary = "Verifying Location",
        secondary = null,
        isActive = false,
        iconViewData = IconViewData.Local(CommonIcon.LOADING),
        backgroundColor = "#D9000000",
        primaryColor = "#8CFFFFFF",
    )

    /**
     * Disabled and without iconViewData, so only the text and border colour distinguish it from the
     * other button mocks.
     */
    val wagerButton = ButtonViewData(
        id = "wagerBtn",
        primary = "Enter a wager",
        secondary = null,
        isActive = false,
        borderColor = "#00FFFFFF",
        backgroundColor = "#FFFFFF",
    )

    /**
     * No secondary and no styledSecondary are set, so the primary text is the only label. The
     * background and primaryColor match activeButton, but secondaryColor is left unset because
     * there is no second line to colour. The button is active, unlike wagerButton, which has no
     * icon and is inactive.
     */
    val noSecondaryButtonText = ButtonViewData(
        id = "1",
        primary = "Login to Wager",
        secondary = null,
        isActive = true,
        iconViewData = IconViewData.Local(icon = CommonIcon.NONE),
        backgroundColor = "#FFFFFF",
        primaryColor = "#000000",
    )

    /**
     * The three-group payout row matches the styledSecondary used inside quickBetWithProfitBoost,
     * but "$500" uses FontStyle.STRIKETHROUGH instead of STRIKETHROUGH_DIAGONAL. Changing one row
     * does not change the other. secondary is null, so the row supplies the second line. No
     * primaryColor or secondaryColor is set, so the row groups' own textColor values are the only
     * colours given for that line.
     */
    val profitBoostQuickbet = ButtonViewData(
        id = "1",
        primary = "Place bet $5.00",
        secondary = null,
        styledSecondary = TextGroupRowViewData(
            groups = listOf(
                "Total payout".asTextGroupViewData(
                    typography = Typography.P3,
                    textColor = "#D9000000"
                ),
                "$500".asTextGroupViewData(
                    typography = Typography.P3,
                    textColor = "#8C8C8C",
                    fontStyle = FontStyle.STRIKETHROUGH
                ),
                "$700".asTextGroupViewData(
                    typography = Typography.P3,
                    textColor = "#D9000000",
                )
            )
        ),
        isActive = true,
        iconViewData = IconViewData.Local(CommonIcon.NONE),
        backgroundColor = "#FFFFFF",
    )

    /**
     * Each nested selectionId and button id comes from Random.nextInt(). It changes on every run
     * but stays fixed for the life of the process, because the object initializes once. Snapshot
     * or equality checks should key on the literal outer selectionId ("default", "live",
     * "suspended"), not on these. Each leg's secondTitle is its struckTitle moved by the enabled
     * +4 button: +2.0 → +6.0, -5.0 → -1.0, -4.0 → 0.0. If a different button is enabled, these
     * three values need the same shift.
     */
    val defaultTeaser = TeaserViewData(
        id = "default",
        headerLeg = BetLegItemViewData(
            id = Random.nextInt().toString(),
            title = "3 Leg NBA Teaser".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Adjust the spread".asTextItemViewDataForBetslipSubtitle(),
            infoIcon = InfoIcon(
                ModalViewData(
                    description = "1. Combine 2 or more total or spread selections in football or basketball\n2. Adjust the points to change the odds\n3. Win the teaser by winning all legs",
                    button = ButtonTemplates("voidInfoGotItId").active("Got it"),
                    title = "Teasers"
                )
            ),
            struckTitle = "".asTextItemViewDataForStruckTitle(isHeader = true),
            secondTitle = "",
            rightText = "+1200".asTextGroupViewData(typography = Typography.P2_SemiBold),
            status = BetLegStatus.NONE
        ),
        teaserSchedule = arrayOf(
            createTeaserButton(buttonText = "+4", isEnabled = true),
            createTeaserButton(buttonText = "+4.5"),
            createTeaserButton(buttonText = "+5"),
            createTeaserButton(buttonText = "+5.5"),
            createTeaserButton(buttonText = "+6"),
            createTeaserButton(buttonText = "+6.5"),
            createTeaserButton(buttonText = "+7"),
        ).toList(),
        legs = BetLegViewContainerData(
            1, false, arrayOf(
                BetLegItemViewData(
                    id = Random.nextInt().toString(),
                    title = "Boston Celtics".asTextItemViewData(typography = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    struckTitle = "+2.0".asTextItemViewDataForStruckTitle(),
                    secondTitle = "+6.0",
                    status = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    id = Random.nextInt().toString(),
                    title = "Golden State Warriors".asTextItemViewData(typography = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    struckTitle = "-5.0".asTextItemViewDataForStruckTitle(),
                    secondTitle = "-1.0",
                    status = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    id = Random.nextInt().toString(),
                    title = "Los Angeles Clippers".asTextItemViewData(typography = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    struckTitle = "-4.0".asTextItemViewDataForStruckTitle(),
                    secondTitle = "0.0",
                    status = BetLegStatus.NONE,
                ),
            ).toList()
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        ),
    )

    // Teaser point button; the enabled one is shown highlighted.
    private fun createTeaserButton(buttonText: String, isEnabled: Boolean = false): ButtonViewData {
        // isEnabled sets isActive and both colours in one step. An enabled button gets background
        // "#FFFFFF" with primaryColor "#000000"; any other button gets "#D9000000" with "#FFFFFF".
        // The id is a new Random.nextInt() on each call. Each of the three teasers makes seven
        // calls, so button ids vary between runs and can only repeat if two draws collide. Every
        // schedule enables only its first, "+4", button.
        return ButtonViewData(
            id = Random.nextInt().toString(),
            primary = buttonText,
            secondary = null,
            isActive = isEnabled,
            backgroundColor = if (isEnabled) "#FFFFFF" else "#D9000000",
            primaryColor = if (isEnabled) "#000000" else "#FFFFFF",
        )
    }

    /**
     * The header leg and point schedule have the same content as defaultTeaser, though
     * createTeaserButton builds new buttons with new random ids. The changes are id "live", 2 as
     * the first positional argument of BetLegViewContainerData (defaultTeaser passes 1), and
     * isLive = true on each of the three legs. The header leg sets no isLive. Each leg's
     * secondTitle keeps the same +4 shift from its struckTitle, for example -4.0 to 0.0.
     */
    val liveTeaser = TeaserViewData(
        id = "live",
        headerLeg = BetLegItemViewData(
            id = Random.nextInt().toString(),
            title = "3 Leg NBA Teaser".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Adjust the spread".asTextItemViewDataForBetslipSubtitle(),
            infoIcon = InfoIcon(
                ModalViewData(
                    description = "1. Combine 2 or more total or spread selections in football or basketball\n2. Adjust the points to change the odds\n3. Win the teaser by winning all legs",
                    button = ButtonTemplates("voidInfoGotItId").active("Got it"),
                    title = "Teasers"
                )
            ),
            struckTitle = "".asTextItemViewDataForStruckTitle(isHeader = true),
            secondTitle = "",
            rightText = "+1200".asTextGroupViewData(typography = Typography.P2_SemiBold),
            status = BetLegStatus.NONE
        ),
        teaserSchedule = arrayOf(
            createTeaserButton(buttonText = "+4", isEnabled = true),
            createTeaserButton(buttonText = "+4.5"),
            createTeaserButton(buttonText = "+5"),
            createTeaserButton(buttonText = "+5.5"),
            createTeaserButton(buttonText = "+6"),
            createTeaserButton(buttonText = "+6.5"),
            createTeaserButton(buttonText = "+7"),
        ).toList(),
        legs = BetLegViewContainerData(
            2, false, arrayOf(
                BetLegItemViewData(
                    id = Random.nextInt().toString(),
                    title = "Boston Celtics".asTextItemViewData(typography = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    struckTitle = "+2.0".asTextItemViewDataForStruckTitle(),
                    secondTitle = "+6.0",
                    isLive = true,
                    status = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    id = Random.nextInt().toString(),
                    title = "Golden State Warriors".asTextItemViewData(typography = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    struckTitle = "-5.0".asTextItemViewDataForStruckTitle(),
                    secondTitle = "-1.0",
                    isLive = true,
                    status = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    id = Random.nextInt().toString(),
                    title = "Los Angeles Clippers".asTextItemViewData(typography = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    struckTitle = "-4.0".asTextItemViewDataForStruckTitle(),
                    secondTitle = "0.0",
                    isLive = true,
                    status = BetLegStatus.NONE,
                ),
            ).toList()
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        ),
    )

    /**
     * The suspended state appears only as text. The header's "+1200" odds are replaced by
     * "SUSPENDED" in the same colour string the closed and suspended straights use. Of the three
     * legs, only the middle one gets a "SUSPENDED" rightText, set in P3_SemiBold rather than the
     * header's P2_SemiBold; the other two legs have no rightText. Every status stays
     * BetLegStatus.NONE, and all point buttons are built exactly as in the other teasers. The
     * first container argument is 3 here.
     */
    val suspendedTeaser = TeaserViewData(
        id = "suspended",
        headerLeg = BetLegItemViewData(
            id = Random.nextInt().toString(),
            title = "3 Leg NBA Teaser".asTextItemViewData(typography = Typography.P2_SemiBold),
            subtitle = "Adjust the spread".asTextItemViewDataForBetslipSubtitle(),
            infoIcon = InfoIcon(
                ModalViewData(
                    description = "1. Combine 2 or more total or spread selections in football or basketball\n2. Adjust the points to change the odds\n3. Win the teaser by winning all legs",
                    button = ButtonTemplates("voidInfoGotItId").active("Got it"),
                    title = "Teasers"
                )
            ),
            struckTitle = "".asTextItemViewDataForStruckTitle(isHeader = true),
            secondTitle = "",
            rightText = "SUSPENDED".asTextGroupViewData(
                typography = Typography.P2_SemiBold,
                textColor = "#FFAB48"
            ),
            status = BetLegStatus.NONE
        ),
        teaserSchedule = arrayOf(
            createTeaserButton(buttonText = "+4", isEnabled = true),
            createTeaserButton(buttonText = "+4.5"),
            createTeaserButton(buttonText = "+5"),
            createTeaserButton(buttonText = "+5.5"),
            createTeaserButton(buttonText = "+6"),
            createTeaserButton(buttonText = "+6.5"),
            createTeaserButton(buttonText = "+7"),
        ).toList(),
        legs = BetLegViewContainerData(
            3, false, arrayOf(
                BetLegItemViewData(
                    id = Random.nextInt().toString(),
                    title = "Boston Celtics".asTextItemViewData(typography = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    struckTitle = "+2.0".asTextItemViewDataForStruckTitle(),
                    secondTitle = "+6.0",
                    isLive = true,
                    status = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    id = Random.nextInt().toString(),
                    title = "Golden State Warriors".asTextItemViewData(typography = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    struckTitle = "-5.0".asTextItemViewDataForStruckTitle(),
                    secondTitle = "-1.0",
                    rightText = "SUSPENDED".asTextGroupViewData(
                        typography = Typography.P3_SemiBold,
                        textColor = "#FFAB48"
                    ),
                    isLive = true,
                    status = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    id = Random.nextInt().toString(),
                    title = "Los Angeles Clippers".asTextItemViewData(typography = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    struckTitle = "-4.0".asTextItemViewDataForStruckTitle(),
                    secondTitle = "0.0",
                    isLive = true,
                    status = BetLegStatus.NONE,
                ),
            ).toList()
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            displayText = "Free Bets (6)",
            actionType = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            displayText = "Earn 3% FanCash",
            actionType = AdditionalBetAction.FanCashBetAction(),
        ),
    )

    /**
     * The htmlText string holds an HTML anchor with a tel: href. The visible number and the href
     * target are separate copies of the same text, so both must change together. The anchor uses
     * single quotes for its attribute, so the Kotlin string needs no escaping.
     */
    val defaultBetPlacedFooter = BetPlacedFooterViewData(
        htmlText = "If you or someone you know has a gambling problem, help is available. Call <a href='tel:1-800-GAMBLER'>1-800-GAMBLER</a>",
    )
}
