/*
 * Builds the quick deposit sheet's view state by combining a stream of screen updates with the
 * notification banner stream, and records the deposit entry point for analytics when it is
 * constructed. The action handler is given the same retryFlow, and each value emitted on it picks
 * which screen data is built. On the first combined emission, deposit promotions are fetched once
 * and stored in the shared repository. Every emission refreshes the repository's banner before the
 * matching provider builds the screen, so providers can read both. Instances are resolved from
 * Koin through get, which supplies the initiation source as a parameter.
 */
package com.welbezo.shared.wallet.quickdeposit

import com.welbezo.shared.commonpromotionui.PromoIDType
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.shared.notificationservice.models.NotificationBanner
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.DepositInitiationSource
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.model.WalletError
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenType
import com.welbezo.shared.wallet.quickdeposit.provider.QuickDepositSelectorViewDataProvider
import com.welbezo.shared.wallet.quickdeposit.provider.QuickDepositViewDataProvider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class QuickDepositInteractor(
    private val handlerFactory: QuickDepositActionHandlerFactory,
    private val provider: QuickDepositViewDataProvider,
    private val selectionProvider: QuickDepositSelectorViewDataProvider,
    private val walletActions: WalletDomainActions,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
    private val dataRepository: DepositAmountViewDataRepository,
    private val offersDomainActions: OffersDomainActions,
    private val notificationBannerService: NotificationBannerService,
    private val depositInitSource: DepositInitiation,

    ) : BaseActionsScreenDataCoreInteractor<QuickDepositScreenData, WalletError, QuickDepositScreenActions, QuickDepositScreenInputActions>() {

    /**
     * Guards the one-time promo fetch and is never reset, so later emissions, including retries
     * and resubscriptions, reuse whatever promos the first emission stored.
     */
    private var promosLoaded = false

    /**
     * Property initializers run in declaration order, so this must stay above handler and
     * screenViewData, which both read it during construction.
     */
    private val retryFlow: MutableSharedFlow<QuickDepositUpdateFlow> = sharedFlow()

    init {
        // The exhaustive when maps each DepositInitiation to the analytics constant of the same
        // name, so a new DepositInitiation value will not compile until it gets a branch here. The
        // analytic event fires once, when the instance is constructed.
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
                DepositInitiation.SCHEDULE -> DepositInitiationSource.SCHEDULE
                DepositInitiation.DISCOVER -> DepositInitiationSource.DISCOVER
                DepositInitiation.PROMOS_FEED -> DepositInitiationSource.PROMOS_FEED
                DepositInitiation.EVENT_DETAIL_PAGE -> DepositInitiationSource.EVENT_DETAIL_PAGE
                DepositInitiation.LEAGUE_DETAIL_PAGE -> DepositInitiationSource.LEAGUE_DETAIL_PAGE
                DepositInitiation.PARLAY_BUILDER -> DepositInitiationSource.PARLAY_BUILDER
                DepositInitiation.UNKNOWN -> DepositInitiationSource.UNKNOWN
                DepositInitiation.LEAGUE -> DepositInitiationSource.LEAGUE
                DepositInitiation.DEEPLINK -> DepositInitiationSource.DEEPLINK
            }, true
        )
    }

    companion object {
        fun get(depositInitSource: DepositInitiation): QuickDepositInteractor {
            // Fails with a clear message when Koin has not been started, rather than failing
            // inside the lookup.
            val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            return koin.get<QuickDepositInteractor>(parameters = { parametersOf(depositInitSource) })
        }
    }

    /**
     * The handler gets the same retryFlow that drives screenViewData, which gives it a way to
     * request a screen change.
     */
    override val handler: QuickDepositActionHandler = handlerFactory.invoke(
        consumerDelegate,
        retryFlow,
        backgroundScope
    )

    /**
     * Both sources get an onStart value because combine produces nothing until each upstream has
     * emitted. With these seeds, the first state is the deposit screen with no banner. The result
     * is published in coreViewModelScope with Loading as its initial value and a WhileSubscribed
     * start policy. When collection restarts, onStart runs again, so the sheet returns to the
     * deposit screen.
     */
    override val screenViewData: CorePublisher<ViewState<QuickDepositScreenData, WalletError>> =
        retryFlow.onStart { emit(QuickDepositUpdateFlow(QuickDepositScreenType.DEPOSIT_SCREEN)) }
            .combine(notificationBannerService.getNotifications().onStart { emit(NotificationBanner.NoNotification) }) { flow, notification ->
                // Deposit promos are fetched only on the first emission
                if (!promosLoaded) {
                    // The flag is set before the suspending fetch, so the fetch is attempted at
                    // most once even if it returns nothing.
                    promosLoaded = true
                    // Takes only the first emission of the offers flow. A null at any step of the
                    // chain stores an empty list, and only Promotion offers are kept.
                    dataRepository.visiblePromos =
                        offersDomainActions.getDepositOffers().firstOrNull()
                            ?.ifLoaded()?.offers?.filterIsInstance<OfferDomainData.Promotion>()
                            ?: emptyList()
                }
                when (notification) {
                    is NotificationBanner.NotificationAvailable -> {
                        // A banner is kept only when its target screens include a
                        // QuickDepositScreen equal to this one. A null targetScreens list counts
                        // as not targeted and clears the banner.
                        if (notification.notification.targetScreens?.contains(NavigationPath.QuickDepositScreen("")) == true) {
                            dataRepository.quickDepositNotificationBanner = notification.notification
                        } else {
                            dataRepository.quickDepositNotificationBanner = null
                        }
                    }

                    NotificationBanner.NoNotification -> dataRepository.quickDepositNotificationBanner = null
                }

                // The update's type picks the builder. The deposit screen also receives the
                // update's errorInfo, which lets a retry re-render the deposit screen with an
                // error.
                when (flow.type) {
                    QuickDepositScreenType.DEPOSIT_SCREEN -> provider(flow.errorInfo).toLoadedViewState()
                    QuickDepositScreenType.SELECTION_SCREEN -> selectionProvider().toLoadedViewState()
                    // Promo details are built here, not by a provider, using the promo id carried
                    // on the update.
                    QuickDepositScreenType.PROMO_DETAILS_SCREEN -> QuickDepositScreenData.QuickDepositPromoDetailsScreen(
                        canDismissSheet = true,
                        promoId = flow.promoId ?: "",
                        promoIDType = PromoIDType.PROMOTION_ID,
                        hideOptInButton = false
                    ).toLoadedViewState()
                }
            }
            .toCorePublisher(
                coreViewModelScope,
                ViewState.Loading(),
                SharingStarted.WhileSubscribed()
            )

    fun setVenmoAvailable(available: Boolean) {
        walletActions.setVenmoAvailable(available)
    }
}
