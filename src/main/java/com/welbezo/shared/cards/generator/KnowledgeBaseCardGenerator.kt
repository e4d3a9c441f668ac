/*
 * Builds one help-style card from a knowledge-base source: a title header with a local help icon,
 * and one navigation button per source item. Analytics for the card are fetched once and copied
 * into every button's selection event. As a result, all buttons report the same position, page and
 * widget fields and differ only in their target link and navigateTo value. Each link is routed
 * either as an external path or as an in-app deep link, depending on isExternalUrl, and
 * navigatedFrom is the current bet page's name.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ContentInteractionType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.isExternalUrl
import kotlinx.coroutines.flow.Flow

internal class KnowledgeBaseCardGenerator :
    CardGenerator<CardSourceData.KnowledgeBaseCardSourceData>() {

    override val clazzType = CardSourceData.KnowledgeBaseCardSourceData::class

    override operator fun invoke(
        sourceData: CardSourceData.KnowledgeBaseCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>> {
        // Requested with cardType "help_card" before the items are mapped, so the callback runs
        // once per card rather than once per item.
        val analytics = analyticsData(AnalyticsInput(cardType = "help_card"))
        // The list holds a single card, and an empty items list still yields that card with no
        // buttons. Button ids are each item's zero-based index as text, so the third item gets id
        // "2".
        return (
            (
                CardsViewData.KnowledgeBaseCard(
                    cardRevision = nextRevision(),
                    header = TextGroupViewData(
                        text = TextItemViewData(
                            text = sourceData.title,
                            typography = Typography.P2,
                        ),
                        startIcon = IconViewData.Local(
                            icon = CommonIcon.HELP,
                        ),
                    ),
                    buttons = sourceData.items.mapIndexed { index, item ->
                        ButtonWithAction(
                            ButtonViewData(
                                id = index.toString(),
                                primary = item.title,
                                primaryTypography = Typography.P2,
                                isActive = true,
                                primaryColor = "#FFFFFF",
                                backgroundColor = "#40FFFFFF",
                            ),
                            ScreenInputAction.NavigationAction(
                                if (item.link.isExternalUrl()) {
                                    // Chosen when isExternalUrl is true for the link; the raw link
                                    // string is passed unchanged as the URL path.
                                    NavigationPath.ExternalPath(
                                        urlPath = item.link,
                                    )
                                } else {
                                    // Every other link becomes a deep link, with no further
                                    // checking done here.
                                    NavigationPath.DeepLink(
                                        url = item.link,
                                    )
                                },
                                analyticEvent = AnalyticEvents.ContentCards.ContentCardSelected.create(
                                    contentCardPosition = analytics.contentCardPosition,
                                    contentCardType = analytics.contentCardType,
                                    interactionType = ContentInteractionType.CARD_TAP.type,
                                    page = analytics.page,
                                    pageNumber = analytics.pageNumber,
                                    tabName = analytics.tabName,
                                    navigateTo = item.link,
                                    navigatedFrom = initData.baseAnalyticsData.betPage.pageName,
                                    widgetId = analytics.widgetId,
                                    chapterId = analytics.chapterId,
                                    searchQuery = analytics.searchQuery,
                                ),
                            ),
                        )
                    },
                )
            ).asList()
        ).asFlow()
    }
}
