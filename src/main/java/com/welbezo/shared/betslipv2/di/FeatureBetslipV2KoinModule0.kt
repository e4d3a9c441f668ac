/*
 * Declares a Koin module that binds the betslip action handlers, use cases and active-event
 * repository to their interface types, so callers ask for the interface and receive the Default
 * implementation. All bindings but the interactor are singles, built lazily on first request and
 * then shared within the Koin container, so every component resolving the same type gets one
 * instance. Constructor arguments come from get(), which Koin resolves by each parameter's
 * declared type when a definition is first built, so the order of declarations here does not
 * matter.
 */
package com.welbezo.shared.betslipv2.di

import com.welbezo.domain.betslipv2.domainactions.BetslipErrorHandler
import com.welbezo.domain.betslipv2.domainactions.BetslipStore
import com.welbezo.domain.betslipv2.usecase.BetslipCommandUseCase
import com.welbezo.domain.betslipv2.usecase.BetslipUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetDeselectedUseCase
import com.welbezo.shared.betslipv2.BetslipV2Interactor
import com.welbezo.shared.betslipv2.actionHandler.ApplyToAllStraightUseCase
import com.welbezo.shared.betslipv2.actionHandler.ClearAllWagersActionHandler
import com.welbezo.shared.betslipv2.actionHandler.ClearWagerActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultApplyToAllStraightUseCase
import com.welbezo.shared.betslipv2.actionHandler.DefaultClearAllWagersActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultClearWagerActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultLoginButtonTappedActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultPlaceBetButtonTappedActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultQuickbetPresetButtonTappedActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultRemoveAllBetsActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultRemoveBetActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultSetToWinActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultSetWagerActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultToggleMetadataActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultToggleOfferActionHandler
import com.welbezo.shared.betslipv2.actionHandler.DefaultToggleSelectionActionHandler
import com.welbezo.shared.betslipv2.actionHandler.LoginButtonTappedActionHandler
import com.welbezo.shared.betslipv2.actionHandler.PlaceBetButtonTappedActionHandler
import com.welbezo.shared.betslipv2.actionHandler.QuickbetPresetButtonTappedActionHandler
import com.welbezo.shared.betslipv2.actionHandler.RemoveAllBetsActionHandler
import com.welbezo.shared.betslipv2.actionHandler.RemoveBetActionHandler
import com.welbezo.shared.betslipv2.actionHandler.SetToWinActionHandler
import com.welbezo.shared.betslipv2.actionHandler.SetWagerActionHandler
import com.welbezo.shared.betslipv2.actionHandler.ToggleMetadataActionHandler
import com.welbezo.shared.betslipv2.actionHandler.ToggleOfferActionHandler
import com.welbezo.shared.betslipv2.repository.ActiveBetslipEventRepository
import com.welbezo.shared.betslipv2.repository.DefaultActiveBetslipEventRepository
import com.welbezo.shared.betslipv2.usecase.BetPlacementResponseUseCase
import com.welbezo.shared.betslipv2.usecase.DefaultBetPlacementResponseUseCase
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module block runs when this val is initialised and only records definitions; the lambda
 * inside each definition runs later, the first time Koin resolves that type.
 */
val featureBetslipV2KoinModule0: Module = module {

        // factory builds a fresh interactor on every injection, so, unlike the singles below,
        // callers never share an instance through this binding.
        factory { BetslipV2Interactor() }

        // A single, so the login, place-bet and quick-bet handlers that resolve this repository
        // all share one instance; as a factory, each would get its own copy.
        single<ActiveBetslipEventRepository> { DefaultActiveBetslipEventRepository() }

        // Each get() is matched to its named parameter's declared type, so renaming a parameter is
        // harmless, but changing its type needs a binding for the new type in some loaded module.
        single<QuickbetPresetButtonTappedActionHandler> {
            DefaultQuickbetPresetButtonTappedActionHandler(
                betslipItemsDomainActions = get(),
                wagersDomainActions = get(),
                quickBetViewDataProvider = get(),
                activeBetslipEventRepo = get(),
                trackBetslipInteractionsUseCase = get(),
                stakeEditRepository = get(),
                trackWagerEditUseCase = get()
            )
        }

        // Any component resolving ApplyToAllStraightUseCase receives this same instance, so
        // whatever state it holds is shared among them.
        single <ApplyToAllStraightUseCase> {
            DefaultApplyToAllStraightUseCase(
                betslipV2DomainActions = get(),
                betWagerDomainActions = get(),
                appliedOffersDomainActions = get(),
                trackStakeAllUseCase = get()
            )
        }

        // The set-wager and set-to-win handlers are built from identically named arguments; only
        // the implementation class differs.
        single <SetWagerActionHandler> {
            DefaultSetWagerActionHandler(
                applyToAllStraightUseCase = get(),
                betWagerDomainActions = get()
            )
        }

        single <SetToWinActionHandler> {
            DefaultSetToWinActionHandler(
                applyToAllStraightUseCase = get(),
                betWagerDomainActions = get()
            )
        }

        // Clearing one wager and clearing all wagers take the same three domain-action
        // dependencies, resolved independently for each handler.
        single <ClearAllWagersActionHandler> {
            DefaultClearAllWagersActionHandler(
                betslipV2DomainActions = get(),
                betWagerDomainActions = get(),
                appliedOffersDomainActions = get()
            )
        }

        single <ClearWagerActionHandler> {
            DefaultClearWagerActionHandler(
                betslipV2DomainActions = get(),
                betWagerDomainActions = get(),
                appliedOffersDomainActions = get()
            )
        }

        single <LoginButtonTappedActionHandler> {
            DefaultLoginButtonTappedActionHandler(
                activeBetslipEventRepository = get()
            )
        }

        // A dependency that no loaded module binds makes Koin throw here on first request, not
        // when the module is loaded.
        single<PlaceBetButtonTappedActionHandler> {
            // The first three arguments are positional, with explicit type parameters on get, so
            // they must stay in the order of the constructor's first three parameters; the named
            // ones after them may appear in any order.
            DefaultPlaceBetButtonTappedActionHandler(
                get<ActiveBetslipEventRepository>(),
                get<ResponsibleGamingDomainActions>(),
                get<BetslipUseCase>(),
                betslipItemsDomainActions = get(),
                betWagerDomainActions = get(),
                betPlacementResponseUseCase = get(),
                activeBetslipTypeRepository = get(),
                betslipErrorDomainActions = get()
            )
        }

        // Built from the same six domain-action types as the single-bet remover below; the scope
        // those types are bound with decides whether the two handlers share instances.
        single<RemoveAllBetsActionHandler> {
            DefaultRemoveAllBetsActionHandler(
                betslipV2DomainActions = get(),
                activeAnimationsDomainActions = get(),
                betWagerDomainActions = get(),
                fanCashDomainActions = get(),
                appliedOffersDomainActions = get(),
                offersVisibilityDomainActions = get()
            )
        }

        single<RemoveBetActionHandler> {
            DefaultRemoveBetActionHandler(
                betslipV2DomainActions = get(),
                activeAnimationsDomainActions = get(),
                betWagerDomainActions = get(),
                fanCashDomainActions = get(),
                appliedOffersDomainActions = get(),
                offersVisibilityDomainActions = get()
            )
        }

        // The trailing comma after the last named argument is legal Kotlin and changes nothing.
        single<ToggleOfferActionHandler> {
            DefaultToggleOfferActionHandler(
                appliedOffersDomainActions = get(),
                availableOffersDomainActions = get(),
                offersVisibilityDomainActions = get(),
                betWagerDomainActions = get(),
                betslipV2DomainActions = get(),
            )
        }

        single<ToggleMetadataActionHandler> {
            DefaultToggleMetadataActionHandler(
                offersVisibilityDomainActions = get()
            )
        }

        single<DefaultToggleSelectionActionHandler> {
            get<BetslipStore>()
            get<BetslipErrorHandler>()
            get<TrackBetDeselectedUseCase>()
            get<BetslipCommandUseCase>()
            // Resolves the dependencies, then always fails
            throw ClassCastException()
        }
        // The one positional get() is resolved from the type of the constructor's first parameter.
        single<BetPlacementResponseUseCase> {
            DefaultBetPlacementResponseUseCase(get())
        }

}
