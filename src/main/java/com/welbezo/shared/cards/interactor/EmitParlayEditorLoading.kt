package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<LoadedResult<PageDomainData>>.emitParlayEditorLoading() {
    val pageName = "parlayEditor"

    // Empty tabs and a Loading feed let collectors show the parlay editor as loading, with
    // forceLoading set true.
    val pageData = PageDomainData(
        id = pageName,
        header = null,
        forceLoading = true,
        navigationTabs = NavigationTabs(
            primaryTabs = listOf(),
            secondaryTabs = listOf(),
            cardPackReference = listOf()
        ),
        feed = LoadedResult.Loading(),
    )

    emit(pageData.asLoadedResult())
}
