/*
 * Produces view data for a market container card: its collapsible header row and the single
 * placeholder card for the loading, error or unavailable state. The header combines the container
 * title, an optional SGP icon and an expand chevron that follows isExpanded. Its tap action
 * carries marketHeaderId with isMarketContainerHeader set to true. getCardForState maps each STATE
 * to a list with exactly one card.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.toList

class DefaultMarketContainerCardHelperUseCase : MarketContainerCardHelperUseCase {

    /**
     * Each message card gets its own fixed id, so the error card and the unavailable card never
     * share an id.
     */
    companion object {
        const val ERROR_CARD_ID = "error-card"
        const val SOMETHING_WENT_WRONG = "Something went wrong"
        const val SUBTITLE = "We couldn't load this content."
        const val UNAVAILABLE_CARD_ID = "markets-unavailable-card"
        const val MARKETS_UNAVAILABLE = "Market Unavailable"
    }
    override fun generateMarketContainerHeader(
        containerData: CardSourceData.MarketContainerCardSourceData,
        isExpanded: Boolean,
        marketHeaderId: String
    ): MarketHeaderRowViewData {
        val header =
            TextGroupRowViewData(
                groups =
                    containerData.title
                        .asTextGroupViewData(typography = Typography.P2_SemiBold)
                        .toList()
            )

        // Up chevron while expanded, down chevron while collapsed.
        val expandIcon =
            if (isExpanded) CommonIcon.CHEVRON_UP_MEDIUM else CommonIcon.CHEVRON_DOWN_MEDIUM

        // When the SGP icon is present it comes first, so the chevron is always the last trailing
        // icon.
        val rightIcons =
            if (containerData.sgpEligible) {
                listOf(CommonIcon.SGP_V2, expandIcon)
            } else {
                listOf(expandIcon)
            }

        // Marks the action as coming from a container header rather than an ordinary market
        // header, keyed by the caller's marketHeaderId.
        val onClickAction =
            ScreenInputAction.MarketHeaderAction(marketHeaderId = marketHeaderId, isMarketContainerHeader = true)

        return MarketHeaderRowViewData(
            icon = null,
            title = header,
            trailingIcons = rightIcons,
            action = onClickAction,
            isExpanded = isExpanded
        )
    }
    override fun getCardForState(state: STATE): List<CardsViewData> {
        // The when over the enum is exhaustive, so a new STATE value will not compile until it is
        // given a card here.
        return when (state) {
            STATE.LOADING -> CardsViewData.LoadingCard().asList()
            STATE.ERROR ->
                CardsViewData.DisplayMessageCard(
                    cardId = ERROR_CARD_ID,
                    title =
                        SOMETHING_WENT_WRONG.asTextItemViewData(
                            typography = Typography.P1,
                            textColor = "#FFFFFF"
                        ),
                    subtitle =
                        SUBTITLE.asTextItemViewData(
                            typography = Typography.P3,
                            textColor = "#FFFFFF"
                        ),
                    alignment = ContentAlignment.CENTER
                ).asList()
            // Unlike the error card, this card has no subtitle.
            STATE.UNAVAILABLE ->
                CardsViewData.DisplayMessageCard(
                    cardId = UNAVAILABLE_CARD_ID,
                    title =
                        MARKETS_UNAVAILABLE.asTextItemViewData(
                            typography = Typography.P1,
                            textColor = "#FFFFFF"
                        ),
                    alignment = ContentAlignment.CENTER
                ).asList()
        }
    }
}
