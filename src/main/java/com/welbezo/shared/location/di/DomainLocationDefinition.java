/*
 * A Koin definition function. Koin calls invoke with the resolving Scope and the request's
 * ParametersHolder, and invoke returns whatever the chosen provider builds. The caseIndex fixed at
 * construction selects one of thirty providers. Indices 0 to 23 go to DomainLocationKoinModule0Kt
 * functions, and 24 onward go to FeatureLocationKoinModule0Kt lambdas. Instances differ only by
 * their index, so renumbering a case silently changes which dependency a given instance produces.
 */
package com.welbezo.shared.location.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that runs the module lambda chosen by caseIndex.
public final class DomainLocationDefinition implements Function2 {
    /**
     * Never changes after construction. Because invoke returns Object, a wrong index yields an
     * unrelated instance, and nothing fails until the caller casts the result.
     */
    public final int caseIndex;

    public DomainLocationDefinition(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object scopeValue, Object paramsValue) {
        int mode = this.caseIndex;
        // Both casts run before the switch. An argument that is not a Scope or not a
        // ParametersHolder throws ClassCastException for every index.
        Scope scope = (Scope) scopeValue;
        ParametersHolder params = (ParametersHolder) paramsValue;
        switch (mode) {
            case 0:
                return DomainLocationKoinModule0Kt.provideVelveTecErrorScreenRetryTappedUseCase(scope, params);
            case 1:
                return DomainLocationKoinModule0Kt.provideGeoLocationErrorLogging(scope, params);
            case 2:
                return DomainLocationKoinModule0Kt.provideVelveTecErrorScreenSettingsTappedUseCase(scope, params);
            case 3:
                return DomainLocationKoinModule0Kt.provideVelveTecMapErrorsWithConfigUseCase(scope, params);
            case 4:
                return DomainLocationKoinModule0Kt.provideDecodeGeoLocationDataUseCase(scope, params);
            case 5:
                return DomainLocationKoinModule0Kt.provideGeoLocationErrorScreenHandlerFactory(scope, params);
            case 6:
                return DomainLocationKoinModule0Kt.provideGeoLocationErrorV2ScreenHandlerFactory(scope, params);
            case 7:
                return DomainLocationKoinModule0Kt.provideInitializeFanaticsGeoTrackerUseCase(scope, params);
            case 8:
                return DomainLocationKoinModule0Kt.provideRetrieveGeoLocationUpdatesUseCase(scope, params);
            case 9:
                return DomainLocationKoinModule0Kt.provideGeoActionsRepository(scope, params);
            case 10:
                return DomainLocationKoinModule0Kt.provideGeoLocationDomainActions(scope, params);
            case 11:
                return DomainLocationKoinModule0Kt.provideDefaultGetGeoStateInformationFlowUseCase(scope, params);
            case 12:
                return DomainLocationKoinModule0Kt.provideGeoPacketMocking(scope, params);
            case 13:
                return DomainLocationKoinModule0Kt.provideObtainVelveTecLicenseForStateUseCase(scope, params);
            case 14:
                return DomainLocationKoinModule0Kt.provideRequestVelveTecPacketUseCase(scope, params);
            case 15:
                return DomainLocationKoinModule0Kt.provideRequestSimpleStateCodeUseCase(scope, params);
            case 16:
                return DomainLocationKoinModule0Kt.provideRetrieveVerifiedGeoLocationUpdatesUseCase(scope, params);
            case 17:
                return DomainLocationKoinModule0Kt.provideGeoDomainDefinition(scope, params);
            case 18:
                return DomainLocationKoinModule0Kt.provideMockedGeoPacketHandler(scope, params);
            case 19:
                return DomainLocationKoinModule0Kt.provideLoadMockedPackets(scope, params);
            case 20:
                return DomainLocationKoinModule0Kt.provideBlackBoxRepository(scope, params);
            case 21:
                return DomainLocationKoinModule0Kt.provideGeoRetryCountRepository(scope, params);
            case 22:
                return DomainLocationKoinModule0Kt.provideGeoErrorRetryAuthListener(scope, params);
            case 23:
                return DomainLocationKoinModule0Kt.provideGeoErrorRetryBootstrapListener(scope, params);
            case 24:
                // From index 24 the providers are FeatureLocationKoinModule0Kt lambdas rather than
                // DomainLocationKoinModule0Kt functions, even though this class sits in the same
                // di package.
                return FeatureLocationKoinModule0Kt.provideGeoLocationService$lambda$1(scope, params);
            case 25:
                return FeatureLocationKoinModule0Kt.provideGeoLocationErrorV2Interactor$lambda$3(scope, params);
            case 26:
                return FeatureLocationKoinModule0Kt.provideGeoLocationErrorV2Provider$lambda$5(scope, params);
            case 27:
                return FeatureLocationKoinModule0Kt.provideGeoLocationV2ActionHandlerFactory$lambda$6(scope, params);
            case 28:
                return FeatureLocationKoinModule0Kt.provideSyncLockTextProvider$lambda$7(scope, params);
            // This is a default, not case 29, so index 29, any higher index and any negative index
            // build the geo toolbar view data provider.
            default:
                return FeatureLocationKoinModule0Kt.provideGeoToolbarViewDataProvider$lambda$8(scope, params);
        }
    }
}
