/*
 * Turns the live pagination status of one card pack into the footer card shown under that pack.
 * invoke looks up the pagination assistant, asks it for a status flow for the pack, and maps each
 * emitted state to a list of zero or one cards. When more pages are available it shows an
 * auto-pagination trigger or a "Show More Results" button. While a page is requested or processing
 * it shows a loading button, on error a retry button, and once pagination is completed nothing.
 * The auto variants are chosen by a feature flag and by the page not being SEARCH.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.pagination.PackPaginationState
import com.welbezo.shared.cards.domain.pagination.PackPaginationStatus
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Generator for PaginationItemData sources; featureConfigDomainActions is consulted only for the
 * auto-pagination flag.
 */
internal class PaginationCardGenerator(
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : CardGenerator<CardSourceData.PaginationItemData>() {

    /**
     * Declares the source data class this generator accepts, matching the generic type parameter.
     */
    override val clazzType = CardSourceData.PaginationItemData::class

    /**
     * Returns null rather than a flow in three cases: no pagination assistant is registered, the
     * registered assistant is not a CardPaginationHost, or the host has no status flow for this
     * pack. Callers must treat that null apart from an empty card list.
     */
    override fun invoke(
        sourceData: CardSourceData.PaginationItemData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>>? {
        // The flag is read once per invoke call and captured by the map lambda, so a later config
        // change does not alter cards produced by a flow already returned.
        val autoPaginationEnabled = featureConfigDomainActions.configurations.autoPaginationEnabled
        // getAssistant may return null, in which case the safe call skips the block and the whole
        // method returns null.
        return initData.assistantRepository.getAssistant(AssistantKey.PaginationKey)?.let { host ->
            when (host) {
                is CardPaginationHost ->
                    host.getPaginationStatus(sourceData.cardPackId)?.map {
                        // Any state other than AvailablePaginationState maps to an empty list, so
                        // the pack gets no pagination card for it.
                        when (it) {
                            is PackPaginationState.AvailablePaginationState -> {
                                // Every branch uses the same cardId, "pagination_button_" plus the
                                // pack id (pack "abc" gives "pagination_button_abc"), so the UI
                                // sees one card whose content changes between states. Each
                                // emission calls nextRevision() so the new content counts as a new
                                // revision of that card.
                                when (it.status) {
                                    // More pages can be loaded, and both variants attach a
                                    // PaginationAction for this pack with analytics built from the
                                    // page, tab and widget data.
                                    PackPaginationStatus.AVAILABLE -> {
                                        // The auto-pagination card is used only when the flag is
                                        // on and the page enum's name is not "SEARCH". In this
                                        // variant the PaginationAction is placed in
                                        // cardTopCardAction rather than on a button.
                                        if (autoPaginationEnabled && initData.baseAnalyticsData.betPage.name != "SEARCH") {
                                            // isPrimaryTab is true when secondaryTabName is null or
                                            // empty. pageNumber carries the pack's pageNumber,
                                            // not a position in the feed.
                                            listOf(
                                                CardsViewData.AutoPaginationCard(
                                                    cardId = "pagination_button_" + sourceData.cardPackId,
                                                    cardRevision = nextRevision(),
                                                    cardTopCardAction = ScreenInputAction.PaginationAction(
                                                        cardPackId = sourceData.cardPackId,
                                                        cardAnalytics = ContentCardAnalytics(
                                                            0,
                                                            contentCardType = "Pagination",
                                                            page = initData.baseAnalyticsData.betPage.pageName,
                                                            tabName = initData.baseAnalyticsData.tabName,
                                                            tabNumber = initData.baseAnalyticsData.tabIndex,
                                                            isPrimaryTab = initData.baseAnalyticsData.secondaryTabName.isNullOrEmpty(),
                                                            widgetId = sourceData.widgetId,
                                                            pageNumber = sourceData.pageNumber
                                                        )
                                                    )
                                                )
                                            )
                                        } else {
                                            // Manual variant: a full-width "Show More Results"
                                            // button with a chevron icon, whose tap sends the same
                                            // PaginationAction as the auto card.
                                            listOf(
                                                CardsViewData.ButtonCard(
                                                    cardId = "pagination_button_" + sourceData.cardPackId,
                                                    buttonViewData = ButtonTemplates("").activeInverse(
                                                        text = "Show More Results"
                                                    ).copy(
                                                        iconViewData = IconViewData.Local(
                                                            icon = CommonIcon.CHEVRON_COLLAPSED
                                                        ),
                                                        layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT
                                                    ).withAction(
                                                        ScreenInputAction.PaginationAction(
                                                            cardPackId = sourceData.cardPackId,
                                                            cardAnalytics = ContentCardAnalytics(
                                                                0,
                                                                contentCardType = "Pagination",
                                                                page = initData.baseAnalyticsData.betPage.pageName,
                                                                tabName = initData.baseAnalyticsData.tabName,
                                                                tabNumber = initData.baseAnalyticsData.tabIndex,
                                                                isPrimaryTab = initData.baseAnalyticsData.secondaryTabName.isNullOrEmpty(),
                                                                widgetId = sourceData.widgetId,
                                                                pageNumber = sourceData.pageNumber
                                                            )
                                                        )
                                                    ),
                                                    fillWidth = true,
                                                    cardRevision = nextRevision()
                                                )
                                            )
                                        }
                                    }

                                    // While a page is requested or processing, the loading button
                                    // carries NoAction instead of a PaginationAction. Tapping it
                                    // therefore sends no further pagination request for the pack.
                                    PackPaginationStatus.REQUESTED,
                                    PackPaginationStatus.PROCESSING -> {
                                        // Same condition as the AVAILABLE branch, so the loading
                                        // card follows the same auto or manual style as the card
                                        // shown before it.
                                        if (autoPaginationEnabled && initData.baseAnalyticsData.betPage.name != "SEARCH") {
                                            // The auto-style loader overrides the template's
                                            // background and primary colors; unlike the manual
                                            // "Show More Results" button, it does not set
                                            // fillWidth.
                                            listOf(
                                                CardsViewData.ButtonCard(
                                                    cardId = "pagination_button_" + sourceData.cardPackId,
                                                    buttonViewData = ButtonTemplates("").loadingInverse().copy(
                                                        layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
                                                        backgroundColor = "#00FFFFFF",
                                                        primaryColor = "#121212"
                                                    ).withAction(ScreenInputAction.NoAction),
                                                    cardRevision = nextRevision()
                                                )
                                            )
                                        } else {
                                            // The manual-style loader keeps the template colors
                                            // and changes only the layout.
                                            listOf(
                                                CardsViewData.ButtonCard(
                                                    cardId = "pagination_button_" + sourceData.cardPackId,
                                                    buttonViewData = ButtonTemplates("").loadingInverse().copy(
                                                        layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT
                                                    ).withAction(ScreenInputAction.NoAction),
                                                    cardRevision = nextRevision()
                                                )
                                            )
                                        }
                                    }

                                    // Errors always produce a retry button, even when
                                    // auto-pagination is on. Tapping it resends the
                                    // PaginationAction for the pack, with the same analytics as
                                    // the AVAILABLE cards.
                                    PackPaginationStatus.ERROR -> {
                                        listOf(
                                            CardsViewData.ButtonCard(
                                                cardId = "pagination_button_" + sourceData.cardPackId,
                                                buttonViewData = ButtonTemplates("").activeInverse(
                                                    text = "Tap to try again"
                                                ).copy(
                                                    iconViewData = IconViewData.Local(icon = CommonIcon.RETRY),
                                                    layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT
                                                ).withAction(
                                                    ScreenInputAction.PaginationAction(
                                                        cardPackId = sourceData.cardPackId,
                                                        cardAnalytics = ContentCardAnalytics(
                                                            0,
                                                            contentCardType = "Pagination",
                                                            page = initData.baseAnalyticsData.betPage.pageName,
                                                            tabName = initData.baseAnalyticsData.tabName,
                                                            tabNumber = initData.baseAnalyticsData.tabIndex,
                                                            isPrimaryTab = initData.baseAnalyticsData.secondaryTabName.isNullOrEmpty(),
                                                            widgetId = sourceData.widgetId,
                                                            pageNumber = sourceData.pageNumber
                                                        )
                                                    )
                                                ),
                                                cardRevision = nextRevision()
                                            )
                                        )
                                    }

                                    // Once every page has been loaded the list is empty, so no
                                    // pagination card is produced for the pack.
                                    PackPaginationStatus.COMPLETED -> emptyList()
                                }
                            }

                            else -> emptyList()
                        }
                    }

                else -> null
            }
        }
    }
}
