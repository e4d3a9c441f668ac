/*
 * Share-link actions, built by delegating to the betslip repository, a mapping use case, the
 * feature config and a cache. An outgoing share maps a My Bets card, stages the result in the
 * repository, and serialises it to JSON on request. Incoming link data reaches the repository only
 * after the feature config has loaded and does not switch consumption off. A boolean
 * wager-visibility preference is kept in the cache under a single id for 365 days.
 */
package com.welbezo.shared.domain.shareablebetslip

import com.welbezo.shared.domain.shareablebetslip.models.StagedMarkets
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslipData
import com.welbezo.shared.domain.shareablebetslip.repositories.SharedBetslipAvailabilityRepository
import com.welbezo.shared.domain.shareablebetslip.usecases.MapMyBetToShareable
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

class DefaultShareableLinkDomainActions(
    private val repository: SharedBetslipAvailabilityRepository,
    private val mapMyBetToShareable: MapMyBetToShareable,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val shareableBetslipRepository: ShareableBetslipRepository,
    private val cacheStore: CacheStore,
) : ShareableLinkDomainActions {

    override fun updateWagerHiddenState(showWager: Boolean) =
        cacheStore.putItem(
            item = showWager,
            cacheId = CACHE_ID,
            cacheLength = 365.days,
        )

    /**
     * Returns false when the cache yields nothing for the id.
     */
    override fun getWagerHiddenState(): Boolean = cacheStore.getItemOrNull<Boolean>(cacheId = CACHE_ID) ?: false

    override fun createShareableItem(
        cardSourceData: CardSourceData.MyBetsCardSourceData,
        betPage: String,
    ): ShareableBetslip = mapMyBetToShareable(cardSourceData, betPage)

    override fun getStagedBetslipJson(sharedFrom: String?): String {
        // Returns an empty string when nothing is staged. Otherwise it converts the staged betslip
        // with toShareData, passing sharedFrom, then JSON-encodes it.
        return shareableBetslipRepository.shareableBetslip?.let { Json.encodeToString(with(ShareableBetslip) { it.toShareData(sharedFrom) }) }.orEmpty()
    }

    override val stagedSharedMarkets: Flow<LoadedResult<StagedMarkets>>
        get() = shareableBetslipRepository.consumedBetslip


    override fun getStaged(): ShareableBetslip? = shareableBetslipRepository.shareableBetslip

    override fun setShareableData(betslip: ShareableBetslip) {
        shareableBetslipRepository.shareableBetslip = betslip
    }

    override suspend fun setupLinkData(data: String) {
        // The config wait and the hand-off together must finish within 10 seconds, or withTimeout
        // throws TimeoutCancellationException to the caller.
        withTimeout(10.seconds) {
            featureConfigDomainActions.waitForConfigLoad()
            // Comparing with != false lets a null configuration or a null flag through, so only an
            // explicit false drops the link data.
            if (featureConfigDomainActions.configurationsNullable?.consumeShareableBetslipEnabed != false) {
                shareableBetslipRepository.setConsumedBetslip(data)
            }
        }
    }
}

private const val CACHE_KEY = "SHAREABLE_BETSLIP"
/**
 * The same id is used by both the wager-visibility getter and setter.
 */
private const val CACHE_ID = "SHOW_WAGER"
