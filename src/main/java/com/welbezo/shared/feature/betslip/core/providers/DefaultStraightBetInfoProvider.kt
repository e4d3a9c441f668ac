package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewDataForBetslipSubtitle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.ClientGesture
import com.welbezo.shared.feature.betslip.core.generators.parlay.BetUiContext
import com.welbezo.shared.feature.betslip.core.generators.parlay.OddsStatusViewDataProvider
import com.welbezo.shared.feature.betslip.core.models.BetHeader
import com.welbezo.shared.feature.betslip.core.models.BetInfoViewData
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipCardTitle
import com.welbezo.shared.feature.betslip.core.models.mocks.asTextGroupRowViewData

/**
 * Default implementation of StraightBetInfoProvider that orchestrates all sub-providers
 * to create complete BetHeader objects.
 */
class DefaultStraightBetInfoProvider(
    private val oddsStatusViewDataProvider: OddsStatusViewDataProvider = OddsStatusViewDataProvider.default,
    private val eventMetadataProvider: EventMetadataProvider = EventMetadataProvider.default
) : StraightBetInfoProvider {

    /**
     * Builds the full-screen card header for a straight bet. screenContext is not read here.
     */
    override fun invoke(
        straightBet: AvailableBet.StraightBet,
        context: BetUiContext,
        screenContext: BetScreenContext
    ): BetHeader {
        // A bet can be removed by swiping or by tapping the trash-can icon. Both send RemoveBet
        // with the same bet id and source, differing only in the gesture method ("swipe_left" or
        // "tap") so the two can be told apart.
        return BetHeader(
            titleViewData = straightBet.betSelectionData.title
                .asTextGroupViewDataForBetslipCardTitle()
                .asTextGroupRowViewData(),
            marketViewData = textGroupViewDataBuilder {
                text = textItemViewDataBuilder {
                    text = straightBet.betMarketData.title
                    typography = Typography.P4
                    textColor = "#FFFFFF"
                }
            },
            metadataViewData = eventMetadataProvider(straightBet.betEventData),
            subtitleViewData = straightBet.betMarketData.description?.takeIf { it.isNotEmpty() }?.let { subtitle ->
                textGroupViewDataBuilder {
                    // Reached only when the market description is non-null and non-empty;
                    // otherwise subtitleViewData is null rather than an empty row.
                    text = textItemViewDataBuilder {
                        text = subtitle
                        typography = Typography.P4
                        textColor = "#BFFFFFFF"
                    }
                }
            },
            oddsViewData = oddsStatusViewDataProvider(
                odds = straightBet.odds,
                isActive = straightBet.status,
                betUiContext = context,
                boostPercentage = straightBet.boostPercentage
            ).textRow,
            swipeActionInput = BetslipActionInput.RemoveBet(
                betId = straightBet.id,
                clientGesture = ClientGesture(
                    source = "full_screen_betslip",
                    method = "swipe_left"
                )
            ),
            tapActionInput = BetslipActionInput.TransitionToPreviewAndNavigate(
                destination = NavigationPath.Event(
                    eventId = straightBet.betEventData.id
                )
            ),
            trailingElementViewData = IconViewDataWithAction(
                icon = IconViewData.Local(
                    icon = CommonIcon.TRASH_CAN,
                    dimensions = IconDimensions(16.0)
                ),
                action = BetslipActionInput.RemoveBet(
                    betId = straightBet.id,
                    clientGesture = ClientGesture(
                        source = "full_screen_betslip",
                        method = "tap"
                    )
                )
            )
        )
    }

    /**
     * Delegates to the string-based overload so both lightning entry points build their view data
     * the same way.
     */
    override fun buildForLightningBets(
        straightBet: AvailableBet.StraightBet,
        context: BetUiContext
    ): BetInfoViewData {
        return buildForLightningBets(
            selectionName = straightBet.betSelectionData.title,
            marketName = straightBet.betMarketData.title,
            odds = straightBet.odds,
            status = straightBet.status,
            context = context
        )
    }

    /**
     * Unlike the full header, this always passes a null boost percentage, even when the bet has
     * one. The whole odds status view data is kept here, not just its text row.
     */
    override fun buildForLightningBets(
        selectionName: String,
        marketName: String,
        odds: BetSlipOdds,
        status: BetStatus,
        context: BetUiContext
    ): BetInfoViewData {
        return BetInfoViewData(
            titleViewData = selectionName.asTextGroupViewData(typography = Typography.P3_SemiBold),
            subtitleViewData = marketName.asTextItemViewDataForBetslipSubtitle(),
            oddsStatusViewData = oddsStatusViewDataProvider(
                odds = odds,
                isActive = status,
                betUiContext = context,
                boostPercentage = null
            )
        )
    }
}
