package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.shared.cards.domain.data.source.rewards.RewardsItemSourceData

/**
 * Sealed, so a when over its subtypes needs no else branch.
 */
sealed class CardSourceData {

    abstract val widgetId: String

    abstract val chapterId: String?

    abstract val source: String?

    open val eventData: List<CardsData> = listOf()

    open val subscriptions: List<SubscriptionItem> = listOf()

    data class QuickLinkItemSourceData(
        val title: String,
        val icons: List<String>,
        val deeplinkPath: String,
        val deeplinkType: String,
        val backgroundColor: String?,
        val foregroundImageUrl: String?,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()

    data class QuickLinksCardSourceData(
        val title: String,
        val links: List<QuickLinkItemSourceData>,
        val displayType: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()

    /**
     * A plain class, not a data class, so two instances are equal only if they are the same
     * object.
     */
    class RewardsCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val rewards: List<RewardsItemSourceData>
    ) : CardSourceData()

    class RichTextCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val text: String
    ) : CardSourceData()

    data class SGPMarketsSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val marketFilters: List<MarketFilterSourceData>? = null,
        val isSGP: Boolean,
        val title: String,
        val isVisible: Boolean = false,
        val marketCard: MarketDisplayCardSourceData?
    ) : CardSourceData() {
        // Taken once from the market card; empty when there is none.
        override val subscriptions: List<SubscriptionItem> = marketCard?.subscriptions ?: emptyList()

        // Like subscriptions, this is read from the market card once at construction. Being a body
        // property, it takes no part in this data class's equals, hashCode or copy.
        override val eventData: List<CardsData> = marketCard?.eventData ?: emptyList()
    }

}
