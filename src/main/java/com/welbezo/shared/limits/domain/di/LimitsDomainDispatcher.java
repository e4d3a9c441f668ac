/*
 * Acts as a shared two-argument Koin definition callback. Each instance carries a fixed index, and
 * invoke casts its first argument to Scope and its second to ParametersHolder before forwarding
 * both to one of thirty static provider functions. Indices 0 to 18 call DomainLimitsKoinModule0Kt,
 * index 19 calls DomainLimitsKoinModule1Kt, and index 20 onward, including the default, call
 * DomainLocationKoinModule0Kt. Every branch takes the same argument shape, so only the index
 * decides which provider runs and what object comes back.
 */
package com.welbezo.shared.limits.domain.di;

import com.welbezo.shared.location.di.DomainLocationKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Shared Koin definition function; the index selects which provider runs. */
public final class LimitsDomainDispatcher implements Function2 {
    /**
     * Fixed at construction; values 0 to 28 match a case, and all others, including negatives,
     * reach the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking it, so an out-of-range index quietly behaves like index 29.
     */
    public LimitsDomainDispatcher(int i) {
        this.index = i;
    }

    /**
     * Both arguments are cast on every call in every branch. A scope that is not a Scope, or
     * params that are not a ParametersHolder, throw ClassCastException. Null passes both casts and
     * is forwarded to the provider as is.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object params) {
        // Holds the provider's result, which is returned unchanged as an Object; its concrete type
        // depends on the chosen index.
        Object result;
        switch (this.index) {
            // Only this switch fixes the mapping from number to provider; an instance built with
            // index 4, for example, always calls provideLimitsDataRepository$lambda$0, so
            // reordering these cases changes what every existing index produces.
            case 0:
                result = DomainLimitsKoinModule0Kt.provideUpdateLimitsAfterGameRoundEndDelegate$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 1:
                result = DomainLimitsKoinModule0Kt.provideWithdrawalCancellationLimitsNotificationUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 2:
                result = DomainLimitsKoinModule0Kt.provideRealityCheckDomainActions$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 3:
                result = DomainLimitsKoinModule0Kt.provideTimeoutConfigurationContributorDelegate$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 4:
                result = DomainLimitsKoinModule0Kt.provideLimitsDataRepository$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 5:
                result = DomainLimitsKoinModule0Kt.provideLimitsAnalyticDomainActions$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 6:
                result = DomainLimitsKoinModule0Kt.provideLimitsState$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 7:
                result = DomainLimitsKoinModule0Kt.provideRealityCheckIntervalLocalRepository$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 8:
                result = DomainLimitsKoinModule0Kt.provideDeclineLimitsUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 9:
                result = DomainLimitsKoinModule0Kt.provideEditLimitUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 10:
                result = DomainLimitsKoinModule0Kt.provideGetLimitAddableUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 11:
                result = DomainLimitsKoinModule0Kt.provideGetLimitAmountValidUnifiedUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 12:
                result = DomainLimitsKoinModule0Kt.provideGetLimitAmountValidUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 13:
                result = DomainLimitsKoinModule0Kt.provideGetLimitNotificationsUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 14:
                result = DomainLimitsKoinModule0Kt.provideGetLimitProgressUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 15:
                result = DomainLimitsKoinModule0Kt.provideGetLimitsUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 16:
                result = DomainLimitsKoinModule0Kt.provideGetLowestRemainingLimitUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 17:
                result = DomainLimitsKoinModule0Kt.provideGetPollingLimitsUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            case 18:
                result = DomainLimitsKoinModule0Kt.provideGetSessionTimeoutEndDateUseCase$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            // Index 19 is the single branch that goes into DomainLimitsKoinModule1Kt.
            case 19:
                result = DomainLimitsKoinModule1Kt.provideConfigAccess$lambda$0((Scope) scope, (ParametersHolder) params);
                return result;
            // From index 20 the targets move to DomainLocationKoinModule0Kt and are called
            // directly by name, not through $lambda$ helpers.
            case 20:
                result = DomainLocationKoinModule0Kt.provideGeoStateLocationRepository((Scope) scope, (ParametersHolder) params);
                return result;
            case 21:
                result = DomainLocationKoinModule0Kt.provideGeoTermsRepository((Scope) scope, (ParametersHolder) params);
                return result;
            case 22:
                result = DomainLocationKoinModule0Kt.provideAdjustCheckIntervalWithBufferUseCase((Scope) scope, (ParametersHolder) params);
                return result;
            case 23:
                result = DomainLocationKoinModule0Kt.provideGeoStateChangeRepository((Scope) scope, (ParametersHolder) params);
                return result;
            case 24:
                result = DomainLocationKoinModule0Kt.provideFanaticsGeoMapErrorsUseCase((Scope) scope, (ParametersHolder) params);
                return result;
            case 25:
                result = DomainLocationKoinModule0Kt.provideFanaticsGetLocationInformationFlowUseCase((Scope) scope, (ParametersHolder) params);
                return result;
            case 26:
                result = DomainLocationKoinModule0Kt.provideVelveTecErrorConfigSelectionUseCase((Scope) scope, (ParametersHolder) params);
                return result;
            case 27:
                result = DomainLocationKoinModule0Kt.provideVelveTecErrorScreenCloseTappedUseCase((Scope) scope, (ParametersHolder) params);
                return result;
            case 28:
                result = DomainLocationKoinModule0Kt.provideVelveTecErrorScreenContactSupportTappedUseCase((Scope) scope, (ParametersHolder) params);
                return result;
            // Default handles index 29 as well as any other unmatched value and forwards to
            // provideVelveTecErrorScreenDisplayedUseCase.
            default:
                result = DomainLocationKoinModule0Kt.provideVelveTecErrorScreenDisplayedUseCase((Scope) scope, (ParametersHolder) params);
                return result;
        }
    }
}
