/*
 * Turns focus and query updates into a stream of search page results, picking a landing page, an
 * intermediate page or query results. Focus and query flows are combined and debounced, with no
 * delay for the first pair and 300 ms after it. Each pair goes to searchCards under
 * transformLatest, so a newer pair cancels the page flow of the previous one. A performance span
 * starts when a short query is shown and stops with a query or an abandon reason, and two flags
 * stop it from starting or stopping twice. The previous query stored in the repository decides
 * whether a loading page comes first.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.models.SearchState
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.analytics.ProcessSpan
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Main operator for the search module.
 * It handles the search state and the flow of the user from the landing page
 * to the search results.
 */
internal class DefaultSearchCardsOperator(
    private val createLandingPageUseCase: CreateLandingPageUseCase,
    private val createSearchIntermediateUseCase: CreateSearchIntermediateUseCase,
    private val listenForCardDealerPageDomainUseCase: ListenForCardDealerPageDomainUseCase,
    private val performanceProcessActions: PerformanceProcessActions,
    private val recentQueryRepository: RecentQueryRepository,
    private val setHeaderWrapper: SetHeaderWrapper,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    state: SearchQueryUpdates,
) : SearchCardsOperator {
    /**
     * Read and cleared only by debounceDuration, so only the first combined pair skips the
     * debounce delay.
     */
    private var firstEmission = true
    /**
     * True from startProcess until the span is stopped with an abandon reason or reset.
     */
    private val _startedSpan = stateFlow(false)
    /**
     * Set after a stop with a query or with no data, and blocks every later tracking call until
     * resetSpan.
     */
    private val _stoppedSpan = stateFlow(false)

    /**
     * When collection ends, onCompletion stops any open span with the "exit_search_page" reason.
     */
    override val searchCardDomainData: Flow<LoadedResult<PageDomainData>> = state.listenForFocus()
        .combine(state.listenForQueries()) { focus, query -> Pair(focus, query) }
        .debounce(::debounceDuration)
        .transformLatest { searchCards(it) }
        .onCompletion { tryTrackDataDogSpan(abandonedReason = "exit_search_page") }

    private suspend fun FlowCollector<LoadedResult<PageDomainData>>.searchCards(
        pair: Pair<Boolean, SearchQueryState>
    ) {
        val hasFocus = pair.first
        val queryState = pair.second
        val query = queryState.query

        // no focus and no query: show the landing page
        if (!hasFocus && query.isBlank()) {
            // Clearing the stored query means the next results search shows the loading page
            // again.
            recentQueryRepository.updatePreviousQuery(null)
            tryTrackDataDogSpan(abandonedReason = "return_to_landing_page")
            emitAll(createLandingPageUseCase { setHeaderWrapper.setHeader(it) })
            return
        }

        // start query is typed
        // a query shorter than 3 characters shows the intermediate page, unless the character count is ignored
        if (query.length < 3 && !queryState.ignoreCharacterCount) {
            // For example "ab" lands here when ignoreCharacterCount is false, while "abc" goes on
            // to the results.
            recentQueryRepository.updatePreviousQuery(null)
            tryTrackDataDogSpan(start = true)
            emitAll(createSearchIntermediateUseCase { setHeaderWrapper.setHeader(it) })
            return
        }

        // end query is completed
        tryTrackDataDogSpan(query = query)
        // if previous query is different then show a loading state
        if (recentQueryRepository.getPreviousQuery() != query) {
            // Shown only when the query differs from the stored one, so a new pair with the same
            // query, such as a focus change, goes straight to the results.
            emit(
                LoadedResult.Loaded(
                    PageDomainData(
                        id = "loading",
                        navigationTabs = NavigationTabs(emptyList(), emptyList(), emptyList()),
                        feed = LoadedResult.Loaded(
                            listOf(
                                CardSourceData.SpacingCardSourceData(spacing = 20),
                                CardSourceData.LoadingCardSourceData()
                            )
                        ),
                        backgroundColor = "#000000",
                        searchState = SearchState.SEARCH
                    )
                )
            )
        }
        // Stored before emitAll, because the results flow may keep running until transformLatest
        // cancels it.
        recentQueryRepository.updatePreviousQuery(query)
        emitAll(
            listenForCardDealerPageDomainUseCase(
                queryState
            ) { setHeaderWrapper.setHeader(it) }
        )
    }


    /**
     * Clears both flags so that a later short query can start a new span.
     */
    fun resetSpan() {
        _startedSpan.value = false
        _stoppedSpan.value = false
    }

    fun tryTrackDataDogSpan(
        start: Boolean = false,
        abandonedReason: String? = null,
        query: String? = null
    ) {
        // && binds tighter than ||, so a stopped span returns early for every call, and a started
        // span returns early for repeated start requests.
        if (start && _startedSpan.value || _stoppedSpan.value) return
        if (start && !_startedSpan.value) {
            performanceProcessActions.startProcess(
                dataDogSpan,
                featureConfigDomainActions.configurations.performanceTrackingConfig.enabled
            )
            _startedSpan.value = true
        } else if (!start && !_stoppedSpan.value && _startedSpan.value) {
            // Stopping needs a started span, and a non-blank abandon reason wins over a query.
            when {
                // query should only be added if abandonedReason isn't present.
                !abandonedReason.isNullOrBlank() -> {
                    performanceProcessActions.addData(
                        dataDogSpan.operationName,
                        mapOf(
                            "abandon_reason" to abandonedReason
                        )
                    )
                    performanceProcessActions.stopProcess(dataDogSpan.operationName)
                    // Resetting both flags here, and not setting the stopped flag, lets a later
                    // short query start a fresh span.
                    resetSpan()
                }

                !query.isNullOrBlank() -> {
                    performanceProcessActions.addData(
                        dataDogSpan.operationName,
                        mapOf(
                            "query" to query
                        )
                    )
                    performanceProcessActions.stopProcess(dataDogSpan.operationName)
                    _stoppedSpan.value = true
                }

                else -> {
                    // Reached, for example, with a blank query while focused and
                    // ignoreCharacterCount set.
                    performanceProcessActions.stopProcess(dataDogSpan.operationName)
                    _stoppedSpan.value = true
                }
            }
        }
    }

    fun updateStartedSpan(
        start: Boolean
    ) {
        // Changes only the flag and makes no call to performanceProcessActions.
        _startedSpan.value = start
    }

    // only the first emission is setting debounce to 0
    private fun debounceDuration(
        pair: Pair<Boolean, SearchQueryState>
    ): Duration =
        if (firstEmission){
            // The first pair is emitted at once, and each later pair waits for 300 ms without a
            // newer one.
            firstEmission = false
            0.milliseconds
        }else DEBOUNCE_MILLIS.milliseconds


    companion object {
        /**
         * Kept in the companion, so every instance uses the same operationName to key addData and
         * stopProcess.
         */
        private val dataDogSpan = ProcessSpan(
            operationName = SpanType.CONTENT_SERVICE_SEARCH_RESULTS_LOADED.operationName,
            spanType = SpanType.CONTENT_SERVICE_SEARCH_RESULTS_LOADED
        )

        const val DEBOUNCE_MILLIS = 300L
    }
}
