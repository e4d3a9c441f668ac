/*
 * Turns the interactor's query updates into search parameter maps for the collector. Each query
 * state is first debounced with a delay from SearchDebounceDelay, then turned into parameters by
 * searchQueryParams using the given focus flag.
 */
package com.welbezo.shared.cards.interactor

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
internal suspend fun CardDealerInteractor.emitSearchParams(collector: FlowCollector<Map<String, String>>, focus: Boolean) {
    // mapLatest cancels a mapping still in progress when a newer query arrives, so only the newest
    // query's map is emitted.
    collector.emitAll(
        queryUpdates.listenForQueries()
            .debounce(SearchDebounceDelay(this))
            .mapLatest{ q -> searchQueryParams(this, focus, q) }
    )
}
