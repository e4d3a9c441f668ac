/*
 * Builds the first KYC data-entry screen from the cached KYC data and keeps it in one state flow,
 * which the action handler shares and screenViewData republishes. The entry point chosen for that
 * data decides which provider renders the opening step. Afterwards, expectCacheUpdate can wait
 * briefly for a newly cached value and pass it to the handler as ReplaceData.
 */
package com.welbezo.shared.kyc

import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.kyc.domain.actions.KycDataUpdate
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.handler.KYCAction
import com.welbezo.shared.kyc.handler.KYCActionHandler
import com.welbezo.shared.kyc.handler.KYCActionHandlerFactory
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.kyc.model.KYCPageViewData
import com.welbezo.shared.kyc.provider.KYCAddressViewDataProvider
import com.welbezo.shared.kyc.provider.KYCDobViewDataProvider
import com.welbezo.shared.kyc.provider.KYCEntryPoint
import com.welbezo.shared.kyc.provider.KYCEntryPointProvider
import com.welbezo.shared.kyc.provider.KYCNameViewDataProvider
import com.welbezo.shared.kyc.provider.KYCPhoneNumberViewDataProvider
import com.welbezo.shared.kyc.provider.KYCSSNViewDataProvider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * KYC (Know Your Customer) interactor for managing KYC flow screens.
 *
 * The starting step (name, DOB, phone, address, SSN) is chosen from the cached KYC data,
 * and cache updates can be awaited to replace the data shown on screen.
 */
class KYCInteractor internal constructor(
    handlerFactory: KYCActionHandlerFactory,
    entryPointProvider: KYCEntryPointProvider,
    nameProvider: KYCNameViewDataProvider,
    dobProvider: KYCDobViewDataProvider,
    phoneNumberProvider: KYCPhoneNumberViewDataProvider,
    addressProvider: KYCAddressViewDataProvider,
    ssnProvider: KYCSSNViewDataProvider,
    val actions: KycDomainActions,
) : ActionsScreenDataCoreInteractor<
        KYCPageViewData,
        KYCAction,
        KYCInputAction,
        >(
    defaultEvent = KYCAction.NoAction,
),
    KYCInteractorContract {

    /**
     * Read from the cache once, at construction. It seeds both the opening step and the handler,
     * so it must stay declared above them because Kotlin runs property initializers in order.
     */
    private val _kycData: KycDomainData = actions.cachedKycDomainData

    /**
     * Holds the page as a loaded state from the start. The handler below gets this same flow, so
     * any value it sets here is what the screen shows.
     */
    private val _localViewStateFlow: MutableStateFlow<ViewState<KYCPageViewData, Unit>> = MutableStateFlow(
        value =
            when (entryPointProvider(_kycData)) {
                // A name entry opens with focus on the first-name field.
                KYCEntryPoint.Steps.Name ->
                    nameProvider(data = _kycData, focusedField = KYCFields.FIRST_NAME.id)
                KYCEntryPoint.Steps.DateOfBirth -> dobProvider(data = _kycData)
                KYCEntryPoint.Steps.PhoneNumber -> phoneNumberProvider(data = _kycData)
                // The address step starts with an empty list of changed fields.
                KYCEntryPoint.Steps.Address -> addressProvider(changedFields = emptyList(), currentKycData = _kycData)
                // The Review entry point has no page of its own in this interactor, so it opens
                // the SSN step as well.
                KYCEntryPoint.Steps.SSN, KYCEntryPoint.Review -> ssnProvider(data = _kycData)
            }.toLoadedViewState()
    )

    override val handler: KYCActionHandler =
        handlerFactory(
            consumerDelegate,
            coreViewModelScope,
            _localViewStateFlow,
            _kycData,
        )

    /**
     * Sharing starts eagerly in the view-model scope, with Loading given as the publisher's
     * initial value.
     */
    override val screenViewData: CorePublisher<ViewState<KYCPageViewData, Unit>> = _localViewStateFlow.toCorePublisher(
        coroutineScope = coreViewModelScope,
        initial = ViewState.Loading(),
        sharingStarted = SharingStarted.Eagerly,
    )

    override fun expectCacheUpdate() {
        coreViewModelScope.launch {
            // Waits at most 5 seconds for the first Put update and skips other update kinds. On
            // timeout, withTimeoutOrNull returns null and nothing is replaced. Each call launches
            // its own separate waiter.
            withTimeoutOrNull(5.seconds, block = {
                actions.listenForKycDomainDataUpdates().filterIsInstance<KycDataUpdate.Put>()
                    .map { it.data }.first()
            })?.let {
                // The new data is routed through the handler rather than written to the state flow
                // directly.
                handler.handleAction(
                    KYCInputAction.ReplaceData(it)
                )
            }
        }
    }

    companion object : CoreInteractorProvider<KYCInteractor>(KYCInteractor::class)
}
