package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<LoadedResult<PageDomainData>>.emitParlayEditorLoading() {
    val pageName = "parlayEditor"

    // Empty tabs and Loading events let collectors show the parlay editor as loading, with retry
    // and showAddToSlip set true.
    val pageData = PageDomainData(
        page = pageName,
        section = null,
        retry = true,
        navigationTabs = NavigationTabs(
            featureCarousels = listOf(),
            topNavigation = listOf(),
            tabs = listOf()
        ),
        events = LoadedResult.Loading(),
        showAddToSlip = true
    )

    val newEvent = pageData.asLoadedResult()
    emit(newEvent)
}
