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
	 * The three shared legs use legIds 1, 2 and 3 and the same game, so they differ only in leg
	 * content and live state.
	 */
	val standardLeg = ParlayLegItemViewData(
		gameInfo = "BOS at MIA",
		gameStartDate = 1696092528924L,
		isLive = false,
		description = "Boston Celtics +8.5",
		odds = 1.67,
		legId = 1,
		betCategory = "Spread",
		gameDisplayText = "",
		oddsFormat = 0,
	)

	val standardLiveLeg = ParlayLegItemViewData(
		gameInfo = "BOS at MIA",
		gameStartDate = 1696092528924L,
		isLive = true,
		description = "Over 12.5",
		odds = 1.94,
		legId = 2,
		betCategory = "Total",
		gameDisplayText = "",
		oddsFormat = 0,
	)

	/**
	 * The long description, long betCategory and the "SUSPENDED" display text back the long-name
	 * sandbox scenario.
	 */
	val standardLongLeg = ParlayLegItemViewData(
		gameInfo = "BOS at MIA",
		gameStartDate = 1696092528924L,
		isLive = true,
		gameDisplayText = "SUSPENDED",
		description = "Jason Tatum over 49.5 points, rebounds and assists",
		odds = 2.67,
		legId = 3,
		betCategory = "Jason Tatum - Points, Rebounds, & Assists",
		oddsFormat = 0,
	)

	/**
	 * This list is shared by threeLegParlay and parlayWithBonusBetInline and extended by the
	 * container scenario, so changing it changes all of them.
	 */
	val parlayLegs = listOf(
		standardLeg,
		standardLiveLeg,
		standardLongLeg,
	)

	/**
	 * Win and wager start identical and empty at 0f; variants derive from them with copy, so these
	 * stay the baseline.
	 */
	val winInputViewData = StakeInputViewData(
		accessory = "",
		value = 0f,
		displayValue = "",
		info = null,
		state = StakeInputState.EMPTY,
	)

	val wagerInputViewData = StakeInputViewData(
		accessory = "",
		value = 0f,
		displayValue = "",
		info = null,
		state = StakeInputState.EMPTY,
	)

	/**
	 * Setting nonCombinableLegs with one violating leg makes this parlay show the non-combinable
	 * notice.
	 */
	val threeLegParlay = ParlayItemViewData(
	additionalInfo = "+2635",
	betType = "3 Leg SGP Stack",
	actionText = null,
	oddsFormat = 2,
	parlayLegContainerViewData = ParlayLegContainerViewData(
		legs = parlayLegs,
	),
	stakeContainer = StakeContainer(
		win = winInputViewData,
		wager = wagerInputViewData,
	),
	nonCombinableLegs = ParlayNonCombinableLegsContainer(
		NotificationBoxMock.NotificationBox.orangeDescription,
		violatingLegs = listOf(BetLegViewDataMocks.standardDelete)
	),
	parlayTypeIcon = CommonIcon.PARLAY_BETSLIP,
)
/**
 * The legs are built inline rather than taken from parlayLegs; the second one shows the "CLOSED"
 * display text.
 */
val sameGameParlay = ParlayItemViewData(
	additionalInfo = "+2635",
	betType = "2 Leg Same Game Parlay",
	actionText = "BOS at MIA",
	oddsFormat = 2,
	parlayLegContainerViewData = ParlayLegContainerViewData(
		legs = listOf(
			ParlayLegItemViewData(
				gameInfo = "BOS at MIA",
				gameStartDate = 1696092528924L,
				isLive = false,
				description = "Boston Celtics +8.5",
				odds = 1.67,
				legId = 1,
				betCategory = "Spread",
				gameDisplayText = "",
				oddsFormat = 0,
			),
			ParlayLegItemViewData(
				gameInfo = "BOS at MIA",
				gameStartDate = 1696092528924L,
				isLive = false,
				description = "J. Tatum over 49.5 points, rebounds and assists",
				odds = 1.76,
				legId = 1,
				betCategory = "J. Tatum - Points, Rebounds, & Assists",
				gameDisplayText = "CLOSED",
				oddsFormat = 0,
			)
		),
	),
	stakeContainer = StakeContainer(
		win = winInputViewData,
		wager = wagerInputViewData,
	),
	nonCombinableLegs = ParlayNonCombinableLegsContainer(
		NotificationBoxMock.NotificationBox.orangeDescription,
		violatingLegs = listOf(BetLegViewDataMocks.standardDelete)
	),
	parlayTypeIcon = CommonIcon.SGP_BETSLIP,
)

/**
 * The stake inputs are prefilled at 10f with INFO state and disabled, and nonCombinableLegs is
 * null. The "See less" toggle uses betItemId "1", the same id given to betDescription, so both
 * refer to one bet item.
 */
val parlayWithBonusBetInline = ParlayItemViewData(
	additionalInfo = "+200",
	betType = "3 Leg SGP Stack",
	actionText = null,
	betDescription = BetLegItemViewData(
		"1",
		"3 Leg SGP Stack".asTextItemViewData(
			typography = Typography.P2_SemiBold
		),
		null,
		subtitle = null,
		odds = "+200".asTextGroupViewData(typography = Typography.P2_SemiBold, color = "#FFFFFF"),
		status = BetLegStatus.NONE,
	),
	oddsFormat = 2,
	parlayLegContainerViewData = ParlayLegContainerViewData(
		legs = parlayLegs,
	),
	stakeContainer = StakeContainer(
		win = winInputViewData.copy(displayValue = "$10.00", value = 10f, state = StakeInputState.INFO, disabled = true),
		wager = wagerInputViewData.copy(displayValue = "$10.00", value = 10f, state = StakeInputState.INFO, disabled = true),
	),
	disclaimer = BetAdditionalAction(
		data = TextGroupViewData(
			null,
			"Not eligible for FanCash".asTextItemViewData(typography = Typography.P3, color = "#BFFFFFFF"),
			localIcon = IconViewData.Local(CommonIcon.FANCASH)
		),
		actionId = "Not eligible for FanCash",
		action = AdditionalBetAction.FanCashBetAction(),
		icon = CommonIcon.NONE
	),
	promoAction = BetAdditionalAction(
		data = TextGroupViewData(
			null,
			"See less".asTextItemViewData(typography = Typography.P4_Strong, color = "#FFFFFF"),
			localIcon = IconViewData.Local(CommonIcon.CIRCLE_MINUS, IconDimensions(16.0, 16.0))
		),
		actionId = "See less",
		action = AdditionalBetAction.ToggleAllOffersVisibility(
			betItemId = "1",
			promoAnalyticsData = PromoAnalyticsData(1, emptyList(), emptyList(), false)
		),
		icon = CommonIcon.NONE
	),
	nonCombinableLegs = null,
	offers = BetslipOfferViewDataMocks.MultipleOffers.multipleOffersBonusBetOn,
	parlayTypeIcon = CommonIcon.SGP_STACK_BETSLIP,
)
}
