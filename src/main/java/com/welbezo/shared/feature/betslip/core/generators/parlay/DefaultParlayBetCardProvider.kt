/*
 * Builds the header of a parlay bet card from a ParlayBetItem. The title is a type-specific icon
 * plus a leg count, and an SGP stack adds an "Includes" subtitle. A same-game parlay also gets
 * event metadata from its first leg and a tap action that navigates to its event. The odds area
 * comes from the OddsStatusViewDataProvider with no parlay leg type, so it uses card-level
 * typography, and only its textRow is kept. Swipe action and delete icon are always null.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.textGroupRowViewDataBuilder
import com.welbezo.shared.commonui.components.textGroupViewDataBuilder
import com.welbezo.shared.commonui.components.textItemViewDataBuilder
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetHeader
import com.welbezo.shared.feature.betslip.core.providers.EventMetadataProvider

class DefaultParlayBetCardProvider(
    private val oddsStatusViewDataProvider: OddsStatusViewDataProvider = OddsStatusViewDataProvider.default,
    private val eventMetadataProvider: EventMetadataProvider = EventMetadataProvider.default
) : ParlayBetCardProvider {

    override operator fun invoke(parlayBet: DomainBetItem.ParlayBetItem): BetHeader {
        // sgpBet is non-null only for a SameGameParlay; an SGP with no legs still gets null
        // metadata, because the first leg supplies the event data.
        val sgpBet: DomainBetItem.ParlayBetItem? = parlayBet.takeIf { it.bet.type is ParlayBetType.SameGameParlay }
        val firstSgpBetItem = sgpBet?.legs?.firstOrNull()
        val eventMetadata = if (sgpBet != null && firstSgpBetItem != null) {
            eventMetadataProvider(firstSgpBetItem.bet.betEventData)
        } else {
            null
        }
        // Only the provider's textRow is used; for suspended or closed bets the provider sets only
        // text, so textRow is whatever OddsStatusViewData defaults to.
        return BetHeader(
            title = textGroupRowViewDataBuilder {
                group { buildLegGroup(parlayBet) }
            },
            subtitle = if (parlayBet.bet.type is ParlayBetType.SameGameParlayStack) {
                // Only SGP stacks get a subtitle, e.g. two related SGPs give "Includes: 2 SGPs".
                buildIncludedSgpsGroup(parlayBet)
            } else {
                null
            },
            metadata = eventMetadata,
            oddsStatus = oddsStatusViewDataProvider(
                odds = parlayBet.bet.odds,
                betStatus = parlayBet.bet.status,
                context = BetUiContext(parlayLegType = null),
                boostPercentage = parlayBet.bet.boostPercentage
            ).textRow,
            swipeAction = null,
            tapAction = (parlayBet.bet.type as? ParlayBetType.SameGameParlay)?.let {
                // Only a SameGameParlay is tappable and navigates to its eventId; stacks and
                // standard parlays get a null tapAction.
                BetslipActionInput.Navigate(
                    path = NavigationPath.Event(
                        eventId = it.eventId,
                    )
                )
            },
            deleteIcon = null,
        )
    }

    private companion object {
        /**
         * White P2_SemiBold text used for the leg count in the title.
         */
        private fun buildSemiBoldText(description: String) = textItemViewDataBuilder {
            text = description
            typography = Typography.P2_SemiBold
            textColor = "#FFFFFF"
        }

        private fun buildLegGroup(parlayBet: DomainBetItem.ParlayBetItem): TextGroupViewData {
            return textGroupViewDataBuilder {
                // Counts legs, not related SGPs; e.g. three legs give "3 Leg", shown after the
                // type icon.
                val legCount = "${parlayBet.legs.size} Leg"
                // The when covers each ParlayBetType with its own icon, all 16 high, with widths
                // 33, 63 and 42 for SGP, SGP stack and standard parlay.
                startIcon(
                    when (parlayBet.bet.type) {
                        is ParlayBetType.SameGameParlay -> {
                            IconViewData.Local(icon = CommonIcon.SGP_V2, dimensions = IconDimensions(33.0, 16.0))
                        }
                        is ParlayBetType.SameGameParlayStack -> {
                            IconViewData.Local(icon = CommonIcon.SGP_STACK, dimensions = IconDimensions(63.0, 16.0))
                        }
                        ParlayBetType.Standard -> {
                            IconViewData.Local(icon = CommonIcon.PARLAY_V2, dimensions = IconDimensions(42.0, 16.0))
                        }
                    }
                )
                text(buildSemiBoldText(legCount))
            }
        }

        private fun buildIncludedSgpsGroup(parlayBet: DomainBetItem.ParlayBetItem): TextGroupViewData {
            return textGroupViewDataBuilder {
                text(
                    textItemViewDataBuilder {
                        // Counts related SGPs rather than legs, in P4 text coloured "#BFFFFFFF".
                        text = "Includes: ${parlayBet.relatedSgps.size} SGPs"
                        typography = Typography.P4
                        textColor = "#BFFFFFFF"
                    }
                )
            }
        }
    }
}
