/*
 * Maps a fixed integer, chosen when an instance is built, onto one of the betslip provider
 * functions, so a single class can serve as the two-argument factory for many dependency
 * definitions. Each call casts its two arguments to a Koin Scope and ParametersHolder and passes
 * both unchanged to the selected provider, returning whatever that provider builds. The instance
 * keeps no state besides that index, so a given dispatcher always routes to the same provider.
 * Indices 0 to 11 reach the parlay domain providers, 12 the parlay model, 13 to 20 the teaser
 * providers, and 21 onward the betslip v2 handlers.
 */
package com.welbezo.shared.betslipparlay.domain.di;

import com.welbezo.shared.betslipparlay.model.di.FeatureBetslipParlayKoinModule0Kt;
import com.welbezo.shared.betslipteaser.domain.di.DomainBetslipTeaserKoinModule0Kt;
import com.welbezo.shared.betslipv2.di.FeatureBetslipV2KoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinModuleDispatcher implements Function2 {
    /**
     * Selects the provider in invoke; it is final, so an instance never changes its target after
     * construction.
     */
    public final int index;

    /**
     * Stores the selector only; no provider is called until invoke runs.
     */
    public KoinModuleDispatcher(int i) {
        this.index = i;
    }

    /**
     * Gets its result by delegation. The first argument must be a Scope and the second a
     * ParametersHolder, or a cast throws ClassCastException before any provider runs. For example,
     * an instance built with 13 returns provideTeasersDomainActions(scope, parametersHolder).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // No index is checked against a range. The cases match 0 through 28 exactly, and every
        // other value, negative ones included, drops to the default branch.
        switch (i) {
            case 0:
                return DomainBetslipParlayKoinModule0Kt.provideMockParlaysUseCase(scope, parametersHolder);
            case 1:
                return DomainBetslipParlayKoinModule0Kt.provideParlayQuickBetEnabledUseCase(scope, parametersHolder);
            case 2:
                return DomainBetslipParlayKoinModule0Kt.provideSortParlaysUseCase(scope, parametersHolder);
            case 3:
                return DomainBetslipParlayKoinModule0Kt.provideDomainBetslipParlayActions(scope, parametersHolder);
            case 4:
                return DomainBetslipParlayKoinModule0Kt.provideTrackParlayCompatibilityUseCase(scope, parametersHolder);
            case 5:
                return DomainBetslipParlayKoinModule0Kt.provideTrackPrepackNonCombinableUseCase(scope, parametersHolder);
            case 6:
                return DomainBetslipParlayKoinModule0Kt.provideGetParlayStakesToRemove(scope, parametersHolder);
            case 7:
                return DomainBetslipParlayKoinModule0Kt.provideCreateAvailableParlaysUseCase(scope, parametersHolder);
            case 8:
                return DomainBetslipParlayKoinModule0Kt.provideGetOldParlayFanCashEarnRateUseCase(scope, parametersHolder);
            case 9:
                return DomainBetslipParlayKoinModule0Kt.provideGetParlayUpdateUseCase(scope, parametersHolder);
            case 10:
                return DomainBetslipParlayKoinModule0Kt.provideIsParlayIdUseCase(scope, parametersHolder);
            case 11:
                return DomainBetslipParlayKoinModule0Kt.provideLogNonCombinableUseCase(scope, parametersHolder);
            case 12:
                return FeatureBetslipParlayKoinModule0Kt.provideBetslipParlayModel(scope, parametersHolder);
            case 13:
                return DomainBetslipTeaserKoinModule0Kt.provideTeasersDomainActions(scope, parametersHolder);
            case 14:
                return DomainBetslipTeaserKoinModule0Kt.provideTeaserStateLineChangeListener(scope, parametersHolder);
            case 15:
                return DomainBetslipTeaserKoinModule0Kt.provideTeaserActionStateRepository(scope, parametersHolder);
            case 16:
                return DomainBetslipTeaserKoinModule0Kt.provideTeaserDataRepository(scope, parametersHolder);
            case 17:
                return DomainBetslipTeaserKoinModule0Kt.provideTeaserStakeRepository(scope, parametersHolder);
            case 18:
                return DomainBetslipTeaserKoinModule0Kt.createAvailableTeasersUseCase(scope, parametersHolder);
            case 19:
                return DomainBetslipTeaserKoinModule0Kt.provideGetTeaserUpdateUseCase(scope, parametersHolder);
            case 20:
                return DomainBetslipTeaserKoinModule0Kt.provideIsTeaserIdUseCase(scope, parametersHolder);
            case 21:
                return FeatureBetslipV2KoinModule0Kt.provideBetslipV2Interactor(scope, parametersHolder);
            case 22:
                return FeatureBetslipV2KoinModule0Kt.provideLoginButtonTappedActionHandler(scope, parametersHolder);
            case 23:
                return FeatureBetslipV2KoinModule0Kt.providePlaceBetButtonTappedActionHandler(scope, parametersHolder);
            case 24:
                return FeatureBetslipV2KoinModule0Kt.provideQuickbetPresetButtonTappedActionHandler(scope, parametersHolder);
            case 25:
                return FeatureBetslipV2KoinModule0Kt.provideRemoveAllBetsActionHandler(scope, parametersHolder);
            case 26:
                return FeatureBetslipV2KoinModule0Kt.provideRemoveBetActionHandler(scope, parametersHolder);
            case 27:
                return FeatureBetslipV2KoinModule0Kt.provideSetToWinActionHandler(scope, parametersHolder);
            case 28:
                return FeatureBetslipV2KoinModule0Kt.provideSetWagerActionHandler(scope, parametersHolder);
            // Index 29 lands here, and so does any index not listed above, so
            // provideToggleMetadataActionHandler is the result for every unmatched value.
            default:
                return FeatureBetslipV2KoinModule0Kt.provideToggleMetadataActionHandler(scope, parametersHolder);
        }
    }
}
