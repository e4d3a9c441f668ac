/*
 * Looks up play eligibility for a game and the signed-in account. It checks an in-memory cache
 * first, then asks the data source, and on a failed request tries the cache again before returning
 * the error. Only ineligible results are cached, and they expire a minute or more before the next
 * reset. With no authenticated user or account id, it returns an error at once and neither the
 * cache nor the data source is touched.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.casino.f2p.data.source.F2pDataSource
import com.welbezo.shared.casino.f2p.domain.model.PlayEligibilityDomainData
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.didSucceed
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes

internal class DefaultGetPlayEligibility(
    private val f2pDataSource: F2pDataSource,
    private val authenticationDomainActions: AuthenticationDomainActions,
    val cache: CacheStore,
    val logbook: Logbook,
) : GetPlayEligibility {
    private fun getFallbackErrorMessage(): String {
        return "error getting F2P eligibility, returning eligibility populated from cache"
    }

    private fun getCacheHitMessage(cacheId: String): String {
        return "F2P eligibility cache id:$cacheId found in memory cache"
    }

    private fun getCachePutMessage(): String {
        return "Putting F2P eligibility in memory cache"
    }

    private fun getNetworkFailureMessage(): String {
        return "Failure getting F2P eligibility from network"
    }

    /**
     * Entries are keyed per account and game, so one account's cached ineligibility is never
     * returned for another account.
     */
    private fun getCacheId(
        accountId: String,
        gameId: String,
    ): String {
        return "$accountId-$gameId"
    }

    override suspend operator fun invoke(gameId: String): DataResult<PlayEligibilityDomainData, Unit> {
        val accountId =
            authenticationDomainActions.authenticatedUser?.accountId
                ?: return DataResult.Error(Unit)

        val cacheId = getCacheId(accountId, gameId)

        (cache.getCacheOrNull(PlayEligibilityDomainData::class, cacheId) as PlayEligibilityDomainData?)?.let {
            logbook.d { getCacheHitMessage(cacheId) }
            return DataResult.Success(it)
        }

        val result =
            f2pDataSource
                .getPlayEligibility(gameId)
                .onSuccess { eligibility ->
                    logbook.d { getCachePutMessage() }
                    // Eligible results are never stored, so each call for an eligible game goes
                    // back to the data source.
                    if (eligibility is PlayEligibilityDomainData.Ineligible) {
                        val remaining = eligibility.nextReset - Clock.System.now()
                        // Subtracting a minute makes the entry expire before the reset. For
                        // example, with 10 min 30 s left, inWholeMinutes gives 10, minus 1 is 9,
                        // and the entry is cached for 540000 ms. With under 2 minutes left the
                        // value is 0 or less, so nothing is cached.
                        val remainingMinutes = remaining.inWholeMinutes - 1
                        if (remainingMinutes > 0) {
                            cache.putItem(eligibility, cacheId, remainingMinutes.minutes.inWholeMilliseconds)
                        }
                    }
                }.onFailure {
                    logbook.d { getNetworkFailureMessage() }
                }

        // Fall back to a cached eligibility when the network request failed
        if (!result.didSucceed()) {
            (cache.getCacheOrNull(PlayEligibilityDomainData::class, cacheId) as PlayEligibilityDomainData?)?.let {
                logbook.d { getFallbackErrorMessage() }
                return DataResult.Success(it)
            }
        }
        // This holds either the fresh success or the original failure when no cached entry was
        // found.
        return result
    }

    companion object {
        const val F2P_ELIGIBILITY_CACHE_KEY = "casino-games"
    }
}
