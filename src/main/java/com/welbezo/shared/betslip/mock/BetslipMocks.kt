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

import kotlinx.datetime.p

/**
 * Fixed view data for the bet slip's straight bets, previews, quick bets, buttons and teasers.
 * Each val is built once, on first access to the object, and reused after that.
 */
object BetslipMocks {
    /**
     * Kotlin runs an object's property initializers in source order, so this must stay above every
     * mock that uses it. If it moved below them, those mocks would get null during initialization.
     * Every empty stake slot shares this one instance. Mocks that show an entered amount build
     * their own StakeInputViewData instead of copying this one.
     */
    private val emptyStake = StakeInputViewData(
        staticStakeValue = "",
        wagerValue = 0f,
        wagerValueText = "",
        pillRow = null,
        inputAppearance = StakeInputState.EMPTY
    )

    /**
     * Both wager bounds are 0 here and both stake slots are emptyStake. The mocks that show an
     * entered amount (the profit boost and bonus bet ones) set maxWager to 50.
     */
    val openStraight = StraightItemViewData(
        selectionId = "1",
        leagueIconUrlsAtRedTeams = listOf("https://cdn.example/Yankees.png", "https://cdn.example/oak.png"),
        betLeg = BetLegItemViewData(
            selectionId = "1",
            title = "Boston Celtics +8.5".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metaData = "Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            odds = "+345".asTextGroupViewData(fontStyle = Typography.P2_SemiBold),
            isLive = false,
            betLegStatus = BetLegStatus.NONE
        ),
        minWager = 0f,
        maxWager = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        )
    )

    /**
     * This mock has no leftAction or rightAction, so the two copies below can add one side at a
     * time and show each action slot on its own.
     */
    val openStraightNoActions = StraightItemViewData(
        selectionId = "2",
        leagueIconUrlsAtRedTeams = listOf("https://cdn.example/Yankees.png", "https://cdn.example/oak.png"),
        betLeg = BetLegItemViewData(
            selectionId = "2",
            title = "Boston Celtics +8.5".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metaData = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            odds = "+345".asTextGroupViewData(fontStyle = Typography.P2_SemiBold),
            isLive = false,
            betLegStatus = BetLegStatus.NONE
        ),
        minWager = 0f,
        maxWager = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake)
    )

    /**
     * copy() keeps selectionId "2" and every other field of openStraightNoActions; only leftAction
     * is added.
     */
    val openStraightWithLeftActionOnly = openStraightNoActions.copy(
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        )
    )

    /**
     * copy() keeps selectionId "2" and every other field of openStraightNoActions; only
     * rightAction is added.
     */
    val openStraightWithRightActionOnly = openStraightNoActions.copy(
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        )
    )


    /**
     * The closed state is carried only by the "CLOSED" text in the odds slot, its colour and
     * isDisabled = true. betLegStatus stays NONE and no oddsState is set, so the other fields
     * match openStraightNoActions.
     */
    val closedStraight = StraightItemViewData(
        selectionId = "3",
        leagueIconUrlsAtRedTeams = listOf("https://cdn.example/Yankees.png", "https://cdn.example/oak.png"),
        betLeg = BetLegItemViewData(
            selectionId = "3",
            title = "Boston Celtics +8.5".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metaData = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            odds = "CLOSED".asTextGroupViewData(
                fontStyle = Typography.P2_SemiBold,
                fontColor = "#FFAB48",
            ),
            isLive = false,
            betLegStatus = BetLegStatus.NONE,
            isDisabled = true
        ),
        minWager = 0f,
        maxWager = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        )
    )

    /**
     * This mock matches closedStraight apart from the "SUSPENDED" text and selectionId. Both rely
     * on isDisabled = true to block interaction.
     */
    val suspendedStraight = StraightItemViewData(
        selectionId = "4",
        leagueIconUrlsAtRedTeams = listOf("https://cdn.example/Yankees.png", "https://cdn.example/oak.png"),
        betLeg = BetLegItemViewData(
            selectionId = "4",
            title = "Boston Celtics +8.5".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metaData = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            odds = "SUSPENDED".asTextGroupViewData(fontStyle = Typography.P2_SemiBold, fontColor = "#FFAB48"),
            isLive = false,
            betLegStatus = BetLegStatus.NONE,
            isDisabled = true
        ),
        minWager = 0f,
        maxWager = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        )
    )

    /**
     * This differs from openStraight only in isLive = true and selectionId, so the live indicator
     * can be checked in isolation.
     */
    val liveStraight = StraightItemViewData(
        selectionId = "5",
        leagueIconUrlsAtRedTeams = listOf("https://cdn.example/Yankees.png", "https://cdn.example/oak.png"),
        betLeg = BetLegItemViewData(
            selectionId = "5",
            title = "Boston Celtics +8.5".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metaData = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            odds = "+345".asTextGroupViewData(fontStyle = Typography.P2_SemiBold),
            isLive = true,
            betLegStatus = BetLegStatus.NONE
        ),
        minWager = 0f,
        maxWager = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        )
    )

    /**
     * Here the left action navigates to the offers screen for selection "1" and carries its own
     * TextGroupViewData button. The right action's FANCASH icon sits inside the button, while the
     * action's own icon is NONE.
     */
    val straightNoOffer = StraightItemViewData(
        selectionId = "6",
        leagueIconUrlsAtRedTeams = listOf(
            "https://cdn.example/Yankees.png",
            "https://cdn.example/oak.png"
        ),
        betLeg = BetLegItemViewData(
            selectionId = "6",
            title = "Boston Celtics +8.5".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metaData = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            odds = "+500".asTextGroupViewData(fontStyle = Typography.P2_SemiBold, fontColor = "#FFFFFF"),
            isLive = true,
            betLegStatus = BetLegStatus.NONE
        ),
        minWager = 0f,
        maxWager = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            name = "Offers available",
            action = AdditionalBetAction.Navigate(path = NavigationPath.BetslipOffers("1")),
            icon = CommonIcon.CIRCLE_PLUS,
            button = TextGroupViewData(
                text = "Offers available".asTextItemViewData(
                    fontStyle = Typography.P3_SemiBold,
                    fontColor = "#FFFFFF"
                ),
                leftIcon = null
            )
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 1% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            button = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    fontStyle = Typography.P3,
                    fontColor = "#BFFFFFFF"
                ),
                leftIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        )
    )

    /**
     * Several straight mocks below share selectionId "6". The struck +400 priceTitle sits beside
     * the +500 boosted odds. The first stake slot holds $50.00, equal to maxWager, and its pill
     * row strikes the "$40" to-win value with the diagonal overlay.
     */
    val straightProfitBoostNoOddsChange = StraightItemViewData(
        selectionId = "6",
        leagueIconUrlsAtRedTeams = listOf(
            "https://cdn.example/Yankees.png",
            "https://cdn.example/oak.png"
        ),
        betLeg = BetLegItemViewData(
            selectionId = "6",
            title = "Boston Celtics +8.5".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metaData = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            priceTitle = "+400".asTextItemViewDataForStruckTitle(struck = true),
            odds = "+500".asTextGroupViewDataForProfitBoostOdds(),
            isLive = true,
            betLegStatus = BetLegStatus.NONE
        ),
        minWager = 0f,
        maxWager = 50f,
        stakeContainer = StakeContainer(
            StakeInputViewData(
                staticStakeValue = "",
                wagerValue = 50.0f,
                wagerValueText = "$50.00",
                pillRow = TextGroupRowViewData(
                    groups = arrayOf(
                        "To win".asTextGroupViewData(
                            fontStyle = Typography.P3,
                            fontColor = "#808080"
                        ),
                        "$40".asTextGroupViewData(
                            fontStyle = Typography.P3,
                            fontColor = "#808080",
                            overlay = FontStyle.STRIKETHROUGH_DIAGONAL
                        )
                    )
                        .toList()
                ),
                inputAppearance = StakeInputState.PROFIT_BOOST
            ),
            emptyStake
        ),
        leftAction = BetAdditionalAction(
            name = "NFL 50% Profit Boost",
            action = AdditionalBetAction.RemoveOffer(
                offerId = "1",
                eventId = "1",
                offerType = AccountOfferType.PROFIT_BOOST
            ),
            icon = CommonIcon.CIRCLE_MINUS,
            button = TextGroupViewData(
                text = "NFL 50% Profit Boost".asTextItemViewData(
                    fontStyle = Typography.P3_SemiBold,
                    fontColor = "#FFFFFF"
                ),
                leftIcon = IconViewData.Local(
                    icon = CommonIcon.PROFIT_BOOST_ROYAL,
                    dimensions = IconDimensions(18.0, 18.0)
                )
            )
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 1% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            button = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    fontStyle = Typography.P3,
                    fontColor = "#BFFFFFFF"
                ),
                leftIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        ),
        infoBox = NotificationBoxViewData(
            subtitle = null,
            title = TextItemViewData(
                text = "Max $10.00 wager. 50% Profit Boost. Offer valid for Singles, SGPs and Parlays. Min Odds per Leg -500.",
                fontStyle = Typography.P3
            ),
            icon = NotificationIconViewData(icon = CommonIcon.NONE)
        )
    )

    /**
     * This matches straightProfitBoostNoOddsChange except in three places. oddsState is
     * ODDS_DECREASE with isProfitBoost = true, the stakes are empty, and the info box has a
     * warning icon. It covers the boost-with-price-drop state.
     */
    val straightProfitBoostOddsChange = StraightItemViewData(
        selectionId = "6",
        leagueIconUrlsAtRedTeams = listOf(
            "https://cdn.example/Yankees.png",
            "https://cdn.example/oak.png"
        ),
        betLeg = BetLegItemViewData(
            selectionId = "6",
            title = "Boston Celtics +8.5".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metaData = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            priceTitle = "+400".asTextItemViewDataForStruckTitle(struck = true),
            odds = "+500".asTextGroupViewDataForProfitBoostOdds(),
            isLive = true,
            betLegStatus = BetLegStatus.NONE,
            oddsState = OddsState(status = OddsStatus.ODDS_DECREASE, isProfitBoost = true)
        ),
        minWager = 0f,
        maxWager = 0f,
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            name = "NFL 50% Profit Boost",
            action = AdditionalBetAction.RemoveOffer(
                offerId = "1",
                eventId = "1",
                offerType = AccountOfferType.PROFIT_BOOST
            ),
            icon = CommonIcon.CIRCLE_MINUS,
            button = TextGroupViewData(
                text = "NFL 50% Profit Boost".asTextItemViewData(
                    fontStyle = Typography.P3_SemiBold,
                    fontColor = "#FFFFFF"
                ),
                leftIcon = IconViewData.Local(
                    icon = CommonIcon.PROFIT_BOOST_ROYAL,
                    dimensions = IconDimensions(18.0, 18.0)
                )
            )
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 1% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            button = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    fontStyle = Typography.P3,
                    fontColor = "#BFFFFFFF"
                ),
                leftIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        ),
        infoBox = NotificationBoxViewData(
            subtitle = null,
            title = TextItemViewData(
                text = "Your bet must have minimum odds of +1000 to be eligible for this offer.",
                fontStyle = Typography.P3
            ),
            icon = NotificationIconViewData(icon = CommonIcon.RED_WARNING, dimensions = IconDimensions(16.0))
        )
    )


    /**
     * minWager is 1 and maxWager is 50, and the two stake slots sit on those bounds: the first at
     * $50.00, the second at $1.00. enforceMinWager is set on both slots. The remove action uses
     * offerType BONUS_BET.
     */
    val straightBonusBet = StraightItemViewData(
        selectionId = "6",
        leagueIconUrlsAtRedTeams = listOf(
            "https://cdn.example/Yankees.png",
            "https://cdn.example/oak.png"
        ),
        betLeg = BetLegItemViewData(
            selectionId = "6",
            title = "Boston Celtics +8.5".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metaData = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            odds = "+500".asTextGroupViewData(fontStyle = Typography.P2_SemiBold, fontColor = "#FFFFFF"),
            isLive = true,
            betLegStatus = BetLegStatus.NONE
        ),
        minWager = 1f,
        maxWager = 50f,
        stakeContainer = StakeContainer(
            StakeInputViewData(
                staticStakeValue = "",
                wagerValue = 50f,
                wagerValueText = "$50.00",
                pillRow = null,
                inputAppearance = StakeInputState.INFO,
                enforceMinWager = true,
            ),
            StakeInputViewData(
                staticStakeValue = "",
                wagerValue = 1f,
                wagerValueText = "$1.00",
                pillRow = null,
                inputAppearance = StakeInputState.INFO,
                enforceMinWager = true,
            )
        ),
        leftAction = BetAdditionalAction(
            name = "$10 Bonus Bet",
            action = AdditionalBetAction.RemoveOffer(
                offerId = "1",
                eventId = "1",
                offerType = AccountOfferType.BONUS_BET
            ),
            icon = CommonIcon.CIRCLE_MINUS,
            button = TextGroupViewData(
                text = "$10 Bonus Bet".asTextItemViewData(
                    fontStyle = Typography.P3_SemiBold,
                    fontColor = "#FFFFFF"
                ),
                leftIcon = IconViewData.Local(
                    icon = CommonIcon.BONUS_BET_ROYAL_25,
                    dimensions = IconDimensions(18.0, 18.0)
                )
            )
        ),
        rightAction = BetAdditionalAction(
            name = "Not eligible for FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            button = TextGroupViewData(
                text = "Not eligible for FanCash".asTextItemViewData(
                    fontStyle = Typography.P3,
                    fontColor = "#BFFFFFFF"
                ),
                leftIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        )
    )

    /**
     * The ToggleAllOffersVisibility action uses selectionId "6", the same as this item's
     * selectionId, so the toggle targets this row. The inline offers come from
     * BetslipOfferViewDataMocks, which Kotlin initializes on first access independently of this
     * object.
     */
    val straightBonusBetInline = StraightItemViewData(
        selectionId = "6",
        leagueIconUrlsAtRedTeams = listOf(
            "https://cdn.example/Yankees.png",
            "https://cdn.example/oak.png"
        ),
        betLeg = BetLegItemViewData(
            selectionId = "6",
            title = "Boston Celtics +8.5".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
            metaData = "NBA • Boston Celtics at Miami Heat Today 7:30pm".asTextItemViewDataForBetMetaData(),
            odds = "+100".asTextGroupViewData(fontStyle = Typography.P2_SemiBold, fontColor = "#FFFFFF"),
            isLive = true,
            betLegStatus = BetLegStatus.NONE
        ),
        minWager = 1f,
        maxWager = 50f,
        stakeContainer = StakeContainer(
            StakeInputViewData(
                staticStakeValue = "",
                wagerValue = 10f,
                wagerValueText = "$10.00",
                pillRow = null,
                inputAppearance = StakeInputState.INFO,
                enforceMinWager = true,
            ),
            StakeInputViewData(
                staticStakeValue = "",
                wagerValue = 10f,
                wagerValueText = "$10.00",
                pillRow = null,
                inputAppearance = StakeInputState.INFO,
                enforceMinWager = true,
            )
        ),
        leftAction = BetAdditionalAction(
            name = "Not eligible for FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            button = TextGroupViewData(
                text = "Not eligible for FanCash".asTextItemViewData(
                    fontStyle = Typography.P3,
                    fontColor = "#BFFFFFFF"
                ),
                leftIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        ),
        rightAction = BetAdditionalAction(
            name = "See less",
            action = AdditionalBetAction.ToggleAllOffersVisibility(
                selectionId = "6",
                analyticsData = PromoAnalyticsData(
                    totalAvailableOfferCount = 1,
                    availableFreeBetPromos = emptyList(),
                    availableFanCashPromos = emptyList(),
                    isShownInBetslipCarousel = false,
                )
            ),
            icon = CommonIcon.NONE,
            button = TextGroupViewData(
                text = "See less".asTextItemViewData(
                    fontStyle = Typography.P4_Strong,
                    fontColor = "#FFFFFF"
                ),
                leftIcon = IconViewData.Local(
                    icon = CommonIcon.CIRCLE_MINUS,
                    dimensions = IconDimensions(16.0, 16.0)
                )
            )
        ),
        inlineOfferComponents = BetslipOfferViewDataMocks.MultipleOffers.multipleOffersBonusBetOn
    )

    /**
     * At American odds of -124, a $10 stake wins 10 × 100 / 124 = $8.06, which is the oddsAlert
     * text. Change oddsValue and oddsAlert together.
     */
    val openPreview = BetslipPreviewViewData(
        selectionId = "1",
        bodyTitle = "1 bet",
        oddsValue = "-124",
        oddsState = OddsState(),
        oddsAlert = "$10 wins $8.06",
        state = BetslipTransitionState(
            initialView = BetslipViewType.QUICKBET,
            finalView = null,
        ),
        fanCashData = null
    )

    /**
     * timeChanged is evaluated once, when BetslipMocks is first accessed, not each time the
     * preview is shown. A screen rendered later in the same process therefore sees an older change
     * time.
     */
    val increasePreview = BetslipPreviewViewData(
        selectionId = "5",
        bodyTitle = "3 leg parlay",
        oddsValue = "+1000",
        oddsState = OddsState(
            status = OddsStatus.ODDS_INCREASE,
            timeChanged = p.c.a.getEpochSecond()
        ),
        oddsAlert = "2 of 5 legs cannot be combined",
        state = BetslipTransitionState(
            initialView = BetslipViewType.QUICKBET,
            finalView = null,
        ),
        fanCashData = null
    )

    /**
     * This mock matches increasePreview except for ODDS_DECREASE, so the two render the same
     * content with opposite odds movement. Its timeChanged is also captured once at object
     * initialization.
     */
    val decreasePreview = BetslipPreviewViewData(
        selectionId = "5",
        bodyTitle = "3 leg parlay",
        oddsValue = "+1000",
        oddsState = OddsState(
            status = OddsStatus.ODDS_DECREASE,
            timeChanged = p.c.a.getEpochSecond()
        ),
        oddsAlert = "2 of 5 legs cannot be combined",
        state = BetslipTransitionState(
            initialView = BetslipViewType.QUICKBET,
            finalView = null,
        ),
        fanCashData = null
    )

    /**
     * oddsValue is null here; the "Bet closed" alert is the only odds text this preview carries.
     */
    val closedPreview = BetslipPreviewViewData(
        selectionId = "1",
        bodyTitle = "1 bet",
        oddsValue = null,
        oddsState = OddsState(),
        oddsAlert = "Bet closed",
        state = BetslipTransitionState(
            initialView = BetslipViewType.QUICKBET,
            finalView = null,
        ),
        fanCashData = null
    )
    /**
     * At +200, a $10 stake wins 10 × 200 / 100 = $20. powerParlayPreview and the three fan-cash
     * previews reuse the same +200 and "$10 wins $20" pair.
     */
    val sameGameParlayPreview = BetslipPreviewViewData(
        selectionId = "3",
        bodyTitle = "3 leg same game parlay",
        oddsValue = "+200",
        oddsState = OddsState(),
        oddsAlert = "$10 wins $20",
        state = BetslipTransitionState(
            initialView = BetslipViewType.QUICKBET,
            finalView = null,
        ),
        fanCashData = null
    )
    val powerParlayPreview = BetslipPreviewViewData(
        selectionId = "3",
        bodyTitle = "3 leg SGP Stack",
        oddsValue = "+200",
        oddsState = OddsState(),
        oddsAlert = "$10 wins $20",
        state = BetslipTransitionState(
            initialView = BetslipViewType.QUICKBET,
            finalView = null,
        ),
        fanCashData = null
    )

    /**
     * The three fan-cash previews differ only in increaseOrDecreaseIcon: GREEN_UP_CARET here,
     * RED_DOWN_CARET for a decrease and null for no change. hasIcon is false in all three.
     */
    val fanCashIncreasePreview = BetslipPreviewViewData(
        selectionId = "3",
        bodyTitle = "3 leg SGP Stack",
        oddsValue = "+200",
        oddsState = OddsState(),
        oddsAlert = "$10 wins $20",
        state = BetslipTransitionState(
            initialView = BetslipViewType.QUICKBET,
            finalView = null,
        ),
        fanCashData = "2%".asTextGroupViewDataForFanCash(
            hasIcon = false,
            increaseOrDecreaseIcon = CommonIcon.GREEN_UP_CARET,
        ),
    )

    val fanCashDecreasePreview = BetslipPreviewViewData(
        selectionId = "3",
        bodyTitle = "3 leg SGP Stack",
        oddsValue = "+200",
        oddsState = OddsState(),
        oddsAlert = "$10 wins $20",
        state = BetslipTransitionState(
            initialView = BetslipViewType.QUICKBET,
            finalView = null,
        ),
        fanCashData = "2%".asTextGroupViewDataForFanCash(
            hasIcon = false,
            increaseOrDecreaseIcon = CommonIcon.RED_DOWN_CARET
        ),
    )

    /**
     * A null increaseOrDecreaseIcon is the no-change case, so no caret is shown next to the 2%
     * value.
     */
    val fanCashNoChangePreview = BetslipPreviewViewData(
        selectionId = "3",
        bodyTitle = "3 leg SGP Stack",
        oddsValue = "+200",
        oddsState = OddsState(),
        oddsAlert = "$10 wins $20",
        state = BetslipTransitionState(
            initialView = BetslipViewType.QUICKBET,
            finalView = null,
        ),
        fanCashData = "2%".asTextGroupViewDataForFanCash(
            hasIcon = false,
            increaseOrDecreaseIcon = null
        ),
    )

    /**
     * This differs from defaultQuickBet in four ways: ODDS_INCREASE with a timestamp,
     * autoFillEnabled true, a large-height primary button and selectionId "1". Those are the
     * fields the accept-odds state relies on. The $4.03 figure is 5 × 100 / 124, the win on a $5
     * stake at -124.
     */
    val acceptOddsQuickBet = QuickBetViewData(
        quickBetId = "1",
        selectionId = "1",
        title = "Golden State Warriors",
        pickText = "Moneyline",
        oddsString = "-124",
        oddsState = OddsState(
            status = OddsStatus.ODDS_INCREASE,
            timeChanged = p.c.a.getEpochSecond(),
        ),
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        ),
        autoFillEnabled = true,
        primaryButton = ButtonViewData(
            id = "1",
            buttonText = "Place bet $5.00",
            secondaryValue = "Total payout $4.03",
            isEnabled = true,
            leftIcon = IconViewData.Local(CommonIcon.NONE),
            backgroundColorHex = "#FFFFFF",
            preferredWidth = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT,
        ),
        stakeData = StakeContainer(emptyStake, emptyStake),
        stakeButtonData5 = ButtonViewData(
            id = "1",
            buttonText = "+5",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData10 = ButtonViewData(
            id = "1",
            buttonText = "+10",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData50 = ButtonViewData(
            id = "1",
            buttonText = "+50",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        state = BetslipTransitionState(
            initialView = BetslipViewType.BETSLIP,
            finalView = BetslipViewType.PREVIEW,
        ),
    )

    val defaultQuickBet = QuickBetViewData(
        quickBetId = "1",
        selectionId = "2",
        title = "Golden State Warriors",
        pickText = "Moneyline",
        oddsString = "-124",
        oddsState = OddsState(),
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        ),
        autoFillEnabled = false,
        primaryButton = ButtonViewData(
            id = "1",
            buttonText = "Place bet $5.00",
            secondaryValue = "Total payout $4.03",
            isEnabled = true,
            leftIcon = IconViewData.Local(CommonIcon.NONE),
            backgroundColorHex = "#FFFFFF",
        ),
        stakeData = StakeContainer(emptyStake, emptyStake),
        stakeButtonData5 = ButtonViewData(
            id = "1",
            buttonText = "+5",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData10 = ButtonViewData(
            id = "1",
            buttonText = "+10",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData50 = ButtonViewData(
            id = "1",
            buttonText = "+50",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        state = BetslipTransitionState(
            initialView = BetslipViewType.BETSLIP,
            finalView = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * pickText and oddsString are empty here. The parlay's legs and price come from
     * dynamicLegDescription, priceTitle and profitBoostOdds. The notification is shared with
     * NotificationBoxMock.
     */
    val quickBetParlay = QuickBetViewData(
        quickBetId = "4",
        selectionId = "2",
        title = "4 Leg Parlay",
        dynamicLegDescription = "New York Yankees Money Line | Stefon Diggs Anytime Touchdown Scorer | Maryland Money Line | Under 3.5 Bryce Elder - Strikeouts | <s><font color=#FFAB48ATL Falcons Money Line</font></s>",
        pickText = "",
        oddsString = "",
        priceTitle = "+1139".asTextItemViewData(
            fontStyle = Typography.P2_SemiBold,
            fontColor = "#FFFFFF"
        ),
        profitBoostOdds = "+100".asTextGroupViewDataForProfitBoostOdds(),
        oddsState = OddsState(),
        leftAction = BetAdditionalAction(
            name = "",
            action = AdditionalBetAction.Navigate(path = NavigationPath.BetslipOffers("selectionId")),
            icon = CommonIcon.NONE,
            button = TextGroupViewData(
                text = "Offers available".asTextItemViewData(
                    fontStyle = Typography.P3_SemiBold,
                    fontColor = "#FFFFFF"
                ),
                leftIcon = IconViewData.Local(CommonIcon.CIRCLE_PLUS),
            ),
        ),
        rightAction = BetAdditionalAction(
            name = "",
            action = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            button = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    fontStyle = Typography.P3,
                    fontColor = "#BFFFFFFF"
                ),
                leftIcon = IconViewData.Local(CommonIcon.FANCASH)
            ),
        ),
        notification = NotificationBoxMock.NotificationBox.parlayWarning,
        autoFillEnabled = false,
        primaryButton = ButtonViewData(
            id = "1",
            buttonText = "Place bet $5.00",
            secondaryValue = "Total payout $4.03",
            isEnabled = true,
            leftIcon = IconViewData.Local(CommonIcon.NONE),
            backgroundColorHex = "#FFFFFF",
        ),
        stakeData = StakeContainer(emptyStake, emptyStake),
        stakeButtonData5 = ButtonViewData(
            id = "1",
            buttonText = "+5",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData10 = ButtonViewData(
            id = "1",
            buttonText = "+10",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData50 = ButtonViewData(
            id = "1",
            buttonText = "+50",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        state = BetslipTransitionState(
            initialView = BetslipViewType.BETSLIP,
            finalView = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * The suspended state is set only through errorTitle; the primary button stays enabled, as in
     * defaultQuickBet.
     */
    val suspendedQuickBet = QuickBetViewData(
        quickBetId = "1",
        selectionId = "2",
        title = "Golden State Warriors",
        pickText = "Moneyline",
        oddsString = "-124",
        oddsState = OddsState(),
        errorTitle = "SUSPENDED",
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        ),
        autoFillEnabled = false,
        primaryButton = ButtonViewData(
            id = "1",
            buttonText = "Place bet $5.00",
            secondaryValue = "Total payout $4.03",
            isEnabled = true,
            leftIcon = IconViewData.Local(CommonIcon.NONE),
            backgroundColorHex = "#FFFFFF",
        ),
        stakeData = StakeContainer(emptyStake, emptyStake),
        stakeButtonData5 = ButtonViewData(
            id = "1",
            buttonText = "+5",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData10 = ButtonViewData(
            id = "1",
            buttonText = "+10",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData50 = ButtonViewData(
            id = "1",
            buttonText = "+50",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        state = BetslipTransitionState(
            initialView = BetslipViewType.BETSLIP,
            finalView = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * The primary button is disabled with the LOADING icon and no secondary value. The stake
     * buttons stay enabled, so only placing the bet is blocked.
     */
    val verifyingLocationQuickBet = QuickBetViewData(
        quickBetId = "1",
        selectionId = "3",
        title = "Golden State Warriors",
        pickText = "Moneyline",
        oddsString = "-124",
        oddsState = OddsState(),
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        ),
        notification = NotificationBoxMock.NotificationBox.redTitle,
        autoFillEnabled = false,
        primaryButton = ButtonViewData(
            id = "1",
            buttonText = "Verifying Location",
            secondaryValue = null,
            isEnabled = false,
            leftIcon = IconViewData.Local(CommonIcon.LOADING),
            backgroundColorHex = "#FFFFFF",
        ),
        stakeData = StakeContainer(emptyStake, emptyStake),
        stakeButtonData5 = ButtonViewData(
            id = "1",
            buttonText = "+5",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData10 = ButtonViewData(
            id = "1",
            buttonText = "+10",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData50 = ButtonViewData(
            id = "1",
            buttonText = "+50",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        state = BetslipTransitionState(
            initialView = BetslipViewType.BETSLIP,
            finalView = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * copy() keeps every field of defaultQuickBet, including selectionId "2", and only adds the
     * notification.
     */
    val quickBetWithNotification = defaultQuickBet.copy(
        notification = NotificationBoxMock.NotificationBox.redTitle
    )

    /**
     * priceTitle repeats oddsString "-124" with a diagonal strikethrough next to the +100
     * profitBoostOdds. The button's secondaryValueData row likewise strikes "$500" before "$700".
     * Because secondaryValue is null, the row, not a plain string, supplies the secondary line.
     */
    val quickBetWithProfitBoost = QuickBetViewData(
        quickBetId = "1",
        selectionId = "2",
        title = "Golden State Warriors",
        pickText = "Moneyline",
        oddsString = "-124",
        priceTitle = "-124".asTextItemViewData(
            fontStyle = Typography.P2_SemiBold,
            fontColor = "#8C8C8C",
            overlay = FontStyle.STRIKETHROUGH_DIAGONAL
        ),
        profitBoostOdds = "+100".asTextGroupViewDataForProfitBoostOdds(),
        oddsState = OddsState(
            status = OddsStatus.ODDS_DECREASE,
        ),
        leftAction = BetAdditionalAction(
            name = "NFL 50% Profit Boost",
            action = AdditionalBetAction.RemoveOffer(
                "1",
                "1",
                AccountOfferType.BONUS_BET
            ),
            icon = CommonIcon.CIRCLE_MINUS,
            button = TextGroupViewData(
                text = "NFL 50% Profit Boost".asTextItemViewData(
                    fontStyle = Typography.P3_SemiBold,
                    fontColor = "#FFFFFF"
                ),
                leftIcon = IconViewData.Local(
                    icon = CommonIcon.PROFIT_BOOST_ROYAL,
                )
            )
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 1% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            button = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    fontStyle = Typography.P3,
                    fontColor = "#BFFFFFFF"
                ),
                leftIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        ),
        primaryButton = ButtonViewData(
            id = "1",
            buttonText = "Place bet $5.00",
            secondaryValue = null,
            secondaryValueData = TextGroupRowViewData(
                groups = listOf(
                    "Total payout".asTextGroupViewData(
                        fontStyle = Typography.P3,
                        fontColor = "#D9000000"
                    ),
                    "$500".asTextGroupViewData(
                        fontStyle = Typography.P3,
                        fontColor = "#8C8C8C",
                        overlay = FontStyle.STRIKETHROUGH_DIAGONAL
                    ),
                    "$700".asTextGroupViewData(
                        fontStyle = Typography.P3,
                        fontColor = "#D9000000",
                    )
                )
            ),
            isEnabled = true,
            leftIcon = IconViewData.Local(CommonIcon.NONE),
            backgroundColorHex = "#FFFFFF",
        ),
        stakeData = StakeContainer(emptyStake, emptyStake),
        stakeButtonData5 = ButtonViewData(
            id = "1",
            buttonText = "+5",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData10 = ButtonViewData(
            id = "1",
            buttonText = "+10",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData50 = ButtonViewData(
            id = "1",
            buttonText = "+50",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        offerNotification = NotificationBoxViewData(
            subtitle = null,
            title = TextItemViewData(
                text = "Your bet must have minimum odds of +1000 to be eligible for this offer. ",
                fontStyle = Typography.P3
            ),
            icon = NotificationIconViewData(
                icon = CommonIcon.RED_ERROR,
                dimensions = IconDimensions(16.0),
            )
        ),
        state = BetslipTransitionState(
            initialView = BetslipViewType.BETSLIP,
            finalView = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * The toggle action uses selectionId "2", the same as this quick bet, and promoItems holds one
     * expanded offer. offerNotification is null here, unlike quickBetWithProfitBoost, so the
     * inline offer list is shown without a warning.
     */
    val quickBetWithProfitBoostInline = QuickBetViewData(
        quickBetId = "1",
        selectionId = "2",
        title = "Golden State Warriors",
        pickText = "Moneyline",
        oddsString = "-124",
        priceTitle = "-124".asTextItemViewData(
            fontStyle = Typography.P2_SemiBold,
            fontColor = "#8C8C8C",
            overlay = FontStyle.STRIKETHROUGH_DIAGONAL
        ),
        profitBoostOdds = "+100".asTextGroupViewDataForProfitBoostOdds(),
        oddsState = OddsState(
            status = OddsStatus.ODDS_DECREASE,
        ),
        leftAction = BetAdditionalAction(
            name = "Earn 1% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
            icon = CommonIcon.NONE,
            button = TextGroupViewData(
                text = "Earn 1% FanCash".asTextItemViewData(
                    fontStyle = Typography.P3,
                    fontColor = "#BFFFFFFF"
                ),
                leftIcon = IconViewData.Local(CommonIcon.FANCASH)
            )
        ),

        rightAction = BetAdditionalAction(
            name = "See (3) offers",
            action = AdditionalBetAction.ToggleAllOffersVisibility(
                selectionId = "2", analyticsData = PromoAnalyticsData(
                    totalAvailableOfferCount = 1,
                    availableFreeBetPromos = listOf(),
                    availableFanCashPromos = listOf(),
                    isShownInBetslipCarousel = false
                )
            ),
            icon = CommonIcon.NONE,
            button = TextGroupViewData(
                text = "See (3) offers".asTextItemViewData(
                    fontStyle = Typography.P4_Strong,
                    fontColor = "#FFFFFF"
                ),
                leftIcon = IconViewData.Local(
                    icon = CommonIcon.CIRCLE_PLUS,
                    dimensions = IconDimensions(16.0, 16.0),
                )
            )
        ),
        primaryButton = ButtonViewData(
            id = "1",
            buttonText = "Place bet $5.00",
            secondaryValue = null,
            secondaryValueData = TextGroupRowViewData(
                groups = listOf(
                    "Total payout".asTextGroupViewData(
                        fontStyle = Typography.P3,
                        fontColor = "#D9000000"
                    ),
                    "$500".asTextGroupViewData(
                        fontStyle = Typography.P3,
                        fontColor = "#8C8C8C",
                        overlay = FontStyle.STRIKETHROUGH_DIAGONAL
                    ),
                    "$700".asTextGroupViewData(
                        fontStyle = Typography.P3,
                        fontColor = "#D9000000",
                    )
                )
            ),
            isEnabled = true,
            leftIcon = IconViewData.Local(CommonIcon.NONE),
            backgroundColorHex = "#FFFFFF",
        ),
        stakeData = StakeContainer(emptyStake, emptyStake),
        stakeButtonData5 = ButtonViewData(
            id = "1",
            buttonText = "+5",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData10 = ButtonViewData(
            id = "1",
            buttonText = "+10",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        stakeButtonData50 = ButtonViewData(
            id = "1",
            buttonText = "+50",
            secondaryValue = null,
            isEnabled = true,
            preferredWidth = ButtonLayout.GREEDY_WIDTH_MEDIUM_HEIGHT,
        ),
        offerNotification = null,
        promoItems = BetslipOffersViewData(
            listOf(BetslipOfferViewDataMocks.SingleOffer.profitBoostOnExpanded)
        ),
        state = BetslipTransitionState(
            initialView = BetslipViewType.BETSLIP,
            finalView = BetslipViewType.PREVIEW,
        ),
    )

    /**
     * copy() keeps everything from quickBetWithProfitBoostInline and swaps only the left action.
     * The new button is built by asTextGroupViewDataForFanCash with hasIcon = true and no caret.
     * The action name is empty, so the button supplies the visible text.
     */
    val quickBetWithTieredFanCash = quickBetWithProfitBoostInline.copy(
        leftAction = BetAdditionalAction(
            name = "",
            action = AdditionalBetAction.FanCashBetAction(),
            button = "0.23%".asTextGroupViewDataForFanCash(
                hasIcon = true,
                increaseOrDecreaseIcon = null
            )
        ),
    )

    /**
     * This is the enabled placement button with a secondary payout line. It is the only button
     * here that sets overlayColorHex.
     */
    val activeButton = ButtonViewData(
        id = "1",
        buttonText = "Place bet $5.00",
        secondaryValue = "Total payout $4.03",
        isEnabled = true,
        leftIcon = IconViewData.Local(CommonIcon.NONE),
        backgroundColorHex = "#FFFFFF",
        textColorHex = "#000000",
        overlayColorHex = "#D9000000",
    )

    /**
     * Disabled, with the LOADING icon and no secondary value. Its colours differ from the loading
     * button built inline in verifyingLocationQuickBet.
     */
    val loadingButton = ButtonViewData(
        id = "1",
        buttonText = "Verifying Location",
        secondaryValue = null,
        isEnabled = false,
        leftIcon = IconViewData.Local(CommonIcon.LOADING),
        backgroundColorHex = "#D9000000",
        textColorHex = "#8CFFFFFF",
    )

    /**
     * Disabled and without leftIcon, so only the text and border colour distinguish it from the
     * other button mocks.
     */
    val wagerButton = ButtonViewData(
        id = "wagerBtn",
        buttonText = "Enter a wager",
        secondaryValue = null,
        isEnabled = false,
        borderColorHex = "#00FFFFFF",
        backgroundColorHex = "#FFFFFF",
    )

    val noSecondaryButtonText = ButtonViewData(
        id = "1",
        buttonText = "Login to Wager",
        secondaryValue = null,
        isEnabled = true,
        leftIcon = IconViewData.Local(icon = CommonIcon.NONE),
        backgroundColorHex = "#FFFFFF",
        textColorHex = "#000000",
    )

    /**
     * This uses FontStyle.STRIKETHROUGH, while the quick bet mocks above strike the same "$500"
     * with STRIKETHROUGH_DIAGONAL. Changing one style does not change the other.
     */
    val profitBoostQuickbet = ButtonViewData(
        id = "1",
        buttonText = "Place bet $5.00",
        secondaryValue = null,
        secondaryValueData = TextGroupRowViewData(
            groups = listOf(
                "Total payout".asTextGroupViewData(
                    fontStyle = Typography.P3,
                    fontColor = "#D9000000"
                ),
                "$500".asTextGroupViewData(
                    fontStyle = Typography.P3,
                    fontColor = "#8C8C8C",
                    overlay = FontStyle.STRIKETHROUGH
                ),
                "$700".asTextGroupViewData(
                    fontStyle = Typography.P3,
                    fontColor = "#D9000000",
                )
            )
        ),
        isEnabled = true,
        leftIcon = IconViewData.Local(CommonIcon.NONE),
        backgroundColorHex = "#FFFFFF",
    )

    /**
     * Each nested selectionId and button id comes from Random.nextInt(). It changes on every run
     * but stays fixed for the life of the process, because the object initializes once. Snapshot
     * or equality checks should key on the literal outer selectionId ("default", "live",
     * "suspended"), not on these. Each leg's priceSubDetail is its priceTitle moved by the enabled
     * +4 button: +2.0 → +6.0, -5.0 → -1.0, -4.0 → 0.0. If a different button is enabled, these
     * three values need the same shift.
     */
    val defaultTeaser = TeaserViewData(
        selectionId = "default",
        title = BetLegItemViewData(
            selectionId = Random.nextInt().toString(),
            title = "3 Leg NBA Teaser".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Adjust the spread".asTextItemViewDataForBetslipSubtitle(),
            infoIcon = InfoIcon(
                ModalViewData(
                    message = "1. Combine 2 or more total or spread selections in football or basketball\n2. Adjust the points to change the odds\n3. Win the teaser by winning all legs",
                    primaryButton = ButtonTemplates("voidInfoGotItId").active("Got it"),
                    title = "Teasers"
                )
            ),
            priceTitle = "".asTextItemViewDataForStruckTitle(struck = true),
            priceSubDetail = "",
            odds = "+1200".asTextGroupViewData(fontStyle = Typography.P2_SemiBold),
            betLegStatus = BetLegStatus.NONE
        ),
        betLegButtons = arrayOf(
            createTeaserButton(buttonText = "+4", isEnabled = true),
            createTeaserButton(buttonText = "+4.5"),
            createTeaserButton(buttonText = "+5"),
            createTeaserButton(buttonText = "+5.5"),
            createTeaserButton(buttonText = "+6"),
            createTeaserButton(buttonText = "+6.5"),
            createTeaserButton(buttonText = "+7"),
        ).toList(),
        betLegViewContainer = BetLegViewContainerData(
            1, false, arrayOf(
                BetLegItemViewData(
                    selectionId = Random.nextInt().toString(),
                    title = "Boston Celtics".asTextItemViewData(fontStyle = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    priceTitle = "+2.0".asTextItemViewDataForStruckTitle(),
                    priceSubDetail = "+6.0",
                    betLegStatus = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    selectionId = Random.nextInt().toString(),
                    title = "Golden State Warriors".asTextItemViewData(fontStyle = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    priceTitle = "-5.0".asTextItemViewDataForStruckTitle(),
                    priceSubDetail = "-1.0",
                    betLegStatus = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    selectionId = Random.nextInt().toString(),
                    title = "Los Angeles Clippers".asTextItemViewData(fontStyle = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    priceTitle = "-4.0".asTextItemViewDataForStruckTitle(),
                    priceSubDetail = "0.0",
                    betLegStatus = BetLegStatus.NONE,
                ),
            ).toList()
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        ),
    )

    // Teaser point button; the enabled one is shown highlighted.
    private fun createTeaserButton(buttonText: String, isEnabled: Boolean = false): ButtonViewData {
        // Each teaser passes isEnabled = true only for its first button, so exactly one point
        // option is highlighted. Background and text colours flip together on that flag so the
        // text stays in contrast. Every call draws a fresh random id, so the same button never has
        // the same id across runs.
        return ButtonViewData(
            id = Random.nextInt().toString(),
            buttonText = buttonText,
            secondaryValue = null,
            isEnabled = isEnabled,
            backgroundColorHex = if (isEnabled) "#FFFFFF" else "#D9000000",
            textColorHex = if (isEnabled) "#000000" else "#FFFFFF",
        )
    }

    /**
     * This matches defaultTeaser except that every leg has isLive = true and the container's first
     * argument is 2. The legs carry the same +4 shift.
     */
    val liveTeaser = TeaserViewData(
        selectionId = "live",
        title = BetLegItemViewData(
            selectionId = Random.nextInt().toString(),
            title = "3 Leg NBA Teaser".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Adjust the spread".asTextItemViewDataForBetslipSubtitle(),
            infoIcon = InfoIcon(
                ModalViewData(
                    message = "1. Combine 2 or more total or spread selections in football or basketball\n2. Adjust the points to change the odds\n3. Win the teaser by winning all legs",
                    primaryButton = ButtonTemplates("voidInfoGotItId").active("Got it"),
                    title = "Teasers"
                )
            ),
            priceTitle = "".asTextItemViewDataForStruckTitle(struck = true),
            priceSubDetail = "",
            odds = "+1200".asTextGroupViewData(fontStyle = Typography.P2_SemiBold),
            betLegStatus = BetLegStatus.NONE
        ),
        betLegButtons = arrayOf(
            createTeaserButton(buttonText = "+4", isEnabled = true),
            createTeaserButton(buttonText = "+4.5"),
            createTeaserButton(buttonText = "+5"),
            createTeaserButton(buttonText = "+5.5"),
            createTeaserButton(buttonText = "+6"),
            createTeaserButton(buttonText = "+6.5"),
            createTeaserButton(buttonText = "+7"),
        ).toList(),
        betLegViewContainer = BetLegViewContainerData(
            2, false, arrayOf(
                BetLegItemViewData(
                    selectionId = Random.nextInt().toString(),
                    title = "Boston Celtics".asTextItemViewData(fontStyle = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    priceTitle = "+2.0".asTextItemViewDataForStruckTitle(),
                    priceSubDetail = "+6.0",
                    isLive = true,
                    betLegStatus = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    selectionId = Random.nextInt().toString(),
                    title = "Golden State Warriors".asTextItemViewData(fontStyle = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    priceTitle = "-5.0".asTextItemViewDataForStruckTitle(),
                    priceSubDetail = "-1.0",
                    isLive = true,
                    betLegStatus = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    selectionId = Random.nextInt().toString(),
                    title = "Los Angeles Clippers".asTextItemViewData(fontStyle = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    priceTitle = "-4.0".asTextItemViewDataForStruckTitle(),
                    priceSubDetail = "0.0",
                    isLive = true,
                    betLegStatus = BetLegStatus.NONE,
                ),
            ).toList()
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        ),
    )

    /**
     * SUSPENDED appears both in the title's odds slot and on the middle leg only. The other two
     * legs keep their prices, so mixed leg states can be shown.
     */
    val suspendedTeaser = TeaserViewData(
        selectionId = "suspended",
        title = BetLegItemViewData(
            selectionId = Random.nextInt().toString(),
            title = "3 Leg NBA Teaser".asTextItemViewData(fontStyle = Typography.P2_SemiBold),
            subtitle = "Adjust the spread".asTextItemViewDataForBetslipSubtitle(),
            infoIcon = InfoIcon(
                ModalViewData(
                    message = "1. Combine 2 or more total or spread selections in football or basketball\n2. Adjust the points to change the odds\n3. Win the teaser by winning all legs",
                    primaryButton = ButtonTemplates("voidInfoGotItId").active("Got it"),
                    title = "Teasers"
                )
            ),
            priceTitle = "".asTextItemViewDataForStruckTitle(struck = true),
            priceSubDetail = "",
            odds = "SUSPENDED".asTextGroupViewData(
                fontStyle = Typography.P2_SemiBold,
                fontColor = "#FFAB48"
            ),
            betLegStatus = BetLegStatus.NONE
        ),
        betLegButtons = arrayOf(
            createTeaserButton(buttonText = "+4", isEnabled = true),
            createTeaserButton(buttonText = "+4.5"),
            createTeaserButton(buttonText = "+5"),
            createTeaserButton(buttonText = "+5.5"),
            createTeaserButton(buttonText = "+6"),
            createTeaserButton(buttonText = "+6.5"),
            createTeaserButton(buttonText = "+7"),
        ).toList(),
        betLegViewContainer = BetLegViewContainerData(
            3, false, arrayOf(
                BetLegItemViewData(
                    selectionId = Random.nextInt().toString(),
                    title = "Boston Celtics".asTextItemViewData(fontStyle = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    priceTitle = "+2.0".asTextItemViewDataForStruckTitle(),
                    priceSubDetail = "+6.0",
                    isLive = true,
                    betLegStatus = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    selectionId = Random.nextInt().toString(),
                    title = "Golden State Warriors".asTextItemViewData(fontStyle = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    priceTitle = "-5.0".asTextItemViewDataForStruckTitle(),
                    priceSubDetail = "-1.0",
                    odds = "SUSPENDED".asTextGroupViewData(
                        fontStyle = Typography.P3_SemiBold,
                        fontColor = "#FFAB48"
                    ),
                    isLive = true,
                    betLegStatus = BetLegStatus.NONE,
                ),
                BetLegItemViewData(
                    selectionId = Random.nextInt().toString(),
                    title = "Los Angeles Clippers".asTextItemViewData(fontStyle = Typography.P3_SemiBold),
                    subtitle = "Spread".asTextItemViewDataForBetslipSubtitle(),
                    priceTitle = "-4.0".asTextItemViewDataForStruckTitle(),
                    priceSubDetail = "0.0",
                    isLive = true,
                    betLegStatus = BetLegStatus.NONE,
                ),
            ).toList()
        ),
        stakeContainer = StakeContainer(emptyStake, emptyStake),
        leftAction = BetAdditionalAction(
            name = "Free Bets (6)",
            action = AdditionalBetAction.NoAction,
        ),
        rightAction = BetAdditionalAction(
            name = "Earn 3% FanCash",
            action = AdditionalBetAction.FanCashBetAction(),
        ),
    )

    /**
     * The message embeds an HTML anchor with a tel: link, so it needs a view that renders markup;
     * as plain text, the tags would appear literally.
     */
    val defaultBetPlacedFooter = BetPlacedFooterViewData(
        message = "If you or someone you know has a gambling problem, help is available. Call <a href='tel:1-800-GAMBLER'>1-800-GAMBLER</a>",
    )
}
