/*
 * Forwards the Scope and ParametersHolder of a two-argument call, the shape of a Koin definition,
 * to one static factory chosen by an integer fixed at construction, covering casino game history,
 * game info, jackpot and game runtime code. Every branch takes the same two arguments and returns
 * whatever object its factory builds, so one class stands in for thirty separate factories.
 */
package com.welbezo.shared.casinogamehistory.di;

import com.welbezo.shared.casinogamehistory.domain.data.source.di.DomainCasinoGameHistoryKoinModule0Kt;
import com.welbezo.shared.casinogameinfo.di.FeatureCasinoGameInfoKoinModule0Kt;
import com.welbezo.shared.casinogamejackpot.di.FeatureCasinoGameJackpotKoinModule0Kt;
import com.welbezo.shared.casinogamejackpot.di.FeatureCasinoGameJackpotKoinModule1Kt;
import com.welbezo.shared.casinogamejackpot.domain.actions.di.DomainCasinoGameJackpotKoinModule0Kt;
import com.welbezo.shared.casinogameruntime.di.FeatureCasinoGameRuntimeKoinModule0Kt;
import com.welbezo.shared.casinogameruntime.domain.di.DomainCasinoGameRuntimeKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CasinoGameHistoryKoinFunction implements Function2 {
    /**
     * Fixed per instance, so each instance always calls exactly one factory.
     */
    public final int functionId;

    public CasinoGameHistoryKoinFunction(int i) {
        this.functionId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.functionId;
        // Both casts run before the switch, so a wrong argument type throws ClassCastException for
        // every id, even one whose factory would never use the parameters; a null argument passes
        // the casts.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Ids group by source: 0 to 4 casino game history feature and domain, 5 to 7 game info, 8
        // to 13 jackpot, and 14 onward game runtime, with 14 to 19 from the runtime feature module
        // and 20 upward from the runtime domain module.
        switch (i) {
            case 0:
                return FeatureCasinoGameHistoryKoinModule0Kt.createConstructViewDataBoom(scope, parametersHolder);
            case 1:
                return FeatureCasinoGameHistoryKoinModule0Kt.createInteractor(scope, parametersHolder);
            case 2:
                // The only history factory taken from the second feature module; ids 0 and 1 come
                // from the first.
                return FeatureCasinoGameHistoryKoinModule1Kt.createMocksProvider(scope, parametersHolder);
            case 3:
                return DomainCasinoGameHistoryKoinModule0Kt.createCasinoGameHistoryDomainActions(scope, parametersHolder);
            case 4:
                return DomainCasinoGameHistoryKoinModule0Kt.createBootstrapSuccessDelegate(scope, parametersHolder);
            case 5:
                return FeatureCasinoGameInfoKoinModule0Kt.createActionHandlerFactory(scope, parametersHolder);
            case 6:
                return FeatureCasinoGameInfoKoinModule0Kt.createCasinoGameInfoInteractor(scope, parametersHolder);
            case 7:
                return FeatureCasinoGameInfoKoinModule0Kt.createCasinoGameInfoProvider(scope, parametersHolder);
            case 8:
                return FeatureCasinoGameJackpotKoinModule0Kt.provideCasinoGameJackpotInteractor(scope, parametersHolder);
            case 9:
                return FeatureCasinoGameJackpotKoinModule0Kt.provideCasinoGameJackpotProvider(scope, parametersHolder);
            case 10:
                return FeatureCasinoGameJackpotKoinModule0Kt.provideCasinoJackpotIncrementUsecase(scope, parametersHolder);
            case 11:
                return FeatureCasinoGameJackpotKoinModule0Kt.provideCasinoJackpotManager(scope, parametersHolder);
            case 12:
                // Id 12 is the one jackpot factory from the second jackpot feature module, and id
                // 13 the one from the jackpot domain module.
                return FeatureCasinoGameJackpotKoinModule1Kt.provideMocksSandboxGroup(scope, parametersHolder);
            case 13:
                return DomainCasinoGameJackpotKoinModule0Kt.createPollerDomainActions(scope, parametersHolder);
            case 14:
                return FeatureCasinoGameRuntimeKoinModule0Kt.provideCasinoCreditModalViewDataProvider(scope, parametersHolder);
            case 15:
                return FeatureCasinoGameRuntimeKoinModule0Kt.provideCasinoGameScreenActionHandlerFactory(scope, parametersHolder);
            case 16:
                return FeatureCasinoGameRuntimeKoinModule0Kt.provideCasinoGameScreenInteractor(scope, parametersHolder);
            case 17:
                return FeatureCasinoGameRuntimeKoinModule0Kt.provideGameScreenProvider(scope, parametersHolder);
            case 18:
                return FeatureCasinoGameRuntimeKoinModule0Kt.provideGameErrorViewDataProvider(scope, parametersHolder);
            case 19:
                return FeatureCasinoGameRuntimeKoinModule0Kt.provideW2GBottomSheetViewDataProvider(scope, parametersHolder);
            case 20:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideCasinoGameRuntimeConsoleLogManager(scope, parametersHolder);
            case 21:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideCasinoGameRuntimeConsoleLogPublisher(scope, parametersHolder);
            case 22:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideCasinoGameRuntimeTimer(scope, parametersHolder);
            case 23:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideCasinoGameSystemStateRepository(scope, parametersHolder);
            case 24:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideGetCasinoGameAuthorizationText(scope, parametersHolder);
            case 25:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideGetGameLoadingTimeoutSeconds(scope, parametersHolder);
            case 26:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideIsCasinoFancashBalanceDisplayEnabled(scope, parametersHolder);
            case 27:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideIsCasinoFancashEarningRateDisplayEnabled(scope, parametersHolder);
            case 28:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideIsCasinoQuickDepositEnabled(scope, parametersHolder);
            // Id 29, any larger id and any negative id all build the runtime domain actions; for
            // example ids 29 and 30 call the same factory.
            default:
                return DomainCasinoGameRuntimeKoinModule0Kt.provideCasinoGameRuntimeDomainActions(scope, parametersHolder);
        }
    }
}
