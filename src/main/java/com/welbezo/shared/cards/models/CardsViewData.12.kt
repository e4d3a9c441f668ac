package com.welbezo.shared.cards.models

import com.welbezo.shared.commonmarketui.model.display.MarketContentViewData
import com.welbezo.shared.commonmarketui.model.display.MarketFooterViewData
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderViewData
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

/**
 * Module-specific ViewData models for content cards.
 */

/**
 * Wild card module
 */
data class WildWidgetLogo(
    val url: String = "",
    val description: String = "",
    val logoLink: String = ""
)

data class WildWidget(
    val editWidgetText: TextElementViewModel? = null,
    val editWidgetActions: List<CTATextButtonViewModel> = emptyList(),
    val addMoreText: TextElementViewModel? = null,
    val addMoreAction: CTATextButtonViewModel? = null,
    val legBuilderText: TextElementViewModel? = null,
    val footer: FooterViewWidget? = null
)

data class FooterViewWidget(
    val secondaryAddMoreText: TextElementViewModel? = null,
    val logo: TextElementViewModel? = null
)

data class WildLegsLogos(
    val forKeyViewData: String = "",
    val logoUrl: String = "",
    val logoShortName: String = "",
    val logoWidth: Int = 0,
    val logoHeight: Int = 0
)

data class WildOpenBetsWidget(
    val cardId: String = "",
    val moduleId: String = "",
    val ticketId: TicketId = TicketId(),
    val marketGroupId: String = "",
    val betPrice: String = "",
    val displayTicketNumbers: Boolean = false,
    val displayBetHedge: Boolean = false,
    val cashOutActionViewData: CTATextWithElementButtonViewModel? = null,
    val hedgeActionViewData: CTATextWithElementButtonViewModel? = null,
    val onlyHedge: Boolean = false,
    val ticket: BetTicketCashOut
    ) {
        /**
         * Equality looks only at moduleId, so two widgets with the same module but a different
         * ticket, price, hedge or cash-out state compare equal, and a copy with an updated ticket
         * equals the one it replaced.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An object of any other class is never equal, even if it carries the same module id.
            if (javaClass != other?.javaClass) return false
            other as WildOpenBetsWidget
            return moduleId == other.moduleId
        }

        // Only the module id takes part in equality and hashing
        override fun hashCode(): Int {
            // Kept in step with equals: widgets sharing a moduleId hash the same, so a hash set or
            // map holds at most one per module.
            var result = moduleId.hashCode()

            return result
        }
}

/**
 * Unlike the other cards here, only cardAnalytics is handed to the base class; cardId is an
 * override rather than a constructor argument.
 */
data class WildWidgetViewData(
    override val cardId: String,
    override val cardAnalytics: ContentCardAnalytics? = null,
    val wildFetchAction: CTATextButtonViewModel?,
    val wildLogo: WildWidgetLogo,
    val wildWidget: WildWidget,
    val wildCheckAllAction: CTATextButtonViewModel?,
    val wildPriceAction: CTATextButtonViewModel?,
    val wildLegsLogos: List<WildLegsLogos>,
    val wildOpenBetsWidget: WildOpenBetsWidget,
    val selectedWildLegs: List<WildLeg>
) : CardsViewData(cardAnalytics)

/**
 * Type, id, revision and the deep-link flag go to the base class, but no analytics, because this
 * card has no analytics field.
 */
data class MarketGroupCard(
    val cardId: String,
    val eventMatchState: SportingEventMatchState,
    val eventId: String = "",
    val marketGroupName: String = "",
    val marketIds: List<String> = emptyList(),
    val headerRowViewData: MarketHeaderRowViewData? = null,
    val content: MarketContentViewData? = null,
    val footer: MarketFooterViewData? = null,
    val cardRevision: Int = 1,
    val cardIsDeepLinked: Boolean = false,
    val childWidgetIds: List<String> = emptyList(),
    val padding: Boolean = true
) : CardsViewData(
    buildType(MarketGroupCard::class),
    cardId,
    cardRevision,
    cardIsDeepLinked = cardIsDeepLinked
)


/**
 * Type comes from the class via buildType, and the revision is 1 unless set.
 */
data class MarketHeaderCard(
    val cardId: String,
    val cardAnalytics: ContentCardAnalytics? = null,
    val marketHeader: MarketHeaderViewData,
    val action: ScreenInputAction? = null,
    val cardRevision: Int = 1
): CardsViewData(buildType(MarketHeaderCard::class), cardId, cardRevision, cardAnalytics)

data class MarketPagerCard(
    val cardId: String,
    val cardAnalytics: ContentCardAnalytics?,
    val cardRevision: Int,
    val marketPages: List<MarketPageDisplayItem>
): CardsViewData(buildType(MarketPagerCard::class), cardId, cardRevision, cardAnalytics)
