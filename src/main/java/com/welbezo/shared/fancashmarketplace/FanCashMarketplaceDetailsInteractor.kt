/*
 * Drives the details screen for one offer. The provider's details stream for that offer becomes
 * the screen's view state. User input goes to a handler built on the interactor's own scope. Both
 * tracking calls report the offer's origin, and they do nothing when it cannot be found.
 */
package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceDetailsScreenData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class FanCashMarketplaceDetailsInteractor internal constructor(
    private val provider: FanCashMarketplaceDataProvider,
    handlerFactory: FanCashMarketplaceDetailsActionHandlerFactory,
    private val actions: FanCashUpdatesDomainActions,
    private val offerId: String,
) : ActionsScreenDataCoreInteractor<
    FanCashMarketplaceDetailsScreenData,
    FanCashMarketplaceActions,
    FanCashMarketplaceInput,
    >(defaultEvent = FanCashMarketplaceActions.NoOp), IFanCashMarketplaceDetailsInteractor {

    companion object {
        // Resolves an interactor for the given offer from the global Koin context.
        fun get(offerId: String): FanCashMarketplaceDetailsInteractor =
            GlobalContext.get().get<FanCashMarketplaceDetailsInteractor> { parametersOf(offerId) }
    }

    /**
     * The handler gets consumerDelegate, so every action it emits flows back through the base
     * interactor to the screen.
     */
    override val handler: InteractorActionHandler<FanCashMarketplaceActions, FanCashMarketplaceInput> =
        handlerFactory.invoke(coreViewModelScope, provider, consumerDelegate)

    /**
     * The screen starts as Loading, and the provider's flow is collected only while something
     * subscribes to it.
     */
    override val screenViewData: CorePublisher<ViewState<FanCashMarketplaceDetailsScreenData, Unit>> =
        provider.getOfferDetails(offerId)
            .stateIn(coreViewModelScope, SharingStarted.WhileSubscribed(), ViewState.Loading())
            .toCorePublisherWithState(coreViewModelScope)

    /**
     * This is null when offerId has no entry in the provider's data map, when that entry has no
     * card, or when the card has no origin. It reads the map anew on each call.
     */
    private fun getOfferOrigin(): String? =
        provider.data.data[offerId]?.card?.offerOrigin

    /**
     * With no origin, nothing is tracked and no error is raised; the submitted call below follows
     * the same rule.
     */
    override suspend fun trackFanCashMarketplaceOfferInitiated() {
        getOfferOrigin()?.let {
            actions.trackFanCashMarketplaceOfferInitiated(it)
        }
    }

    override fun trackFanCashMarketplaceOfferSubmitted() {
        getOfferOrigin()?.let {
            actions.trackFanCashMarketplaceOfferSubmitted(it)
        }
    }
}
