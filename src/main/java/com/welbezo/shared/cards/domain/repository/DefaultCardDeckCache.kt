/*
 * Keeps a most-recent-first, size-limited cache of card decks in two levels: each primary tab id
 * maps to a list of feed references, and each feed reference carries its deck and an optional
 * secondary tab id. set and moveToFront rewrite the whole list through MutableStateFlow.update and
 * put the touched tab and feed at index 0, so the front entries are always the latest ones. get
 * and getLastSecondaryTab read that order. clear empties the cache and sends one event on
 * cachedCleared; it runs when lifecycle state PAUSED arrives. It also keeps the last navigation
 * passed to setSelectedNavigation.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class DefaultCardDeckCache(
    featureConfigDomainActions: FeatureConfigDomainActions,
    coroutineScope: CoroutineScope,
    performLifecycleActionsUseCase: PerformLifecycleActionsUseCase,
) : CardDeckCache {

    /**
     * Registers a lifecycle callback in the given scope; only PAUSED clears the cache, and every
     * other state is ignored.
     */
    init {
        performLifecycleActionsUseCase(coroutineScope) { lifecycleState ->
            when (lifecycleState) {
                LifecycleState.PAUSED -> {
                    clear()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Outer list is ordered newest primary tab first, and each inner list is ordered newest feed
     * first; maxCacheSize bounds both levels.
     */
    private val deckCache = MutableStateFlow<List<Pair<PrimaryTabReference, List<CardFeedReference>>>>(emptyList())

    private val maxCacheSize = featureConfigDomainActions
        .configurations
        .cardDeckCacheConfig
        .maxCacheSize

    private val _selectedNavigation = MutableStateFlow<SelectedNavigation?>(null)

    // channel so there will never be multiple listeners notified about cache clearing
    private val _cachedCleared: Channel<Boolean> = Channel()
    /**
     * receiveAsFlow hands each value to only one collector, even when several are collecting.
     */
    override val cachedCleared: Flow<Boolean> = _cachedCleared.receiveAsFlow()

    private suspend fun sendClearCacheNotification() {
        _cachedCleared.send(true)
    }

    public companion object {
        private const val DOES_NOT_EXIST = -1
    }

    public fun cache(): MutableStateFlow<List<Pair<PrimaryTabReference, List<CardFeedReference>>>> = deckCache

    /**
     * The send suspends until a collector receives it, so it is launched in its own coroutine and
     * clear returns at once.
     */
    public override fun clear() {
        deckCache.update { emptyList() }

        GlobalScope.launch {
            sendClearCacheNotification()
        }
    }

    /**
     * Searches the feeds of all primary tabs, newest tab first, and returns the deck of the first
     * feed whose id matches, or null.
     */
    override fun get(feedId: String): CardDeckCacheItem? {
        val allSecondaryTabCacheItems = deckCache.value.map { it.second }.flatten()
        val selectedFeed = allSecondaryTabCacheItems.firstOrNull { feedReference -> feedReference.feedId == feedId }

        return selectedFeed?.deckCacheItem
    }

    /**
     * Index 0 of a tab's list is the feed most recently set or moved there, so this returns that
     * feed's secondary tab id; it is null if the tab is unknown, its list is empty or the id is
     * null.
     */
    public override fun getLastSecondaryTab(primaryTabId: String): String? {
        return deckCache.value.firstOrNull { item -> item.first.primaryTabId == primaryTabId }?.second?.firstOrNull()?.secondaryTabId
    }

    public override val selectedNavigation: SelectedNavigation?
        get() = _selectedNavigation.value

    public override fun moveToFront(
        primaryTabId: String,
        feedId: String,
    ) {
        // Leaves the value as it is when the tab is unknown. When only the feed is unknown,
        // nothing is reordered. Example: [(A,[f1,f2]),(B,[f3,f4])] with moveToFront(B, f4) becomes
        // [(B,[f4,f3]),(A,[f1,f2])].
        deckCache.update { currentValue ->
            // mutable versions
            val currentValueMutable = currentValue.toMutableList()

            val primaryTabReferenceIndex = currentValueMutable.indexOfFirst { it.first.primaryTabId == primaryTabId }

            if (primaryTabReferenceIndex == DOES_NOT_EXIST) return@update currentValue

            val currentSecondaryTabs = currentValueMutable[primaryTabReferenceIndex].second

            val feedIndex = currentSecondaryTabs.indexOfFirst { it.feedId == feedId }

            val currentSecondaryTabsMutableList = currentValueMutable[primaryTabReferenceIndex].second.toMutableList()

            if (feedIndex != DOES_NOT_EXIST) {
                currentSecondaryTabsMutableList.add(0, currentSecondaryTabsMutableList.removeAt(feedIndex))
                currentValueMutable.add(0, currentValueMutable.removeAt(primaryTabReferenceIndex).copy(second = currentSecondaryTabsMutableList.toList()))
            }

            currentValueMutable.toList()
        }
    }

    public override fun set(
        primaryTabId: String,
        secondaryTabId: String?,
        feedId: String,
        deckCacheItem: CardDeckCacheItem,
    ) {
        deckCache.update { currentValue ->
            // mutable versions
            val currentValueMutable = currentValue.toMutableList()

            // Keeps only the first card for each widgetId, so a stored deck has no duplicate
            // widgets.
            val updatedCardDeckCacheItem = deckCacheItem.copy(deck = deckCacheItem.deck.distinctBy { it.widgetId })

            val updatedFeedReference = CardFeedReference(feedId, updatedCardDeckCacheItem, secondaryTabId)

            val currentPrimaryTabReference = currentValue.firstOrNull { it.first.primaryTabId == primaryTabId }

            // An existing entry for the feed is removed before its update goes in front. A full
            // list with a new feed loses its last, oldest entry. Example: maxCacheSize 2, [f1,f2],
            // set f3 gives [f3,f1].
            val newValue = (currentPrimaryTabReference?.second?.toMutableList() ?: mutableListOf()).apply {
                val indexOfFeedId = indexOfFirst { it.feedId == feedId }

                if (size >= maxCacheSize && indexOfFeedId != DOES_NOT_EXIST) {
                    removeAt(indexOfFeedId)
                    // add -> index is 0 when size is 1 and maxCacheSize = 1 this works
                    add(0, updatedFeedReference)
                } else if (size >= maxCacheSize && indexOfFeedId == DOES_NOT_EXIST) {
                    removeAt(size - 1)
                    // add -> index is 0 when size is 1 and maxCacheSize = 1 this works
                    add(0, updatedFeedReference)
                } else if (size < maxCacheSize && indexOfFeedId != DOES_NOT_EXIST) {
                    removeAt(indexOfFeedId)
                    // add -> index is 0 when size is 1 and maxCacheSize = 1 this works
                    add(0, updatedFeedReference)
                } else if (size < maxCacheSize && indexOfFeedId == DOES_NOT_EXIST) {
                    // add -> index is 0 when size is 1 and maxCacheSize = 1 this works
                    add(0, updatedFeedReference)
                }
            }.toList()

            val newPair = PrimaryTabReference(primaryTabId) to newValue

            // Uses the same rule on primary tabs: the tab's old pair is taken out, or the oldest
            // tab is dropped when the list is full and the tab is new. The new pair is then put at
            // the front.
            val updateCurrentValue = currentValueMutable.apply {
                if (size >= maxCacheSize && currentPrimaryTabReference == null) {
                    removeAt(size - 1)
                } else if (size >= maxCacheSize && currentPrimaryTabReference != null) {
                    remove(currentPrimaryTabReference)
                } else if (size < maxCacheSize && currentPrimaryTabReference != null) {
                    remove(currentPrimaryTabReference)
                }
            }.toList()

            listOf(newPair) + updateCurrentValue
        }
    }

    public override fun setSelectedNavigation(selectedNavigation: SelectedNavigation) {
        _selectedNavigation.update { selectedNavigation }
    }
}
