/*
 * Builds one anchor-list card from tab source data and rebuilds it whenever the anchor selection
 * changes. It first gives the anchor values to the anchor repository. It then debounces that
 * repository's selection flow. For each selection, it maps every anchor to an anchor card, styled
 * by whether it is selected and carrying its own analytics and a tap action. Without a repository
 * or selection flow, the generator returns an empty flow and no card is ever emitted.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.repository.SelectedAnchor
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapLatest

class AnchorListCardGenerator : CardGenerator<CardSourceData.TabSourceData>() {
    override val clazzType: KClass<CardSourceData.TabSourceData> =
        CardSourceData.TabSourceData::class

    override fun invoke(
        sourceData: CardSourceData.TabSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData.AnchorListCard>> {
        // The repository is read once here, and setAnchorList runs when invoke is called, before
        // the returned flow is collected.
        val anchorRepository = assistantAccess.anchorRepository

        // With a null repository this block is skipped and the anchor list is never set.
        anchorRepository?.apply {
            setAnchorList(sourceData.anchorValues)
        }

        // Id of the selected anchor card, kept across emissions
        var selectedAnchorId = ""

        // Selections arriving less than DEBOUNCE_MILLIS apart collapse into the last one, and
        // mapLatest cancels a build still in progress when a newer selection arrives. For an
        // Anchor selection, every anchor whose chapterId equals the selected chapterID is marked
        // selected, so repeated chapter ids select several cards.
        return assistantAccess.anchorRepository?.anchorSelectionFlow?.debounce(DEBOUNCE_MILLIS.milliseconds)
            ?.mapLatest { selectedAnchor ->
                val anchors =
                    sourceData.anchorValues.mapIndexed { index, anchorSourceData ->
                        val isSelected =
                            when (selectedAnchor) {
                                is SelectedAnchor.None -> index == 0 // If you haven't selected an anchor, select the first
                                is SelectedAnchor.Anchor ->
                                    anchorSourceData.chapterId == selectedAnchor.chapterID
                            }
                        // The index prefix keeps ids distinct when titles repeat; index 2 with
                        // title "Stats" gives "2-Stats".
                        val anchorId =
                            "$index-${anchorSourceData.anchorTitle}"
                        // totalItemsInCarousel is the total anchor count. Position, widgetId and title are
                        // then overridden per anchor.
                        val cardAnalytics =
                            analyticsData(
                                AnalyticsInput(
                                    cardType = "anchor_card",
                                    totalItemsInCarousel = sourceData.anchorValues.size,
                                ),
                            ).copy(
                                contentCardPosition = index,
                                widgetId = anchorSourceData.widgetId,
                                title = anchorSourceData.anchorTitle,
                            )
                        // When several anchors are selected, the last one's id wins. When none
                        // matches, the id from an earlier emission stays, and before any match it
                        // is empty.
                        selectedAnchorId = if (isSelected) anchorId else selectedAnchorId
                        // Selected and unselected titles differ only in typography and text color;
                        // the text is always the anchor title.
                        val title =
                            if (isSelected) {
                                TextItemViewData(
                                    text = anchorSourceData.anchorTitle,
                                    typography = Typography.P2_SemiBold,
                                    textColor = "#F2F2F2",
                                )
                            } else {
                                TextItemViewData(
                                    text = anchorSourceData.anchorTitle,
                                    typography = Typography.P2,
                                    textColor = "#A6A6A6",
                                )
                            }

                        // The tap event reports the page, the tab title, the zero-based tab index
                        // and the anchor count, and it goes only to the Amplitude destination. The
                        // chapterID identifies the chapter that the tap refers to.
                        CardsViewData.AnchorCard(
                            cardId = anchorId,
                            cardAnalytics = cardAnalytics,
                            title = title,
                            isSelected = isSelected,
                            borderColor = "#BFFFFFFF",
                            linkedChapterId = anchorSourceData.chapterId,
                            cardTapAction =
                                ScreenInputAction.AnchorTapped(
                                    cardAnalytics =
                                        AnalyticEvent(
                                            "page_tab_selected",
                                            properties =
                                                mapOf(
                                                    "page" to cardAnalytics.page.toCoreAnalyticProperty(),
                                                    "tab_name" to title.text.toCoreAnalyticProperty(),
                                                    "tab_number" to index.toCoreAnalyticProperty(),
                                                    "total_number_of_tabs" to sourceData.anchorValues.size.toCoreAnalyticProperty(),
                                                ),
                                            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                                        ),
                                    chapterID = anchorSourceData.chapterId,
                                ),
                        )
                    }

                // Each emission is a single-element list wrapping every anchor card, and it uses
                // the widget id as the card id. nextRevision() is called again for every emission.
                return@mapLatest listOf(
                    CardsViewData.AnchorListCard(
                        cardId = sourceData.widgetId,
                        cardAnalytics = analyticsData(AnalyticsInput(cardType = "anchor_list_card")),
                        anchors = anchors,
                        selectedAnchorId = selectedAnchorId,
                        backgroundColor = "#121212",
                        dividerColor = "#1AFFFFFF",
                        cardRevision = nextRevision(),
                    ),
                )
            } ?: emptyFlow()
    }

    companion object {
        /**
         * Debounce window in milliseconds applied to the anchor selection flow.
         */
        const val DEBOUNCE_MILLIS = 10L
    }
}
