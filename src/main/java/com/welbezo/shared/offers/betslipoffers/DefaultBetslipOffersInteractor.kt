/*
 * Builds the betslip-offers sheet's view state and wires its action handler to the same local
 * selection. Loaded offers from the domain layer are combined with the locally selected offer id,
 * and each change to either input rebuilds the view data through the provider, scoped to this
 * betslip. Results that are not yet loaded are dropped, so the sheet stays `ViewState.Empty` until
 * the first loaded offers arrive. The handler receives the same `selectedOfferId` flow, so a
 * selection made through an action flows straight back into the view data. `selectedOfferId` is
 * declared before both properties that use it because property initializers run in declaration
 * order.
 */
package com.welbezo.shared.offers.betslipoffers

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.handler.BetslipOffersActionHandler
import com.welbezo.shared.offers.handler.BetslipOffersActionHandlerFactory
import com.welbezo.shared.offers.model.BetOfferClientAction
import com.welbezo.shared.offers.model.BetOfferClientInput
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData
import com.welbezo.shared.offers.providers.BetslipOffersScreenViewDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Default [BetslipOffersInteractor].
 */
public class DefaultBetslipOffersInteractor(
    private val betslipOffersArgs: BetslipOffersArgs,
    domainActions: OffersDomainActions,
    handlerFactory: BetslipOffersActionHandlerFactory,
    private val screenViewDataProvider: BetslipOffersScreenViewDataProvider,
) : ActionsScreenDataCoreInteractor<
    BetslipOffersScreenViewData,
    BetOfferClientAction,
    BetOfferClientInput,
>(BetOfferClientAction.None),
    BetslipOffersInteractor {

    /**
     * Local UI state: which offer row the user last selected. `null` means no local selection.
     */
    private val selectedOfferId = MutableStateFlow<String?>(null)

    /**
     * Screen view model, combining the upstream offers domain state with the locally-tracked
     * selected offer and re-deriving the view data on either change.
     */
    override val screenViewData: CorePublisher<ViewState<BetslipOffersScreenViewData, Unit>> =
        domainActions.offers
            .filterIsInstance<LoadedResult.Loaded<OffersData>>()
            .combine(selectedOfferId) { offers, offerId ->
                screenViewDataProvider(
                    offers,
                    betslipOffersArgs.betslipId,
                    offerId,
                )
            }
            .stateIn(
                scope = coreViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ViewState.Empty,
            )
            .toCorePublisherWithState(coreViewModelScope)

    /** Handler that processes [BetOfferClientAction] actions against the local-selection state. */
    override val handler: BetslipOffersActionHandler = handlerFactory(
        domainActions,
        selectedOfferId,
        consumerDelegate,
    )

    /**
     * Lets callers outside dependency injection get an interactor by betslip id alone. Koin must
     * already be started, and it must have a definition for this class that takes a
     * `BetslipOffersArgs` parameter.
     */
    public companion object {
        /** Resolves an interactor for [betslipId] from the global Koin container. */
        public fun get(betslipId: String): DefaultBetslipOffersInteractor =
            GlobalContext.get().get<DefaultBetslipOffersInteractor> {
                // Wraps the id in `BetslipOffersArgs` and passes it as a Koin parameter, which the
                // definition uses as the constructor's `betslipOffersArgs`.
                parametersOf(BetslipOffersArgs(betslipId))
            }
    }
}
