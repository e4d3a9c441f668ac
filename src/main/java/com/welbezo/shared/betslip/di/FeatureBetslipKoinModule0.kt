/*
 * Registers the betslip feature's objects with Koin. featureBetslipKoinModule0 wraps
 * registerBetslipDefinitions in a logbookModule tagged "betslip". registerBetslipDefinitions binds
 * each betslip type as a single whose lambda hands its Scope and ParametersHolder to a matching
 * provide function. Each provide function builds one concrete class and fills every constructor
 * argument with scope.get(), which resolves by the parameter's type, so every such type must
 * itself be defined in the loaded modules. Singles are built on their first request, so a missing
 * definition shows up then and not when the module loads. Some providers also pass the betslip
 * logbook in a fixed argument position, and the quick bet provider builds its own settings-backed
 * cache store.
 */
package com.welbezo.shared.betslip.di

import com.welbezo.shared.betslip.fancashconvert.DefaultGetFanCashConvertBannerUseCase
import com.welbezo.shared.betslip.fancashconvert.GetFanCashConvertBannerUseCase
import com.welbezo.shared.betslip.helpers.DefaultWagerButtonStateValidator
import com.welbezo.shared.betslip.helpers.WagerButtonStateValidator
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor
import com.welbezo.shared.betslip.interactor.DefaultPreBetChangesListener
import com.welbezo.shared.betslip.interactor.DefaultTrackBetPlacementErrorUseCase
import com.welbezo.shared.betslip.interactor.DefaultTrackStakeAllUseCase
import com.welbezo.shared.betslip.interactor.PreBetChangesListener
import com.welbezo.shared.betslip.interactor.TrackBetPlacementErrorUseCase
import com.welbezo.shared.betslip.interactor.TrackStakeAllUseCase
import com.welbezo.shared.betslip.interactor.betplaced.DefaultStageBetPlacementCardUseCase
import com.welbezo.shared.betslip.interactor.betplaced.StageBetPlacementCardUseCase
import com.welbezo.shared.betslip.mock.BetslipTemplateSandboxProvider
import com.welbezo.shared.betslip.placed.BetPlacedActionHandlerFactory
import com.welbezo.shared.betslip.placed.BetPlacedDataProvider
import com.welbezo.shared.betslip.placed.BetPlacedInteractor
import com.welbezo.shared.betslip.placed.BetPlacedScreenDataCreator
import com.welbezo.shared.betslip.placed.BetPlacedSerializerModuleProvider
import com.welbezo.shared.betslip.placed.DefaultBetPlacedDataProvider
import com.welbezo.shared.betslip.placed.DefaultBetPlacedScreenDataCreator
import com.welbezo.shared.betslip.placed.DefaultMyBetsBetPlacedDataProvider
import com.welbezo.shared.betslip.placed.MyBetsBetPlacedDataProvider
import com.welbezo.shared.betslip.providers.BetActionProvider
import com.welbezo.shared.betslip.providers.BetLegNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.BetslipEventsProvider
import com.welbezo.shared.betslip.providers.BetslipOfferExpirationTimerProvider
import com.welbezo.shared.betslip.providers.BetslipOfferNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.BetslipPreviewProvider
import com.welbezo.shared.betslip.providers.BetslipTeaserViewDataProvider
import com.welbezo.shared.betslip.providers.BetslipTransitionStateProvider
import com.welbezo.shared.betslip.providers.DefaultBetActionProvider
import com.welbezo.shared.betslip.providers.DefaultBetLegNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.DefaultBetslipEventsProvider
import com.welbezo.shared.betslip.providers.DefaultBetslipOfferExpirationTimerProvider
import com.welbezo.shared.betslip.providers.DefaultBetslipOfferNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.DefaultBetslipPreviewProvider
import com.welbezo.shared.betslip.providers.DefaultBetslipTeaserViewDataProvider
import com.welbezo.shared.betslip.providers.DefaultBetslipTransitionStateProvider
import com.welbezo.shared.betslip.providers.DefaultLimitErrorDescriptionProvider
import com.welbezo.shared.betslip.providers.DefaultOfferVisibilityViewDataProvider
import com.welbezo.shared.betslip.providers.DefaultParlayNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.DefaultParlayQuickBetViewDataProvider
import com.welbezo.shared.betslip.providers.DefaultQuickBetNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.DefaultQuickBetViewDataProvider
import com.welbezo.shared.betslip.providers.DefaultTeaserDisplayItemProvider
import com.welbezo.shared.betslip.providers.DefaultWagerButtonNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.DefaultWagerButtonViewDataProvider
import com.welbezo.shared.betslip.providers.LimitErrorDescriptionProvider
import com.welbezo.shared.betslip.providers.OfferVisibilityViewDataProvider
import com.welbezo.shared.betslip.providers.ParlayNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.ParlayQuickBetViewDataProvider
import com.welbezo.shared.betslip.providers.QuickBetNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.QuickBetViewDataProvider
import com.welbezo.shared.betslip.providers.TeaserDisplayItemProvider
import com.welbezo.shared.betslip.providers.WagerButtonNotificationBoxViewDataProvider
import com.welbezo.shared.betslip.providers.WagerButtonViewDataProvider
import com.welbezo.shared.betslip.repository.AutoApplyOffersUseCase
import com.welbezo.shared.betslip.repository.BetsAnimationRepository
import com.welbezo.shared.betslip.repository.BetslipOffersVisibilityRepository
import com.welbezo.shared.betslip.repository.DefaultAutoApplyOffersUseCase
import com.welbezo.shared.betslip.repository.DefaultBetslipItemAnimationRepository
import com.welbezo.shared.betslip.repository.DefaultBetslipOffersVisibilityRepository
import com.welbezo.shared.betslip.usecase.BetslipFlowUseCase
import com.welbezo.shared.betslip.usecase.CreateBetslipOffersViewDataUseCase
import com.welbezo.shared.betslip.usecase.CreateQuickBetSelectionUseCase
import com.welbezo.shared.betslip.usecase.DefaultBetslipFlowUseCase
import com.welbezo.shared.betslip.usecase.DefaultCreateBetslipOffersViewDataUseCase
import com.welbezo.shared.betslip.usecase.DefaultCreateQuickBetSelectionUseCase
import com.welbezo.shared.betslip.usecase.DefaultFilterIneligibleIdsUseCase
import com.welbezo.shared.betslip.usecase.DefaultGetBetslipOffersUseCase
import com.welbezo.shared.betslip.usecase.DefaultObserveWagerButtonStateUseCase
import com.welbezo.shared.betslip.usecase.DefaultRemoveIneligibleBetslipOfferUseCase
import com.welbezo.shared.betslip.usecase.DefaultShowQuickBetOnInteractionsUseCase
import com.welbezo.shared.betslip.usecase.DefaultTrackLegsCannotBeCombinedShownUseCase
import com.welbezo.shared.betslip.usecase.DefaultTrackWagerButtonStateUseCase
import com.welbezo.shared.betslip.usecase.DefaultUpdateBetAnimationStateUseCase
import com.welbezo.shared.betslip.usecase.FilterIneligibleOfferIdsUseCase
import com.welbezo.shared.betslip.usecase.GetBetslipOffersUseCase
import com.welbezo.shared.betslip.usecase.ObserveWagerButtonStateUseCase
import com.welbezo.shared.betslip.usecase.RemoveIneligibleBetslipOfferUseCase
import com.welbezo.shared.betslip.usecase.ShowQuickBetOnInteractionsUseCase
import com.welbezo.shared.betslip.usecase.TrackLegsCannotBeCombinedShownUseCase
import com.welbezo.shared.betslip.usecase.TrackWagerButtonStateUseCase
import com.welbezo.shared.betslip.usecase.UpdateBetAnimationStateUseCase
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The betslip feature's definitions. Each provider builds one implementation from the scope; the
 * definition dispatchers (BetslipDiFactory, AnalyticsKoinDefinition) call the same providers.
 */
val featureBetslipKoinModule0: Module = logbookModule("betslip") {
    // Handing off to registerBetslipDefinitions keeps the definitions in one function that can
    // fill any Module it is given, not only this one.
    registerBetslipDefinitions(this)
}

/**
 * Adds the definitions to the given module in place and returns that same module, since apply
 * returns its receiver. Inside each lambda, this is the resolving Scope and it is the
 * ParametersHolder of the request.
 */
fun registerBetslipDefinitions(module: Module): Module = module.apply {
    // Most singles here are bound to an interface only, so consumers must ask for that interface;
    // asking for the Default class itself finds no definition. Koin builds each single once, on
    // its first request, and then caches it. Only the parameters of that first request ever reach
    // the provider.
    single<CreateQuickBetSelectionUseCase> { provideCreateQuickBetSelectionUseCase(this, it) }
    single<FilterIneligibleOfferIdsUseCase> { provideFilterIneligibleOfferIdsUseCase(this, it) }
    single<GetBetslipOffersUseCase> { provideGetBetslipOffersUseCase(this, it) }
    // The interactor's provider resolves a long list of collaborators in one go, so the first
    // request for BetslipInteractor fails if any one of those types has no definition.
    single<BetslipInteractor> { provideBetslipInteractor(this, it) }
    single<ObserveWagerButtonStateUseCase> { provideObserveWagerButtonStateUseCase(this, it) }
    single<RemoveIneligibleBetslipOfferUseCase> { provideRemoveIneligibleBetslipOfferUseCase(this, it) }
    single<ShowQuickBetOnInteractionsUseCase> { provideShowQuickBetOnInteractionsUseCase(this, it) }
    single<TrackLegsCannotBeCombinedShownUseCase> { provideTrackLegsCannotBeCombinedShownUseCase(this, it) }
    single<TrackWagerButtonStateUseCase> { provideTrackWagerButtonStateUseCase(this, it) }
    single<UpdateBetAnimationStateUseCase> { provideUpdateBetAnimationStateUseCase(this, it) }
    // BetPlacedInteractor is bound to the concrete class it is built from, so it can be requested
    // by that class name.
    single<BetPlacedInteractor> { provideBetPlacedInteractor(this, it) }
    single<PreBetChangesListener> { providePreBetChangesListener(this, it) }
    single<TrackBetPlacementErrorUseCase> { provideTrackBetPlacementErrorUseCase(this, it) }
    single<TrackStakeAllUseCase> { provideTrackStakeAllUseCase(this, it) }
    single<StageBetPlacementCardUseCase> { provideStageBetPlacementCardUseCase(this, it) }
    single<BetPlacedActionHandlerFactory> { provideBetPlacedActionHandlerFactory(this, it) }
    single<BetPlacedSerializerModuleProvider> { provideBetPlacedSerializerModuleProvider(this, it) }
    single<MyBetsBetPlacedDataProvider> { provideMyBetsBetPlacedDataProvider(this, it) }
    single<BetActionProvider> { provideBetActionProvider(this, it) }
    single<BetLegNotificationBoxViewDataProvider> { provideBetLegNotificationBoxViewDataProvider(this, it) }
    single<BetslipEventsProvider> { provideBetslipEventsProvider(this, it) }
    single<BetslipOfferExpirationTimerProvider> { provideBetslipOfferExpirationTimerProvider(this, it) }
    single<BetslipOfferNotificationBoxViewDataProvider> { provideBetslipOfferNotificationBoxViewDataProvider(this, it) }
    single<GetFanCashConvertBannerUseCase> { provideGetFanCashConvertBannerUseCase(this, it) }
    single<BetslipPreviewProvider> { provideBetslipPreviewProvider(this, it) }
    single<BetslipTeaserViewDataProvider> { provideBetslipTeaserViewDataProvider(this, it) }
    single<BetslipTransitionStateProvider> { provideBetslipTransitionStateProvider(this, it) }
    single<LimitErrorDescriptionProvider> { provideLimitErrorDescriptionProvider(this, it) }
    single<OfferVisibilityViewDataProvider> { provideOfferVisibilityViewDataProvider(this, it) }
    single<ParlayNotificationBoxViewDataProvider> { provideParlayNotificationBoxViewDataProvider(this, it) }
    single<ParlayQuickBetViewDataProvider> { provideParlayQuickBetViewDataProvider(this, it) }
    single<QuickBetNotificationBoxViewDataProvider> { provideQuickBetNotificationBoxViewDataProvider(this, it) }
    single<BetPlacedDataProvider> { provideBetPlacedDataProvider(this, it) }
    single<QuickBetViewDataProvider> { provideQuickBetViewDataProvider(this, it) }
    single<TeaserDisplayItemProvider> { provideTeaserDisplayItemProvider(this, it) }
    single<WagerButtonStateValidator> { provideWagerButtonStateValidator(this, it) }
    single<WagerButtonNotificationBoxViewDataProvider> { provideWagerButtonNotificationBoxViewDataProvider(this, it) }
    single<WagerButtonViewDataProvider> { provideWagerButtonViewDataProvider(this, it) }
    single<AutoApplyOffersUseCase> { provideAutoApplyOffersUseCase(this, it) }
    single<BetsAnimationRepository> { provideBetsAnimationRepository(this, it) }
    single<BetslipOffersVisibilityRepository> { provideBetslipOffersVisibilityRepository(this, it) }
    single<BetslipFlowUseCase> { provideBetslipFlowUseCase(this, it) }
    single<CreateBetslipOffersViewDataUseCase> { provideCreateBetslipOffersViewDataUseCase(this, it) }
    single<BetPlacedScreenDataCreator> { provideBetPlacedScreenDataCreator(this, it) }
    // SandboxGroup is registered with no qualifier. A second unqualified SandboxGroup definition
    // loaded alongside this one would compete for the same type.
    single<SandboxGroup> { provideBetslipTemplate(this, it) }
}

/**
 * Each scope.get() takes its type from the constructor parameter in the same position. Reordering
 * parameters of different types therefore needs no change here, but two parameters of the same
 * type receive the same single.
 */
fun provideCreateQuickBetSelectionUseCase(scope: Scope, params: ParametersHolder): CreateQuickBetSelectionUseCase =
    DefaultCreateQuickBetSelectionUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

/**
 * The implementation takes no constructor arguments, so building it pulls in no other definitions.
 * Being internal, this provider can only be called from within its own Kotlin module.
 */
internal fun provideFilterIneligibleOfferIdsUseCase(scope: Scope, params: ParametersHolder): FilterIneligibleOfferIdsUseCase =
    DefaultFilterIneligibleIdsUseCase()

/**
 * The three collaborators are resolved once, when the single is first built, and stay captured in
 * that instance for as long as Koin keeps it.
 */
internal fun provideGetBetslipOffersUseCase(scope: Scope, params: ParametersHolder): GetBetslipOffersUseCase =
    DefaultGetBetslipOffersUseCase(scope.get(), scope.get(), scope.get())

/**
 * Every argument but the last is a plain get(). The last is the betslip logbook from getLogbook,
 * so any constructor change must keep the logbook as the final parameter or move this call to
 * match.
 */
fun provideBetslipInteractor(scope: Scope, params: ParametersHolder): BetslipInteractor =
    DefaultBetslipInteractor(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.getLogbook("betslip"))

/**
 * All arguments are plain get() calls, so their position carries nothing beyond the expected type.
 * The list only has to grow or shrink along with the constructor.
 */
internal fun provideObserveWagerButtonStateUseCase(scope: Scope, params: ParametersHolder): ObserveWagerButtonStateUseCase =
    DefaultObserveWagerButtonStateUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

/**
 * There is one collaborator, so this provider depends on a single other definition being present.
 */
internal fun provideRemoveIneligibleBetslipOfferUseCase(scope: Scope, params: ParametersHolder): RemoveIneligibleBetslipOfferUseCase =
    DefaultRemoveIneligibleBetslipOfferUseCase(scope.get())

/**
 * Both arguments are resolved by type. A constructor taking two parameters of one type would get
 * the same instance twice.
 */
fun provideShowQuickBetOnInteractionsUseCase(scope: Scope, params: ParametersHolder): ShowQuickBetOnInteractionsUseCase =
    DefaultShowQuickBetOnInteractionsUseCase(scope.get(), scope.get())

/**
 * This and the other tracking providers below each take one collaborator. Adding a constructor
 * parameter means adding one more scope.get() at that position.
 */
fun provideTrackLegsCannotBeCombinedShownUseCase(scope: Scope, params: ParametersHolder): TrackLegsCannotBeCombinedShownUseCase =
    DefaultTrackLegsCannotBeCombinedShownUseCase(scope.get())

fun provideTrackWagerButtonStateUseCase(scope: Scope, params: ParametersHolder): TrackWagerButtonStateUseCase =
    DefaultTrackWagerButtonStateUseCase(scope.get())

fun provideUpdateBetAnimationStateUseCase(scope: Scope, params: ParametersHolder): UpdateBetAnimationStateUseCase =
    DefaultUpdateBetAnimationStateUseCase(scope.get())

/**
 * The logbook is the ninth argument, after eight plain get() calls, and more resolved arguments
 * follow it. Inserting or removing a parameter before it shifts the logbook out of its constructor
 * slot.
 */
fun provideBetPlacedInteractor(scope: Scope, params: ParametersHolder): BetPlacedInteractor =
    BetPlacedInteractor(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.getLogbook("betslip"), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

/**
 * Five collaborators are resolved by type, and the betslip logbook comes last as the sixth
 * argument.
 */
fun providePreBetChangesListener(scope: Scope, params: ParametersHolder): PreBetChangesListener =
    DefaultPreBetChangesListener(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.getLogbook("betslip"))

/**
 * The instance is built from one resolved collaborator and is cached like every other single in
 * this module.
 */
fun provideTrackBetPlacementErrorUseCase(scope: Scope, params: ParametersHolder): TrackBetPlacementErrorUseCase =
    DefaultTrackBetPlacementErrorUseCase(scope.get())

fun provideTrackStakeAllUseCase(scope: Scope, params: ParametersHolder): TrackStakeAllUseCase =
    DefaultTrackStakeAllUseCase(scope.get())

/**
 * One collaborator is resolved by type. The interface name is the only key callers can use to
 * reach it.
 */
fun provideStageBetPlacementCardUseCase(scope: Scope, params: ParametersHolder): StageBetPlacementCardUseCase =
    DefaultStageBetPlacementCardUseCase(scope.get())

/**
 * The factory is a concrete class built here directly, so the registered type and the constructed
 * type are the same.
 */
fun provideBetPlacedActionHandlerFactory(scope: Scope, params: ParametersHolder): BetPlacedActionHandlerFactory =
    BetPlacedActionHandlerFactory(scope.get())

/**
 * The constructor takes no arguments, so this provider resolves nothing from the scope.
 */
fun provideBetPlacedSerializerModuleProvider(scope: Scope, params: ParametersHolder): BetPlacedSerializerModuleProvider =
    BetPlacedSerializerModuleProvider()

/**
 * Four collaborators are resolved by type, in constructor order.
 */
fun provideMyBetsBetPlacedDataProvider(scope: Scope, params: ParametersHolder): MyBetsBetPlacedDataProvider =
    DefaultMyBetsBetPlacedDataProvider(scope.get(), scope.get(), scope.get(), scope.get())

fun provideBetActionProvider(scope: Scope, params: ParametersHolder): BetActionProvider =
    DefaultBetActionProvider(scope.get(), scope.get())

fun provideBetLegNotificationBoxViewDataProvider(scope: Scope, params: ParametersHolder): BetLegNotificationBoxViewDataProvider =
    DefaultBetLegNotificationBoxViewDataProvider(scope.get(), scope.get(), scope.get(), scope.get())

/**
 * Seven collaborators are pulled from the scope here, so each of their definitions must be loaded
 * before the first request for BetslipEventsProvider.
 */
fun provideBetslipEventsProvider(scope: Scope, params: ParametersHolder): BetslipEventsProvider =
    DefaultBetslipEventsProvider(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

/**
 * The only argument is the betslip logbook, so no get() lookups by type happen in this provider.
 */
fun provideBetslipOfferExpirationTimerProvider(scope: Scope, params: ParametersHolder): BetslipOfferExpirationTimerProvider =
    DefaultBetslipOfferExpirationTimerProvider(scope.getLogbook("betslip"))

fun provideBetslipOfferNotificationBoxViewDataProvider(scope: Scope, params: ParametersHolder): BetslipOfferNotificationBoxViewDataProvider =
    DefaultBetslipOfferNotificationBoxViewDataProvider(scope.get())

/**
 * Two collaborators are resolved by type for the banner use case, which is registered under
 * GetFanCashConvertBannerUseCase.
 */
fun provideGetFanCashConvertBannerUseCase(scope: Scope, params: ParametersHolder): GetFanCashConvertBannerUseCase =
    DefaultGetFanCashConvertBannerUseCase(scope.get(), scope.get())

/**
 * Seven collaborators are resolved by type. Because this is a single, every consumer of
 * BetslipPreviewProvider shares the one instance built from them.
 */
fun provideBetslipPreviewProvider(scope: Scope, params: ParametersHolder): BetslipPreviewProvider =
    DefaultBetslipPreviewProvider(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

fun provideBetslipTeaserViewDataProvider(scope: Scope, params: ParametersHolder): BetslipTeaserViewDataProvider =
    DefaultBetslipTeaserViewDataProvider(scope.get(), scope.get(), scope.get(), scope.get())

fun provideBetslipTransitionStateProvider(scope: Scope, params: ParametersHolder): BetslipTransitionStateProvider =
    DefaultBetslipTransitionStateProvider(scope.get())

/**
 * One collaborator is resolved by type. The result is shared by all callers that ask for
 * LimitErrorDescriptionProvider.
 */
fun provideLimitErrorDescriptionProvider(scope: Scope, params: ParametersHolder): LimitErrorDescriptionProvider =
    DefaultLimitErrorDescriptionProvider(scope.get())

fun provideOfferVisibilityViewDataProvider(scope: Scope, params: ParametersHolder): OfferVisibilityViewDataProvider =
    DefaultOfferVisibilityViewDataProvider(scope.get())

fun provideParlayNotificationBoxViewDataProvider(scope: Scope, params: ParametersHolder): ParlayNotificationBoxViewDataProvider =
    DefaultParlayNotificationBoxViewDataProvider(scope.get())

/**
 * The constructor takes no arguments and the provider is internal, so only same-module callers can
 * build it this way.
 */
internal fun provideParlayQuickBetViewDataProvider(scope: Scope, params: ParametersHolder): ParlayQuickBetViewDataProvider =
    DefaultParlayQuickBetViewDataProvider()

fun provideQuickBetNotificationBoxViewDataProvider(scope: Scope, params: ParametersHolder): QuickBetNotificationBoxViewDataProvider =
    DefaultQuickBetNotificationBoxViewDataProvider(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

/**
 * This provider is internal, and the three collaborators are resolved by type in constructor
 * order.
 */
internal fun provideBetPlacedDataProvider(scope: Scope, params: ParametersHolder): BetPlacedDataProvider =
    DefaultBetPlacedDataProvider(scope.get(), scope.get(), scope.get())

/**
 * The cache store is the eighth argument, after seven plain get() calls, and two more resolved
 * arguments follow it. It is constructed here rather than resolved, so it is not a Koin definition
 * other classes can share. Its first argument uses the named("settings") qualifier, so it resolves
 * the definition registered under that name, not any unqualified one of the same type.
 */
fun provideQuickBetViewDataProvider(scope: Scope, params: ParametersHolder): QuickBetViewDataProvider =
    // Its cache store keeps the quick bet entries (the provider's "quick-bet" key) in the shared settings.
    DefaultQuickBetViewDataProvider(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        SettingsCacheStore(scope.get(named("settings")), CacheKey("quick-bet", null), scope.getLogbook("betslip")), scope.get(), scope.get())

fun provideTeaserDisplayItemProvider(scope: Scope, params: ParametersHolder): TeaserDisplayItemProvider =
    DefaultTeaserDisplayItemProvider(scope.get())

/**
 * One collaborator is resolved by type for the validator, which is cached as a single like the
 * providers around it.
 */
fun provideWagerButtonStateValidator(scope: Scope, params: ParametersHolder): WagerButtonStateValidator =
    DefaultWagerButtonStateValidator(scope.get())

/**
 * Three collaborators are resolved by type, in constructor order.
 */
fun provideWagerButtonNotificationBoxViewDataProvider(scope: Scope, params: ParametersHolder): WagerButtonNotificationBoxViewDataProvider =
    DefaultWagerButtonNotificationBoxViewDataProvider(scope.get(), scope.get(), scope.get())

/**
 * This provider is internal, with three arguments resolved by type.
 */
internal fun provideWagerButtonViewDataProvider(scope: Scope, params: ParametersHolder): WagerButtonViewDataProvider =
    DefaultWagerButtonViewDataProvider(scope.get(), scope.get(), scope.get())

/**
 * Six collaborators are resolved when the use case is first requested, and they stay fixed in the
 * cached instance afterwards.
 */
fun provideAutoApplyOffersUseCase(scope: Scope, params: ParametersHolder): AutoApplyOffersUseCase =
    DefaultAutoApplyOffersUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

/**
 * The implementation behind BetsAnimationRepository is the class
 * DefaultBetslipItemAnimationRepository, so it has to be looked up under that name. Three
 * collaborators are resolved by type.
 */
fun provideBetsAnimationRepository(scope: Scope, params: ParametersHolder): BetsAnimationRepository =
    DefaultBetslipItemAnimationRepository(scope.get(), scope.get(), scope.get())

/**
 * This provider is internal. Seven collaborators are resolved by type, and each must have a
 * definition before the repository is first requested.
 */
internal fun provideBetslipOffersVisibilityRepository(scope: Scope, params: ParametersHolder): BetslipOffersVisibilityRepository =
    DefaultBetslipOffersVisibilityRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

/**
 * Seven collaborators are resolved by type. The flow use case is then kept as a single for all its
 * consumers.
 */
fun provideBetslipFlowUseCase(scope: Scope, params: ParametersHolder): BetslipFlowUseCase =
    DefaultBetslipFlowUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

/**
 * This provider is internal, with three collaborators resolved in constructor order.
 */
internal fun provideCreateBetslipOffersViewDataUseCase(scope: Scope, params: ParametersHolder): CreateBetslipOffersViewDataUseCase =
    DefaultCreateBetslipOffersViewDataUseCase(scope.get(), scope.get(), scope.get())

/**
 * One collaborator is resolved by type. This is the last provider called from
 * registerBetslipDefinitions before the sandbox group.
 */
fun provideBetPlacedScreenDataCreator(scope: Scope, params: ParametersHolder): BetPlacedScreenDataCreator =
    DefaultBetPlacedScreenDataCreator(scope.get())

/**
 * The betslip's sandbox group of mock components.
 */
fun provideBetslipTemplate(scope: Scope, params: ParametersHolder): SandboxGroup =
    BetslipTemplateSandboxProvider().provideGroup()
