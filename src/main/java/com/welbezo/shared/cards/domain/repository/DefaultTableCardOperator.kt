/*
 * Tracks which cards are expanded and holds one table card, and merges the two into a stream of
 * TableCardState for a given id. listenForState emits nothing until setInitial or toggleTab
 * supplies a card, because the tab flow skips null. Each new card restarts polling:
 * transformLatest cancels the old poll loop and its wait. toggleTab swaps in a card from a fresh
 * feed fetch, or sends an error notification if it cannot.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class DefaultTableCardOperator(
    private val cardsDataSource: CardsDataSource,
    private val notificationDomainActions: NotificationServiceDomainActions
) : TableCardOperator {
    /**
     * Holds an expanded flag for each card id. An id that is not in the map counts as collapsed.
     */
    private val _expandedMapFlow = stateFlow(mapOf<String, Boolean>())
    /**
     * This one card is shared by every listener of this operator and is not keyed by id.
     */
    private val _tabState: MutableStateFlow<CardSourceData.TableCardSourceData?> = stateFlow(
        null
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun listenForState(id: String): Flow<TableCardState> {
        // With distinctUntilChanged, changing another id's entry does not make this id's flow emit
        // again.
        val expandedState =
            _expandedMapFlow.mapLatest { it.get(key = id) ?: false }.distinctUntilChanged()

        val tabState = _tabState
            .filterNotNull()
            .transformLatest { poll(it) }

        // combine waits for a value from both flows, so the first state appears only once a card
        // has been set.
        return combine(expandedState, tabState) { a, b -> TableCardState(a, b) }
    }

    override fun remove(id: String) {
        // This clears only the expanded flag. The shared tab card stays as it is.
        _expandedMapFlow.update { currentMap ->
            currentMap.filterKeys { it != id }
        }
    }

    override fun setInitial(sourceData: CardSourceData.TableCardSourceData) {
        _tabState.value = sourceData
    }

    override fun toggle(id: String) {
        // update reruns the lambda if the map changes at the same time, so no flip is lost. For
        // example, a missing id becomes true, and true becomes false.
        _expandedMapFlow.update { currentMap ->
            val currentState = currentMap[id] ?: false
            val newState = !currentState
            currentMap + (id to newState)
        }
    }

    /**
     * tabId is not used here. The token alone decides which feed is fetched.
     */
    override suspend fun toggleTab(tabId: String, token: String) {
        val response = cardsDataSource.getFeed(token)
        (response.getOrNull())?.feed?.let { cards ->
            cards.filterIsInstance<CardSourceData.TableCardSourceData>().firstOrNull()?.let {
                _tabState.value = it
            }
        } ?: run {
            // This runs when the fetch fails, when the feed is null, or when the feed has no table
            // card, because the inner let then gives null.
            notificationDomainActions.sendNotification(
                NotificationData(
                    "failed_table",
                    "Something went wrong.",
                    "Sorry, try again later.",
                    NotificationLevel.ERROR,
                    NotificationDataAction.None,
                    NotificationDuration.SHORT
                )
            )
        }
    }

    // Emits the card; if its update token carries a duration, waits that long,
    // fetches the next table card and keeps polling with it.
    private suspend fun FlowCollector<CardSourceData.TableCardSourceData>.poll(sourceData: CardSourceData.TableCardSourceData) {
        val updateDuration = sourceData.cardUpdateToken?.durationMs
        // If durationMs is missing or is not a number, duration is null and the card is emitted
        // only once.
        val duration = updateDuration?.toLongOrNull()

        if (duration == null) {
            emit(sourceData)
            return
        }

        emit(sourceData)
        delay(duration)

        // The !! holds because duration can only be non-null when cardUpdateToken is non-null.
        val suspendFun =
            cardsDataSource.getFeed(sourceData.cardUpdateToken!!.token)
        val response = suspendFun
            .getOrNull()

        response?.feed?.let { cards ->
            cards.filterIsInstance<CardSourceData.TableCardSourceData>().firstOrNull()?.let {
                // A fetched card without an update token is emitted and ends polling. A failed
                // fetch also ends polling.
                if (it.cardUpdateToken != null) {
                    // The new card's own duration sets the next wait, so polling goes on for as
                    // long as fetched cards carry tokens.
                    poll(it)
                } else {
                    emit(it)
                }
            }
        }
    }
}
