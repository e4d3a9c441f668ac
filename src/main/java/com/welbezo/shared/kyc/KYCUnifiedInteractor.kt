/*
 * Builds the KYC screen state and publishes it to consumers, with a handler that takes user
 * actions. At construction it reads a cached KYC data snapshot and the region terms checkboxes
 * from the domain actions. It then hands the handler the same local view-state flow that backs
 * screenViewData. That publisher starts as Loading and is shared lazily in coreViewModelScope.
 * After start, each acquisition promos emission either builds and emits the first Loaded view data
 * or, once loaded, asks the handler to refresh promotions.
 */
package com.welbezo.shared.kyc

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.handler.KYCUnifiedAction
import com.welbezo.shared.kyc.handler.KYCUnifiedActionHandler
import com.welbezo.shared.kyc.handler.KYCUnifiedActionHandlerFactory
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.welbezo.shared.kyc.model.KYCUnifiedViewData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import com.welbezo.shared.kyc.model.terms.toViewData
import com.welbezo.shared.kyc.provider.KYCUnifiedViewDataProvider
import com.welbezo.shared.promotions.domain.repository.AcquisitionPromosRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

/**
 * Interactor for KYC screen following CoreInteractor pattern
 */
class KYCUnifiedInteractor(
    handlerFactory: KYCUnifiedActionHandlerFactory,
    private val viewDataProvider: KYCUnifiedViewDataProvider,
    private val acquisitionPromosRepository: AcquisitionPromosRepository,
    actions: KycDomainActions
) : ActionsScreenDataCoreInteractor<KYCUnifiedViewData, KYCUnifiedAction, KYCUnifiedInputAction>(
    defaultEvent = KYCUnifiedAction.NoAction
),
    KYCUnifiedInteractorContract {

    // Initialize state before handler creation
    private var _kycData: KycDomainData = actions.cachedKycDomainData
    /**
     * Converted once at construction, so every view data build in start reuses this same list
     * rather than re-reading the checkboxes.
     */
    private val _regionsTerms: List<TermsAndConditionsViewData> =
        actions.currentRegionsCheckboxes().toViewData(emptyList())

    /**
     * The handler and screenViewData both take this flow, so it must be declared above both:
     * Kotlin runs property initializers in order.
     */
    private var _localViewStateFlow = BetslipStringHelpers.createLoadingFlow<KYCUnifiedViewData>()

    /**
     * Handler for KYC actions
     */
    override val handler: KYCUnifiedActionHandler = handlerFactory.invoke(
        consumerDelegate,
        coreViewModelScope,
        viewDataProvider,
        _localViewStateFlow,
        localKycData = _kycData
    )

    /**
     * Public view data publisher for consumers to subscribe to
     */
    override val screenViewData: CorePublisher<ViewState<KYCUnifiedViewData, Unit>> =
        _localViewStateFlow.toCorePublisher(coreViewModelScope, ViewState.Loading(), SharingStarted.Lazily)

    override fun start() {
        super.start()

        // The collector lives in coreViewModelScope, and the empty collect only drives the onEach
        // side effect.
        coreViewModelScope.launch {
            // Refresh promotions or load the initial view state on each acquisition promos update
            acquisitionPromosRepository.acquisitionPromosFLow
                .onEach {
                    // The emitted promos value is never read; its arrival is the trigger. For
                    // emissions A then B: A finds no Loaded state and emits one, and B then goes
                    // to updatePromotions.
                    if (_localViewStateFlow.value is ViewState.Loaded) {
                        // Once loaded, the view data is not rebuilt here, so state already in the
                        // flow is not replaced by a fresh build.
                        handler.updatePromotions()
                    } else {
                        val viewData =
                            viewDataProvider.create(
                                data = _kycData,
                                terms = _regionsTerms
                            )
                        _localViewStateFlow.emit(viewData.toLoadedViewState())
                    }
                }
                .collect()
        }
    }

    /**
     * Action screen provider class
     */
    companion object: CoreInteractorProvider<KYCUnifiedInteractor>(KYCUnifiedInteractor::class)
}
