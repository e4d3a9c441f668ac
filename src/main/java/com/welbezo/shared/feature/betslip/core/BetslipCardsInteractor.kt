/*
 * Builds the state and actions for a full-screen betslip and a separate preview card, and routes
 * user input to a shared action handler. Two customers from the betslip SDK, one full-screen and
 * one preview, each feed their store inventory through a card provider, and the results are
 * published as view states that start as Empty. Toggle operators are created once and handed to
 * the catalog handler, the data event handler, the input handler and the full-screen provider, so
 * all of them work against the same instances. Background collectors react to app location and
 * offer catalogs, and sheet transitions are sent on start and again whenever the preview stream
 * begins collecting.
 */
package com.welbezo.shared.feature.betslip.core

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.betslip.core.domain.analytics.CoreBetslipAnalyticsDelegate
import com.welbezo.shared.betslip.core.domain.customers.CustomerType
import com.welbezo.shared.betslip.core.domain.helpers.BetslipPromotionsActions
import com.welbezo.shared.betslip.core.domain.helpers.StakeCalculator
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.sdk.BetslipCoreSdk
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetSlipCardActionInputHandler
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipCatalogHandler
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipDataEventHandler
import com.welbezo.shared.feature.betslip.core.errors.CreateErrorMessagingFromPlacementUseCase
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGenerator
import com.welbezo.shared.feature.betslip.core.generators.emptystate.EmptyStateCardGenerator
import com.welbezo.shared.feature.betslip.core.generators.parlay.ParlayBetCardGenerator
import com.welbezo.shared.feature.betslip.core.generators.straight.StraightBetCardGenerator
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import com.welbezo.shared.feature.betslip.core.models.PreviewBetslipCard
import com.welbezo.shared.feature.betslip.core.operators.KeyboardVisibilityOperator
import com.welbezo.shared.feature.betslip.core.operators.OfferMetadataToggleOperator
import com.welbezo.shared.feature.betslip.core.operators.SingleToggleOperator
import com.welbezo.shared.feature.betslip.core.providers.BetExtrasSectionProvider
import com.welbezo.shared.feature.betslip.core.providers.BetScreenContext
import com.welbezo.shared.feature.betslip.core.providers.BetSlipCardProvider
import com.welbezo.shared.feature.betslip.core.providers.PreviewBetslipCardProvider
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.QuickBetPresetsSdkDelegate
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import com.welbezo.shared.stateinterstitial.domain.actions.UserAppLocationDomainActions
import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The base class receives NoAction as its starting action; the analytics delegate is not kept as a
 * field and is only handed to the input handler.
 */
class BetslipCardsInteractor(
    coreBetslipAnalyticsDelegate: CoreBetslipAnalyticsDelegate,
    private val quickBetPresetsSdkDelegate: QuickBetPresetsSdkDelegate,
    private val betslipCoreSdk: BetslipCoreSdk,
    private val keyboardDraftAccess: KeyboardDraftAccess,
    private val stakeCalculator: StakeCalculator,
    private val betslipPromotionsActions: BetslipPromotionsActions,
    private val preferenceActions: AccountPreferencesActions,
    private val wagerDataCache: CacheStore,
    private val bonusBetModalCache: CacheStore,
    private val createErrorMessagingFromPlacementUseCase: CreateErrorMessagingFromPlacementUseCase,
    private val appLocationDomainActions: UserAppLocationDomainActions,
    private val responsibleGamingDomainActions: ResponsibleGamingDomainActions
) :
    ActionsScreenDataCoreInteractor<BetslipCardsScreenData, BetslipAction, BetslipActionInput>(
        BetslipAction.NoAction
    ) {

    /**
     * One instance is passed to the catalog handler, the data event handler, the input handler and
     * the full-screen provider, so they all use the same object.
     */
    private val offerMetadataToggleOperator by lazy { OfferMetadataToggleOperator.create() }
    private val betExtrasSectionProvider by lazy { BetExtrasSectionProvider.create(betslipPromotionsActions) }
    /**
     * Three separate SingleToggleOperator instances are created here, so stake-all, the bonus-bet
     * checkbox and the placement screen each go through a different object.
     */
    private val stakeAllOperator by lazy { SingleToggleOperator.create() }
    private val bonusBetsCheckboxToggleOperator by lazy { SingleToggleOperator.create() }
    private val betPlacementScreenShownOperator by lazy { SingleToggleOperator.create() }

    /**
     * Created on first use by the catalog collector; it gets the bonus-bet modal cache and the
     * same toggle operators the input handler gets.
     */
    private val betslipCatalogHandler by lazy {
        BetslipCatalogHandler.create(
            consumer = consumerDelegate,
            betslipConfigProvider = betslipCoreSdk.configProvider,
            bonusBetModalCache = bonusBetModalCache,
            bonusBetsCheckboxToggleOperator = bonusBetsCheckboxToggleOperator,
            offerMetadataToggleOperator = offerMetadataToggleOperator,
            betPlacementScreenShownOperator = betPlacementScreenShownOperator
        )
    }

    /**
     * Receives SDK data events for both customers through the lambdas given to getCustomer, so it
     * is only created when the first event is delivered.
     */
    private val dataEventHandler by lazy {
        BetslipDataEventHandler.create(
            consumer = consumerDelegate,
            keyboardVisibilityOperator = keyboardVisibilityOperator,
            offerMetadataToggleOperator = offerMetadataToggleOperator,
            betPlacementScreenShownOperator = betPlacementScreenShownOperator
        )
    }

    /**
     * Forced during construction by the eagerly built input handler below; the lambda keeps the
     * data event handler from being created at that point.
     */
    private val fullScreenCustomer by lazy {
        betslipCoreSdk.getCustomer(
            type = CustomerType.FullScreen,
            dataEventHandler = { event -> dataEventHandler.handleEvent(event) },
        )
    }

    /**
     * Must stay declared above the input handler, because that property is built eagerly and
     * reading a lazy property whose delegate is not yet assigned fails during construction.
     */
    private val keyboardVisibilityOperator by lazy {
        KeyboardVisibilityOperator.create(
            keyboardDraftAccess = keyboardDraftAccess,
            consumer = consumerDelegate
        )
    }

    /**
     * Built eagerly during construction and exposed as handler; it launches its work in
     * coreViewModelScope and gets its own result from getWagerStatusOperator, which is called
     * again separately for the full-screen provider.
     */
    private val betSlipCardActionInputHandler =
        BetSlipCardActionInputHandler.create(
            customer = fullScreenCustomer,
            betslipOperator = betslipCoreSdk.betslipOperator,
            actions = betslipCoreSdk.betslipActions,
            betstatusOperator = betslipCoreSdk.getWagerStatusOperator(fullScreenCustomer),
            keyboardDraftAccess = keyboardDraftAccess,
            scope = coreViewModelScope,
            offerMetadataToggleOperator = offerMetadataToggleOperator,
            promotionsActions = betslipPromotionsActions,
            consumer = consumerDelegate,
            betslipAnalyticsDelegate = coreBetslipAnalyticsDelegate,
            preferenceActions = preferenceActions,
            wagerCacheStore = wagerDataCache,
            createErrorMessagingFromPlacementUseCase = createErrorMessagingFromPlacementUseCase,
            responsibleGamingDomainActions = responsibleGamingDomainActions,
            stakeAllOperator = stakeAllOperator,
            bonusBetCheckboxToggleOperator = bonusBetsCheckboxToggleOperator,
            bonusBetModalCache = bonusBetModalCache,
            keyboardVisibilityOperator = keyboardVisibilityOperator,
            betPlacementScreenShownOperator = betPlacementScreenShownOperator
        )

    /**
     * The two bet generators share one extras-section provider; the list is read only when
     * fullScreenProvider is first created.
     */
    private val cardGenerators: List<BetSlipCardGenerator<*>> = listOf(
        StraightBetCardGenerator(betExtrasSectionProvider),
        ParlayBetCardGenerator(betExtrasSectionProvider),
        EmptyStateCardGenerator(),
    )

    private val fullScreenProvider by lazy {
        BetSlipCardProvider.Builder(
            customer = fullScreenCustomer,
            wagerStatusOperator = betslipCoreSdk.getWagerStatusOperator(fullScreenCustomer),
            quickBetPresetsSdkDelegate = quickBetPresetsSdkDelegate,
            keyboardDraftAccess = keyboardDraftAccess,
            offerMetadataToggleOperator = offerMetadataToggleOperator,
            walletStatusOperator = betslipCoreSdk.walletStatusOperator,
            betslipConfigProvider = betslipCoreSdk.configProvider,
            stakeAllOperator = stakeAllOperator,
            keyboardVisibilityOperator = keyboardVisibilityOperator,
            betPlacementScreenShownOperator = betPlacementScreenShownOperator
        ).apply {
            // Every generator is registered on the builder before build() is called.
            cardGenerators.forEach { generator -> addGenerator(generator) }
        }.build()
    }

    /**
     * Only read by previewViewData, so it is created when the first preview item arrives.
     */
    private val previewProvider by lazy {
        PreviewBetslipCardProvider.Builder(
            stakeCalculator = stakeCalculator,
            betslipConfigProvider = betslipCoreSdk.configProvider
        ).build()
    }

    /**
     * User input goes to the shared input handler; the interactor holds no input logic of its own.
     */
    override val handler: InteractorActionHandler<BetslipAction, BetslipActionInput> =
        betSlipCardActionInputHandler

    /**
     * Every new inventory cancels the previous provider flow through flatMapLatest, so only cards
     * for the latest store are emitted, with increments switched off for this screen. Sharing runs
     * in GlobalScope rather than coreViewModelScope, under WhileSubscribed().
     */
    override val screenViewData: CorePublisher<ViewState<BetslipCardsScreenData, Unit>> =
        fullScreenCustomer.observeStoreInventory()
            .flatMapLatest { store ->
                fullScreenProvider.provide(
                    bets = store,
                    screenContext = BetScreenContext(
                        useIncrements = false
                    )
                ).map { it.toLoadedViewState() }
            }.toCorePublisher(
                coroutineScope = GlobalScope,
                initial = ViewState.Empty,
                sharingStarted = SharingStarted.WhileSubscribed()
            )

    /**
     * Uses a second customer of type Preview, separate from the full-screen one, and takes only
     * the first PreviewBetItem in its inventory; any further preview items are ignored.
     */
    val previewViewData: CorePublisher<ViewState<PreviewBetslipCard, Unit>> =
        betslipCoreSdk.getCustomer(
            type = CustomerType.Preview,
            dataEventHandler = { event -> dataEventHandler.handleEvent(event) },
        ).observeStoreInventory().flatMapLatest { inventory ->
            val bet = inventory.betslipItems.filterIsInstance<DomainBetItem.PreviewBetItem>()
                .firstOrNull()
            // No preview item yields Empty, which also makes the location listener skip its
            // TransitionToPreview.
            if (bet == null) {
                flowOf(ViewState.Empty)
            } else {
                // getCustomer is called again here for the Preview type; mapLatest drops an
                // unfinished conversion when the provider emits again.
                previewProvider.provide(betslipCoreSdk.getCustomer(CustomerType.Preview), bet)
                    .mapLatest { it.toLoadedViewState() }
            }
        }.onStart {
            // Runs each time upstream collection of this flow starts, so the sheet transition can
            // be sent again whenever sharing restarts after all subscribers have left.
            sendStartingSheetStateAction()
        }.toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ViewState.Empty,
            sharingStarted = SharingStarted.WhileSubscribed()
        )

    /**
     * Lazy properties declared below this block have no delegate yet while it runs, so anything
     * it uses, previewViewData too (read by its coroutines), must be declared above it.
     */
    init {
        // Both collectors start at construction, before start() is called, so location and catalog
        // events are handled even if the screen never starts.
        listenForCasinoPages()
        listenForCatalog()
    }

    /**
     * Counts bets from the SDK's bet store, not from the preview inventory. Example: 1 bet with
     * half-sheet enabled sends TransitionToHalfSheet; 1 bet with it disabled, or 3 bets, sends
     * TransitionToPreview; 0 bets sends nothing.
     */
    private fun sendStartingSheetStateAction() {
        val betCount =
            betslipCoreSdk.betStore.inventory.bets.size
        val enabled =
            betslipCoreSdk.configProvider.betslipConfig.halfSheetMode.isHalfSheetEnabled
        if (betCount == 1 && enabled) {
            consumerDelegate(
                BetslipAction.TransitionToHalfSheet()
            )
        } else if (betCount > 0) {
            consumerDelegate(BetslipAction.TransitionToPreview)
        }
    }

    /**
     * A non-null dismiss action is handled first, then the sheet is finished with
     * DismissBetslipSheet; passing null only finishes the sheet.
     */
    fun betslipDismissed(dismissAction: BetslipActionInput?) {
        dismissAction?.let { itemSelected(it) }
        itemSelected(BetslipActionInput.FinishInput(BetslipAction.DismissBetslipSheet))
    }

    fun listenForCasinoPages() {
        backgroundScope.launch {
            // Every reported location is acted on, so later location changes are handled by this
            // listener too.
            appLocationDomainActions.listenForUserAppLocation().collectLatest { userAppLocation ->
                when (userAppLocation) {
                    // Entering the casino dismisses the sheet whatever the preview state is.
                    UserAppLocation.CASINO -> {
                        consumerDelegate(BetslipAction.DismissBetslipSheet)
                    }

                    else -> {
                        // Any other location reopens the preview only when a preview card is
                        // loaded; Empty leaves the sheet as it is.
                        if (previewViewData.value is ViewState.Loaded<*>) {
                            consumerDelegate(BetslipAction.TransitionToPreview)
                        }
                    }
                }
            }
        }
    }

    fun listenForCatalog() {
        backgroundScope.launch {
            // Null catalogs are dropped, and collectLatest restarts handling for each newer
            // catalog instead of queuing them.
            fullScreenCustomer
                .observeFlyerCatalog()
                .filterNotNull()
                .collectLatest { catalog ->
                    betslipCatalogHandler.handleCatalog(catalog)
                }
        }
    }

    override fun start() {
        super.start()
        // Runs after super.start(); the preview stream's onStart may send the same transition
        // again when it begins collecting.
        sendStartingSheetStateAction()
    }

    companion object {

        private const val WAGER_DATA_CACHE_KEY = "wager-data"

        private const val PARTIAL_BONUS_BET_MODAL_CACHE_KEY = "bonus-bet-modal-count"

        /**
         * Singleton access to BetslipCardsInteractor through the dependency injector
         */
        fun get(): BetslipCardsInteractor {
            // Throws IllegalStateException when no Koin application has been started, instead of
            // returning null.
            val koin = GlobalContext.getOrNull()
                ?: error("KoinApplication has not been started")
            // Resolves the instance from the Koin container; whether each call returns the same
            // object depends on how it is declared in the Koin module.
            return koin.get()
        }
    }
}
