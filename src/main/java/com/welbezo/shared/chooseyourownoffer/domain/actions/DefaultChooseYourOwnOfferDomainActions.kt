/*
 * Runs the welcome-offer selection flow: it fetches offers through the data source, keeps offers
 * and the user's selections in the repository, and submits selections back. Each fetch needs an
 * operating code from the latest geo state and returns null without one. A successful fetch clears
 * earlier selections and then seeds them from the preselected bundle offers or the default offers.
 * Caching welcome offers emits on a replaying shared flow so screen collectors can refresh.
 */
package com.welbezo.shared.chooseyourownoffer.domain.actions

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.data.ChooseYourOwnOfferRepository
import com.welbezo.shared.chooseyourownoffer.domain.data.source.ChooseYourOwnOfferDataSource
import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.deeplink.domain.repository.DeeplinkDomainActions
import com.welbezo.shared.models.domain.promotions.PromotionsErrorDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class DefaultChooseYourOwnOfferDomainActions(
    private val dataSource: ChooseYourOwnOfferDataSource,
    private val repository: ChooseYourOwnOfferRepository,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val deepLinkDomainActions: DeeplinkDomainActions
) : ChooseYourOwnOfferDomainActions {

    /**
     * With replay = 1, the latest emission is kept, so a collector that subscribes after
     * cacheWelcomeOffers still receives a refresh signal.
     */
    private val _refreshScreenFlow = MutableSharedFlow<Unit>(replay = 1)

    override var accountExists: Boolean
        get() = repository.accountExists
        set(value) {
            repository.accountExists = value
        }

    override fun cacheSelectedOffers(offers: List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>) {
        repository.addSelectedOffers(offers)
    }

    override fun cacheWelcomeOffers(offers: ChooseYourOwnOfferDomainWelcomeOffers) {
        repository.cacheWelcomeOffers(offers)

        // If no bundle is available, we expect the default offers to be selected by default.
        if (offers.bundles.isNotEmpty()) {
            // Only offers flagged preSelected are added from each bundle; for example, two bundles
            // with one preselected offer each add two offers. Existing selections are not cleared
            // here.
            offers.bundles.forEach { bundle ->
                repository.addSelectedOffers(bundle.offers.filter { it.preSelected })
            }
        } else if (offers.defaultOffers.isNotEmpty()) {
            repository.addSelectedOffers(offers.defaultOffers)
        }
        // Emitted after the repository is updated, so collectors reading the cache see both the
        // offers and the seeded selections.
        _refreshScreenFlow.tryEmit(Unit)
    }

    override fun clearCachedSelectedOffers() = repository.clearSelectedOffers()

    override val cachedSelectedOffers: List<ChooseYourOwnOfferDomainWelcomeOffers.Offer> get() =
        repository.selectedOffers

    override val cachedWelcomeOffers: ChooseYourOwnOfferDomainWelcomeOffers?
        get() = repository.welcomeOffers

    override val refreshScreenFlow: Flow<Unit>
        get() = _refreshScreenFlow.asSharedFlow()

    override fun selectOffer(offerId: String) = repository.selectOffer(offerId)

    override fun unselectOffer(offerId: String) = repository.unselectOffer(offerId)

    override suspend fun fetchSelectedOffers(): List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>? {
        // Accepted offers are added to the cached selection only on success; on failure the result
        // is null and the repository is left unchanged.
        return dataSource.fetchAcceptedWelcomeOffers().mapSuccess { offers ->
            repository.addSelectedOffers(offers.selectedOffers)
            return@mapSuccess offers.selectedOffers
        }.getOrNull()
    }

    override suspend fun fetchWelcomeOffers(email: String): ChooseYourOwnOfferDomainWelcomeOffers? {
        // Without a geo state or operating code no request is made.
        val operatingCode = geoStateUpdateHandler.latestState()?.operatingCode ?: return null
        val deepLinkAffiliateId = deepLinkDomainActions.getActualDeeplinkOfferCode()
        val loginSessionId = authenticationDomainActions.loginSessionId

        // A missing login session id is sent as an empty string.
        return processResult(
            dataSource.getWelcomeOffers(
                operatingCode,
                email,
                deepLinkAffiliateId,
                loginSessionId ?: ""
            )
        )
    }

    override suspend fun fetchWelcomeOffersWithVoucherCode(voucherCode: String): ChooseYourOwnOfferDomainWelcomeOffers? {
        val operatingCode = geoStateUpdateHandler.latestState()?.operatingCode ?: return null
        // The staged email may be absent; it is then sent as an empty string.
        val stagedEmail = authenticationDomainActions.stagedEmail

        return processResult(
            dataSource.getWelcomeOffersWithVoucherCode(
                operatingCode,
                stagedEmail ?: "",
                voucherCode
            )
        )
    }

    override suspend fun submitSelectedOffers(): List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>? {
        val offerIds = cachedSelectedOffers.map { it.offerId }

        // An empty selection returns null without a request, the same value returned when
        // acceptance fails.
        if (offerIds.isEmpty()) {
            return null
        }

        val user = authenticationDomainActions.authenticatedUser
        return dataSource.acceptWelcomeOffers(
            user?.thirdPartyAuthId ?: "",
            user?.email ?: "",
            offerIds
        ).mapSuccess { offers ->
            repository.resetState()
            // State is reset before the server-confirmed offers are stored, so the cache holds
            // only what the server accepted.
            repository.addSelectedOffers(offers.selectedOffers)
            return@mapSuccess offers.selectedOffers
        }.onFailure {
            // The repository is reset on failure as well, so a failed submit does not keep the
            // earlier selection.
            repository.resetState()
        }.getOrNull()
    }

    private fun processResult(
        result: DataResult<ChooseYourOwnOfferDomainWelcomeOffers,PromotionsErrorDomainData>
    ): ChooseYourOwnOfferDomainWelcomeOffers? {
        when (result) {
        is DataResult.Success -> {
            // Clearing first stops selections from an earlier fetch from mixing with this result's
            // defaults.
            repository.clearSelectedOffers()
            if (result.getOrNull()?.bundles?.isNotEmpty() == true
            ) {
                result.getOrNull()?.let {
                    // With bundles, the offers are cached (seeding preselected offers and emitting
                    // a refresh) and returned.
                    cacheWelcomeOffers(it)
                    return it
                }
            } else if (result.getOrNull()?.defaultOffers.isNullOrEmpty()
                    .not()
            ) {
                // Without bundles, default offers are marked selected, but the offers are not
                // cached and null is returned, the same as when nothing is offered.
                repository.addSelectedOffers(
                    result.getOrNull()?.defaultOffers ?: emptyList()
                )
            }
            return null
        }

        is DataResult.Error -> {
            // Errors return null and leave the repository untouched.
            return null
        }
    }
    }
}
