/*
 * Turns an offer context into a screen view state and one-shot screen actions. A reload flow,
 * primed with one value at start, runs a provider load on each emission, and mapLatest cancels any
 * earlier load still running. A non-empty success becomes a loaded state and tracks one
 * shown-offer event. An empty result or an error emits NoOfferAvailable through the handler and
 * leaves the state at Loading. The state flow starts eagerly in the core scope, so loading begins
 * on construction.
 */
package com.welbezo.shared.acquisitionoffer

import com.welbezo.shared.acquisitionoffer.domain.actions.AcquisitionOfferDomainActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The voucherCode parameter holds the whole context, so the code itself is read as
 * voucherCode.voucherCode.
 */
class AcquisitionOfferInteractor(
    private val voucherCode: AcquisitionOfferContext,
    private val provider: AcquisitionOfferProvider,
    private val analyticsActions: AnalyticsActions,
    private val acquisitionOfferDomainActions: AcquisitionOfferDomainActions,
    private val datadogActions: DatadogActions,
    private val logbook: Logbook
) : ActionsScreenDataCoreInteractor<AcquisitionOfferScreenViewData, AcquisitionOfferScreenActions, AcquisitionOfferClientInput>(
    AcquisitionOfferScreenActions.None
), IAcquisitionOfferInteractor {

    /**
     * Limits the OfferShown event to one per instance, however many reloads succeed.
     */
    private var analyticsEmitted: Boolean = false

    /**
     * Each emission triggers a fresh load; retryGetOffer feeds it.
     */
    private val reload = sharedFlow<Unit>()

    override val screenViewData: CorePublisher<ViewState<AcquisitionOfferScreenViewData, Unit>> =
        reload.onStart { emit(Unit) }
            .mapLatest<Unit, ViewState<AcquisitionOfferScreenViewData, Unit>> { //we need to refresh when a failed load occurs
                // A None context gives an error state without calling the provider.
                if (voucherCode !is AcquisitionOfferContext.PromotionOffer) {
                    return@mapLatest ViewState.Error(Unit)
                }
                when (val promotion = provider.invoke(voucherCode.voucherCode)) {
                    is DataResult.Success -> {
                        if (promotion.data.offers.isNotEmpty()) {
                            // Track the shown offer only once per interactor
                            if (!analyticsEmitted) {
                                // Set before tracking, so later successful loads skip analytics
                                // even if their offers differ.
                                analyticsEmitted = true
                                promotion.data.offers.firstOrNull()?.let { offer ->
                                    analyticsActions.track(
                                        AnalyticEvents.AcquisitionOffers.OfferShown.create(
                                            offer.offerType.name,
                                            offer.voucherCode ?: "",
                                            offer.campaignId ?: "",
                                            (if (offer.offerType == AcquisitionOfferType.REFER_A_FRIEND) {
                                                // Only refer-a-friend offers report the interactor's
                                                // own code; other types send an empty string.
                                                voucherCode.voucherCode
                                            } else {
                                                null
                                            }) ?: ""
                                        )
                                    )
                                }
                            }
                            promotion.data.toLoadedViewState()
                        } else {
                            // An empty offer list is handled like a failure: the screen is told no
                            // offer exists and the state stays Loading, not Error.
                            handler.emitAction(
                                AcquisitionOfferScreenActions.NoOfferAvailable
                            )
                            ViewState.Loading()
                        }
                    }
                    is DataResult.Error -> {
                        // Failures are logged and sent to Datadog with the fixed message and no
                        // attributes, then handled like an empty result.
                        logbook.d { "Error loading acquisition offers" }
                        datadogActions.addError(
                            ERROR_MESSAGE,
                            DatadogDomainErrorSource.LOGGER,
                            attributes = emptyMap()
                        )
                        handler.emitAction(
                            AcquisitionOfferScreenActions.NoOfferAvailable
                        )
                        ViewState.Loading()
                    }
                }
            }
            .stateIn(coreViewModelScope, SharingStarted.Eagerly, ViewState.Loading())
            .toCorePublisherWithState(coreViewModelScope)

    /**
     * Built with this interactor's consumer delegate and scope; screenViewData emits
     * NoOfferAvailable through it.
     */
    override val handler: AcquisitionOfferActionHandler = DefaultAcquisitionOfferActionHandler(
        consumerDelegate,
        coreViewModelScope,
        acquisitionOfferDomainActions,
        analyticsActions
    )

    /**
     * Starts another load, cancelling any load still in flight; analytics will not fire again.
     */
    override fun retryGetOffer() {
        reload.tryEmit(Unit)
    }

    /**
     * Records the chosen offer id through the domain actions; no state in this interactor changes.
     */
    override suspend fun setSelectedOffer(offerId: String) {
        acquisitionOfferDomainActions.setSelectedAcquisitionOffer(offerId)
    }

    companion object {

        private const val ERROR_MESSAGE = "Failed to load acquisition offer"

        /**
         * Fetches the instance from the global Koin container and throws if Koin has not started.
         * A null code is wrapped as PromotionOffer with an empty string, so this entry point never
         * builds the None context.
         */
        operator fun get(voucherCode: String? = null): AcquisitionOfferInteractor {
            return (GlobalContext.getOrNull() ?: error("KoinApplication has not been started"))
                .get<AcquisitionOfferInteractor> {
                    parametersOf(
                        voucherCode?.let {
                            AcquisitionOfferContext.PromotionOffer(it)
                        } ?: AcquisitionOfferContext.PromotionOffer("")
                    )
                }
        }
    }
}
