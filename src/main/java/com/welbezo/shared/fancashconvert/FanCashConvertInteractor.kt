/*
 * Exposes the FanCash conversion screen state and performs conversions. The provider's update flow
 * is mapped into loaded view states. It is held as a state flow in the interactor's view-model
 * scope, which starts as Loading. A conversion first records analytics, then calls the API with
 * the current geo operating code. Only on success does it refresh offers and retry the FanCash
 * updates.
 */
package com.welbezo.shared.fancashconvert

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancashconvert.provider.FanCashConvertProvider
import com.welbezo.shared.offers.domain.actions.OffersDomainActions

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class FanCashConvertInteractor(
    private val fanXApi: FanXApi,
    provider: FanCashConvertProvider,
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
    private val offersDomainActions: OffersDomainActions,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler
) : ScreenDataCoreInteractor<FanCashConvertData, Unit, Unit>(), FanCashConvertInteractorInterface {

    /**
     * WhileSubscribed() with no arguments stops collecting the provider as soon as the last
     * subscriber leaves. It keeps the last value for the next subscriber. Loading is shown only
     * until the provider's first emission.
     */
    override val screenViewData: CorePublisher<ViewState<FanCashConvertData, Unit>> =
        provider.fanCashUpdates
            .map { fanCashUpdates ->
                fanCashUpdates.toLoadedViewState()
            }
            .stateIn(
                scope = coreViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ViewState.Loading()
            ).toCorePublisherWithState(coroutineScope = coreViewModelScope)

    override suspend fun convertFanCashToFreeBet(amount: String): DataResult<Unit, Unit> {
        // Analytics are recorded before the request, so failed conversions are counted too.
        fanCashDomainActions.addConvertFanCashAnalytics(amount)
        // With no geo state, an empty operating code is sent. A failed result is returned
        // unchanged, without any refresh.
        return fanXApi
            .convertFancashToFreeBet(amount, geoStateUpdateHandler.latestState()?.operatingCode ?: "")
            .onSuccess {
                // Refresh offers and the FanCash balance after a successful conversion
                offersDomainActions.refreshMetadataAndEligibility()
                // Offers are refreshed first, then the FanCash updates are retried.
                fanCashDomainActions.retry()
            }
    }

    /**
     * The companion object acts as this interactor's CoreInteractorProvider, keyed by its class.
     */
    companion object : CoreInteractorProvider<FanCashConvertInteractor>(FanCashConvertInteractor::class)
}
