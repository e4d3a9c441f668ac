/*
 * Builds the KYC review page once, from the cached KYC data and the current regions' terms
 * checkboxes, and keeps it in a state flow that the review action handler shares and
 * screenViewData republishes. Unlike the data-entry interactor, it has no cache-update listener.
 * Any later change to the page reaches the screen through the handler and that shared flow.
 */
package com.welbezo.shared.kyc

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.handler.KYCReviewAction
import com.welbezo.shared.kyc.handler.KYCReviewActionHandler
import com.welbezo.shared.kyc.handler.KYCReviewActionHandlerFactory
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import com.welbezo.shared.kyc.model.terms.toViewData
import com.welbezo.shared.kyc.provider.KYCReviewViewDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted

/**
 * KYC (Know Your Customer) interactor specifically for the Review screen.
 *
 * Handles the final review step of the KYC flow.
 *
 * The interactor manages actions and events through its delegate types and the
 * action handler. See [KYCReviewActionHandler] for specific action handling.
 */
class KYCReviewInteractor internal constructor(
    handlerFactory: KYCReviewActionHandlerFactory,
    viewDataProvider: KYCReviewViewDataProvider,
    actions: KycDomainActions,
) : ActionsScreenDataCoreInteractor<
        KYCReviewPageViewData,
        KYCReviewAction,
        KYCReviewInputAction,
        >(
    defaultEvent = KYCReviewAction.NoAction,
),
    KYCReviewInteractorContract {

    /**
     * Read from the cache once, at construction, before the initial page is built from it.
     */
    private var _kycData: KycDomainData =
        actions.cachedKycDomainData
    /**
     * Checkboxes for the current regions, converted once with none checked.
     */
    private val _regionsTerms: List<TermsAndConditionsViewData> = actions.currentRegionsCheckboxes()
        .toViewData(checked = emptyList())

    /**
     * Starts as a loaded page built from the cached data and the unchecked terms, so no loading
     * value is ever stored in this flow.
     */
    private var _localViewStateFlow: MutableStateFlow<ViewState<KYCReviewPageViewData, Unit>> =
        MutableStateFlow(
            value =
                viewDataProvider.create(data = _kycData, terms = _regionsTerms).toLoadedViewState(),
        )

    /**
     * Receives the same provider and state flow used above, so any value the handler puts on the
     * flow is what screenViewData publishes.
     */
    override val handler: KYCReviewActionHandler =
        handlerFactory(consumerDelegate, coreViewModelScope, viewDataProvider, _localViewStateFlow)

    /**
     * Sharing starts eagerly in the view-model scope, with Loading as the publisher's initial
     * value.
     */
    override val screenViewData: CorePublisher<ViewState<KYCReviewPageViewData, Unit>> =
        _localViewStateFlow.toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ViewState.Loading(),
            sharingStarted = SharingStarted.Eagerly,
        )

    companion object : CoreInteractorProvider<KYCReviewInteractor>(KYCReviewInteractor::class)
}
