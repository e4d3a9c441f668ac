/*
 * Builds one card of tappable search links from a title and a list of strings; each string becomes
 * a small button whose tap updates the search query to that string. Unlike the wallet generator,
 * the whole card, including its nextRevision call, is built eagerly when invoke runs. The finished
 * one-element list is then handed to asFlow.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData.WrappedLinksCardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.coroutines.flow.Flow

internal class WrappedLinksCardGenerator : CardGenerator<WrappedLinksCardSourceData>() {
    /**
     * Declares WrappedLinksCardSourceData as the source type this generator handles.
     */
    override val clazzType = WrappedLinksCardSourceData::class

    /**
     * Links map one to one, in order, onto sourceData.links. For ["a", "b"] the buttons get ids
     * wrapped_link_0 and wrapped_link_1, and tapping the second sends UpdateQuery with query "b"
     * and analytics positionInCarousel 1 and searchQuery "b". An empty list yields a card with no
     * buttons.
     */
    override operator fun invoke(
        sourceData: WrappedLinksCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>> {
        // Card-level analytics with type "trending_searches". Each link copies it and adds its own
        // position and query.
        val analytics =
            analyticsData(
                AnalyticsInput(
                    cardType = "trending_searches",
                ),
            )
        // cardId comes straight from widgetId, so whether card ids are distinct depends on the
        // source data.
        return listOf(
            CardsViewData.WrappedLinksCard(
                cardId = sourceData.widgetId,
                title =
                    TextItemViewData(
                        text = sourceData.title,
                        typography = Typography.P1_SemiBold,
                        textColor = "#FFFFFF",
                    ),
                links =
                    sourceData.links.mapIndexed { index: Int, string: String ->
                        ButtonWithAction(
                            ButtonViewData(
                                id = "wrapped_link_${index}",
                                primary = string,
                                primaryTypography = Typography.P3_SemiBold,
                                isActive = true,
                                iconViewData =
                                    IconViewData.Local(
                                        icon = CommonIcon.FIRE,
                                    ),
                                layoutInfo = ButtonLayout.EXTRA_SMALL,
                                backgroundColor = "#00FFFFFF",
                                borderColor = "#272727",
                                primaryColor = "#FFFFFF",
                            ),
                            action =
                                ScreenInputAction.UpdateQuery(
                                    query = string,
                                    true,
                                    cardAnalytics =
                                        analytics.copy(
                                            positionInCarousel = index,
                                            searchQuery = string,
                                        ),
                                    searchSuggestionTapped = true,
                                    autoSearchEnabled = true,
                                ),
                        )
                    },
                cardAnalytics = analytics,
                cardRevision = nextRevision(),
            ),
        ).asFlow()
    }
}
