/*
 * Keeps an odds ladder from the ATS root ladder call in memory for the session and in a cache
 * store for seven days. getOddsLadder reads memory, then the cache, and on a miss starts a
 * background fetch and returns an empty ladder. A config listener compares the configured reset
 * timestamp with the stored one, and on a change refetches the ladder before storing the new
 * timestamp.
 */
package com.welbezo.shared.broker.sportsbook.odds

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.odds.OddsLadder
import com.welbezo.shared.odds.domain.OddsRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlin.time.Duration.Companion.days

@OptIn(DelicateCoroutinesApi::class)
class DefaultOddsRepository(
    private val oddsLadderCache: CacheStore,
    private val atsApi: AtsApi,
    private val logbook: Logbook,
    featureConfigDomainActions: FeatureConfigDomainActions,
) : OddsRepository {

    /**
     * Eager sharing in GlobalScope starts collecting at construction, with no replay, outside any
     * scope this class owns.
     */
    init {
        // Refetch the ladder whenever the configured reset timestamp differs from the stored one
        featureConfigDomainActions
            .listenForDistinctConfig { it.oddsLadderResetTimestamp }
            .onEach { config ->
                val currentResetTimestamp =
                    oddsLadderCache.getCacheOrNull<String>(String::class, RESET_TIMESTAMP_CACHE_ID).orEmpty()

                if (currentResetTimestamp != config) {
                    resetOddsLadder()
                    // The timestamp is saved only after the refetch has run, and its duration
                    // means it effectively never expires.
                    oddsLadderCache.putItem(
                        config,
                        RESET_TIMESTAMP_CACHE_ID,
                        RESET_TIMESTAMP_CACHE_DURATION,
                    )
                }
            }
            .shareIn(GlobalScope, SharingStarted.Eagerly, 0)
    }

    /**
     * Missing or unparsable decimals become 0.0, missing strings become empty and missing indexes
     * become 0. For example, decimal "2.5" becomes 2.5. The result is null when the call fails or
     * the response has no root ladder.
     */
    private suspend fun fetchOddsLadder(): OddsLadder? {
        val rootLadder = atsApi.getRootLadder().getOrNull()
            ?.priceAdjustmentDetailsResponse
            ?.rootLadder
        return if (rootLadder != null) {
            rootLadder.map { item ->
                OddsData(
                    item.decimal?.toDoubleOrNull() ?: 0.0,
                    item.fractional ?: "",
                    item.moneyline ?: "",
                    item.rootIndex ?: 0,
                )
            }.let(::OddsLadder)
        } else {
            logbook.d { "Failed to retrieve and cache odds ladder" }
            null
        }
    }

    private var _sessionOddsLadder: OddsLadder? = null

    private var job: CompletableJob? = null

    /**
     * If the fetch fails, the session ladder becomes null and the cached copy is cleared.
     */
    private suspend fun resetOddsLadder() {
        _sessionOddsLadder = fetchOddsLadder()
        _sessionOddsLadder?.let {
            oddsLadderCache.putItem(it, ODDS_LADDER_CACHE_ID, ODDS_LADDER_CACHE_DURATION)
        } ?: oddsLadderCache.clearCacheItem(ODDS_LADDER_CACHE_ID)
    }

    override fun cacheOddsLadder() {
        // A new fetch starts only after the previous job has completed; this class completes it
        // once its fetch has ended, whether or not a ladder came back.
        job?.let { if (!it.isCompleted) return }
        job = Job().also { job ->
            backgroundWithJob(job) {
                fetchOddsLadder()?.let {
                    oddsLadderCache.putItem(it, ODDS_LADDER_CACHE_ID, ODDS_LADDER_CACHE_DURATION)
                }
                // This completes the job in the class field, which lets the next cacheOddsLadder
                // call start a fetch.
                this.job?.complete()
            }
        }
    }

    /**
     * A cache hit is kept in the session field, so later calls skip the cache.
     */
    override fun getOddsLadder(): OddsLadder = _sessionOddsLadder
        ?: oddsLadderCache
            .getCacheOrNull<OddsLadder>(OddsLadder::class, ODDS_LADDER_CACHE_ID)
            .also { _sessionOddsLadder = it }
            ?: logbook.d { "Odds Ladder is not saved or cache has expired" }.let {
                cacheOddsLadder()
                // Callers get an empty ladder until the background fetch fills the cache.
                OddsLadder(emptyList())
            }

    companion object {
        private val ODDS_LADDER_CACHE_ID = OddsLadder::class.simpleName ?: "odds-ladder-cache-id"
        /**
         * Seven days equals 604,800,000 ms.
         */
        private val ODDS_LADDER_CACHE_DURATION = 7.days.inWholeMilliseconds

        private const val RESET_TIMESTAMP_CACHE_ID = "reset-timestamp-cache-id"
        private const val RESET_TIMESTAMP_CACHE_DURATION: Long = Long.MAX_VALUE
    }
}
