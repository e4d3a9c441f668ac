/*
 * Keeps one cached value of type T loaded by a suspend delegate and exposes it as a flow of
 * CacheData states, with load behaviour chosen by the cache strategy. listen() combines an
 * external refresh flow with an internal one fired by update and forceUpdate, runs the strategy on
 * each trigger, then optionally polls. Polling either runs per collector after a Loaded result or,
 * for global managers, in one background job feeding pollFlow, started by listen, preFetch and
 * resume and stopped by pause. A session token is recorded after loads, and a later change of
 * token clears the cache.
 */
package com.welbezo.shared.core.data

import com.welbezo.shared.core.background
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.Clock

class DataCacheManager<T>(
    internal val cacheStrategy: DataCacheManagerStrategy,
    internal val pollingStrategy: PollingStrategy,
    private val retryCount: Int = 3,
    private val logbook: Logbook,
    internal val cache: DataCacheStore<T>,
    internal val isGlobal: Boolean = false,
    private val cacheSessionToken: (() -> String)? = null,
    private val refreshFlow: Flow<Boolean> = flow {  },
    private val delegate: suspend () -> DataCacheLoadResult<T>,
    private val updateDelegate: (suspend (data: T) -> DataUpdatedResult)? = null
) {

    // Set by listen and the preFetch methods; resume restarts global polling only once this is
    // true.
    private var initialized = false

    // Null means no token has been recorded yet, so listen and getOrClear skip the comparison.
    private var lastSessionToken: String? = null
    private var paused: Boolean = false
    private var pollingJob: Job? = null

    // Replay 1 with an initial Unit lets the combine in listen fire at once; DROP_OLDEST makes
    // tryEmit never fail or suspend, so a newer refresh request replaces one not yet seen.
    private val internalRefreshFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).apply { tryEmit(Unit) }

    // Without replay or buffer, values emitted while nobody collects are lost.
    internal val pollFlow = MutableSharedFlow<CacheData<T>>()

    private suspend fun fetch(): DataCacheLoadResult<T> {
        var data: DataCacheLoadResult<T>? = null
        var currentRetry = 0
        // With retryCount 3, attempts wait 0, 200 and 400 ms and stop at the first Loaded; thrown
        // exceptions and non-Loaded results both use up an attempt, and a retryCount of 0 or less
        // runs none.
        while (currentRetry < retryCount && data !is DataCacheLoadResult.Loaded) {
            delay(currentRetry * RETRY_DELAY)
            try {
                data = delegate()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logbook.d { e.message ?: "" }
            }
            currentRetry += 1
        }
        // Null only when every attempt threw or none ran; otherwise the last result, possibly
        // non-Loaded, is returned.
        return data ?: DataCacheLoadResult.Error()
    }

    internal suspend fun fetchAndCache(): DataCacheLoadResult<T> {
        val fetch = fetch()
        // Only Loaded data is saved, and only under a CacheAllowedStrategy with its expiry, so
        // AlwaysFresh never writes the cache.
        if (fetch is DataCacheLoadResult.Loaded) {
            (cacheStrategy as? DataCacheManagerStrategy.CacheAllowedStrategy)?.also {
                cache.save(data = fetch.data, expireIn = it.expiry)
            }
        }
        return fetch
    }

    internal suspend fun initializePolling(
        delayInMillis: Long,
        collector: FlowCollector<CacheData<T>>
    ) {
        if (!currentCoroutineContext().isActive) return
        var result = fetchAndCache()
        while (true) {
            if (result is DataCacheLoadResult.Loaded) {
                collector.emit(result.toCacheData())
            } else {
                // A failed round emits nothing unless the session token changed since the last
                // round, in which case the stale cache is dropped and an error is emitted.
                if (lastSessionToken != cacheSessionToken?.invoke()) {
                    cache.clear()
                    collector.emit(CacheData.Error())
                }
            }
            // Recorded after every round so the next comparison is against this round's token.
            lastSessionToken = cacheSessionToken?.invoke()
            delay(delayInMillis)
            if (!currentCoroutineContext().isActive) return
            result = fetchAndCache()
        }
    }

    private fun internalRefresh() {
        internalRefreshFlow.tryEmit(Unit)
    }

    fun clear() {
        lastSessionToken = null
        cache.clear()
    }

    companion object {
        internal const val RETRY_DELAY = 200L
    }

    fun listen(): Flow<CacheData<T>> {
        initialized = true
        startGlobalPollingIfNeeded()

        val sessionToken = cacheSessionToken?.invoke()
        // A changed token clears the cache before the strategy reads it; the first call, with no
        // recorded token, never clears.
        if (lastSessionToken != null && lastSessionToken != sessionToken) {
            cache.clear()
        }
        lastSessionToken = sessionToken

        // onStart emits false so combine fires even if refreshFlow never emits; internal triggers
        // reuse the latest external value, and flatMapLatest cancels a load still running when a
        // new trigger arrives.
        val baseFlow = combine(refreshFlow.onStart { emit(false) }, internalRefreshFlow) { extRefresh, _ ->
            extRefresh
        }
            .onEach { if (it) cache.clear() }
            .flatMapLatest<Boolean, CacheData<T>> { _ ->
                when(cacheStrategy) {
                    is DataCacheManagerStrategy.AlwaysFresh -> flow {
                        emit(CacheData.Loading())
                        emit(fetchAndCache().toCacheData())
                    }
                    is DataCacheManagerStrategy.CacheAllowedStrategy.UseCached -> flow {
                        val cached = cache.retrieve()
                        if (cached != null) {
                            emit(CacheData.Loaded(cached))
                        } else {
                            emit(CacheData.Loading())
                            emit(fetchAndCache().toCacheData())
                        }
                    }
                    is DataCacheManagerStrategy.CacheAllowedStrategy.StaleRefresh -> flow {
                        val cached = cache.retrieve()
                        if (cached != null) {
                            emit(CacheData.Loaded(cached))
                        } else {
                            emit(CacheData.Loading())
                        }
                        val refreshed = fetchAndCache().toCacheData()
                        // If cached data exists and the refresh fails, the cached value is emitted
                        // again with refreshFailed = true instead of the failure.
                        if (cached != null && refreshed !is CacheData.Loaded) {
                            emit(CacheData.Loaded(cached, refreshFailed = true))
                        } else {
                            emit(refreshed)
                        }
                    }
                }
            }

        return baseFlow.poll()
            .onCompletion {
                // Global polling is shared, so it survives a single collector finishing.
                if (!isGlobal) {
                    pollingJob?.cancel()
                    pollingJob = null
                }
            }
    }

    suspend fun update(value: T) {
        // With no updateDelegate the result is null and nothing is saved or refreshed.
        val result = updateDelegate?.invoke(value)
        if (result is DataUpdatedResult.Updated) {
            (cacheStrategy as? DataCacheManagerStrategy.CacheAllowedStrategy)?.also {
                cache.save(data = value, expireIn = it.expiry)
                internalRefresh()
            }
        }
    }

    // Skips the update delegate and writes straight to the cache, then re-runs active listeners.
    fun forceUpdate(value: T) {
        (cacheStrategy as? DataCacheManagerStrategy.CacheAllowedStrategy)?.also {
            cache.save(data = value, expireIn = it.expiry)
            internalRefresh()
        }
    }

    fun get(): T? {
        return cache.retrieve()
    }

    // Unlike get, drops the cached value first if the session token has changed since it was
    // recorded.
    fun getOrClear(): T? {
        val sessionToken = cacheSessionToken?.invoke()
        if (lastSessionToken != null && lastSessionToken != sessionToken) {
            cache.clear()
        }
        return cache.retrieve()
    }

    private fun now(): Long {
        return Clock.System.now().toEpochMilliseconds()
    }

    // Global managers replace every strategy result with pollFlow, so collectors see only
    // background poll values; otherwise a Loaded result is re-emitted and then refreshed every
    // delayMs, while non-Loaded results pass through without polling.
    private fun Flow<CacheData<T>>.poll(): Flow<CacheData<T>> {
        return if (pollingStrategy is PollingStrategy.PollWithDelay) {
            flatMapLatest { result ->
                if (isGlobal) {
                    pollFlow
                } else {
                    if (result is CacheData.Loaded) {
                        flow {
                            initializePolling(pollingStrategy.delayMs, this)
                        }
                            .onStart {
                                emit(result)
                            }
                    } else {
                        flowOf(result)
                    }
                }
            }
        } else {
            this
        }
    }

    // Only the global background job is stopped; per-collector polling keeps running.
    fun pause() {
        pollingJob?.cancel()
        pollingJob = null
    }

    fun preFetch() {
        initialized = true
        // Runs without waiting, so global polling may start before this fetch finishes.
        background {
            fetchAndCache()
            lastSessionToken = cacheSessionToken?.invoke()
        }
        startGlobalPollingIfNeeded()
    }

    suspend fun preFetchImmediately() {
        initialized = true
        fetchAndCache()
        lastSessionToken = cacheSessionToken?.invoke()
        startGlobalPollingIfNeeded()
    }

    fun resume() {
        if (initialized) {
            startGlobalPollingIfNeeded()
        }
    }

    private fun startGlobalPollingIfNeeded() {
        // The null check means repeated calls start at most one polling job until pause clears it.
        if (pollingStrategy is PollingStrategy.PollWithDelay && isGlobal && pollingJob == null) {
            val job = Job()
            pollingJob = job
            backgroundWithJob(job) {
                initializePolling(pollingStrategy.delayMs, pollFlow)
            }
        }
    }
}
