/*
 * Serves as one Koin definition body for the betslip-offers and betslip-datasource modules. Koin
 * calls it with the resolving scope and the lookup parameters, and the index given at construction
 * selects the single provider that receives them unchanged. Indexes 0 to 4 build offers domain
 * actions and repositories, and 5 builds the datasource interaction from the feature module.
 * Indexes 6 through 28, and every other value, build the datasource domain use cases, repositories
 * and brokers. The only state is that final index, so one instance always yields the same kind of
 * object.
 */
package com.welbezo.shared.betslipOffers.domain.di;

import com.welbezo.shared.betslipdatasource.di.FeatureBetslipDatasourceKoinModule0Kt;
import com.welbezo.shared.betslipdatasource.domain.di.DomainBetslipDatasourceKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Koin definition that picks the provider to call by its selector index. */
public final class BetslipOffersDiFactory implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Fixed for the life of the instance; 0 to 28 have their own case, and any other value reaches
     * the default branch.
     */
    public final int selector;

    public BetslipOffersDiFactory(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Scope scope, ParametersHolder it) {
        // Plain dispatch with no checks or wrapping, so the provider's return value or exception
        // goes straight back to Koin. For example, selector 17 returns
        // provideBetslipDataRepository(scope, it).
        switch (this.selector) {
            case 0:
                return DomainBetslipOffersKoinModule0Kt.createOffersVisibilityDomainActions(scope, it);
            case 1:
                return DomainBetslipOffersKoinModule0Kt.createAppliedOffersRepository(scope, it);
            case 2:
                return DomainBetslipOffersKoinModule0Kt.createAvailableOffersRepository(scope, it);
            case 3:
                return DomainBetslipOffersKoinModule0Kt.createBetslipPromoStatusRepository(scope, it);
            case 4:
                return DomainBetslipOffersKoinModule0Kt.createOffersVisibilityRepository(scope, it);
            case 5:
                // This is the only case served by the feature-level datasource module; every other
                // index uses a domain module.
                return FeatureBetslipDatasourceKoinModule0Kt.createBetslipDatasourceInteraction(scope, it);
            case 6:
                return DomainBetslipDatasourceKoinModule0Kt.provideIsValidSelectionUpdateUseCase(scope, it);
            case 7:
                return DomainBetslipDatasourceKoinModule0Kt.provideCheckBetslipPersistanceTimeUseCase(scope, it);
            case 8:
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipDataSourceDomainActions(scope, it);
            case 9:
                return DomainBetslipDatasourceKoinModule0Kt.provideTrackBetDeselectedUseCase(scope, it);
            case 10:
                return DomainBetslipDatasourceKoinModule0Kt.provideTrackBetSelectedAnalyticEventUseCase(scope, it);
            case 11:
                return DomainBetslipDatasourceKoinModule0Kt.provideTrackBetslipTimeoutUseCase(scope, it);
            case 12:
                return DomainBetslipDatasourceKoinModule0Kt.provideTrackWagerEditUseCase(scope, it);
            case 13:
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipDomainActionsProvider(scope, it);
            case 14:
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipActionStateBroker(scope, it);
            case 15:
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipPerformanceActions(scope, it);
            case 16:
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipRefactorDebugMenuProvider(scope, it);
            case 17:
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipDataRepository(scope, it);
            case 18:
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipActionStateRepository(scope, it);
            case 19:
                return DomainBetslipDatasourceKoinModule0Kt.provideTrackClearBetsUseCase(scope, it);
            case 20:
                return DomainBetslipDatasourceKoinModule0Kt.provideActiveBetslipTypeRepository(scope, it);
            case 21:
                // Both this legacy action-state repository and the one at index 18 are provided;
                // which one a consumer gets depends on the index its definition was built with.
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipActionStateRepositoryLegacy(scope, it);
            case 22:
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipDataState(scope, it);
            case 23:
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipErrorRepository(scope, it);
            case 24:
                return DomainBetslipDatasourceKoinModule0Kt.provideCalculateSelectionStakeState(scope, it);
            case 25:
                return DomainBetslipDatasourceKoinModule0Kt.provideCheckSelectionForIsClosed(scope, it);
            case 26:
                return DomainBetslipDatasourceKoinModule0Kt.provideStraightRepository(scope, it);
            case 27:
                return DomainBetslipDatasourceKoinModule0Kt.provideUpdateSelectionStakeUseCase(scope, it);
            case 28:
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipPollingUseCase(scope, it);
            // Reached by 29 and by any out-of-range index, such as -1 or 50, each returning
            // provideBetslipBootstrapSuccessDelegate(scope, it).
            default:
                return DomainBetslipDatasourceKoinModule0Kt.provideBetslipBootstrapSuccessDelegate(scope, it);
        }
    }
}
