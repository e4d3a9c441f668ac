/*
 * Keeps a running bet total in the cache store and emits it as a rating-prompt requirement
 * whenever it changes. While the in-app rating config is enabled, sign-in events and successful
 * bet placements are merged into one stream. Sign-in seeds the total once from the bet history,
 * sign-out re-emits the stored total, and any other event adds one. Totals of zero are dropped.
 */
package com.welbezo.shared.inapprating.domain.repository

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.inapprating.domain.data.PromptRequirements
import com.welbezo.shared.mybets.domain.actions.MyBetsDomainActions
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class DefaultTotalBetCountRepository internal constructor(
    private val cacheStore: CacheStore,
    private val wagerDomainActions: WagerDomainActions,
    private val myBetsDomainActions: MyBetsDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions
) : TotalBetCountRepository {

    override suspend fun listenForBetCountUpdates(): Flow<PromptRequirements.BetCountRequirement> {
        return featureConfigDomainActions
            .availableConfigurations()
            .map { extended ->
                extended.inAppRatingConfig.enabled
            }
            .flatMapLatest { isFeatureFlagEnabled ->
                if (isFeatureFlagEnabled) {
                    merge(
                        authenticationDomainActions.observeAuthenticationChanges(),
                        wagerDomainActions.placementSuccess,
                    ).map { event ->
                        when (event) {
                            is AuthenticationStatus.Authenticated -> {
                                // The history fetch must finish before the cache is read, so that
                                // the first sign-in emits the seeded total rather than zero.
                                getAllPlacedBetsCount()
                                getCachedItem()
                            }

                            is AuthenticationStatus.NotAuthenticated -> getCachedItem()
                            else -> incrementBetsCount()
                        }
                    }
                        .filter { betsCount -> betsCount > 0 }
                        .map { betCount ->
                            PromptRequirements.BetCountRequirement(betCount)
                        }
                } else {
                    emptyFlow()
                }
            }
    }

    private suspend fun getAllPlacedBetsCount() {
        // The flag makes the history fetch happen at most once, even over later sign-ins.
        if (cacheStore.getItemOrNull<Boolean>(HAS_FETCHED_PLACED_BETS_KEY) != null) {
            return
        }
        val betsCount = myBetsDomainActions.getAllPlacedBetsCount()
        val cashOutBetsCount = betsCount.first
        val placedBetsCount = betsCount.second
        // If either count is null, the flag stays unset and the fetch is retried on the next
        // sign-in.
        if (cashOutBetsCount != null && placedBetsCount != null) {
            val totalBetsCount: Int = placedBetsCount + cashOutBetsCount
            cacheStore.putItem(totalBetsCount, BET_COUNT_KEY, Long.MAX_VALUE)
            cacheStore.putItem(true, HAS_FETCHED_PLACED_BETS_KEY, Long.MAX_VALUE)
        }
    }

    private fun getCachedItem(): Int {
        return cacheStore.getItemOrNull<Int>(BET_COUNT_KEY) ?: 0
    }

    private fun incrementBetsCount(): Int {
        // For example, a stored total of 3 becomes 4, which is saved and then emitted.
        return getCachedItem().plus(1).also {
            cacheStore.putItem(it, BET_COUNT_KEY, Long.MAX_VALUE)
        }
    }

    companion object {
        const val BET_COUNT_KEY = "total_placed_bet_count"
        const val HAS_FETCHED_PLACED_BETS_KEY = "fetched_placed_bets"
    }
}
