/*
 * Turns a straight bet into view data for a betslip card. invoke assembles a full BetHeader: the
 * selection title, the market title as the subtitle, event metadata from the injected
 * EventMetadataProvider, optional market notes, the odds row from OddsStatusViewDataProvider, and
 * the swipe, tap and delete actions. The two buildForLightningBets overloads produce the smaller
 * BetInfoViewData, and the bet-taking overload unpacks the bet and forwards to the field-taking
 * one. Both sub-providers default to their companion defaults, so callers can inject other
 * implementations.
 */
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
     * The left swipe and the trash-icon tap both produce RemoveBet for the same bet id, with
     * location "full_screen_betslip". Only the gesture type ("swipe_left" or "tap") tells the two
     * removal paths apart. Tapping the card itself navigates to the bet's event.
     */
    override fun invoke(
        straightBet: AvailableBet.StraightBet,
        context: BetUiContext,
        screenContext: BetScreenContext
    ): BetHeader {
        // Only the textRow of the odds provider's result is kept here, and the bet's own
        // boostPercentage is forwarded so a boost can be shown on the card.
        return BetHeader(
            title = straightBet.betSelectionData.title
                .asTextGroupViewDataForBetslipCardTitle()
                .asTextGroupRowViewData(),
            subtitle = textGroupViewDataBuilder {
                // The subtitle is the market title, not the selection, and is set in P4 with the
                // colour string "#FFFFFF".
                text = textItemViewDataBuilder {
                    text = straightBet.betMarketData.title
                    typography = Typography.P4
                    textColor = "#FFFFFF"
                }
            },
            metadata = eventMetadataProvider(straightBet.betEventData),
            marketNotes = straightBet.betMarketData.description?.takeIf { it.isNotEmpty() }?.let { subtitle ->
                textGroupViewDataBuilder {
                    // Reached only when the market description is non-null and non-empty;
                    // otherwise marketNotes is null rather than an empty row.
                    text = textItemViewDataBuilder {
                        // Here subtitle is the let-bound market description, not the card's
                        // subtitle field.
                        text = subtitle
                        typography = Typography.P4
                        // The notes share the subtitle's P4 typography but use a different colour
                        // string, which sets them apart from the market title above them.
                        textColor = "#BFFFFFFF"
                    }
                }
            },
            oddsStatus = oddsStatusViewDataProvider(
                odds = straightBet.odds,
                betStatus = straightBet.status,
                context = context,
                boostPercentage = straightBet.boostPercentage
            ).textRow,
            swipeAction = BetslipActionInput.RemoveBet(
                betId = straightBet.id,
                gesture = ClientGesture(
                    location = "full_screen_betslip",
                    type = "swipe_left"
                )
            ),
            tapAction = BetslipActionInput.TransitionToPreviewAndNavigate(
                path = NavigationPath.Event(
                    eventId = straightBet.betEventData.id
                )
            ),
            deleteIcon = IconViewDataWithAction(
                iconViewData = IconViewData.Local(
                    icon = CommonIcon.TRASH_CAN,
                    dimensions = IconDimensions(16.0)
                ),
                action = BetslipActionInput.RemoveBet(
                    betId = straightBet.id,
                    gesture = ClientGesture(
                        location = "full_screen_betslip",
                        type = "tap"
                    )
                )
            )
        )
    }

    /**
     * Passes the selection title, market title, odds and status to the field-based overload, so a
     * bet and loose fields render the same way.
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
     * The lightning variant has no metadata, notes or actions. It passes null for boostPercentage,
     * whereas invoke forwards the bet's boost, and it keeps the odds provider's whole result
     * rather than just its textRow.
     */
    override fun buildForLightningBets(
        selectionName: String,
        marketName: String,
        odds: BetSlipOdds,
        status: BetStatus,
        context: BetUiContext
    ): BetInfoViewData {
        // The title uses P3_SemiBold, and the subtitle uses the shared betslip subtitle styling.
        return BetInfoViewData(
            title = selectionName.asTextGroupViewData(typography = Typography.P3_SemiBold),
            subtitle = marketName.asTextItemViewDataForBetslipSubtitle(),
            oddsStatusViewData = oddsStatusViewDataProvider(
                odds = odds,
                betStatus = status,
                context = context,
                boostPercentage = null
            )
        )
    }
}
