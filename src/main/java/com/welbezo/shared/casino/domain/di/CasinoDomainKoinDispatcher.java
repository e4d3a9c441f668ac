/*
 * Lets one class stand in for thirty Koin definition lambdas. Each instance carries an integer
 * chosen at construction. When Koin resolves a definition, it calls invoke with the resolving
 * Scope and the request's ParametersHolder, and both go unchanged to the factory that integer
 * selects. The factory's result is returned as Object and is what Koin hands out for that
 * definition. Cases 0 to 12 call DomainCasinoLobbyKoinModule0Kt, 13 to 21 call
 * DomainCasinoF2pKoinModule0Kt, and 22 onward call FeatureCasinoF2pWheelspinKoinModule0Kt.
 */
package com.welbezo.shared.casino.domain.di;

import com.welbezo.shared.casino.f2p.di.DomainCasinoF2pKoinModule0Kt;
import com.welbezo.shared.casino.f2p.wheelspin.di.FeatureCasinoF2pWheelspinKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Shared Koin definition factory; the case id selects which module factory is invoked.
 */
public final class CasinoDomainKoinDispatcher implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Set when the instance is built and read on every invoke call, so two instances holding the
     * same value build the same kind of object.
     */
    public final int caseId;

    /**
     * Accepts any int without a check. Values outside 0 to 28, negatives included, are not
     * rejected here and go to the default branch of invoke.
     */
    public CasinoDomainKoinDispatcher(int i) {
        this.caseId = i;
    }

    /**
     * Every branch returns, so exactly one factory runs per call. No null check is made on scope
     * or parameters here; how they are used is up to the factory. For example, caseId 5 returns
     * createGenericContainerDomainItemUseCase(scope, parameters).
     */
    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        int i = this.caseId;
        switch (i) {
            case 0:
                return DomainCasinoLobbyKoinModule0Kt.createCasinoLobbyDomainRepository(scope, parameters);
            case 1:
                return DomainCasinoLobbyKoinModule0Kt.createCasinoActionMenuDomainItemUseCase(scope, parameters);
            case 2:
                return DomainCasinoLobbyKoinModule0Kt.createCasinoLobbyUseCase(scope, parameters);
            case 3:
                return DomainCasinoLobbyKoinModule0Kt.createCategoriesDomainItemUseCase(scope, parameters);
            case 4:
                return DomainCasinoLobbyKoinModule0Kt.createGamesContainerDomainItemUseCase(scope, parameters);
            case 5:
                return DomainCasinoLobbyKoinModule0Kt.createGenericContainerDomainItemUseCase(scope, parameters);
            case 6:
                return DomainCasinoLobbyKoinModule0Kt.createSearchBarDomainItemUseCase(scope, parameters);
            case 7:
                return DomainCasinoLobbyKoinModule0Kt.createTabsDomainItemUseCase(scope, parameters);
            case 8:
                return DomainCasinoLobbyKoinModule0Kt.createFindPromoDomainItemUseCase(scope, parameters);
            case 9:
                return DomainCasinoLobbyKoinModule0Kt.createGetCasinoLobbyDomainUseCase(scope, parameters);
            case 10:
                return DomainCasinoLobbyKoinModule0Kt.createCasinoLobbyDomainActions(scope, parameters);
            case 11:
                return DomainCasinoLobbyKoinModule0Kt.createCasinoDomainLobbyAnalytics(scope, parameters);
            case 12:
                return DomainCasinoLobbyKoinModule0Kt.createCasinoDomainLobbyAnalyticsConfiguration(scope, parameters);
            // Case 13 is the first call into DomainCasinoF2pKoinModule0Kt, and cases 13 to 21 all
            // use it.
            case 13:
                return DomainCasinoF2pKoinModule0Kt.provideCountdownActions(scope, parameters);
            case 14:
                return DomainCasinoF2pKoinModule0Kt.provideF2pDebugDomainActions(scope, parameters);
            case 15:
                return DomainCasinoF2pKoinModule0Kt.provideF2pDomainActions(scope, parameters);
            case 16:
                return DomainCasinoF2pKoinModule0Kt.provideF2pCountdown(scope, parameters);
            case 17:
                return DomainCasinoF2pKoinModule0Kt.provideFinalizeGame(scope, parameters);
            case 18:
                return DomainCasinoF2pKoinModule0Kt.provideGetPlayEligibility(scope, parameters);
            case 19:
                return DomainCasinoF2pKoinModule0Kt.provideGetScoreboard(scope, parameters);
            case 20:
                return DomainCasinoF2pKoinModule0Kt.provideInitializeGame(scope, parameters);
            case 21:
                return DomainCasinoF2pKoinModule0Kt.provideRandomizePrizes(scope, parameters);
            // Cases 22 to 28 and the default branch all call
            // FeatureCasinoF2pWheelspinKoinModule0Kt.
            case 22:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createSpinToWinTileCountdownClientFlagService(scope, parameters);
            case 23:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createActionHandlerFactory(scope, parameters);
            case 24:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createDialogProvider(scope, parameters);
            case 25:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createGuideContentProvider(scope, parameters);
            case 26:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createWheelSpinInteractor(scope, parameters);
            case 27:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createPlayEligibilityContentProvider(scope, parameters);
            case 28:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createPrizeTableContentProvider(scope, parameters);
            // Covers 29 and any value no case above matches; caseId 42 or -1, for example, both
            // build through createWheelSpinProvider.
            default:
                return FeatureCasinoF2pWheelspinKoinModule0Kt.createWheelSpinProvider(scope, parameters);
        }
    }
}
