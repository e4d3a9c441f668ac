/*
 * Drives the deposit method selection screen. On creation it records a deposit-initiated analytics
 * event tagged with where the deposit began. It then turns the wallet's deposit refresh signal
 * into a stream of screen states. For each signal, and for one forced signal at subscription, it
 * checks the signed-in user's KYC status, loads payment methods, stores deposit promotions in the
 * shared repository, and writes the result into a local state flow that the action handler also
 * holds. The stream is shared in the view-model scope, starts in Loading and runs only while
 * someone subscribes.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.didSucceed
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.educatorprompt.EducatorPromptService
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.wallet.deposit.provider.DepositMethodSelectionViewDataProvider
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.DepositInitiationSource
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.model.WalletError
import com.welbezo.shared.wallet.provider.KYCErrorViewDataProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * depositInitSource is fixed for the life of the instance and is only read in init, to tag the
 * analytics event.
 */
class DepositMethodSelectionInteractor(
    private val handlerFactory: DepositMethodSelectionActionHandlerFactory,
    private val provider: DepositMethodSelectionViewDataProvider,
    private val kycErrorViewDataProvider: KYCErrorViewDataProvider,
    private val walletActions: WalletDomainActions,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
    private val authActions: AuthenticationDomainActions,
    private val offersDomainActions: OffersDomainActions,
    private val repository: DepositAmountViewDataRepository,
    private val depositInitSource: DepositInitiation,
    private val educatorPromptService: EducatorPromptService,
) : BaseActionsScreenDataCoreInteractor<
        DepositMethodSelectionScreenData,
        WalletError,
        DepositMethodSelectionScreenAction,
        DepositMethodSelectionInputAction
        >() {

    companion object {
        /**
         * Resolves the interactor from the global Koin container, passing the initiation source as
         * its injection parameter.
         */
        fun get(depositInitSource: DepositInitiation): DepositMethodSelectionInteractor {
            return GlobalContext.get().get<DepositMethodSelectionInteractor> { parametersOf(depositInitSource) }
        }

        /**
         * This banner lives in the companion, so every instance shares it. It is emitted after a
         * failed method load and can only be dismissed.
         */
        private val genericErrorBanner = ColoredNotificationBoxViewData(
            title = TextGroupViewData(
                text = TextItemViewData(
                    text = "Something went wrong, please try again",
                    typography = Typography.P2
                ),
            ),
            startColor = "#E53C2E",
            backgroundColor = "#262626",
            action = ColoredNotificationBoxAction.Dismiss,
        )
    }

    // The same flow instance is handed to the handler and returned from every flatMapLatest
    // branch. Because of that, any value written to it, by either side, reaches screenViewData.
    private val _localViewStateFlow = MutableStateFlow<ViewState<DepositMethodSelectionScreenData, WalletError>>(ViewState.Loading())

    // The handler is declared before the init block, so it is already built when the delayed
    // banner coroutine calls handler.emitAction.
    override val handler = handlerFactory(consumerDelegate, _localViewStateFlow, coreViewModelScope, provider)

    override val screenViewData: CorePublisher<ViewState<DepositMethodSelectionScreenData, WalletError>>

    init {
        // The when has no else branch, so as an expression it must cover every DepositInitiation
        // value. Adding a new source means adding a matching case here.
        walletAnalyticDomainActions.trackDepositInitiated(
            when (depositInitSource) {
                DepositInitiation.ACCOUNT -> DepositInitiationSource.ACCOUNT
                DepositInitiation.BETSLIP -> DepositInitiationSource.BETSLIP
                DepositInitiation.ONBOARDING -> DepositInitiationSource.ONBOARDING
                DepositInitiation.TRANSACTION_CARD -> DepositInitiationSource.TRANSACTION_CARD
                DepositInitiation.TRANSACTION_FOOTER -> DepositInitiationSource.TRANSACTION_FOOTER
                DepositInitiation.CASINO -> DepositInitiationSource.CASINO
                DepositInitiation.SEARCH -> DepositInitiationSource.SEARCH
                DepositInitiation.QUICK_DEPOSIT -> DepositInitiationSource.QUICK_DEPOSIT
                DepositInitiation.UNKNOWN -> DepositInitiationSource.UNKNOWN
                DepositInitiation.DISCOVER -> DepositInitiationSource.DISCOVER
                DepositInitiation.PROMOS_FEED -> DepositInitiationSource.PROMOS_FEED
                DepositInitiation.EVENT_DETAIL_PAGE -> DepositInitiationSource.EVENT_DETAIL_PAGE
                DepositInitiation.LEAGUE_DETAIL_PAGE -> DepositInitiationSource.LEAGUE_DETAIL_PAGE
                DepositInitiation.LEAGUE -> DepositInitiationSource.LEAGUE
                DepositInitiation.PARLAY_BUILDER -> DepositInitiationSource.PARLAY_BUILDER
                DepositInitiation.DEEPLINK -> DepositInitiationSource.DEEPLINK
                DepositInitiation.SCHEDULE -> DepositInitiationSource.SCHEDULE
            },
            false
        )

        // Trace: the onStart emission gets index 0 and triggers the full load. Each later refresh
        // signal gets index 1, 2 and so on, and reloads only the saved methods.
        screenViewData = walletActions
            .getDepositRefreshFlow()
            .onStart {
                // Start the flow immediately to load payment methods
                emit(Unit)
            }
            // The index tells the first load apart from later refreshes
            .withIndex()
            .flatMapLatest { refreshTrigger ->
                // Check KYC status first - show blocking error if KYC is not verified
                val user = authActions.authenticatedUser
                // If there is no authenticated user, or the status is null, the KYC gate is
                // skipped and methods load as normal.
                val kycStatus = user?.kycRegStatus
                if (kycStatus != null && !kycStatus.isVerified) {
                    val kycError = kycErrorViewDataProvider<DepositMethodSelectionInputAction>(
                        regStatus = kycStatus,
                        primaryAction = DepositMethodSelectionInputAction.FinishKYCClicked(regStatus = kycStatus),
                        secondaryAction = DepositMethodSelectionInputAction.ClosePressed,
                    )
                    // On this path no methods are loaded and no offers are fetched. The screen
                    // shows only the KYC error, with actions to finish KYC or close.
                    _localViewStateFlow.value = ViewState.Error(errorData = kycError)
                    return@flatMapLatest _localViewStateFlow
                }

                // We only want to load all available methods on the first load.
                // On later refreshes, just re-load the saved methods.
                val savedMethodsSuccess = if (refreshTrigger.index == 0) {

                    // Saved methods are requested only if loading the available methods succeeded.
                    // A failure in the first call yields false without making the second call.
                    val loadedSuccessfully =
                        walletActions.loadAvailableMethods().didSucceed()

                    if (!loadedSuccessfully) {
                        false
                    } else {
                        val loadedSavedMethods =
                            walletActions
                                .loadSavedDepositMethods(WalletMethodType.DEPOSIT)
                                .didSucceed()

                        loadedSavedMethods
                    }

                } else {
                    // The result of this call is ignored and success is assumed. Because of that,
                    // a refresh after the first load never shows the error banner.
                    walletActions.loadSavedDepositMethods(WalletMethodType.DEPOSIT)
                    true
                }

                // Fetch deposit offers and extract promotions
                val offersResult = offersDomainActions.getDepositOffers().first()
                val deposit = offersResult?.ifLoaded()
                val allOffers = deposit?.offers ?: emptyList()
                val promotions = allOffers.filterIsInstance<OfferDomainData.Promotion>()
                // This is overwritten on every load, so a refresh with no loaded offers clears the
                // stored promotions.
                repository.visiblePromos = promotions

                // Show error banner only when loading failed
                val showBanner = !savedMethodsSuccess
                if (showBanner) {
                    // Show the error banner after a short delay
                    coreViewModelScope.launch {
                        // The banner is launched in the view-model scope rather than emitted
                        // through the flow. That lets the state update below go ahead without
                        // waiting 500 ms. It also keeps a newer refresh, which cancels this
                        // flatMapLatest block, from cancelling the banner.
                        delay(500)
                        handler.emitAction(
                            action = DepositMethodSelectionScreenAction.ShowNotificationBanner(
                                notificationData = genericErrorBanner
                            )
                        )
                    }
                }

                // The screen becomes Loaded even when loading failed. In that case the failure is
                // conveyed only by the banner, and provider() builds from whatever wallet data is
                // present.
                val viewState = provider().toLoadedViewState()
                _localViewStateFlow.value = viewState
                _localViewStateFlow
            }
            .onStart {
                // This onStart sits downstream of the refresh onStart, so it runs first on each
                // collection, before the first load. It emits no state and only navigates when a
                // prompt exists. With WhileSubscribed, a new subscription after all subscribers
                // have left restarts the upstream. That repeats this prompt check and resets the
                // index, so the full load runs again.
                educatorPromptService.getPromptForPage("DEPOSIT", null)?.let {
                    consumerDelegate(DepositMethodSelectionScreenAction.Navigate(path = it))
                }
            }.toCorePublisher(
                coreViewModelScope,
                ViewState.Loading(),
                SharingStarted.WhileSubscribed(),
            )
    }

    // Forwards the flag to the wallet actions; this interactor keeps no Venmo state of its own.
    fun setVenmoAvailable(available: Boolean) {
        walletActions.setVenmoAvailable(available)
    }
}
