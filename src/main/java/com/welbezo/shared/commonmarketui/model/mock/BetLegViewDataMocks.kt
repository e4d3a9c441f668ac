package com.welbezo.shared.commonmarketui.model.mock

import com.welbezo.shared.commonmarketui.model.betleg.BetLegExpansionDetails
import com.welbezo.shared.commonmarketui.model.betleg.BetLegItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegStatus
import com.welbezo.shared.commonmarketui.model.betleg.BetLegViewContainerData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.asTextItemViewDataForBetMetaData
import com.welbezo.shared.commonui.components.asTextItemViewDataForBetslipSubtitle
import com.welbezo.shared.commonui.components.asTextItemViewDataForStruckTitle

/**
 * Fixed BetLegItemViewData and BetLegViewContainerData samples, one for each leg status and layout
 * variant. The public standard* legs are also reused as templates by the containers below.
 */
object BetLegViewDataMocks {
    val standardWonWithOdds = BetLegItemViewData(
        eventId = "1",
        legTitle = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        legSubtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metaData = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        moneyLine = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
        status = BetLegStatus.WON
    )

    /**
     * Same as standardWonWithOdds plus disclaimerText, which is a plain String rather than a text
     * view-data value.
     */
    val standardWonWithOddsAndDisclaimer = BetLegItemViewData(
        eventId = "1",
        legTitle = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        legSubtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metaData = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        disclaimerText = "Team must win in regulation, overtime is not included",
        moneyLine = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
        status = BetLegStatus.WON
    )

    /**
     * There is no moneyLine, so this covers a settled leg shown without odds.
     */
    val standardLost = BetLegItemViewData(
        eventId = "1",
        legTitle = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        legSubtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metaData = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.LOST
    )

    val standardDelete = BetLegItemViewData(
        eventId = "1",
        legTitle = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        legSubtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metaData = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.DELETE
    )

    val standardNone = BetLegItemViewData(
        eventId = "1",
        legTitle = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        legSubtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metaData = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.EMPTY
    )

    /**
     * Status stays EMPTY here. The error state comes only from the "SUSPENDED" moneyLine text and
     * its hex title colour.
     */
    val standardWithError = BetLegItemViewData(
        eventId = "1",
        legTitle = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        legSubtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metaData = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        moneyLine = "SUSPENDED".asTextGroupViewData(typography = Typography.P2_SemiBold, titleTextColor = "#FFAB48"),
        status = BetLegStatus.EMPTY
    )

    /**
     * Identical to standardNone except for eventLive = true, so it isolates the live treatment.
     */
    val standardLive = BetLegItemViewData(
        eventId = "1",
        legTitle = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        legSubtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metaData = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        eventLive = true,
        status = BetLegStatus.EMPTY
    )

    /**
     * There is no legSubtitle, and the event time is folded into the single metaData string
     * instead of a separate field.
     */
    val standardWithTwoMetadata = BetLegItemViewData(
        eventId = "1",
        legTitle = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        metaData = "Phoenix Suns at New Orleans Pelicans (Today 8:30pm)".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.EMPTY
    )

    /**
     * Uses strLine with the struck-title style next to secondaryTitle, with no legSubtitle. The
     * metaData string also carries a league prefix.
     */
    val standardWithStrikeAndSecondaryTitle = BetLegItemViewData(
        eventId = "1",
        legTitle = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        strLine = "-4.0".asTextItemViewDataForStruckTitle(),
        secondaryTitle = "1.0",
        metaData = "NBA • Phoenix Suns at New Orleans Pelicans Today 8:30pm".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.LOST
    )

    /**
     * Every standard* leg uses eventId "1", so each copy gets its own id. Without that, the three
     * list entries would be equal and share the same id.
     */
    val betlegContainerNoExpansionSuccess = BetLegViewContainerData(
        count = 1,
        hasExpansionDetails = true,
        items = listOf(
            standardWonWithOdds.copy(eventId = "1"),
            standardWonWithOdds.copy(eventId = "2"),
            standardWonWithOdds.copy(eventId = "3")
        )
    )

    val betlegContainerNoExpansionMixed = BetLegViewContainerData(
        count = 2,
        hasExpansionDetails = true,
        items = listOf(
            standardLost.copy(eventId = "1"),
            standardWonWithOdds.copy(eventId = "2"),
            standardWonWithOdds.copy(eventId = "3")
        )
    )

    val betlegContainerNoExpansionAllNone = BetLegViewContainerData(
        count = 3,
        hasExpansionDetails = true,
        items = listOf(
            standardNone.copy(eventId = "1"),
            standardNone.copy(eventId = "2"),
            standardNone.copy(eventId = "3")
        )
    )

    /**
     * Seven legs with legsToShow = 3 leave 7 - 3 = 4 hidden, which matches "+4 more legs". The
     * text is a literal, so it has to be edited by hand if the list or legsToShow changes.
     */
    val betlegContainerWithExpansion = BetLegViewContainerData(
        count = 4,
        hasExpansionDetails = true,
        items = listOf(
            standardNone.copy(eventId = "1"),
            standardNone.copy(eventId = "2"),
            standardNone.copy(eventId = "3"),
            standardNone.copy(eventId = "4"),
            standardNone.copy(eventId = "5"),
            standardNone.copy(eventId = "6"),
            standardNone.copy(eventId = "7")
        ),
        expansionDetails = BetLegExpansionDetails(
            accessibilityTag = "BetCardExpanded.1234567",
            legsToShow = 3,
            extraLegsText = "+4 more legs"
        )
    )


    /**
     * These private legs are reachable only through
     * settledSameGameParlayBetlegContainerWithExpansion. Each carries its own eventId from "1" to
     * "5", so the list needs no copy() calls.
     */
    private val settledSameGameParlayMoneyline = BetLegItemViewData(
        eventId = "1",
        legTitle = "Miami Heat".asTextItemViewData(),
        legSubtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        status =  BetLegStatus.LOST
    )

    private val settledSameGameParlayReboundsUnder = BetLegItemViewData(
        eventId = "2",
        legTitle = "B. Adebayo rebounds over 8.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        legSubtitle = "B. Adebayo - Rebounds".asTextItemViewDataForBetslipSubtitle(),
        status =  BetLegStatus.WON
    )
    private val settledSameGameParlayPlayerPropsUnder = BetLegItemViewData(
        eventId = "3",
        legTitle = "J. Butler total points over 24.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        legSubtitle = "J. Butler - Points".asTextItemViewDataForBetslipSubtitle(),
        status =  BetLegStatus.WON
    )
    private val settledSameGameParlayMoneyLineUnder = BetLegItemViewData(
        eventId = "4",
        legTitle = "J. Embiid total points under 27.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        legSubtitle =  "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        status = BetLegStatus.LOST
    )
    private val settledSameGameParlayReboundsUnder2 = BetLegItemViewData(
        eventId = "5",
        legTitle = "J. Embiid - Rebounds under 10.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        legSubtitle = "J. Embiid - Rebounds".asTextItemViewDataForBetslipSubtitle(),
        status = BetLegStatus.WON,
    )

    /**
     * Five legs with legsToShow = 3 leave 5 - 3 = 2 hidden, hence "+2 more legs". The leg list and
     * this text have to stay in step by hand.
     */
    val settledSameGameParlayBetlegContainerWithExpansion = BetLegViewContainerData(
        count = 4,
        hasExpansionDetails = true,
        items = listOf(
            settledSameGameParlayMoneyline,
            settledSameGameParlayReboundsUnder,
            settledSameGameParlayPlayerPropsUnder,
            settledSameGameParlayMoneyLineUnder,
            settledSameGameParlayReboundsUnder2
        ),
        expansionDetails = BetLegExpansionDetails(
            accessibilityTag = "BetCardExpanded.1234567",
            legsToShow = 3,
            extraLegsText = "+2 more legs"
        )
    )

    /**
     * Reachable only through powerParlayBetlegContainerWithExpansion. The eventIds "1" to "5" are
     * set directly, so every leg in that list is distinct by id.
     */
    private val powerParlayStraightMoneyline = BetLegItemViewData(
        eventId = "1",
        legTitle = "Miami Heat".asTextItemViewData(typography = Typography.P3_SemiBold),
        legSubtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metaData = "NBA • Miami Heat at Boston Celtics".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.LOST
    )

    private val powerParlayHeatPlayerPoints = BetLegItemViewData(
        eventId = "2",
        legTitle = "Miami Heat over 118.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        legSubtitle = "Miami Heat - Points".asTextItemViewDataForBetslipSubtitle(),
        metaData = "NBA • Miami Heat at Boston Celtics".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.WON
    )

    private val powerParlayTotalOver = BetLegItemViewData(
        eventId = "3",
        legTitle = "Over 228.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        legSubtitle = "Total".asTextItemViewDataForBetslipSubtitle(),
        metaData = "NBA • Phoenix Suns at New Orleans Pelicans Today 8:30pm".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.WON
    )

    private val powerParlayMoneylinePlayerPoints = BetLegItemViewData(
        eventId = "4",
        legTitle = "PHX at NOP over 228.5 total points".asTextItemViewData(typography = Typography.P3_SemiBold),
        legSubtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metaData = "NBA • Phoenix Suns at New Orleans Pelicans Today 8:30pm".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.WON
    )

    private val powerParlayTatumPlayerPoints = BetLegItemViewData(
        eventId = "5",
        legTitle = "J. Tatum over 49 points, rebounds and assists".asTextItemViewData(typography = Typography.P3_SemiBold),
        legSubtitle = "J. Tatum - Points, rebounds & assists".asTextItemViewDataForBetslipSubtitle(),
        metaData = "Dallas Mavericks at Golden States Warriors".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.LOST
    )

    /**
     * Same arithmetic as the same-game parlay container: five legs minus legsToShow = 3 gives the
     * "+2 more legs" text.
     */
    val powerParlayBetlegContainerWithExpansion = BetLegViewContainerData(
        count = 4,
        hasExpansionDetails = true,
        items = listOf(
            powerParlayStraightMoneyline,
            powerParlayHeatPlayerPoints,
            powerParlayTotalOver,
            powerParlayMoneylinePlayerPoints,
            powerParlayTatumPlayerPoints
        ),
        expansionDetails = BetLegExpansionDetails(
            accessibilityTag = "BetCardExpanded.1234567",
            legsToShow = 3,
            extraLegsText = "+2 more legs"
        )
    )
}
