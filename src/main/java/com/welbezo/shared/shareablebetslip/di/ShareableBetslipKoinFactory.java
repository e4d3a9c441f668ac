/*
 * A single Koin definition function shared by many bindings. Each instance stores an index. When
 * Koin resolves a binding, it calls invoke with the resolving Scope and the ParametersHolder, and
 * invoke forwards both to the provider function that matches the index. Indexes 0–6 build
 * shareable betslip objects, 7–8 socket implementation and engine providers, and 9 onward
 * sportsbook data socket configuration, mappers and use cases. The object holds no other state, so
 * a given index always reaches the same provider.
 */
package com.welbezo.shared.shareablebetslip.di;

import com.welbezo.shared.socket.SocketImplementationProviderKt;
import com.welbezo.shared.socket.di.SocketEngineKoinModule0Kt;
import com.welbezo.shared.sportsbookdata.sockets.domain.di.DomainSportsbookDataSocketsKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition lambda; the index picks which dependency is created.
public final class ShareableBetslipKoinFactory implements Function2 {
    /**
     * Fixed at construction. Each value from 0 to 28 selects one provider, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int moduleIndex;

    public ShareableBetslipKoinFactory(int moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    @Override
    public final Object invoke(Object Factory, Object parametersHolder) {
        int index = this.moduleIndex;
        // The scope comes first and the parameters second. Either cast throws ClassCastException
        // if invoke receives other types.
        Scope scope = (Scope)Factory;
        ParametersHolder parameters = (ParametersHolder)parametersHolder;
        switch(index) {
            case 0:
                // Cases 0–5 call providers from the first betslip module file. Renumbering these
                // cases would change which object every stored index produces.
                return FeatureShareableBetslipKoinModule0Kt.createSharedBetslipProviderFactory(scope, parameters);
            case 1:
                return FeatureShareableBetslipKoinModule0Kt.createSharedBetslipStatusTextProvider(scope, parameters);
            case 2:
                return FeatureShareableBetslipKoinModule0Kt.createShareableBetslipInteractor(scope, parameters);
            case 3:
                return FeatureShareableBetslipKoinModule0Kt.createDefaultSharedBetslipAvailableService(scope, parameters);
            case 4:
                return FeatureShareableBetslipKoinModule0Kt.createSharedBetslipBuilderActionHandlerFactory(scope, parameters);
            case 5:
                return FeatureShareableBetslipKoinModule0Kt.createSharedBetslipBuilderInteractor(scope, parameters);
            case 6:
                // Case 6 is the only case served by the second betslip module file.
                return FeatureShareableBetslipKoinModule1Kt.createSandboxProvider(scope, parameters);
            case 7:
                // Cases 7 and 8 call into socket packages, so this same factory also creates
                // socket infrastructure, not just betslip objects.
                return SocketImplementationProviderKt.createSocketImplementationProvider(scope, parameters);
            case 8:
                return SocketEngineKoinModule0Kt.createSocketEngineProvider(scope, parameters);
            case 9:
                // Cases 9–28, and the default, all delegate to
                // DomainSportsbookDataSocketsKoinModule0Kt.
                return DomainSportsbookDataSocketsKoinModule0Kt.provideDataSocketConfigActions(scope, parameters);
            case 10:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideTrackMarketSubscriptionManagerUseCase(scope, parameters);
            case 11:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideDataSocketDomainActions(scope, parameters);
            case 12:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideTrackMissingDataUseCase(scope, parameters);
            case 13:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideTrackSocketDisconnectionEventsUseCase(scope, parameters);
            case 14:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideDataSocketConfig(scope, parameters);
            case 15:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideDataSocketConfigStateConfigUpdate(scope, parameters);
            case 16:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideDataSocketLocalOverride(scope, parameters);
            case 17:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideDataSocketResponseParser(scope, parameters);
            case 18:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideCreateSportsbookDataUpdateUseCase(scope, parameters);
            case 19:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideDynamicLinesDebugConfig(scope, parameters);
            case 20:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideMapMarketTypeUseCase(scope, parameters);
            case 21:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideExtractSelectionParticipantIdUseCase(scope, parameters);
            case 22:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideExtractMarketParticipantIdUseCase(scope, parameters);
            case 23:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideMapMarketUseCase(scope, parameters);
            case 24:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideMapSelectionTypeUseCase(scope, parameters);
            case 25:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideMapSelectionUseCase(scope, parameters);
            case 26:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideMapSportingEventDataUseCase(scope, parameters);
            case 27:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideObserveSportsbookDataSocketUseCase(scope, parameters);
            case 28:
                return DomainSportsbookDataSocketsKoinModule0Kt.provideSocketEventParticipantCreator(scope, parameters);
            default:
                // Index 29 and any value outside 0–28 get the subscription lifecycle state. An
                // out-of-range index therefore yields this object silently instead of an error.
                return DomainSportsbookDataSocketsKoinModule0Kt.provideSubscriptionLifecycleState(scope, parameters);
        }
    }
}
