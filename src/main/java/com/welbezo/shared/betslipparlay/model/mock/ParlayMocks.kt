/*
 * Holds fixed view data fixtures for the parlay betslip UI, built once when the object is first
 * used. Three leg items differ in live flag, state and name length and are combined into
 * parlayLegs, which the three-leg and bonus-bet parlays both use as their leg container. Two empty
 * stake inputs act as bases: the plain parlays use them unchanged, while the bonus-bet parlay
 * copies them into a filled, disabled INFO state. Object properties initialise in declaration
 * order, so each fixture may only refer to fixtures declared above it.
 */
package com.welbezo.shared.betslipparlay.model.mock

import com.welbezo.shared.betslip.AdditionalBetAction
import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.PromoAnalyticsData
import com.welbezo.shared.betslip.mock.BetslipOfferViewDataMocks
import com.welbezo.shared.betslipparlay.model.ParlayItemViewData
import com.welbezo.shared.betslipparlay.model.ParlayLegContainerViewData
import com.welbezo.shared.betslipparlay.model.ParlayLegItemViewData
import com.welbezo.shared.betslipparlay.model.ParlayNonCombinableLegsContainer
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegStatus
import com.welbezo.shared.commonmarketui.model.mock.BetLegViewDataMocks
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.StakeContainer
import com.welbezo.shared.commonui.components.StakeInputState
import com.welbezo.shared.commonui.components.StakeInputViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.mock.NotificationBoxMock
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Mock data for parlay features.
 */
object ParlayMocks {
	/**
	 * Pre-match leg with an empty state string; its id and selectionId of 1 equal those of both
	 * legs in sameGameParlay.
	 */
	val standardLeg = ParlayLegItemViewData(
		eventDescription = "BOS at MIA",
		eventTime = 1696092528924L,
		isLive = false,
		selectionName = "Boston Celtics +8.5",
		odds = 1.67,
		id = 1,
		marketType = "Spread",
		state = "",
		selectionId = 1,
	)

	/**
	 * Live leg with an empty state and ids of 2.
	 */
	val standardLiveLeg = ParlayLegItemViewData(
		eventDescription = "BOS at MIA",
		eventTime = 1696092528924L,
		isLive = true,
		selectionName = "Over 12.5",
		odds = 1.94,
		id = 2,
		marketType = "Total",
		state = "",
		selectionId = 2,
	)

	/**
	 * Live leg in SUSPENDED state whose selection and market names are much longer than those of
	 * the other legs.
	 */
	val standardLongLeg = ParlayLegItemViewData(
		eventDescription = "BOS at MIA",
		eventTime = 1696092528924L,
		isLive = true,
		state = "SUSPENDED",
		selectionName = "Jason Tatum over 49.5 points, rebounds and assists",
		odds = 2.67,
		id = 3,
		marketType = "Jason Tatum - Points, Rebounds, & Assists",
		selectionId = 3,
	)

	/**
	 * Used unchanged by threeLegParlay and parlayWithBonusBetInline, and extended by two more legs
	 * in the leg container sandbox scenario.
	 */
	val parlayLegs = listOf(
		standardLeg,
		standardLiveLeg,
		standardLongLeg,
	)

	/**
	 * Empty stake input: zero float amount, empty amount text, EMPTY state and no info modal.
	 */
	val winInputViewData = StakeInputViewData(
		id = "",
		floatAmount = 0f,
		amount = "",
		infoModal = null,
		state = StakeInputState.EMPTY,
	)

	/**
	 * Holds the same values as winInputViewData and is copied the same way in
	 * parlayWithBonusBetInline.
	 */
	val wagerInputViewData = StakeInputViewData(
		id = "",
		floatAmount = 0f,
		amount = "",
		infoModal = null,
		state = StakeInputState.EMPTY,
	)

	/**
	 * Parlay over parlayLegs with no event title or promo count, plus a non-combinable container
	 * that pairs the orangeDescription notification with the standardDelete bet leg mock.
	 */
	val threeLegParlay = ParlayItemViewData(
	oddsDisplay = "+2635",
	title = "3 Leg SGP Stack",
	eventTitle = null,
	promoCount = null,
	legContainer = ParlayLegContainerViewData(
		legs = parlayLegs,
	),
	stakeContainer = StakeContainer(
		winInputViewData = winInputViewData,
		wagerInputViewData = wagerInputViewData,
	),
	nonCombinableContainer = ParlayNonCombinableLegsContainer(
		NotificationBoxMock.NotificationBox.orangeDescription,
		betlegs = listOf(BetLegViewDataMocks.standardDelete)
	),
	betTypeIcon = CommonIcon.PARLAY_BETSLIP,
)
/**
 * Same-game parlay with an event title and two inline legs on one event, the second CLOSED; both
 * legs use id and selectionId 1. Its odds text, stake inputs and non-combinable container match
 * those of threeLegParlay.
 */
val sameGameParlay = ParlayItemViewData(
	oddsDisplay = "+2635",
	title = "2 Leg Same Game Parlay",
	eventTitle = "BOS at MIA",
	promoCount = null,
	legContainer = ParlayLegContainerViewData(
		legs = listOf(
			ParlayLegItemViewData(
				eventDescription = "BOS at MIA",
				eventTime = 1696092528924L,
				isLive = false,
				selectionName = "Boston Celtics +8.5",
				odds = 1.67,
				id = 1,
				marketType = "Spread",
				state = "",
				selectionId = 1,
			),
			ParlayLegItemViewData(
				eventDescription = "BOS at MIA",
				eventTime = 1696092528924L,
				isLive = false,
				selectionName = "J. Tatum over 49.5 points, rebounds and assists",
				odds = 1.76,
				id = 1,
				marketType = "J. Tatum - Points, Rebounds, & Assists",
				state = "CLOSED",
				selectionId = 1,
			)
		),
	),
	stakeContainer = StakeContainer(
		winInputViewData = winInputViewData,
		wagerInputViewData = wagerInputViewData,
	),
	nonCombinableContainer = ParlayNonCombinableLegsContainer(
		NotificationBoxMock.NotificationBox.orangeDescription,
		betlegs = listOf(BetLegViewDataMocks.standardDelete)
	),
	betTypeIcon = CommonIcon.SGP_BETSLIP,
)

/**
 * Adds a header leg made from the title and odds text, and stake copies set to "$10.00", 10f, INFO
 * and disabled. It also has an eligibility notice as the right action, an offers toggle for
 * betslip id "1" as the left action, bonus bet offers from BetslipOfferViewDataMocks and no
 * non-combinable container.
 */
val parlayWithBonusBetInline = ParlayItemViewData(
	oddsDisplay = "+200",
	title = "3 Leg SGP Stack",
	eventTitle = null,
	headerLeg = BetLegItemViewData(
		"1",
		"3 Leg SGP Stack".asTextItemViewData(
			typography = Typography.P2_SemiBold
		),
		marketNotes = null,
		subtitle = null,
		rightText = "+200".asTextGroupViewData(typography = Typography.P2_SemiBold, textColor = "#FFFFFF"),
		status = BetLegStatus.NONE,
	),
	promoCount = null,
	legContainer = ParlayLegContainerViewData(
		legs = parlayLegs,
	),
	stakeContainer = StakeContainer(
		winInputViewData = winInputViewData.copy(amount = "$10.00", floatAmount = 10f, state = StakeInputState.INFO, disabled = true),
		wagerInputViewData = wagerInputViewData.copy(amount = "$10.00", floatAmount = 10f, state = StakeInputState.INFO, disabled = true),
	),
	rightActionText = BetAdditionalAction(
		title = TextGroupViewData(
			null,
			"Not eligible for FanCash".asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"),
			startIcon = IconViewData.Local(CommonIcon.FANCASH)
		),
		displayText = "Not eligible for FanCash",
		actionType = AdditionalBetAction.FanCashBetAction(),
		icon = CommonIcon.NONE
	),
	leftActionText = BetAdditionalAction(
		title = TextGroupViewData(
			null,
			"See less".asTextItemViewData(typography = Typography.P4_Strong, textColor = "#FFFFFF"),
			startIcon = IconViewData.Local(CommonIcon.CIRCLE_MINUS, IconDimensions(16.0, 16.0))
		),
		displayText = "See less",
		actionType = AdditionalBetAction.ToggleAllOffersVisibility(
			betslipId = "1",
			promoAnalyticsData = PromoAnalyticsData(1, emptyList(), emptyList(), false)
		),
		icon = CommonIcon.NONE
	),
	nonCombinableContainer = null,
	offers = BetslipOfferViewDataMocks.MultipleOffers.multipleOffersBonusBetOn,
	betTypeIcon = CommonIcon.SGP_STACK_BETSLIP,
)
}
