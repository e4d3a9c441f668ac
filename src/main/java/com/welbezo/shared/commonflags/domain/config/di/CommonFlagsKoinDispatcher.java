/*
 * Serves as one Koin definition function whose fixed index selects the provider to run. Koin calls
 * invoke with the resolving scope and the definition parameters, and the switch forwards both,
 * unchanged, to one static provider and returns that provider's result. Indices 0 to 4 reach
 * providers in this package's own module holders, while 5 and above reach providers in the common
 * markets domain module. No state is kept besides the index, so one instance can be invoked any
 * number of times.
 */
package com.welbezo.shared.commonflags.domain.config.di;

import com.welbezo.shared.commonmarkets.domain.di.DomainCommonMarketsKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda shared by several module functions; the index picks the function to call.
 */
public final class CommonFlagsKoinDispatcher implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Chosen once at construction and never changed, so an instance always runs the same provider.
     * The meaning of each number lives only in the switch below, so renumbering a case changes
     * what every instance built with that number returns.
     */
    public final int dispatchIndex;

    public CommonFlagsKoinDispatcher(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * Returns Object so a single class can stand in for definitions of unrelated types. The scope
     * and parameters are handed through untouched, so each provider resolves its own dependencies
     * from them.
     */
    @Override
    public final Object invoke(Scope scope, ParametersHolder params) {
        // Any value not listed, including negatives and anything from 29 up, lands on the default
        // branch. For example, an index of 40 returns the tennis point winner provider's result,
        // the same as 29.
        switch (dispatchIndex) {
            case 0: return DomainCommonFlagsKoinModule0Kt.provideDepositPresetsDelegate(scope, params);
            case 1: return DomainCommonFlagsKoinModule0Kt.provideQuickDepositsDelegate(scope, params);
            case 2: return DomainCommonFlagsKoinModule0Kt.provideDepositMethodLimitsDelegate(scope, params);
            case 3: return DomainCommonFlagsKoinModule0Kt.provideLiveActivityConfigDelegate(scope, params);
            // Case 4 is the only call into the second flags module holder. From case 5 on, every
            // call, the default included, goes to the common markets module.
            case 4: return DomainCommonFlagsKoinModule1Kt.provideDomainCommonFlagsConfigAccess(scope, params);
            case 5: return DomainCommonMarketsKoinModule0Kt.provideCreateMarketDisplayReferenceHolderUseCase(scope, params);
            case 6: return DomainCommonMarketsKoinModule0Kt.provideCreateMarketGroupUseCase(scope, params);
            case 7: return DomainCommonMarketsKoinModule0Kt.provideGolfMarketDisplayReferenceConduit(scope, params);
            case 8: return DomainCommonMarketsKoinModule0Kt.provideHole72UseCase(scope, params);
            case 9: return DomainCommonMarketsKoinModule0Kt.provideHoleScoreUseCase(scope, params);
            case 10: return DomainCommonMarketsKoinModule0Kt.provideMatch72UseCase(scope, params);
            case 11: return DomainCommonMarketsKoinModule0Kt.provideRoundScoreUseCase(scope, params);
            case 12: return DomainCommonMarketsKoinModule0Kt.provideTopPlayerUseCase(scope, params);
            case 13: return DomainCommonMarketsKoinModule0Kt.provideTwoThreeBallUseCase(scope, params);
            case 14: return DomainCommonMarketsKoinModule0Kt.provideLightningBetsMarketDisplayReferenceConduit(scope, params);
            case 15: return DomainCommonMarketsKoinModule0Kt.provideMilestoneMarketUseCase(scope, params);
            case 16: return DomainCommonMarketsKoinModule0Kt.provideLightningBetsSelectionColumnUseCase(scope, params);
            case 17: return DomainCommonMarketsKoinModule0Kt.provideLightningBetsUseCase(scope, params);
            case 18: return DomainCommonMarketsKoinModule0Kt.providePropHitTypeUseCase(scope, params);
            case 19: return DomainCommonMarketsKoinModule0Kt.providePropsUseCase(scope, params);
            case 20: return DomainCommonMarketsKoinModule0Kt.provideIsMarketOddsBoostUseCase(scope, params);
            case 21: return DomainCommonMarketsKoinModule0Kt.provideMarketNamePrettifyUseCase(scope, params);
            case 22: return DomainCommonMarketsKoinModule0Kt.provideBaseballMarketDisplayReferenceConduit(scope, params);
            case 23: return DomainCommonMarketsKoinModule0Kt.provideFinishingPositionUseCase(scope, params);
            case 24: return DomainCommonMarketsKoinModule0Kt.provideBaseballPitchesThrownUseCase(scope, params);
            case 25: return DomainCommonMarketsKoinModule0Kt.provideRugbyMarketDisplayReferenceConduit(scope, params);
            case 26: return DomainCommonMarketsKoinModule0Kt.provideSoccerMarketDisplayReferenceConduit(scope, params);
            case 27: return DomainCommonMarketsKoinModule0Kt.provideSoccerNextMinuteUseCase(scope, params);
            case 28: return DomainCommonMarketsKoinModule0Kt.provideTennisGameWinnerUseCase(scope, params);
            default: return DomainCommonMarketsKoinModule0Kt.provideTennisPointWinnerUseCase(scope, params);
        }
    }
}
