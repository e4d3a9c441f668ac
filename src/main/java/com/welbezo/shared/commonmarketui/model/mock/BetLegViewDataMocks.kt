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
        id = "1",
        title = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metadata = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
        status = BetLegStatus.WON
    )

    /**
     * Same as standardWonWithOdds plus disclaimer, which is a plain String rather than a text
     * view-data value.
     */
    val standardWonWithOddsAndDisclaimer = BetLegItemViewData(
        id = "1",
        title = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metadata = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        disclaimer = "Team must win in regulation, overtime is not included",
        rightText = "+345".asTextGroupViewData(typography = Typography.P2_SemiBold),
        status = BetLegStatus.WON
    )

    /**
     * There is no rightText, so this covers a settled leg shown without odds.
     */
    val standardLost = BetLegItemViewData(
        id = "1",
        title = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metadata = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.LOST
    )

    val standardDelete = BetLegItemViewData(
        id = "1",
        title = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metadata = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.DELETE
    )

    val standardNone = BetLegItemViewData(
        id = "1",
        title = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metadata = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.EMPTY
    )

    /**
     * Status stays EMPTY here. The error state comes only from the "SUSPENDED" rightText text and
     * its hex title colour.
     */
    val standardWithError = BetLegItemViewData(
        id = "1",
        title = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metadata = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        rightText = "SUSPENDED".asTextGroupViewData(typography = Typography.P2_SemiBold, textColor = "#FFAB48"),
        status = BetLegStatus.EMPTY
    )

    /**
     * Identical to standardNone except for isLive = true, so it isolates the live treatment.
     */
    val standardLive = BetLegItemViewData(
        id = "1",
        title = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metadata = "Phoenix Suns at New Orleans Pelicans".asTextItemViewDataForBetMetaData(),
        isLive = true,
        status = BetLegStatus.EMPTY
    )

    /**
     * There is no subtitle, and the event time is folded into the single metadata string
     * instead of a separate field.
     */
    val standardWithTwoMetadata = BetLegItemViewData(
        id = "1",
        title = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        metadata = "Phoenix Suns at New Orleans Pelicans (Today 8:30pm)".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.EMPTY
    )

    /**
     * Uses struckTitle with the struck-title style next to secondTitle, with no subtitle. The
     * metadata string also carries a league prefix.
     */
    val standardWithStrikeAndSecondaryTitle = BetLegItemViewData(
        id = "1",
        title = "Phoenix Suns".asTextItemViewData(typography = Typography.P2_SemiBold),
        struckTitle = "-4.0".asTextItemViewDataForStruckTitle(),
        secondTitle = "1.0",
        metadata = "NBA • Phoenix Suns at New Orleans Pelicans Today 8:30pm".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.LOST
    )

    /**
     * Every standard* leg uses id "1", so each copy gets its own id. Without that, the three
     * list entries would be equal and share the same id.
     */
    val betlegContainerNoExpansionSuccess = BetLegViewContainerData(
        id = 1,
        showLine = true,
        legItems = listOf(
            standardWonWithOdds.copy(id = "1"),
            standardWonWithOdds.copy(id = "2"),
            standardWonWithOdds.copy(id = "3")
        )
    )

    val betlegContainerNoExpansionMixed = BetLegViewContainerData(
        id = 2,
        showLine = true,
        legItems = listOf(
            standardLost.copy(id = "1"),
            standardWonWithOdds.copy(id = "2"),
            standardWonWithOdds.copy(id = "3")
        )
    )

    val betlegContainerNoExpansionAllNone = BetLegViewContainerData(
        id = 3,
        showLine = true,
        legItems = listOf(
            standardNone.copy(id = "1"),
            standardNone.copy(id = "2"),
            standardNone.copy(id = "3")
        )
    )

    /**
     * Seven legs with initialLegCount = 3 leave 7 - 3 = 4 hidden, which matches "+4 more legs". The
     * text is a literal, so it has to be edited by hand if the list or initialLegCount changes.
     */
    val betlegContainerWithExpansion = BetLegViewContainerData(
        id = 4,
        showLine = true,
        legItems = listOf(
            standardNone.copy(id = "1"),
            standardNone.copy(id = "2"),
            standardNone.copy(id = "3"),
            standardNone.copy(id = "4"),
            standardNone.copy(id = "5"),
            standardNone.copy(id = "6"),
            standardNone.copy(id = "7")
        ),
        expansionDetails = BetLegExpansionDetails(
            id = "BetCardExpanded.1234567",
            initialLegCount = 3,
            expansionText = "+4 more legs"
        )
    )


    /**
     * These private legs are reachable only through
     * settledSameGameParlayBetlegContainerWithExpansion. Each carries its own id from "1" to
     * "5", so the list needs no copy() calls.
     */
    private val settledSameGameParlayMoneyline = BetLegItemViewData(
        id = "1",
        title = "Miami Heat".asTextItemViewData(),
        subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        status =  BetLegStatus.LOST
    )

    private val settledSameGameParlayReboundsUnder = BetLegItemViewData(
        id = "2",
        title = "B. Adebayo rebounds over 8.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        subtitle = "B. Adebayo - Rebounds".asTextItemViewDataForBetslipSubtitle(),
        status =  BetLegStatus.WON
    )
    private val settledSameGameParlayPlayerPropsUnder = BetLegItemViewData(
        id = "3",
        title = "J. Butler total points over 24.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        subtitle = "J. Butler - Points".asTextItemViewDataForBetslipSubtitle(),
        status =  BetLegStatus.WON
    )
    private val settledSameGameParlayMoneyLineUnder = BetLegItemViewData(
        id = "4",
        title = "J. Embiid total points under 27.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        subtitle =  "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        status = BetLegStatus.LOST
    )
    private val settledSameGameParlayReboundsUnder2 = BetLegItemViewData(
        id = "5",
        title = "J. Embiid - Rebounds under 10.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        subtitle = "J. Embiid - Rebounds".asTextItemViewDataForBetslipSubtitle(),
        status = BetLegStatus.WON,
    )

    /**
     * Five legs with initialLegCount = 3 leave 5 - 3 = 2 hidden, hence "+2 more legs". The leg list and
     * this text have to stay in step by hand.
     */
    val settledSameGameParlayBetlegContainerWithExpansion = BetLegViewContainerData(
        id = 4,
        showLine = true,
        legItems = listOf(
            settledSameGameParlayMoneyline,
            settledSameGameParlayReboundsUnder,
            settledSameGameParlayPlayerPropsUnder,
            settledSameGameParlayMoneyLineUnder,
            settledSameGameParlayReboundsUnder2
        ),
        expansionDetails = BetLegExpansionDetails(
            id = "BetCardExpanded.1234567",
            initialLegCount = 3,
            expansionText = "+2 more legs"
        )
    )

    /**
     * Reachable only through powerParlayBetlegContainerWithExpansion. The ids "1" to "5" are
     * set directly, so every leg in that list is distinct by id.
     */
    private val powerParlayStraightMoneyline = BetLegItemViewData(
        id = "1",
        title = "Miami Heat".asTextItemViewData(typography = Typography.P3_SemiBold),
        subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metadata = "NBA • Miami Heat at Boston Celtics".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.LOST
    )

    private val powerParlayHeatPlayerPoints = BetLegItemViewData(
        id = "2",
        title = "Miami Heat over 118.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        subtitle = "Miami Heat - Points".asTextItemViewDataForBetslipSubtitle(),
        metadata = "NBA • Miami Heat at Boston Celtics".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.WON
    )

    private val powerParlayTotalOver = BetLegItemViewData(
        id = "3",
        title = "Over 228.5".asTextItemViewData(typography = Typography.P3_SemiBold),
        subtitle = "Total".asTextItemViewDataForBetslipSubtitle(),
        metadata = "NBA • Phoenix Suns at New Orleans Pelicans Today 8:30pm".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.WON
    )

    private val powerParlayMoneylinePlayerPoints = BetLegItemViewData(
        id = "4",
        title = "PHX at NOP over 228.5 total points".asTextItemViewData(typography = Typography.P3_SemiBold),
        subtitle = "Moneyline".asTextItemViewDataForBetslipSubtitle(),
        metadata = "NBA • Phoenix Suns at New Orleans Pelicans Today 8:30pm".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.WON
    )

    private val powerParlayTatumPlayerPoints = BetLegItemViewData(
        id = "5",
        title = "J. Tatum over 49 points, rebounds and assists".asTextItemViewData(typography = Typography.P3_SemiBold),
        subtitle = "J. Tatum - Points, rebounds & assists".asTextItemViewDataForBetslipSubtitle(),
        metadata = "Dallas Mavericks at Golden States Warriors".asTextItemViewDataForBetMetaData(),
        status = BetLegStatus.LOST
    )

    /**
     * Same arithmetic as the same-game parlay container: five legs minus initialLegCount = 3 gives the
     * "+2 more legs" text.
     */
    val powerParlayBetlegContainerWithExpansion = BetLegViewContainerData(
        id = 4,
        showLine = true,
        legItems = listOf(
            powerParlayStraightMoneyline,
            powerParlayHeatPlayerPoints,
            powerParlayTotalOver,
            powerParlayMoneylinePlayerPoints,
            powerParlayTatumPlayerPoints
        ),
        expansionDetails = BetLegExpansionDetails(
            id = "BetCardExpanded.1234567",
            initialLegCount = 3,
            expansionText = "+2 more legs"
        )
    )
}
