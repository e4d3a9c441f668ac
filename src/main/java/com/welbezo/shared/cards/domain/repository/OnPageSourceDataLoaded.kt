package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.operators.CardsFooterOperator
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@Suppress("LongMethod")
internal suspend fun DefaultCreatePageDomainDataForCardDealerUseCase.onPageSourceDataLoaded(
    data: PageSourceData,
    cardsPageSetup: CardsPageSetup,
    cardDeckCache: CardDeckCache,
    retryAttemptRef: Ref.IntRef,
    parameters: Map<String, String>,
    cardsHeaderOperator: CardsHeaderOperator,
    cardsFooterOperator: CardsFooterOperator,
    refreshDelegate: (() -> Unit)?,
    onLoad: (selectedNavigation: SelectedNavigation?) -> Unit
): PageSourceData {
    // Analytics and loaded actions run first, so the auto-refresh delay below never holds them up.
    pageLoadedAnalyticsEmitter.loaded(cardsPageSetup, data)
    pageLoadedActions.loaded(cardsPageSetup, data)
    val activeCardPackReference = data.navigationTabs?.activeCardPackReference
    val activeCardPackId = activeCardPackReference?.cardPackId

    // With no active 'CardPackReference' and an empty feed, we clear any existing card deck for this page
    // in the cache, then prepare for the auto-refresh cycle, waiting one second longer on each consecutive
    // attempt (at most 5 seconds).
    // After 5 consecutive auto-refresh attempts, no further refresh is triggered.
    if (activeCardPackId == null && data.feed.isEmpty()) {
        cardDeckCache.clear()
        // The delay grows with the attempt count: 0 gives 1s, 1 gives 2s, and 4 or more gives 5s.
        val delayDuration = (retryAttemptRef.element + 1).seconds.coerceAtMost(5.seconds)
        if (retryAttemptRef.element < 5) {
            retryAttemptRef.element += 1
            delay(delayDuration)
            refreshDelegate?.invoke()
        }
    } else {
        // An active pack or a non-empty feed resets the counter, so the next empty load waits one
        // second again.
        retryAttemptRef.element = 0
    }

    // Treat search headers differently.
    // Search pages don't set their header here.
    if (cardsPageSetup !is CardsPageSetup.Search) {
        data.header?.run {
            cardsHeaderOperator.setHeader(key = cardsPageSetup.cacheKey, header = this)
        }
    }

    if (cardsPageSetup is CardsPageSetup.ParlayEditor) {
        cardsFooterOperator.setFooter(
            key = cardsPageSetup.cacheKey,
            footer = FooterSourceData.ParlayEditorFooterSourceData(true)
        )
    }

    // If we have active navigation
    // We have a layout and sub-layout in this case, so get the current active selections for them
    val layout = activeCardPackReference?.selections?.firstOrNull()
    // A sub-layout exists only with two or more selections; with one, it stays null while layout
    // is set.
    val subLayoutSelection = activeCardPackReference?.selections
        ?.takeIf { selections -> selections.size > 1 }
        ?.let { selections -> selections.last() }
    // Always called, even when every field is null, and only after any auto-refresh delay has
    // elapsed.
    onLoad(
        SelectedNavigation(
            selectedPrimaryTabId = layout,
            selectedSecondaryTabId = subLayoutSelection,
            cardPackId = activeCardPackId
        )
    )
    // Only the query parameter reaches the returned copy; a missing key gives a null query.
    return data.copy(searchQuery = parameters["query"])
}
