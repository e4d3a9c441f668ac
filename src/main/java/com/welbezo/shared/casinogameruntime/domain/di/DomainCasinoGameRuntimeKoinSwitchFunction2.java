/*
 * Implements one Koin definition function standing for thirty factories from the casino game
 * runtime, casino games, recently played games and choose-your-own-offer modules. Koin calls
 * invoke with the resolving Scope and the ParametersHolder given to the lookup; both are cast and
 * passed unchanged to a module-level provider picked by the id set at construction, and that
 * provider's return value becomes the definition's instance. The final id is the only state, so
 * one class serves every such definition instead of a class per factory.
 */
package com.welbezo.shared.casinogameruntime.domain.di;

import com.welbezo.shared.casinogames.domain.di.DomainCasinoGamesKoinModule0Kt;
import com.welbezo.shared.casinorecentgames.domain.di.DomainCasinoRecentGamesKoinModule0Kt;
import com.welbezo.shared.chooseyourownoffer.di.FeatureChooseYourOwnOfferKoinModule0Kt;
import com.welbezo.shared.chooseyourownoffer.di.FeatureChooseYourOwnOfferKoinModule1Kt;
import com.welbezo.shared.chooseyourownoffer.domain.di.DomainChooseYourOwnOfferKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Shared Koin definition lambda; the id selects which factory is invoked. */
public final class DomainCasinoGameRuntimeKoinSwitchFunction2 implements Function2 {
    /**
     * Ids 0 to 28 map one to one to providers; 29 and any other value reach the fallback provider.
     */
    public final int id;

    /**
     * The id has to match the definition it is registered for, since nothing here checks which
     * provider a caller expects.
     */
    public DomainCasinoGameRuntimeKoinSwitchFunction2(int id) {
        this.id = id;
    }

    /**
     * Order of arguments matters: the first must be the Scope and the second the ParametersHolder,
     * or the casts fail with ClassCastException before any provider runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        switch (this.id) {
            case 0:
                // Ids 0 to 7 build the casino game runtime's use cases and flows, such as game
                // launch, outcome, eligibility, balance updates, round count, timeout timer and
                // W2G handling.
                return DomainCasinoGameRuntimeKoinModule0Kt.provideLaunchGameUseCase((Scope) scope, (ParametersHolder) parameters);
            case 1:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideObserveCasinoGameOutcomeUseCase((Scope) scope, (ParametersHolder) parameters);
            case 2:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideObserveCasinoGameRuntimeEligibilityUseCase((Scope) scope, (ParametersHolder) parameters);
            case 3:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideObserveStreamingBalanceUpdates((Scope) scope, (ParametersHolder) parameters);
            case 4:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideObserveTotalCasinoGameRoundsPlayedUseCase((Scope) scope, (ParametersHolder) parameters);
            case 5:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideObserveW2GEventsAfterGameRound((Scope) scope, (ParametersHolder) parameters);
            case 6:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideTimeoutTimerFlow((Scope) scope, (ParametersHolder) parameters);
            case 7:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideW2GInGameSheetUseCase((Scope) scope, (ParametersHolder) parameters);
            case 8:
                // Ids 8 to 16 come from the casino games domain module: actions, DataDog and
                // analytics setup, the repository and the game list use cases.
                return DomainCasinoGamesKoinModule0Kt.createCasinoGamesDomainActions((Scope) scope, (ParametersHolder) parameters);
            case 9:
                return DomainCasinoGamesKoinModule0Kt.createDomainCasinoGamesDataDog((Scope) scope, (ParametersHolder) parameters);
            case 10:
                return DomainCasinoGamesKoinModule0Kt.createAnalyticsConfiguration((Scope) scope, (ParametersHolder) parameters);
            case 11:
                return DomainCasinoGamesKoinModule0Kt.createAnalyticsGeoStateDelegate((Scope) scope, (ParametersHolder) parameters);
            case 12:
                return DomainCasinoGamesKoinModule0Kt.createCasinoGameDomainRepository((Scope) scope, (ParametersHolder) parameters);
            case 13:
                return DomainCasinoGamesKoinModule0Kt.createAllCasinoGamesUseCase((Scope) scope, (ParametersHolder) parameters);
            case 14:
                return DomainCasinoGamesKoinModule0Kt.createAllGamesInJurisdictionUseCase((Scope) scope, (ParametersHolder) parameters);
            case 15:
                return DomainCasinoGamesKoinModule0Kt.createAvailableGamesUseCase((Scope) scope, (ParametersHolder) parameters);
            case 16:
                return DomainCasinoGamesKoinModule0Kt.createRelatedGamesUseCase((Scope) scope, (ParametersHolder) parameters);
            case 17:
                // Ids 17 to 21 come from the recently played games domain module, covering its
                // actions, launch observation, repository and add and get use cases.
                return DomainCasinoRecentGamesKoinModule0Kt.provideRecentlyPlayedDomainActions((Scope) scope, (ParametersHolder) parameters);
            case 18:
                return DomainCasinoRecentGamesKoinModule0Kt.provideObserveLaunchGames((Scope) scope, (ParametersHolder) parameters);
            case 19:
                return DomainCasinoRecentGamesKoinModule0Kt.provideRecentlyPlayedDomainRepository((Scope) scope, (ParametersHolder) parameters);
            case 20:
                return DomainCasinoRecentGamesKoinModule0Kt.provideAddRecentlyPlayedGamesUseCase((Scope) scope, (ParametersHolder) parameters);
            case 21:
                return DomainCasinoRecentGamesKoinModule0Kt.provideGetRecentlyPlayedGamesUseCase((Scope) scope, (ParametersHolder) parameters);
            case 22:
                // Ids 22 to 24 build the choose-your-own-offer feature's action handler factory,
                // interactor and view data provider, and id 25 its mocks provider from a second
                // module file.
                return FeatureChooseYourOwnOfferKoinModule0Kt.createActionHandlerFactory((Scope) scope, (ParametersHolder) parameters);
            case 23:
                return FeatureChooseYourOwnOfferKoinModule0Kt.createInteractor((Scope) scope, (ParametersHolder) parameters);
            case 24:
                return FeatureChooseYourOwnOfferKoinModule0Kt.createViewDataProvider((Scope) scope, (ParametersHolder) parameters);
            case 25:
                return FeatureChooseYourOwnOfferKoinModule1Kt.createMocksProvider((Scope) scope, (ParametersHolder) parameters);
            case 26:
                // Ids 26 to 29 build the choose-your-own-offer domain actions, analytics,
                // repository and data source.
                return DomainChooseYourOwnOfferKoinModule0Kt.provideDomainActions((Scope) scope, (ParametersHolder) parameters);
            case 27:
                return DomainChooseYourOwnOfferKoinModule0Kt.provideAnalytics((Scope) scope, (ParametersHolder) parameters);
            case 28:
                return DomainChooseYourOwnOfferKoinModule0Kt.provideRepository((Scope) scope, (ParametersHolder) parameters);
            // Reached for id 29 and for any id outside 0 to 28, so an unexpected id still returns
            // a data source instead of throwing.
            default:
                return DomainChooseYourOwnOfferKoinModule0Kt.provideDataSource((Scope) scope, (ParametersHolder) parameters);
        }
    }
}
