/*
 * Builds the view state for a screen that converts a FanCash balance into bonus bets or casino
 * credit, and rebuilds it whenever the domain signals that conversion types changed. Construction
 * launches a first refresh, clears any earlier conversion result, and then listens for the refresh
 * signal. On each signal it cancels and awaits the running refresh job before starting another.
 * Each refresh combines balance updates, available conversions, offers and an external error into
 * a loaded or error state, written to one MutableStateFlow that the action handler also receives
 * and writes.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.FanCashConversionType
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisherWithState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ActionHandler
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ActionHandlerFactory
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientAction
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput
import com.welbezo.shared.fancashconvertv2.providers.FanCashConversionHook
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2LoadingViewData
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2LoadingViewDataProvider
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2ViewDataProvider
import com.welbezo.shared.fancashconvertv2.providers.InitialFanCashConversionFactory
import com.welbezo.shared.fancashconvertv2.providers.InitialFanCashConversionType
import com.welbezo.shared.fancashconvertv2.usecase.GetFanCashConvertExternalErrorUseCase
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import com.welbezo.shared.fancash.domain.data.source.AvailableFanCashConversionType

class FanCashConvertV2Interactor(
    scope: CoroutineScope? = null,
    val input: FanCashConvertInteractorArgs,
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
    private val offersDomainActions: OffersDomainActions,
    actionHandlerFactory: FanCashConvertV2ActionHandlerFactory,
    private val provider: FanCashConvertV2ViewDataProvider,
    private val loadingProvider: FanCashConvertV2LoadingViewDataProvider,
    private val externalErrorUseCase: GetFanCashConvertExternalErrorUseCase,
    private val initialFanCashConversionFactory: InitialFanCashConversionFactory
) : ActionsScreenDataCoreInteractor<FanCashConvertV2ViewData, FanCashConvertV2ClientAction, FanCashConvertV2ClientInput>(
    defaultEvent = FanCashConvertV2ClientAction.NoAction,
), FanCashConvertV2InteractorInterface {
    /**
     * When no scope is passed, the base class's backgroundScope is used, so refresh jobs and the
     * published screen state run there.
     */
    private val mainScope = scope ?: backgroundScope

    /**
     * Opening from the betslip always lands on bonus bets, whatever input.initialDestination
     * holds.
     */
    private val initialDestination = when (input.fromBetslip) {
        true -> NavigationPath.FanCashFlow.Destination.BONUS_BETS
        else -> input.initialDestination
    }

    private val _viewData: MutableStateFlow<ViewState<FanCashConvertV2ViewData, Unit>> =
        BetslipStringHelpers.createLoadingFlow()
    override val screenViewData: CorePublisher<ViewState<FanCashConvertV2ViewData, Unit>> =
        _viewData.toCorePublisherWithState(mainScope)

    /**
     * Only the betslip entry gets a conversion hook; the handler and provider.create both receive
     * null otherwise.
     */
    private val fanCashConversionHook: FanCashConversionHook? = when (input.fromBetslip) {
        true -> initialFanCashConversionFactory.create(
            type =
                InitialFanCashConversionType.BETSLIP
        )

        false -> null
    }

    override val handler: FanCashConvertV2ActionHandler = actionHandlerFactory(
        consumerDelegate,
        backgroundScope,
        _viewData,
        input.fromBetslip,
        fanCashConversionHook,
        provider
    )

    /**
     * Holds the running refresh collection, which lasts until its sources complete or the job is
     * cancelled, so it must be cancelled before relaunching.
     */
    private var refreshJob: Job? = null

    init {
        refreshJob = mainScope.launch {
            refresh()
        }

        fanCashDomainActions.clearFanCashConversionResult()

        fanCashDomainActions.refreshConversionTypesFlow
            .onEach {
                // Cancelling and joining first keeps two refresh collections from writing
                // _viewData at the same time.
                refreshJob?.cancelAndJoin()
                refreshJob = mainScope.launch { refresh() }
            }
            .launchIn(mainScope)
    }

    private suspend fun refresh() {
        // Loading shows until combine first emits, which needs every one of the four sources to
        // have emitted at least once.
        _viewData.value = ViewState.Loading()
        combine(
            fanCashDomainActions.fancashUpdates,
            fanCashDomainActions.fetchFanCashConversions() as Flow<List<AvailableFanCashConversionType>>,
            offersDomainActions.offers,
            externalErrorUseCase(),
        ) { fanCashUpdates, conversions, eligibleOffers, externalError ->
            val fanCashData = fanCashUpdates.ifLoaded()
            val eligibleWelbezoData = eligibleOffers.ifLoaded()
            // Tracking fires on every combined emission, not once per refresh; with no loaded
            // balance the string sent is "null".
            fanCashDomainActions.trackConvertFanCashInitiated(
                balance = fanCashData?.fanCash.toString(),
                initiatedFrom = input.initiatedFrom,
            )
            // An empty conversion list gives the error state regardless of balance or offers.
            if (conversions.isEmpty()) {
                ViewState.Error(errorData = Unit)
            } else {
                // Conversions whose bonus type has no feature currency are dropped rather than
                // shown.
                val destinations =
                    conversions.mapNotNull { conversion ->
                        conversion.bonusType.toFeature()?.let {
                            // Amounts of the eligible offers that match this conversion's bonus type
                            val eligibleOffer =
                                eligibleWelbezoData?.eligibleOffers?.mapNotNull {
                                    // An offer's amount is kept only when its data type matches
                                    // this conversion's bonus type; e.g. a BONUS_BET conversion
                                    // with offers [bonus bet 5.0, casino credit 10.0] yields
                                    // [5.0].
                                    when (conversion.bonusType) {
                                        FanCashConversionType.BONUS_BET -> {
                                            (it.offerDomainData as? OfferDomainData.BonusBetDomainData)?.wagerAmount
                                        }
                                        FanCashConversionType.CASINO_CREDIT -> {
                                            (it.offerDomainData as? OfferDomainData.CasinoCreditDomainData)?.amount
                                        }
                                        FanCashConversionType.UNKNOWN -> null
                                    }
                                } ?: emptyList()
                            // Only the first matching amount becomes currentBalance; with no
                            // match, or offers not loaded, it is 0.0.
                            conversion.toFeature(
                                currency = it,
                                currentBalance = eligibleOffer.firstOrNull() ?: 0.0,
                            )
                        }
                    }
                // A missing balance is passed as 0.0f, and a null result from provider.create also
                // becomes the error state.
                provider.create(
                    fanCashBalance = fanCashData?.fanCash ?: 0.0f,
                    destinations = destinations,
                    externalError = externalError,
                    initialConversionAmountDelegate = fanCashConversionHook,
                    initialDestination = initialDestination.toFeatureType(),
                    fromBetslip = input.fromBetslip,
                )?.toLoadedViewState() ?: ViewState.Error(errorData = Unit)
            }
        }.collect {
            // Each combined result overwrites the shared state, replacing anything the handler
            // wrote since the last emission.
            _viewData.value = it
        }
    }

    companion object {
        /**
         * Resolves the interactor from Koin, passing the arguments as parameters, with
         * initialCurrency becoming initialDestination; throws IllegalStateException when Koin has
         * not been started.
         */
        fun get(
            fromBetslip: Boolean = false,
            initiatedFrom: String = "discover",
            initialCurrency: NavigationPath.FanCashFlow.Destination = NavigationPath.FanCashFlow.Destination.UNSPECIFIED,
        ): FanCashConvertV2Interactor {
            return GlobalContext.getOrNull()?.get<FanCashConvertV2Interactor> {
                parametersOf(
                    FanCashConvertInteractorArgs(
                        fromBetslip = fromBetslip,
                        initiatedFrom = initiatedFrom,
                        initialDestination = initialCurrency,
                    ),
                )
            } ?: error("KoinApplication has not been started")
        }
    }

    /**
     * The getter calls loadingProvider.create() on every access instead of caching the result.
     */
    override val loadingData: FanCashConvertV2LoadingViewData get() = loadingProvider.create()
}

/**
 * Builds a destination from the given currency and balance plus this conversion's rate, selection,
 * special-rate flag, expiry days and minimum bonus amount; the arguments are positional, so their
 * order must match the constructor.
 */
public fun AvailableFanCashConversionType.toFeature(currency: FanCashConvertCurrency, currentBalance: Double): FanCashConvertV2Destination {
  val conversionRate = this.conversionRate
  val selected = this.isSelected
  val expirationDays = this.expirationDays
  val minBonusAmount = this.minBonusAmount
  val specialRate = this.isSpecialRate
  return FanCashConvertV2Destination(currency, currentBalance, conversionRate, selected, specialRate, expirationDays, minBonusAmount)
}

// An unspecified destination has no matching conversion currency.
public fun NavigationPath.FanCashFlow.Destination.toFeatureType(): FanCashConvertCurrency? =
  when (this) {
    NavigationPath.FanCashFlow.Destination.UNSPECIFIED -> null
    NavigationPath.FanCashFlow.Destination.BONUS_BETS -> FanCashConvertCurrency.BONUS_BETS
    NavigationPath.FanCashFlow.Destination.CASINO_CREDIT -> FanCashConvertCurrency.CASINO_CREDIT
  }
