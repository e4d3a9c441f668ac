/*
 * Acts as one shared Koin definition body for thirty factory functions. Each instance is built
 * with a fixed integer id, and when Koin calls invoke with the resolving Scope and the
 * ParametersHolder, the switch forwards both to the one factory that id selects and returns what
 * it builds. Ids 0 to 5 reach provider functions of DomainCommonModelsKoinModule0Kt, which needs
 * no import because it sits in this package. Ids 6 to 28, and every other value, reach create
 * functions of DomainMyBetsKoinModule0Kt. The instance keeps no state besides its id, so it can be
 * invoked any number of times.
 */
package com.welbezo.shared.models.domain.di;

import com.welbezo.shared.mybets.domain.di.DomainMyBetsKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Uses the raw Function2 type, so both arguments and the result are plain Object. The casts inside
 * invoke are what tie the arguments to Koin's Scope and ParametersHolder.
 */
public final class DomainCommonModelsKoinDispatcher implements Function2 {
    /**
     * Set once in the constructor and final, so an instance always dispatches to the same factory.
     * Values 0 to 28 each pick their own case, and any other value, including negatives or 29 and
     * above, falls to the default.
     */
    public final int id;

    public DomainCommonModelsKoinDispatcher(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        // Each case casts its arguments first, so a scope or parameters object of the wrong type
        // throws ClassCastException before any factory runs.
        switch (this.id) {
            case 0:
                // Example: new DomainCommonModelsKoinDispatcher(0).invoke(scope, params) calls
                // provideMapAmericanFootballDownUseCase(scope, params) and returns its result
                // unchanged, with no caching here.
                return DomainCommonModelsKoinModule0Kt.provideMapAmericanFootballDownUseCase((Scope) scope, (ParametersHolder) parameters);
            case 1:
                return DomainCommonModelsKoinModule0Kt.provideMapAmericanFootballMatchPeriodUseCase((Scope) scope, (ParametersHolder) parameters);
            case 2:
                return DomainCommonModelsKoinModule0Kt.provideMapBaseballMatchPeriodUseCase((Scope) scope, (ParametersHolder) parameters);
            case 3:
                return DomainCommonModelsKoinModule0Kt.provideMapBasketballMatchPeriodUseCase((Scope) scope, (ParametersHolder) parameters);
            case 4:
                return DomainCommonModelsKoinModule0Kt.provideMapIceHockeyMatchPeriodUseCase((Scope) scope, (ParametersHolder) parameters);
            case 5:
                return DomainCommonModelsKoinModule0Kt.provideMapMatchFormatUseCase((Scope) scope, (ParametersHolder) parameters);
            case 6:
                // From this id on, the calls go to DomainMyBetsKoinModule0Kt instead. Every id is
                // matched explicitly, so reordering cases changes nothing, but renumbering an id
                // changes which factory it builds.
                return DomainMyBetsKoinModule0Kt.createTrackBetCardExpandedUseCase((Scope) scope, (ParametersHolder) parameters);
            case 7:
                return DomainMyBetsKoinModule0Kt.createTrackMyCashoutCanceledUseCase((Scope) scope, (ParametersHolder) parameters);
            case 8:
                return DomainMyBetsKoinModule0Kt.createBetRepositoryCashoutListener((Scope) scope, (ParametersHolder) parameters);
            case 9:
                return DomainMyBetsKoinModule0Kt.createTrackMyCashoutCompletedUseCase((Scope) scope, (ParametersHolder) parameters);
            case 10:
                return DomainMyBetsKoinModule0Kt.createTrackMyCashoutConfirmedUseCase((Scope) scope, (ParametersHolder) parameters);
            case 11:
                return DomainMyBetsKoinModule0Kt.createTrackCashOutInitiatedUseCase((Scope) scope, (ParametersHolder) parameters);
            case 12:
                return DomainMyBetsKoinModule0Kt.createTrySetStatTrackerUseCase((Scope) scope, (ParametersHolder) parameters);
            case 13:
                return DomainMyBetsKoinModule0Kt.createValidateBetForEventMetadataUseCase((Scope) scope, (ParametersHolder) parameters);
            case 14:
                return DomainMyBetsKoinModule0Kt.createBetsRepository((Scope) scope, (ParametersHolder) parameters);
            case 15:
                return DomainMyBetsKoinModule0Kt.createCashoutDataRepository((Scope) scope, (ParametersHolder) parameters);
            case 16:
                return DomainMyBetsKoinModule0Kt.createAllBetsRepository((Scope) scope, (ParametersHolder) parameters);
            case 17:
                return DomainMyBetsKoinModule0Kt.createMyBetsDomainActions((Scope) scope, (ParametersHolder) parameters);
            case 18:
                return DomainMyBetsKoinModule0Kt.createOpenBetsRepository((Scope) scope, (ParametersHolder) parameters);
            case 19:
                return DomainMyBetsKoinModule0Kt.createRefreshMyBetsListener((Scope) scope, (ParametersHolder) parameters);
            case 20:
                return DomainMyBetsKoinModule0Kt.createSettledBetsRepository((Scope) scope, (ParametersHolder) parameters);
            case 21:
                return DomainMyBetsKoinModule0Kt.createCashoutErrorNotificationDescriptionUseCase((Scope) scope, (ParametersHolder) parameters);
            case 22:
                return DomainMyBetsKoinModule0Kt.createGetProgressBarTrackerDataUseCase((Scope) scope, (ParametersHolder) parameters);
            case 23:
                return DomainMyBetsKoinModule0Kt.createIsRecentEventUseCase((Scope) scope, (ParametersHolder) parameters);
            case 24:
                return DomainMyBetsKoinModule0Kt.createIsValidMarketTypeSportingEventDataUseCase((Scope) scope, (ParametersHolder) parameters);
            case 25:
                return DomainMyBetsKoinModule0Kt.createMakeMarketBetsFlowUseCase((Scope) scope, (ParametersHolder) parameters);
            case 26:
                return DomainMyBetsKoinModule0Kt.createMakeMyBetsSubscribeRequestUseCase((Scope) scope, (ParametersHolder) parameters);
            case 27:
                return DomainMyBetsKoinModule0Kt.createMapMyBetsSportingEventDataUseCase((Scope) scope, (ParametersHolder) parameters);
            case 28:
                return DomainMyBetsKoinModule0Kt.createProcessSettledBetsPaginationResultUseCase((Scope) scope, (ParametersHolder) parameters);
            // The default doubles as id 29. Any unlisted id, such as 30 or -1, also builds
            // createShowCashoutUseCase rather than failing, so an out-of-range id is not detected
            // here.
            default:
                return DomainMyBetsKoinModule0Kt.createShowCashoutUseCase((Scope) scope, (ParametersHolder) parameters);
        }
    }
}
