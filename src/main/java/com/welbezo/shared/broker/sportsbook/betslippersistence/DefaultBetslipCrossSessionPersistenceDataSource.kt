/*
 * Keeps betslip state in a cache so it survives across sessions: straight selections, parlay and
 * teaser entries, and one optional overask record. Straight selections are read from the cache
 * again on every access, changed through a throwaway state flow, and then written back by
 * savePersistenceData. Parlay, teaser and overask values are read once at construction, held in
 * fields, and written to the cache by their setters. Every value uses Int.MAX_VALUE as its cache
 * lifetime, except the overask record, which uses its own expiration value.
 */
package com.welbezo.shared.broker.sportsbook.betslippersistence

import com.welbezo.shared.betslippersistence.domain.BetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.betslippersistence.domain.BetslipOveraskPersistenceData
import com.welbezo.shared.betslippersistence.domain.BetslipParlayPersistenceItem
import com.welbezo.shared.betslippersistence.domain.BetslipPersistenceData
import com.welbezo.shared.betslippersistence.domain.BetslipPersistenceItem
import com.welbezo.shared.betslippersistence.domain.BetslipPersistenceParlayData
import com.welbezo.shared.betslippersistence.domain.BetslipPersistenceTeaserData
import com.welbezo.shared.betslippersistence.domain.BetslipTeaserPersistenceItem
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

class DefaultBetslipCrossSessionPersistenceDataSource(
	private val cacheStore: CacheStore,
	private val logbook: Logbook
): BetslipCrossSessionPersistenceDataSource {
	// Each access reads the persisted bets from the cache into a fresh state flow.
	private val persistanceData: MutableStateFlow<BetslipPersistenceData>
		get() = stateFlow(cacheStore.getCacheOrNull<BetslipPersistenceData>(BetslipPersistenceData::class, PERSISTENCE_CACHE_ID)
			?: BetslipPersistenceData(emptyList()))
	
	/**
	 * Read from the cache only here, at construction. After that, reads use the field, and every
	 * assignment goes through the setter, which writes the new value back to the cache.
	 */
	private var parlayPersistanceData: BetslipPersistenceParlayData =
		cacheStore.getCacheOrNull(BetslipPersistenceParlayData::class, PARLAY_PERSISTENCE_CACHE_ID)
			?: BetslipPersistenceParlayData(emptyList())
		set(value) {
			field = value
			cacheStore.putItem(
				value,
				PARLAY_PERSISTENCE_CACHE_ID,
				Int.MAX_VALUE.toLong()
			)
		}
	private var teaserPersistanceData: BetslipPersistenceTeaserData =
		cacheStore.getCacheOrNull(BetslipPersistenceTeaserData::class, TEASER_PERSISTENCE_CACHE_ID)
			?: BetslipPersistenceTeaserData(emptyList())
		set(value) {
			field = value
			cacheStore.putItem(value, TEASER_PERSISTENCE_CACHE_ID, Int.MAX_VALUE.toLong())
		}
	
	/**
	 * Null means no overask is stored. The setter writes only non-null values, so removing the
	 * record needs the explicit clear in removeOveraskItem.
	 */
	private var overaskPersistenceData: BetslipOveraskPersistenceData? =
		cacheStore.getCacheOrNull(BetslipOveraskPersistenceData::class, OVERASK_PERSISTENCE_CACHE_ID)
		set(value) {
			field = value
			value?.let {
				// The record's own overaskExpirationTimeMillis is passed as the cache lifetime.
				cacheStore.putItem(it, OVERASK_PERSISTENCE_CACHE_ID, it.overaskExpirationTimeMillis)
			}
		}
			
	private fun savePersistenceData(data: BetslipPersistenceData) =
		cacheStore.putItem(data, PERSISTENCE_CACHE_ID, Int.MAX_VALUE.toLong())
		
	override fun addItem(persistenceItem: BetslipPersistenceItem) {
		logbook.d { "Persisting Item $persistenceItem" }
		// The new item goes first and distinctBy keeps the first item for each selection id, so it
		// replaces any older item with the same id. For example, [A(id1), B(id2)] plus A'(id1)
		// gives [A', A, B], which becomes [A', B].
		val updated = persistanceData.updateAndGet { data ->
			data.copy(items = (persistenceItem.toList() + data.items)
				.distinctBy { it.selectionData.id })
		}
		savePersistenceData(updated)
	}
	
	override fun addItems(persistenceItems: List<BetslipPersistenceItem>) {
		logbook.d { "Persisting Item $persistenceItems" }
		// Replaces the whole list with the given items, without removing duplicate ids.
		val updated = persistanceData.updateAndGet { data ->
			data.copy(items = persistenceItems)
		}
		savePersistenceData(updated)
	}
	
	override fun addOveraskItem(persistenceItem: BetslipOveraskPersistenceData) {
		logbook.d { "Persisting Teaser Item $persistenceItem" }
		overaskPersistenceData = persistenceItem
	}
	
	override fun addParlayItem(persistenceItem: BetslipParlayPersistenceItem) {
		logbook.d { "Persisting Parlay Item $persistenceItem" }
		val currentPersistence = parlayPersistanceData
		
		// A new entry replaces every existing entry of its own kind and keeps all entries of the
		// other kind. For example, [Stake s1, Update u1] plus Update u2 gives [s1, u2].
		val updatedPersistence = when(persistenceItem){
			is BetslipParlayPersistenceItem.ParlayStake -> {
				currentPersistence.copy(
					parlayItems = currentPersistence.parlayItems
						.filterIsInstance<BetslipParlayPersistenceItem.ParlayUpdate>() + persistenceItem
				)
			}
			is BetslipParlayPersistenceItem.ParlayUpdate ->{
				currentPersistence.copy(
					parlayItems = currentPersistence.parlayItems
						.filterIsInstance<BetslipParlayPersistenceItem.ParlayStake>() + persistenceItem
				)
			}
		}
		// This assignment goes through the setter, which writes the data to the cache.
		parlayPersistanceData = updatedPersistence
	}
	
	override fun addTeaserItem(persistenceItem: BetslipTeaserPersistenceItem) {
		logbook.d { "Persisting Teaser Item $persistenceItem" }
		val currentPersistence = teaserPersistanceData
		
		// Uses the same replace-by-kind rule as the parlay branch. For example, [Update u1, Stake
		// s1] plus Stake s2 gives [u1, s2].
		val updatedPersistence = when (persistenceItem) {
			is BetslipTeaserPersistenceItem.TeaserStake -> {
				currentPersistence.copy(
					teaserItems = currentPersistence.teaserItems
						.filterIsInstance<BetslipTeaserPersistenceItem.TeaserUpdate>() + persistenceItem
				)
			}
			
			is BetslipTeaserPersistenceItem.TeaserUpdate -> {
				currentPersistence.copy(
					teaserItems = currentPersistence.teaserItems
						.filterIsInstance<BetslipTeaserPersistenceItem.TeaserStake>() + persistenceItem
				)
			}
		}
		teaserPersistanceData = updatedPersistence
	}
	
	override fun clear() {
		// Empties only the straight selections; parlay, teaser and overask data are left as they
		// are.
		val updated = persistanceData.updateAndGet { data -> data.copy(items = emptyList()) }
		savePersistenceData(updated)
	}
	
	override fun getOveraskPersistenceData(): BetslipOveraskPersistenceData? =
		overaskPersistenceData
	
	override fun getParlayPersistedData(): BetslipPersistenceParlayData =
		parlayPersistanceData
	
	override fun getPersistedData(): BetslipPersistenceData =
		persistanceData.value
	
	override fun getTeaserPersistedData(): BetslipPersistenceTeaserData =
		teaserPersistanceData
	
	override fun manageStraightSelections(ids: List<String>) {
		// Keeps only the items whose selection id is in ids, so an empty ids list removes every
		// item.
		val updated = persistanceData.updateAndGet { data ->
			data.copy(
				items = data.items
					.filter { ids.contains(it.selectionData.id) }
			)
		}
		savePersistenceData(updated)
	}
	
	override fun removeItem(id: String) {
		logbook.d { "Removing $id from betslip persistence" }
		// If no item has this id, the list stays the same but is still saved.
		val updated = persistanceData.updateAndGet { data ->
			data.copy(items = data.items.filterNot { it.selectionData.id == id })
		}
		savePersistenceData(updated)
	}
	
	override fun removeOveraskItem() {
		logbook.d { "Removing overask with betId ${overaskPersistenceData?.overaskBetId}" }
		// The setter ignores null, so the next line clears the cached entry directly.
		overaskPersistenceData = null
		cacheStore.clearCacheItem(OVERASK_PERSISTENCE_CACHE_ID)
	}
	
	companion object {
		/**
		 * Separate cache keys keep the four stored values apart.
		 */
		private const val PERSISTENCE_CACHE_ID = "bets"
		private const val OVERASK_PERSISTENCE_CACHE_ID = "overask"
		private const val PARLAY_PERSISTENCE_CACHE_ID = "parlay"
		private const val TEASER_PERSISTENCE_CACHE_ID = "teaser"
	}
}
